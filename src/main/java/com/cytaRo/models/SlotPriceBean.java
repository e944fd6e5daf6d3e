package com.cytaRo.models;

/** One price of a tee slot (Price[] of a slot). */
public class SlotPriceBean {
    /**
     * Title and Price are strings, so any price arrives as text.
     */
    private String Title, Price;
}
