package com.cytaRo.models;

import java.io.Serializable;
import java.util.ArrayList;

/** One category (tab) of the course's food menu with its items (pref mainMenuCategoryList). */
public class MainMenuCategoryBean implements Serializable {

    /**
     * Fixed, so Java serialization of this class stays compatible across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String categoryName;
    private ArrayList<MenuItemBean> menuItems = new ArrayList<>();

    public String getCategoryName() { return categoryName; }
    public ArrayList<MenuItemBean> getMenuItems() { return menuItems; }
}
