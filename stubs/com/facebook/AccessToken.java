// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), which needs Facebook's
// servers: nothing here signs anyone in; a login result only exists when the caller made one.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() { return token; }
    public String getUserId() { return userId; }
}
