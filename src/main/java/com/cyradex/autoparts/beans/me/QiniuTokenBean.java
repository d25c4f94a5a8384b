package com.cyradex.autoparts.beans.me;

/**
 * Qiniu upload token and the domain the uploaded files are served from.
 */
public class QiniuTokenBean {
    private String token;
    public String domain;

    public String getToken() {
        return token;
    }
}
