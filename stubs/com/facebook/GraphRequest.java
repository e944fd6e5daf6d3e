// Stand-in for the Facebook Android SDK (com.facebook.android:facebook-login), which needs Facebook's
// servers: nothing here signs anyone in; a login result only exists when the caller made one.
// executeAsync can't reach the Graph API: it answers an empty profile with an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }
    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    /**
     * Token and parameters are ignored; the SDK sends them to the Graph API.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject empty = new JSONObject();
            callback.onCompleted(empty, new GraphResponse(empty, "Facebook is not reachable"));
        });
    }
}
