package com.cyradex.autoparts.event;

public class LoginSuccessEvent1 {
    private String seKey;
    public LoginSuccessEvent1(String seKey){
        this.seKey = seKey;
    }
    public String getSeKey() {
        return seKey;
    }

    public void setSeKey(String seKey) {
        this.seKey = seKey;
    }
}
