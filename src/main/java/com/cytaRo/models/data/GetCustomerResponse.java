package com.cytaRo.models.data;

import com.google.gson.annotations.SerializedName;

/** The golfer's customer record at the club (GET Customer; Record.Customer is kept as prefs "CustomerInfo"). */
public class GetCustomerResponse {
    /**
     * Status is an Integer, not an int, so a missing Status stays null instead of 0.
     */
    @SerializedName("Status") private Integer status;
    @SerializedName("Message") private String message;
    @SerializedName("Record") private Record record;

    public Record getRecord() { return record; }

    public static class Record {
        @SerializedName("Customer") private Customer customer;

        public Customer getCustomer() { return customer; }

        public static class Customer {
            /** Kotlin callers read it as `iD` (the field) and `id` (from getID). */
            @SerializedName("ID") public String iD;
            @SerializedName("FirstName") private String firstName;
            @SerializedName("LastName") private String lastName;
            @SerializedName("Email") private String email;
            @SerializedName("MobileNo") private String mobileNo;
            @SerializedName("MembershipId") private String membershipId;

            public String getID() { return iD; }
            /**
             * This never returns null: a missing MembershipId becomes "", so callers should test
             * for empty rather than null.
             */
            public String getMembershipId() { return membershipId == null ? "" : membershipId; }
        }
    }
}
