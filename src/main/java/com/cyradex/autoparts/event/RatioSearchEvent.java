package com.cyradex.autoparts.event;

/**
 * Carries the garage search key typed on the price coefficient screen; null clears the search.
 */
public class RatioSearchEvent {
    String key;

    public RatioSearchEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
