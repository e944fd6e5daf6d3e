/*
 * Holds one player of a round as parsed from JSON. Gson fills each private field from the key
 * named in its @SerializedName, and the accessors read and write the fields without any check.
 * Keys absent from the JSON leave the ints at 0 and the strings null.
 */
package com.cytaRo.models;

import com.google.gson.annotations.SerializedName;

/** A player of a round (GameRoundBean.PlayerInfo): number 1-4 on the card, a registered golfer or a guest by name. */
public class PlayerInfoBean {
    @SerializedName("PlayerID")
    private int playerID;
    @SerializedName("GolferID")
    private int golflerId;
    @SerializedName("PlayerNo")
    private int playerNo;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("Image")
    private String image;
    @SerializedName("ProfPicURL")
    private String profPicURL;

    public int getPlayerID() { return playerID; }
    public void setPlayerID(int playerID) { this.playerID = playerID; }
    public int getGolflerId() { return golflerId; }
    public void setGolflerId(int golflerId) { this.golflerId = golflerId; }
    /**
     * Reads the same golflerId field as getGolflerId, under the spelling of the JSON key; it has
     * no setter of its own, so writes go through setGolflerId.
     */
    public int getGolferID() { return golflerId; }
    public int getPlayerNo() { return playerNo; }
    public void setPlayerNo(int playerNo) { this.playerNo = playerNo; }
    public String getPlayerName() { return playerName; }
    public void setPlayerName(String playerName) { this.playerName = playerName; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getProfPicURL() { return profPicURL; }
    public void setProfPicURL(String profPicURL) { this.profPicURL = profPicURL; }
}
