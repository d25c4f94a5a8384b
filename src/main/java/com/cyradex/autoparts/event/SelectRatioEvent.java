/*
 * Holds a boxed Float ratio that the constructor may set to null; setRatio takes a primitive
 * float, so it can never set null.
 */
package com.cyradex.autoparts.event;

public class SelectRatioEvent {
    Float ratio;

    public SelectRatioEvent(Float ratio) {
        this.ratio = ratio;
    }

    public Float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
