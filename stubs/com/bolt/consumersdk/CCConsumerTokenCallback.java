// Stand-in for com.bolt.consumersdk.CCConsumerTokenCallback (CardConnect Bolt SDK, not served).
package com.bolt.consumersdk;

import com.bolt.consumersdk.domain.CCConsumerAccount;
import com.bolt.consumersdk.domain.CCConsumerError;

public interface CCConsumerTokenCallback {
    void onCCConsumerTokenResponse(CCConsumerAccount consumerAccount);

    void onCCConsumerTokenResponseError(CCConsumerError error);
}
