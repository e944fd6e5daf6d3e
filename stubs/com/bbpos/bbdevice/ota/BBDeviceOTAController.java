// Stand-in for the BBPOS vendor SDK's firmware-update (OTA) controller: the library only tells it
// that the link failed while an update ran. No update runs here, so it just keeps the last notice.
package com.bbpos.bbdevice.ota;

public class BBDeviceOTAController {
    private static BBDeviceOTAController instance;
    public String lastNotice;

    public static synchronized BBDeviceOTAController getInstance(Object context, Object listener) {
        if (instance == null) {
            instance = new BBDeviceOTAController();
        }
        return instance;
    }

    public void internalFunction1(boolean failed, String message) {
        lastNotice = message;
    }
}
