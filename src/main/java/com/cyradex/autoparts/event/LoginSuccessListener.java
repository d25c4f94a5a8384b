/*
 * Callback contract with one method that receives a LoginSuccessEvent instance.
 */
package com.cyradex.autoparts.event;

public interface LoginSuccessListener {
    public void onLoginSuccess(LoginSuccessEvent loginSuccessEvent);
}
