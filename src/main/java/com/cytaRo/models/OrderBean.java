package com.cytaRo.models;

import java.io.Serializable;
import java.util.ArrayList;

/** The golfer's current food order (pref currentOrderBean), as tracked, rated and viewed. */
public class OrderBean implements Serializable {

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
}
