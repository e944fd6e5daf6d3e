// Stand-in for com.bolt.consumersdk.domain.CCConsumerAccount (CardConnect Bolt SDK, not served): the token
// the tokenizer answered for a card.
package com.bolt.consumersdk.domain;

public class CCConsumerAccount {
    private final String token, name, expirationDate;

    public CCConsumerAccount(String token, String name, String expirationDate) {
        this.token = token;
        this.name = name;
        this.expirationDate = expirationDate;
    }

    public String getToken() { return token; }
    public String getName() { return name; }
    /** MMYY */
    public String getExpirationDate() { return expirationDate; }
}
