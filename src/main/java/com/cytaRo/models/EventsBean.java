/*
 * Carries one club event's details and its fee types between screens as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: eleven strings,
 * then the typed FeeType list. A field added to one method must therefore be added at the same
 * position in the other. Every value except the fee list is kept as a String.
 */
package com.cytaRo.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A club event as the events list and EventDetailsActivity show it (extra "EVENT"). */
public class EventsBean implements Parcelable {
    private String eventId;
    private String eventTitle;
    private String eventDescription;
    private String eventStartDate;
    private String eventEndDate;
    private String eventSignUpFee;
    private String eventImage;
    private String availableRegistrants;
    private String maximumAvailableRegistrantsPerCustomer;
    private String maximumAvailableRegistrants;
    private String registrationStrategy;
    /**
     * Starts as an empty list, so a bean built with the no-arg constructor returns a non-null
     * list. A parcelled bean instead gets whatever createTypedArrayList returns, which is null if
     * a null list was written.
     */
    private ArrayList<FeeType> feeTypesList = new ArrayList<>();

    /**
     * Leaves every string field null until a setter assigns it.
     */
    public EventsBean() {
    }

    /**
     * A Parcel stores no field names, only values in sequence. Swapping two reads silently swaps
     * their values, and a mismatch before the list misreads everything after it.
     */
    protected EventsBean(Parcel in) {
        eventId = in.readString();
        eventTitle = in.readString();
        eventDescription = in.readString();
        eventStartDate = in.readString();
        eventEndDate = in.readString();
        eventSignUpFee = in.readString();
        eventImage = in.readString();
        availableRegistrants = in.readString();
        maximumAvailableRegistrantsPerCustomer = in.readString();
        maximumAvailableRegistrants = in.readString();
        registrationStrategy = in.readString();
        // FeeType.CREATOR rebuilds each element with FeeType's own Parcel constructor, matching
        // writeTypedList in writeToParcel.
        feeTypesList = in.createTypedArrayList(FeeType.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field to rebuild an EventsBean from a Parcel, for
     * example when an Intent extra is read back.
     */
    public static final Creator<EventsBean> CREATOR = new Creator<EventsBean>() {
        @Override
        public EventsBean createFromParcel(Parcel in) {
            return new EventsBean(in);
        }

        @Override
        public EventsBean[] newArray(int size) {
            // Only allocates an array of nulls of the requested size for the framework to fill.
            return new EventsBean[size];
        }
    };

    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public String getEventTitle() { return eventTitle; }
    public void setEventTitle(String eventTitle) { this.eventTitle = eventTitle; }
    public String getEventDescription() { return eventDescription; }
    public void setEventDescription(String eventDescription) { this.eventDescription = eventDescription; }
    public String getEventStartDate() { return eventStartDate; }
    public void setEventStartDate(String eventStartDate) { this.eventStartDate = eventStartDate; }
    public String getEventEndDate() { return eventEndDate; }
    public void setEventEndDate(String eventEndDate) { this.eventEndDate = eventEndDate; }
    public String getEventSignUpFee() { return eventSignUpFee; }
    public void setEventSignUpFee(String eventSignUpFee) { this.eventSignUpFee = eventSignUpFee; }
    public String getEventImage() { return eventImage; }
    public void setEventImage(String eventImage) { this.eventImage = eventImage; }
    public String getAvailableRegistrants() { return availableRegistrants; }
    public void setAvailableRegistrants(String availableRegistrants) { this.availableRegistrants = availableRegistrants; }
    public String getMaximumAvailableRegistrantsPerCustomer() { return maximumAvailableRegistrantsPerCustomer; }
    public void setMaximumAvailableRegistrantsPerCustomer(String value) { this.maximumAvailableRegistrantsPerCustomer = value; }
    public String getMaximumAvailableRegistrants() { return maximumAvailableRegistrants; }
    public void setMaximumAvailableRegistrants(String maximumAvailableRegistrants) { this.maximumAvailableRegistrants = maximumAvailableRegistrants; }
    public String getRegistrationStrategy() { return registrationStrategy; }
    public void setRegistrationStrategy(String registrationStrategy) { this.registrationStrategy = registrationStrategy; }
    public ArrayList<FeeType> getFeeTypesList() { return feeTypesList; }
    public void setFeeTypesList(ArrayList<FeeType> feeTypesList) { this.feeTypesList = feeTypesList; }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(eventTitle);
        dest.writeString(eventDescription);
        dest.writeString(eventStartDate);
        dest.writeString(eventEndDate);
        dest.writeString(eventSignUpFee);
        dest.writeString(eventImage);
        dest.writeString(availableRegistrants);
        dest.writeString(maximumAvailableRegistrantsPerCustomer);
        dest.writeString(maximumAvailableRegistrants);
        dest.writeString(registrationStrategy);
        // writeTypedList writes the size, then each FeeType through its own writeToParcel; a null
        // list is written as a marker that reads back as null.
        dest.writeTypedList(feeTypesList);
    }
}
