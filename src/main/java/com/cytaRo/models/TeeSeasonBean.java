package com.cytaRo.models;

/** The season a tee slot falls in (TeeSeason of a slot). */
public class TeeSeasonBean {
    /**
     * All four values are strings, including ID and both dates.
     */
    private String ID, Title, StartDate, EndDate;
}
