// Stand-in for Google Play services base (com.google.android.gms:play-services-base), which needs
// Google Play services on the device.
package com.google.android.gms.common.api;

/** Names an API a GoogleApiClient is built with. */
public final class Api<O extends Api.ApiOptions> {
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
