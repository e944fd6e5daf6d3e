package com.cytaRo.models;

import com.google.gson.annotations.SerializedName;

/** One plan's price split for 9 or 18 holes (HoleRate_9_Pricing / HoleRate_18_Pricing of a pricing plan). */
public class HoleRatePricing {
    /**
     * The field names are the JSON keys. Floats, so amounts can lose a fraction of a cent.
     */
    private float DueAtCourse, DueOnline, Tax, TaxPercentage, Total;
    /**
     * The JSON key GreensFees is read into greenFee.
     */
    @SerializedName("GreensFees")
    private float greenFee;

    public float getDueAtCourse() { return DueAtCourse; }
    public float getDueOnline() { return DueOnline; }
    public float getTax() { return Tax; }
    public float getTotal() { return Total; }
    public float getGreenFee() { return greenFee; }
}
