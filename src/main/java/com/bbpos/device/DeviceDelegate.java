package com.bbpos.device;

import android.content.Context;

import com.bbpos.bbdevice001.f;

/** The delegate controller: the vendor's newer-reader controller, to which the library hands its jobs
 * once a reader announces itself with an init frame (see DeviceController.initDevice). */
public class DeviceDelegate extends f {
    /**
     * Passes both arguments to f unchanged. This class adds nothing else.
     */
    public DeviceDelegate(Context context, f.d listener) {
        super(context, listener);
    }
}
