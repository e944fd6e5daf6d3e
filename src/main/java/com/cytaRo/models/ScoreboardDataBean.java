/*
 * Holds one hole of a score card as parsed from JSON: hole number, par, distance and handicap,
 * then a score, a putts value and a fairway value for each of five player positions. Gson fills
 * each field from the key in its @SerializedName. The String getters turn the numeric hole values
 * into display text, and the per-player accessors are plain reads and writes. Positions map one to
 * one onto field names (One to Five), so a caller picks the accessor by the player's number.
 */
package com.cytaRo.models;

import com.google.gson.annotations.SerializedName;

/** One hole of a round's score board: par, distance, handicap and each player's score, putts and fairway. */
public class ScoreboardDataBean {
    @SerializedName("HoleNo")
    private int holeNo;
    @SerializedName("Par")
    private int par;
    /**
     * Distance is a double, so a JSON value with a fraction keeps that fraction here; only
     * getDistanceString drops it.
     */
    @SerializedName("Distance")
    private double distance;
    @SerializedName("HDCP")
    private int hdcp;
    /**
     * Scores are ints, so a player absent from the JSON reads as 0, the same as a stored score of
     * 0.
     */
    @SerializedName("PlayerOneScore")
    private int playerOneScore;
    @SerializedName("PlayerTwoScore")
    private int playerTwoScore;
    @SerializedName("PlayerThreeScore")
    private int playerThreeScore;
    @SerializedName("PlayerFourScore")
    private int playerFourScore;
    @SerializedName("PlayerFiveScore")
    private int playerFiveScore;
    /**
     * Putts are Strings, unlike scores, so a missing value reads as null rather than 0, and any
     * arithmetic needs parsing first.
     */
    @SerializedName("PlayerOnePutts")
    private String playerOnePutts;
    @SerializedName("PlayerTwoPutts")
    private String playerTwoPutts;
    @SerializedName("PlayerThreePutts")
    private String playerThreePutts;
    @SerializedName("PlayerFourPutts")
    private String playerFourPutts;
    @SerializedName("PlayerFivePutts")
    private String playerFivePutts;
    /**
     * Fairway values are free Strings; the bean does not restrict them to any set of values.
     */
    @SerializedName("PlayerOneFairway")
    private String playerOneFairway;
    @SerializedName("PlayerTwoFairway")
    private String playerTwoFairway;
    @SerializedName("PlayerThreeFairway")
    private String playerThreeFairway;
    @SerializedName("PlayerFourFairway")
    private String playerFourFairway;
    @SerializedName("PlayerFiveFairway")
    private String playerFiveFairway;

    public int getHoleNo() {
        return holeNo;
    }

    public void setHoleNo(int holeNo) {
        this.holeNo = holeNo;
    }

    public int getPar() {
        return par;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Formats holeNo with String.valueOf, so hole 7 gives "7" and an unset hole gives "0".
     */
    public String getHoleNoString() {
        return String.valueOf(holeNo);
    }

    public String getParString() {
        return String.valueOf(par);
    }

    /**
     * The cast to long truncates toward zero before formatting, so 412.9 gives "412" and 0.4 gives
     * "0"; no rounding and no unit is added.
     */
    public String getDistanceString() {
        return String.valueOf((long) distance);
    }

    public int getHdcp() { return hdcp; }
    public void setHdcp(int hdcp) { this.hdcp = hdcp; }
    public int getPlayerOneScore() { return playerOneScore; }
    public void setPlayerOneScore(int score) { playerOneScore = score; }
    public int getPlayerTwoScore() { return playerTwoScore; }
    public void setPlayerTwoScore(int score) { playerTwoScore = score; }
    public int getPlayerThreeScore() { return playerThreeScore; }
    public void setPlayerThreeScore(int score) { playerThreeScore = score; }
    public int getPlayerFourScore() { return playerFourScore; }
    public void setPlayerFourScore(int score) { playerFourScore = score; }
    public int getPlayerFiveScore() { return playerFiveScore; }
    public void setPlayerFiveScore(int score) { playerFiveScore = score; }
    public String getPlayerOnePutts() { return playerOnePutts; }
    public void setPlayerOnePutts(String putts) { playerOnePutts = putts; }
    public String getPlayerTwoPutts() { return playerTwoPutts; }
    public void setPlayerTwoPutts(String putts) { playerTwoPutts = putts; }
    public String getPlayerThreePutts() { return playerThreePutts; }
    public void setPlayerThreePutts(String putts) { playerThreePutts = putts; }
    public String getPlayerFourPutts() { return playerFourPutts; }
    public void setPlayerFourPutts(String putts) { playerFourPutts = putts; }
    public String getPlayerFivePutts() { return playerFivePutts; }
    public void setPlayerFivePutts(String putts) { playerFivePutts = putts; }
    public String getPlayerOneFairway() { return playerOneFairway; }
    public void setPlayerOneFairway(String fairway) { playerOneFairway = fairway; }
    public String getPlayerTwoFairway() { return playerTwoFairway; }
    public void setPlayerTwoFairway(String fairway) { playerTwoFairway = fairway; }
    public String getPlayerThreeFairway() { return playerThreeFairway; }
    public void setPlayerThreeFairway(String fairway) { playerThreeFairway = fairway; }
    public String getPlayerFourFairway() { return playerFourFairway; }
    public void setPlayerFourFairway(String fairway) { playerFourFairway = fairway; }
    public String getPlayerFiveFairway() { return playerFiveFairway; }
    public void setPlayerFiveFairway(String fairway) { playerFiveFairway = fairway; }
}
