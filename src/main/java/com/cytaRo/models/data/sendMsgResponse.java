package com.cytaRo.models.data;

import com.google.gson.annotations.SerializedName;

/** The message the server saved for a chat send (its "record"); Java, as ChatActivity reads getX(). */
public class sendMsgResponse {
    /**
     * Gson fills these fields by reflection. There are no setters.
     */
    @SerializedName("ID")
    private Integer id;
    @SerializedName("Message")
    private String message;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("MsgFrom")
    private Integer msgFrom;
    /**
     * This echoes the temporary id the app gave the pending message, so the saved message can
     * replace it.
     */
    @SerializedName("tempChatId")
    private Integer tempChatId;

    public Integer getID() { return id; }
    public String getMessage() { return message; }
    public String getCreatedDate() { return createdDate; }
    public Integer getMsgFrom() { return msgFrom; }
    public Integer getTempChatId() { return tempChatId; }
}
