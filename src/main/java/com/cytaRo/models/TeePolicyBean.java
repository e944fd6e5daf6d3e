package com.cytaRo.models;

/** One tee-time policy of a course (TeeTimePolicies[]). */
public class TeePolicyBean {
    private String Title, Description;

    /**
     * Both getters return null when the JSON lacks that key.
     */
    public String getTitle() { return Title; }
    public String getDescription() { return Description; }
}
