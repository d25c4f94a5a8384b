/*
 * Pairs an id with an image URL as two public fields.
 */
package com.cyradex.autoparts.beans.enquiry;

public class ImageBean {
    public String id;
    public String imgUrl;
}
