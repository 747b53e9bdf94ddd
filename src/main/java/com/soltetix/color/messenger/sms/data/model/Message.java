package com.soltetix.color.messenger.sms.data.model;

/**
 * A message row of the app's database. Java, because callers use both read / isRead and
 * seen / isSeen.
 */
public class Message {
    public long id;
    public long conversationId;
    public int type;
    public String data;
    public long timestamp;
    public String mimeType;
    public boolean read;
    public boolean seen;
    public String from;
    public Integer color;
    public String simPhoneNumber;
    public long sentDeviceId = -1;
    public boolean locked;
    /** Title of the message's conversation, filled by the queries that join it. */
    public String nullableConvoTitle;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean value) {
        read = value;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean value) {
        seen = value;
    }
}
