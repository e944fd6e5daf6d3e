package com.cytaRo.ui.order;

import com.cytaRo.models.MenuItemBean;

/** Adds a unit of a menu item to the cart, or takes one out. */
public interface MenuItemAddRemoveListener {
    /**
     * OrderActivity stores a copy of this bean, not the bean itself.
     */
    void addItem(MenuItemBean menuItem);

    void removeItem(MenuItemBean menuItem);
}
