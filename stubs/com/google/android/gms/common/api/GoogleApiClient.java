// Stand-in for Google Play services base (com.google.android.gms:play-services-base), which needs
// Google Play services on the device.
// connect() reports onConnected on the main thread; the APIs it names work without Play services.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private boolean connected;

    private GoogleApiClient(Context context, List<ConnectionCallbacks> callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() { return context; }
    public boolean isConnected() { return connected; }

    public void connect() {
        // The connection always succeeds on a later main-loop turn, even without Play services.
        // The Play services client can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) return;
            connected = true;
            for (ConnectionCallbacks callback : callbacks) callback.onConnected(null);
        });
    }

    public void disconnect() {
        connected = false;
    }

    public static final class Builder {
        private final Context context;
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) { callbacks.add(callback); return this; }
        /**
         * The listener is dropped, so onConnectionFailed is never called. Play services reports
         * connection failures to it.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { return this; }
        public Builder addApi(Api<? extends Api.ApiOptions.NoOptions> api) { return this; }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }
}
