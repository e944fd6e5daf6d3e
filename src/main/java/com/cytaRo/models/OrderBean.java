/*
 * Holds one food order's payment type, golfer, location, money amounts and status, plus its
 * ordered items, and is Serializable so it can be stored or passed whole. The money fields are
 * strings. from builds the bean from a server order, converting each number with String.valueOf,
 * turning each ordered item into a MenuItemBean, and turning each of its options into a selected
 * MenuItemOptionBean.
 */
package com.cytaRo.models;

import com.cytaRo.models.data.OrderDetailsResponse;

import java.io.Serializable;
import java.util.ArrayList;

/** The golfer's current food order (pref currentOrderBean), as tracked, rated and viewed. */
public class OrderBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps stored beans readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private int orderId;
    private String paymentType;
    private String golferName;
    private String golferId;
    private String latitude;
    private String longitude;
    private String time;
    private String billAmount;
    private String taxPercentage;
    private String taxAmount;
    private String golferPlatformFee;
    private String total;
    private String orderType;
    private String courseId;
    private String discountAmount;
    private String promoCode;
    private String discountPercentage;
    private String orderStatus;
    private String grandTotal;
    private String createdBy;
    private String tip;
    private String subTotal;
    /**
     * Starts empty, so the getter returns a non-null list for a new bean; from replaces it with a
     * freshly built list.
     */
    private ArrayList<MenuItemBean> orderedItemsList = new ArrayList<>();

    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
    public String getPaymentType() { return paymentType; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public String getGolferName() { return golferName; }
    public void setGolferName(String golferName) { this.golferName = golferName; }
    public void setGolferId(String golferId) { this.golferId = golferId; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public void setBillAmount(String billAmount) { this.billAmount = billAmount; }
    public void setTaxPercentage(String taxPercentage) { this.taxPercentage = taxPercentage; }
    public String getTaxAmount() { return taxAmount; }
    public void setTaxAmount(String taxAmount) { this.taxAmount = taxAmount; }
    public String getGolferPlatformFee() { return golferPlatformFee; }
    public void setGolferPlatformFee(String golferPlatformFee) { this.golferPlatformFee = golferPlatformFee; }
    public void setTotal(String total) { this.total = total; }
    public String getOrderType() { return orderType; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getDiscountAmount() { return discountAmount; }
    public void setDiscountAmount(String discountAmount) { this.discountAmount = discountAmount; }
    public void setPromoCode(String promoCode) { this.promoCode = promoCode; }
    public void setDiscountPercentage(String discountPercentage) { this.discountPercentage = discountPercentage; }
    public String getOrderStatus() { return orderStatus; }
    public void setOrderStatus(String orderStatus) { this.orderStatus = orderStatus; }
    public String getGrandTotal() { return grandTotal; }
    public void setGrandTotal(String grandTotal) { this.grandTotal = grandTotal; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getTip() { return tip; }
    public void setTip(String tip) { this.tip = tip; }
    public String getSubTotal() { return subTotal; }
    public void setSubTotal(String subTotal) { this.subTotal = subTotal; }
    public ArrayList<MenuItemBean> getOrderedItemsList() { return orderedItemsList; }
    public void setOrderedItemsList(ArrayList<MenuItemBean> orderedItemsList) { this.orderedItemsList = orderedItemsList; }

    /** The placed order as pref currentOrderBean holds it. */
    public static OrderBean from(OrderDetailsResponse.Record.Order order) {
        // Fields are copied one by one. Latitude, longitude, bill amount, tax percentage, promo
        // code, discount percentage and created-by are not set here and stay null.
        OrderBean bean = new OrderBean();
        bean.setOrderId(order.getID());
        bean.setPaymentType(order.getPaymentType());
        bean.setGolferName(order.getName());
        bean.setGolferId(order.getGolferID());
        bean.setTime(order.getTime());
        // String.valueOf writes Java's own text for whatever number the getter returns. A double 3
        // gives "3.0", not "3.00", so display code must do its own formatting.
        bean.setTaxAmount(String.valueOf(order.getTaxAmount()));
        bean.setGolferPlatformFee(String.valueOf(order.getGolferPlatformFee()));
        bean.setTotal(String.valueOf(order.getTotal()));
        bean.setOrderType(order.getOrderType());
        bean.setCourseId(order.getCourseID());
        bean.setDiscountAmount(String.valueOf(order.getDiscountAmt()));
        bean.setOrderStatus(order.getOrderStatus());
        bean.setGrandTotal(String.valueOf(order.getGrandTotal()));
        bean.setTip(String.valueOf(order.getTip()));
        bean.setSubTotal(String.valueOf(order.getSubtotal()));
        ArrayList<MenuItemBean> items = new ArrayList<>();
        // A for-each over a null list throws NullPointerException; an empty list yields an order
        // with no items.
        for (OrderDetailsResponse.Record.Order.ItemsOrdered ordered : order.getItemsOrdered()) {
            // Only the name, unit price, quantity, amount, item type and options are copied.
            // menuItemId stays 0, the option-category and combo lists stay empty, and the
            // order-detail lists stay null.
            MenuItemBean item = new MenuItemBean();
            item.setMenuItemName(ordered.getMenuItemName());
            item.setMenuItemAmount(String.valueOf(ordered.getUnitPrice()));
            item.setMenuItemQuantity(String.valueOf(ordered.getQuantity()));
            item.setMenuItemTotalAmount(String.valueOf(ordered.getAmount()));
            item.setItemType(ordered.getItemType());
            ArrayList<MenuItemOptionBean> options = new ArrayList<>();
            for (OrderDetailsResponse.Record.Order.ItemsOrdered.OrderMenuOptionDetail detail : ordered.getOrderMenuOptionDetail()) {
                // setSelected(true) marks every copied option as chosen; no unselected options are
                // added.
                MenuItemOptionBean option = new MenuItemOptionBean();
                option.setMenuOptionName(detail.getMenuOptionName());
                option.setMenuOptionPrice(String.valueOf(detail.getMenuOptionPrice()));
                option.setSelected(true);
                options.add(option);
            }
            // Replaces the item's default empty options list with the copied one, even when the
            // order lists no options.
            item.setMenuOptionsList(options);
            items.add(item);
        }
        bean.setOrderedItemsList(items);
        return bean;
    }
}
