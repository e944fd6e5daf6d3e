// Stand-in for com.bolt.consumersdk.domain.CCConsumerError (CardConnect Bolt SDK, not served): why a card was
// not tokenized.
package com.bolt.consumersdk.domain;

public class CCConsumerError {
    private final String responseMessage;

    public CCConsumerError(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() { return responseMessage; }
}
