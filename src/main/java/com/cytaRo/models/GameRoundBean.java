/*
 * Maps a golf round with Gson. Each SerializedName annotation binds a field to the server's
 * capitalised key, for example RoundID to roundID, so renaming a Java field leaves parsing intact
 * while editing an annotation changes it. Besides the ids, course name and creation date, the bean
 * carries the scoring type, tee type, FrontOrBack value, quit and continue flags, the scoreboard
 * entries and the player info.
 */
package com.cytaRo.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A round of golf as the server answers it (GetGamePlayScoreCardInfo record) and pref "currentGameRound" keeps it (Gson). */
public class GameRoundBean {
    @SerializedName("RoundID")
    private int roundID;
    @SerializedName("CourseID")
    private int courseID;
    @SerializedName("GolferID")
    private int golferID;
    @SerializedName("CourseName")
    private String courseName;
    @SerializedName("CreateDate")
    private String createDate;
    /**
     * JSON booleans map straight onto these primitives, and a missing key leaves false.
     */
    @SerializedName("IsQuit")
    private boolean isQuit;
    @SerializedName("ScoringType")
    private String scoringType;
    @SerializedName("TeeType")
    private String teeType;
    @SerializedName("FrontOrBack")
    private String frontOrBack;
    @SerializedName("IsContinueRound")
    private boolean isContinueRound;
    /**
     * Starts empty, so a round without a ScoreBoard key still returns a list. An explicit null in
     * the JSON sets it to null, because Gson assigns whatever the key holds; the same applies to
     * playerInfo.
     */
    @SerializedName("ScoreBoard")
    private ArrayList<ScoreboardDataBean> scoreBoard = new ArrayList<>();
    @SerializedName("PlayerInfo")
    private ArrayList<PlayerInfoBean> playerInfo = new ArrayList<>();

    public int getRoundID() { return roundID; }
    public void setRoundID(int roundID) { this.roundID = roundID; }
    public int getCourseID() { return courseID; }
    public void setCourseID(int courseID) { this.courseID = courseID; }
    public int getGolferID() { return golferID; }
    public void setGolferID(int golferID) { this.golferID = golferID; }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public boolean isQuit() { return isQuit; }
    public void setQuit(boolean quit) { isQuit = quit; }
    public String getScoringType() { return scoringType; }
    public void setScoringType(String scoringType) { this.scoringType = scoringType; }
    public String getTeeType() { return teeType; }
    public void setTeeType(String teeType) { this.teeType = teeType; }
    public String getFrontOrBack() { return frontOrBack; }
    public void setFrontOrBack(String frontOrBack) { this.frontOrBack = frontOrBack; }
    public boolean getIsContinueRound() { return isContinueRound; }
    public void setContinueRound(boolean continueRound) { isContinueRound = continueRound; }
    public ArrayList<ScoreboardDataBean> getScoreBoard() { return scoreBoard; }
    public void setScoreBoard(ArrayList<ScoreboardDataBean> scoreBoard) { this.scoreBoard = scoreBoard; }
    public ArrayList<PlayerInfoBean> getPlayerInfo() { return playerInfo; }
    public void setPlayerInfo(ArrayList<PlayerInfoBean> playerInfo) { this.playerInfo = playerInfo; }
}
