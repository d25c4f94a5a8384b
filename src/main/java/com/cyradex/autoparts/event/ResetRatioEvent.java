/*
 * Carries one public, mutable float ratio that the constructor always overwrites.
 */
package com.cyradex.autoparts.event;

public class ResetRatioEvent {
    public float ratio = 1.0f;

    public ResetRatioEvent(float ratio) {
        this.ratio = ratio;
    }
}
