/*
 * Describes one fee option of an event: an id, the event's id, a title and an amount. It travels
 * through parcels inside EventsBean, and its Parcel constructor reads an int, a double, a String
 * and an int in the same order writeToParcel writes them.
 */
package com.cytaRo.models;

import android.os.Parcel;
import android.os.Parcelable;

/** A fee type of an event (EventDetails FeeTypes[{EventId, Amount, Tittle, ID}]): what one registrant pays. */
public class FeeType implements Parcelable {
    private int eventId;
    private double amount;
    private String title;
    private int id;

    public FeeType() {
    }

    protected FeeType(Parcel in) {
        eventId = in.readInt();
        amount = in.readDouble();
        title = in.readString();
        id = in.readInt();
    }

    public static final Creator<FeeType> CREATOR = new Creator<FeeType>() {
        @Override
        public FeeType createFromParcel(Parcel in) {
            return new FeeType(in);
        }

        @Override
        public FeeType[] newArray(int size) {
            return new FeeType[size];
        }
    };

    public int getEventId() { return eventId; }
    public void setEventId(int eventId) { this.eventId = eventId; }
    public double getAmount() { return amount; }
    public void setAmount(double amount) { this.amount = amount; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    /** As the fee type spinners show it. */
    @Override
    public String toString() {
        // Locale.US makes the decimal separator a period, with two decimals. For example, title
        // "Adult" and amount 45.5 give "Adult - $ 45.50"; a null title prints as "null".
        return title + " - $ " + String.format(java.util.Locale.US, "%.2f", amount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventId);
        dest.writeDouble(amount);
        dest.writeString(title);
        dest.writeInt(id);
    }
}
