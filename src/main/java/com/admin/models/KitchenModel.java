/*
 * Holds one kitchen order as plain values: identifiers, golfer and location fields, money amounts,
 * timing and display fields, all kept as Strings, plus four per-item lists of string lists and a
 * separate Names list. Callers build an instance through one of two constructors and then read it
 * through getters. Only the status, colour, timing, include, golfer id, neww, hole number, tip and
 * Names fields can change afterwards through setters. Nothing is parsed, checked or derived here,
 * so amounts are stored exactly as the caller passed them.
 */
package com.admin.models;

import java.util.ArrayList;

public class KitchenModel {

    private String Id;
    private String orderID;
    private String golferName;
    private String Latitude;
    private String Longitude;
    private String time;
    private String billAmount;
    private String TaxAmount;
    private String GolferPlatformFee;
    private String Total;
    private String OrderType;
    private String OrderDate;
    private String huecolour;
    private String hex;
    /**
     * These lists start empty so that the shorter constructor leaves them non-null. Their getters
     * return these same list objects, so rows a caller adds through a getter are stored in this
     * model.
     */
    private ArrayList<ArrayList<String>> Name = new ArrayList<>();
    private ArrayList<ArrayList<String>> UnitPrice = new ArrayList<>();
    private ArrayList<ArrayList<String>> Quantity = new ArrayList<>();
    private ArrayList<ArrayList<String>> Amount = new ArrayList<>();
    private String readystatus;
    /**
     * Kept apart from Name. Only the longer constructor and setNames replace it.
     */
    private ArrayList<ArrayList<String>> Names = new ArrayList<>();
    private String orderInclude;
    private String golferid;
    private String timeelapsed;

    private String neww;

    private String holeno;

    /**
     * No constructor takes a tip, so it stays null until setTip is called.
     */
    private String tip;

    /**
     * Every scalar argument is a String passed by position, so swapping two of them compiles and
     * silently misassigns fields. The list arguments are stored by reference, not copied, and a
     * null argument replaces the empty default with null.
     */
    public KitchenModel(String id, String orderID, String golferName, String latitude, String longitude, String time, String billAmount, String taxAmount, String golferPlatformFee, String total, String orderType, String orderDate, ArrayList<ArrayList<String>> name, ArrayList<ArrayList<String>> unitPrice, ArrayList<ArrayList<String>> quantity, ArrayList<ArrayList<String>> amount, String readystatus, String huecolour, String orderInclude, String golferid, String hex, String timeelapsed, String neww, ArrayList<ArrayList<String>> names, String holeno) {
        Id = id;
        this.orderID = orderID;
        this.golferName = golferName;
        // Latitude and longitude are assigned in the opposite order to the parameters. They are
        // independent fields, so the order has no effect.
        Longitude = longitude;
        Latitude = latitude;
        this.time = time;
        this.huecolour = huecolour;
        this.billAmount = billAmount;
        TaxAmount = taxAmount;
        GolferPlatformFee = golferPlatformFee;
        Total = total;
        OrderType = orderType;
        OrderDate = orderDate;
        Name = name;
        UnitPrice = unitPrice;
        Quantity = quantity;
        Amount = amount;
        this.readystatus = readystatus;
        this.orderInclude = orderInclude;
        this.golferid = golferid;
        this.hex = hex;
        this.timeelapsed = timeelapsed;
        this.neww = neww;
        this.Names = names;
        this.holeno = holeno;
    }


    /**
     * Leaves all five list fields at their empty defaults and tip at null. The parameters after
     * orderDate keep the same relative order as in the longer constructor, minus the lists.
     */
    public KitchenModel(String id, String orderID, String golferName, String latitude, String longitude, String time, String billAmount, String taxAmount, String golferPlatformFee, String total, String orderType, String orderDate, String readystatus, String huecolour, String orderInclude, String golferid, String hex, String timeelapsed, String neww, String holeno) {
        Id = id;
        this.orderID = orderID;
        this.golferName = golferName;
        Longitude = longitude;
        Latitude = latitude;
        this.time = time;
        this.huecolour = huecolour;
        this.billAmount = billAmount;
        TaxAmount = taxAmount;
        GolferPlatformFee = golferPlatformFee;
        Total = total;
        OrderType = orderType;
        OrderDate = orderDate;
        this.readystatus = readystatus;
        this.orderInclude = orderInclude;
        this.golferid = golferid;
        this.hex = hex;
        this.timeelapsed = timeelapsed;
        this.neww = neww;
        this.holeno = holeno;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getHoleno() {
        return holeno;
    }

    public void setHoleno(String holeno) {
        this.holeno = holeno;
    }

    public String getNeww() {
        return neww;
    }

    public void setNeww(String neww) {
        this.neww = neww;
    }

    public String getTimeelapsed() {
        return timeelapsed;
    }

    public void setTimeelapsed(String timeelapsed) {
        this.timeelapsed = timeelapsed;
    }

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public String getHuecolour() {
        return huecolour;
    }

    public void setHuecolour(String huecolour) {
        this.huecolour = huecolour;
    }

    public ArrayList<ArrayList<String>> getNames() {
        return Names;
    }

    public void setNames(ArrayList<ArrayList<String>> names) {
        // Swaps in the given list object itself, so later changes the caller makes to that list
        // show through getNames.
        Names = names;
    }

    public String getGolferid() {
        return golferid;
    }

    public void setGolferid(String golferid) {
        this.golferid = golferid;
    }

    public String getReadystatus() {
        return readystatus;
    }

    public void setReadystatus(String readystatus) {
        this.readystatus = readystatus;
    }

    /**
     * Most of the getters from here on have no matching setter, so those fields are fixed once the
     * constructor has run. The contents of the lists can still change through the returned
     * references.
     */
    public String getId() {
        return Id;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getGolferName() {
        return golferName;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getTime() {
        return time;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public String getGolferPlatformFee() {
        return GolferPlatformFee;
    }

    /**
     * Returned exactly as passed in. It is not recomputed from the bill, tax and platform fee
     * values, so it can disagree with them.
     */
    public String getTotal() {
        return Total;
    }

    /**
     * Returns the live list rather than a copy. Each element is itself a list of strings.
     */
    public ArrayList<ArrayList<String>> getName() {
        return Name;
    }

    public ArrayList<ArrayList<String>> getUnitPrice() {
        return UnitPrice;
    }

    public ArrayList<ArrayList<String>> getQuantity() {
        return Quantity;
    }

    public ArrayList<ArrayList<String>> getAmount() {
        return Amount;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public String getOrderInclude() {
        return orderInclude;
    }

    /**
     * One of the few fields that can be updated after construction, along with readystatus,
     * golferid, hex, huecolour, timeelapsed, neww, holeno, tip and Names.
     */
    public void setOrderInclude(String orderInclude) {
        this.orderInclude = orderInclude;
    }
}
