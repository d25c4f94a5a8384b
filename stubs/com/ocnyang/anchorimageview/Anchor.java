// Stand-in for the ocnyang anchorimageview module's com.ocnyang.anchorimageview.Anchor (a local module of the
// original, not served): a point on an image, as fractions of its width and height, with a tag.
package com.ocnyang.anchorimageview;

public class Anchor {
    private double width_scale;
    private double height_scale;
    private Object tag;

    public double getWidth_scale() {
        return width_scale;
    }

    public void setWidth_scale(double width_scale) {
        this.width_scale = width_scale;
    }

    public double getHeight_scale() {
        return height_scale;
    }

    public void setHeight_scale(double height_scale) {
        this.height_scale = height_scale;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
