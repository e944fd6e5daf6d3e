// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), which needs Facebook's
// servers: nothing here signs anyone in; a login result only exists when the caller made one.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
