package server;

import com.google.gson.JsonObject;

/** Device registration (models.DeviceManagerBean.provideDeviceInfoToServer, sent at the splash). */
public class DeviceRoutes {

    static void register(StandInServer s) {
        // JSON Platform, UniqueIdentifier, AppVersion, PushTokenType, AppPackage, PushToken, GolferId
        s.post(StandInServer.API + "UserMobileDevices/Save", call -> {
            String id = call.param("UniqueIdentifier");
            if (id == null || id.isEmpty()) {
                call.fail("UniqueIdentifier is required.");
                return;
            }
            JsonObject device = call.json.deepCopy();
            synchronized (s.store) {
                JsonObject known = s.store.find("devices", "UniqueIdentifier", id);
                if (known != null) device.add("ID", known.get("ID"));
                s.store.remove("devices", "UniqueIdentifier", id);
                s.store.add("devices", device);
            }
            call.ok(device);
        });
    }
}
