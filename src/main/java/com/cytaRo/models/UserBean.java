/*
 * Holds one golfer's profile, location, tee type, notification choices and course list as plain
 * fields behind getters and setters, with one derived value, the full name. Field names match the
 * JSON keys the tests write under the loggedInUser pref, such as userId, firstName, lastName and
 * emailId, so Gson maps them by name.
 */
package com.cytaRo.models;

import java.util.ArrayList;

/** The logged-in golfer (pref "loggedInUser", Gson). */
public class UserBean {
    /**
     * Stays 0 when the source JSON has no userId, since Gson leaves fields of absent keys at their
     * Java defaults.
     */
    private int userId;
    private String firstName;
    private String lastName;
    private String emailId;
    private String imagePath;
    private String mobileNumber;
    /**
     * Because the field is transient, Gson neither writes nor reads it, and the class has no
     * getter for it, so a UserBean restored from the prefs has password null.
     */
    private transient String password; // sent to the server only, not kept in the prefs
    private String createdOn;
    private String latitude;
    private String longitude;
    private String teeType;
    public String type;
    public String personId;
    private boolean receivePushNotifications;
    private boolean receiveEmailNotifications;
    private boolean receivePushNotificationGolfer;
    private boolean receiveEmailGolfer;
    private ArrayList<Object> coursesList;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    /**
     * Missing parts count as empty and the joined result is trimmed. "Alex" and null give "Alex",
     * null and "Morgan" give "Morgan", and both null give an empty string rather than a lone
     * space.
     */
    public String getFullName() {
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public void setPassword(String password) { this.password = password; }
    public String getCreatedOn() { return createdOn; }
    public void setCreatedOn(String createdOn) { this.createdOn = createdOn; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getTeeType() { return teeType; }
    public void setTeeType(String teeType) { this.teeType = teeType; }
    public void setReceivePushNotifications(boolean value) { this.receivePushNotifications = value; }
    public void setReceiveEmailNotifications(boolean value) { this.receiveEmailNotifications = value; }
    public void setReceivePushNotificationGolfer(boolean value) { this.receivePushNotificationGolfer = value; }
    public void setReceiveEmailGolfer(boolean value) { this.receiveEmailGolfer = value; }
    /**
     * Elements are typed only as Object, so Gson fills this list with the generic values it builds
     * for the JSON, such as maps for objects, and callers must convert them.
     */
    public ArrayList<Object> getCoursesList() { return coursesList; }
    public void setCoursesList(ArrayList<Object> coursesList) { this.coursesList = coursesList; }
}
