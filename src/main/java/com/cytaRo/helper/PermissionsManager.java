/*
 * Maps each PERMISSION_TYPE to the Android permissions it needs, checks whether all of them are
 * granted, and requests them from an activity or a fragment when they are not. Both ask methods
 * return true only when everything is already granted. Otherwise they return false, and the user's
 * answer arrives later in onRequestPermissionsResult with REQUEST_CODE, which callers must match.
 */
package com.cytaRo.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Runtime permissions by kind: asks for them when missing. */
public class PermissionsManager {

    public enum PERMISSION_TYPE { LOCATION, TELEPHONY, CAMERA }

    public static int REQUEST_CODE = 501;

    /**
     * Any type other than LOCATION and TELEPHONY takes the default branch, which is CAMERA, so a
     * value added to the enum would also get the camera permission unless it is given its own
     * case.
     */
    private static String[] permissionsFor(PERMISSION_TYPE type) {
        switch (type) {
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case TELEPHONY:
                return new String[]{Manifest.permission.CALL_PHONE};
            default:
                return new String[]{Manifest.permission.CAMERA};
        }
    }

    public static boolean isPermissionGranted(Context context, PERMISSION_TYPE type) {
        // Every listed permission must be granted; for LOCATION, missing either fine or coarse
        // location makes the result false.
        for (String permission : permissionsFor(type)) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when granted; else asks (the answer comes to onRequestPermissionsResult with REQUEST_CODE). */
    public static boolean checkPermissionAndAsk(Activity activity, PERMISSION_TYPE type) {
        if (isPermissionGranted(activity, type)) return true;
        ActivityCompat.requestPermissions(activity, permissionsFor(type), REQUEST_CODE);
        return false;
    }

    public static boolean checkPermissionAndAsk(Activity activity, Fragment fragment, PERMISSION_TYPE type) {
        if (isPermissionGranted(activity, type)) return true;
        // Requesting through the fragment delivers the answer to the fragment's own
        // onRequestPermissionsResult rather than the activity's.
        fragment.requestPermissions(permissionsFor(type), REQUEST_CODE);
        return false;
    }
}
