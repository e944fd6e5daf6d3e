/*
 * Carries either a resolution center thread or one message of it in plain fields and accessors,
 * with no logic of its own. No field has a @SerializedName, so a Gson mapping matches JSON keys to
 * the Java field names exactly, and renaming a field changes the key it is written under and read
 * from. Several fields, such as sentBy, name, comment and messageId, have setters but no getters.
 */
package com.cytaRo.models;

/** A resolution center thread or one message of it (pref "currentResolutionThread", Gson). */
public class ResolutionCenterMessageBean {
    private String sentBy;
    private String courseName;
    private String name;
    private String comment;
    private String status;
    private int id;
    private int courseId;
    private int userId;
    private String date;
    private String message;
    /**
     * logUserId and messageId are Strings while id, courseId and userId are ints, so comparing one
     * kind with the other needs a conversion.
     */
    private String logUserId;
    private String messageId;
    private String replyUserType;
    private int totalMessages;
    private String replyBy;

    public void setSentBy(String sentBy) { this.sentBy = sentBy; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public void setName(String name) { this.name = name; }
    public void setComment(String comment) { this.comment = comment; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setCourseId(int courseId) { this.courseId = courseId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setLogUserId(String logUserId) { this.logUserId = logUserId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public String getReplyUserType() { return replyUserType; }
    public void setReplyUserType(String replyUserType) { this.replyUserType = replyUserType; }
    public void setTotalMessages(int totalMessages) { this.totalMessages = totalMessages; }
    public String getReplyBy() { return replyBy; }
    public void setReplyBy(String replyBy) { this.replyBy = replyBy; }
}
