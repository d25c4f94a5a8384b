/*
 * Carries one search key string, which the setter can replace after construction.
 */
package com.cyradex.autoparts.event;

public class EnquirySearchEvent {
    private String seKey;
    public EnquirySearchEvent(String seKey){
        this.seKey = seKey;
    }
    public String getSeKey() {
        return seKey;
    }

    public void setSeKey(String seKey) {
        this.seKey = seKey;
    }
}
