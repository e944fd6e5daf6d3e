// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), which needs Facebook's
// servers: nothing here signs anyone in; a login result only exists when the caller made one.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
