/*
 * Serializable holder for one selectable option of a menu item, with its id, name, price text, tax
 * text and two selection flags.
 */
package com.cytaRo.models;

import java.io.Serializable;

public class MenuItemOptionBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private int menuOptionId;
    private String menuOptionName;
    private String menuOptionPrice;
    private String tax;
    private boolean isSelected =false;
    /**
     * Separate from isSelected. Both start false and are set independently, so one can change
     * without the other.
     */
    private boolean tempSelect =false;

    public String getMenuOptionPrice() {
        return menuOptionPrice;
    }

    public void setMenuOptionPrice(String menuOptionPrice) {
        this.menuOptionPrice = menuOptionPrice;
    }

    public int getMenuOptionId() {
        return menuOptionId;
    }
    public void setMenuOptionId(int menuOptionId) {
        this.menuOptionId = menuOptionId;
    }
    public String getMenuOptionName() {
        return menuOptionName;
    }
    public void setMenuOptionName(String menuOptionName) {
        this.menuOptionName = menuOptionName;
    }
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getTax() {
		return tax;
	}
	public void setTax(String tax) {
		this.tax = tax;
	}

	public String getPrice() {
        // Prefixes the stored text with "$ ", so "4.50" becomes "$ 4.50"; an unset price becomes
        // "$ null".
        return "$ "+menuOptionPrice;
    }
    public boolean isTempSelect() {
        return tempSelect;
    }
    public void setTempSelect(boolean tempSelect) {
        this.tempSelect = tempSelect;
    }
}
