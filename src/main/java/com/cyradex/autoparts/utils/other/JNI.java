/*
 * Returns three fixed strings, used as a client id, a colon-joined login credential and a salt.
 */
package com.cyradex.autoparts.utils.other;

public class JNI {
    public static String getClientId() {
        return "YOUR_CLIENT_ID";
    }
    public static String getLoginAuthToken() {
        return "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET";
    }
    public static String getSalt(){return "YOUR_SALT";}
}
