/*
 * Holds the tee-time search filter: date, course, players, time window, price range and holes, all
 * kept as strings, plus whether the selection should be remembered.
 */
package com.cytaRo.models;

/** The tee-time search filter (pref "slotFilter", Gson; the keys of the filter JSON). */
public class FilterSlotBean {
    private String Date, CourseId, Players, StartTime, EndTime, LowestPrice, HighestPrice, Holes;
    /**
     * A primitive boolean, so it reads false until set to true.
     */
    private boolean rememberSelection;

    public boolean isRememberSelection() { return rememberSelection; }
    public void setRememberSelection(boolean rememberSelection) { this.rememberSelection = rememberSelection; }
    public String getDate() { return Date; }
    public void setDate(String date) { Date = date; }
    public String getStartTime() { return StartTime; }
    public void setStartTime(String startTime) { StartTime = startTime; }
    public String getEndTime() { return EndTime; }
    public void setEndTime(String endTime) { EndTime = endTime; }
    public String getLowestPrice() { return LowestPrice; }
    public String getHighestPrice() { return HighestPrice; }
    public String getPlayers() { return Players; }
    public String getHoles() { return Holes; }
}
