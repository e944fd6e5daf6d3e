/*
 * Models a food menu item and a cart line for it, and is Serializable so it can be stored or
 * passed whole. Strings hold the name, unit amount, quantity and total. The lists hold plain
 * options, option categories and combo details, and two further lists hold combo and
 * option-category details taken from a placed order. hasOptions checks the two option lists to
 * decide whether the item offers choices.
 */
package com.cytaRo.models;

import com.cytaRo.models.data.ComboInventoryDetails;
import com.cytaRo.models.data.OrderDetailsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One menu item of the course's food menu, and one unit of it in the cart (pref cartMenuBeanList):
 * its options (menuOptionsList) and option categories, each with the golfer's choice.
 */
public class MenuItemBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps beans serialised earlier readable after compatible class
     * changes. Changing it makes previously stored data fail to deserialise.
     */
    private static final long serialVersionUID = 1L;

    private int menuItemId;
    private String menuItemName;
    /**
     * Amount, quantity and total are strings, so any arithmetic on them needs parsing first;
     * OrderBean.from fills them with String.valueOf of the order's numbers.
     */
    private String menuItemAmount;
    private String menuItemQuantity;
    private String menuItemTotalAmount;
    private String itemType;
    private String inventoryType;
    private String categoryName;
    /**
     * Every element type in these lists, and the nested order types below, must also be
     * Serializable; otherwise serialising this bean fails with NotSerializableException.
     */
    private ArrayList<MenuItemOptionBean> menuOptionsList = new ArrayList<>();
    private ArrayList<ComboInventoryDetails.MenuOptionCategory> menuOptionCategoryModels = new ArrayList<>();
    private ArrayList<ComboInventoryDetails> allComboInventoryDetails = new ArrayList<>();
    /**
     * Unlike the lists above, these two start null, so callers must check them before iterating.
     */
    private List<OrderDetailsResponse.Record.Order.ItemsOrdered.ComboOrderDetail> comboOrderDetails;
    private List<OrderDetailsResponse.Record.Order.ItemsOrdered.OrderMenuOptionDetailCategory> orderMenuOptionDetailCategories;

    public int getMenuItemId() { return menuItemId; }
    public void setMenuItemId(int menuItemId) { this.menuItemId = menuItemId; }
    public String getMenuItemName() { return menuItemName; }
    public void setMenuItemName(String menuItemName) { this.menuItemName = menuItemName; }
    public String getMenuItemAmount() { return menuItemAmount; }
    public void setMenuItemAmount(String menuItemAmount) { this.menuItemAmount = menuItemAmount; }
    public String getMenuItemQuantity() { return menuItemQuantity; }
    public void setMenuItemQuantity(String menuItemQuantity) { this.menuItemQuantity = menuItemQuantity; }
    public String getMenuItemTotalAmount() { return menuItemTotalAmount; }
    public void setMenuItemTotalAmount(String menuItemTotalAmount) { this.menuItemTotalAmount = menuItemTotalAmount; }
    public String getItemType() { return itemType; }
    public void setItemType(String itemType) { this.itemType = itemType; }
    public String getInventoryType() { return inventoryType; }
    public String getCategoryName() { return categoryName; }
    public ArrayList<MenuItemOptionBean> getMenuOptionsList() { return menuOptionsList; }
    public void setMenuOptionsList(ArrayList<MenuItemOptionBean> menuOptionsList) { this.menuOptionsList = menuOptionsList; }
    public ArrayList<ComboInventoryDetails.MenuOptionCategory> getMenuOptionCategoryModels() { return menuOptionCategoryModels; }
    public ArrayList<ComboInventoryDetails> getAllComboInventoryDetails() { return allComboInventoryDetails; }
    public List<OrderDetailsResponse.Record.Order.ItemsOrdered.ComboOrderDetail> getComboOrderDetails() { return comboOrderDetails; }
    public void setComboOrderDetails(List<OrderDetailsResponse.Record.Order.ItemsOrdered.ComboOrderDetail> comboOrderDetails) { this.comboOrderDetails = comboOrderDetails; }
    public List<OrderDetailsResponse.Record.Order.ItemsOrdered.OrderMenuOptionDetailCategory> getOrderMenuOptionDetailCategories() { return orderMenuOptionDetailCategories; }
    public void setOrderMenuOptionDetailCategories(List<OrderDetailsResponse.Record.Order.ItemsOrdered.OrderMenuOptionDetailCategory> categories) { this.orderMenuOptionDetailCategories = categories; }

    /** Whether the golfer can choose options for this item. */
    public boolean hasOptions() {
        // True when either plain options or option categories exist; combo details alone do not
        // count. For example, one option category and no options gives true.
        return !menuOptionsList.isEmpty() || !menuOptionCategoryModels.isEmpty();
    }
}
