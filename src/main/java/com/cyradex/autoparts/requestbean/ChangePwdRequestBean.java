/*
 * Holds a message code, a new password and a phone number; only the constructor sets them, and
 * nothing here reads them back.
 */
package com.cyradex.autoparts.requestbean;

public class ChangePwdRequestBean {
    String msgCode;
    String newPassword;
    String phone;

    public ChangePwdRequestBean(String msgCode, String newPassword, String phone) {
        this.msgCode = msgCode;
        this.newPassword = newPassword;
        this.phone = phone;
    }
}
