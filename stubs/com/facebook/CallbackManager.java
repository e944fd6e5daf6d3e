// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), which needs Facebook's
// servers: nothing here signs anyone in; a login result only exists when the caller made one.
package com.facebook;

import android.content.Intent;

/** Hands activity results of the Facebook log-in to the registered callback. */
public class CallbackManager {
    public FacebookCallback<com.facebook.login.LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false here; the SDK's manager passes the result on to the registered callback.
        return false;
    }
}
