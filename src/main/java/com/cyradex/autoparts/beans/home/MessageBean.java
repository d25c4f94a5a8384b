/*
 * Read-only message holder: its three fields have getters and no setters.
 */
package com.cyradex.autoparts.beans.home;

/**
 * One message of the organisation's message list.
 */
public class MessageBean {
    private String title;
    private String content;
    /**
     * The date stays a String, and nothing here parses it.
     */
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
