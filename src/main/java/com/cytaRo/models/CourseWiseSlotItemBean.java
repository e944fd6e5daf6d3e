/*
 * Holds one course's entry in a multi-course tee-time search result: its identity, address,
 * distance, the start and end times and price range of its slots, and its tee-time policies. The
 * class has getters only, and every value, prices included, is kept as a String as received.
 */
package com.cytaRo.models;

import java.util.ArrayList;

/** One course of the multi-course tee-time search (record.CourseList[] of TeeBooking/SlotCourseList). */
public class CourseWiseSlotItemBean {
    private String ID, Name, Address, Logo, Phone, Latitude, Longitude, Distance, StartTime, EndTime, LowestPrice, HighestPrice;
    private ArrayList<TeePolicyBean> TeeTimePolicies;

    public String getID() { return ID; }
    public String getName() { return Name; }
    public String getAddress() { return Address; }
    public String getDistance() { return Distance; }
    public String getStartTime() { return StartTime; }
    public String getEndTime() { return EndTime; }
    public String getLowestPrice() { return LowestPrice; }
    public String getHighestPrice() { return HighestPrice; }
    public ArrayList<TeePolicyBean> getTeeTimePolicies() { return TeeTimePolicies; }
}
