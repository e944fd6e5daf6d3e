package com.cytaRo.models;

import java.io.Serializable;

/** A promo code the course offers (pref allPromoCodes). */
public class PromoCodeBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored serialized copies readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private int promoCodeId;
    private String promoCode;
    private String discountPercentage;

    public String getPromoCode() { return promoCode; }
}
