package com.cytaRo.models;

/** A row of the new score card list: a section header or an item. */
public class Item {
    /**
     * type tells a section header from an item; text is what the row shows.
     */
    public int type;
    public String text;

    public Item(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
