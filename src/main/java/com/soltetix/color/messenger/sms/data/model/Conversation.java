package com.soltetix.color.messenger.sms.data.model;

import com.soltetix.color.messenger.sms.data.ColorSet;

import java.util.Objects;

/**
 * A conversation row of the app's database. Java, because callers use both the field and the
 * accessor forms (private / isPrivate / setPrivate, blocked / isBlocked).
 */
public class Conversation {
    public long id;
    public long timestamp;
    public String title;
    /** Comma separated numbers, as the conversation's recipients. */
    public String phoneNumbers;
    public String snippet;
    public String imageUri;
    /** The numbers reduced to their last digits and sorted, to find a conversation by numbers. */
    public String idMatcher;
    public Integer simSubscriptionId;
    public ColorSet colors = new ColorSet();
    public boolean read = true;
    public boolean mute;
    public boolean archive;
    public boolean blocked;
    public boolean deleted;
    public long folderId = -1;
    /** Selection state in the pickers, not stored. */
    public boolean isChecked;
    private boolean privateConversation;

    public boolean isPrivate() {
        return privateConversation;
    }

    public boolean getPrivate() {
        return privateConversation;
    }

    public void setPrivate(boolean value) {
        privateConversation = value;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean value) {
        blocked = value;
    }

    public boolean isGroup() {
        return phoneNumbers != null && phoneNumbers.contains(",");
    }

    public Contact toContact() {
        Contact contact = new Contact();
        contact.setName(title);
        contact.setPhoneNumber(phoneNumbers);
        contact.setIdMatcher(idMatcher);
        return contact;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Conversation)) return false;
        Conversation c = (Conversation) o;
        return id == c.id && timestamp == c.timestamp && read == c.read && mute == c.mute
                && archive == c.archive && blocked == c.blocked && deleted == c.deleted
                && folderId == c.folderId && privateConversation == c.privateConversation
                && Objects.equals(title, c.title) && Objects.equals(phoneNumbers, c.phoneNumbers)
                && Objects.equals(snippet, c.snippet) && Objects.equals(imageUri, c.imageUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, phoneNumbers);
    }
}
