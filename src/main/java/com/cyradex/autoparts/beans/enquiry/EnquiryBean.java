/*
 * Holds one enquiry line for a part and can be passed between Android components as a Parcelable.
 * writeToParcel writes nine fields, and the Parcel constructor reads them back in the same order
 * through CREATOR. inCart is not written, so an unparcelled copy always has inCart false.
 */
package com.cyradex.autoparts.beans.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

public class EnquiryBean implements Parcelable {

    /**
     * 定义变量
     */
    private boolean isCheck;
    private String substitute;
    private String substitutePrice;
    private String part_name;
    private String partNo;
    private double partprice;


    private String partRefOnImage;

    private int buyNum;

    private int enquiryNum;

    private boolean inCart;

    public boolean getInCart() {
        return inCart;
    }

    public void setInCart(boolean inCart) {
        this.inCart = inCart;
    }

    /**
     * 初始化变量，构造函数
     */
    public EnquiryBean() {
        // Sets both counts to 1 and substitute to an empty string. substitutePrice, part_name,
        // partNo and partRefOnImage stay null, and partprice stays 0.
        isCheck = false;
        substitute = "";
        enquiryNum = 1;
        buyNum = 1;
    }


    /**
     * Reads in exactly the order writeToParcel writes: a byte for isCheck, four strings, a double,
     * a string, then two ints. Changing either side without the other shifts every later read. The
     * public constructor's defaults are not applied here, so values come only from the parcel.
     */
    protected EnquiryBean(Parcel in) {
        // Any non-zero byte counts as true, matching the 1 or 0 written below.
        isCheck = in.readByte() != 0;
        substitute = in.readString();
        substitutePrice = in.readString();
        part_name = in.readString();
        partNo = in.readString();
        partprice = in.readDouble();
        partRefOnImage = in.readString();
        buyNum = in.readInt();
        enquiryNum = in.readInt();
    }


    /**
     * 定义setter和getter
     */

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getSubstitute() {
        return substitute;
    }

    public void setSubstitute(String substitute) {
        this.substitute = substitute;
    }

    public String getSubstitutePrice() {
        return substitutePrice;
    }

    public void setSubstitutePrice(String substitutePrice) {
        this.substitutePrice = substitutePrice;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public double getPartprice() {
        return partprice;
    }

    public void setPartprice(double partprice) {
        this.partprice = partprice;
    }


    public String getPartRefOnImage() {
        return partRefOnImage;
    }

    public void setPartRefOnImage(String partRefOnImage) {
        this.partRefOnImage = partRefOnImage;
    }

    public int getEnquiryNum() {
        return enquiryNum;
    }

    public void setEnquiryNum(int enquiryNum) {
        this.enquiryNum = enquiryNum;
    }


    /**
     * Android requires this static CREATOR field to rebuild the bean. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<EnquiryBean> CREATOR = new Creator<EnquiryBean>() {
        @Override
        public EnquiryBean createFromParcel(Parcel in) {
            return new EnquiryBean(in);
        }

        @Override
        public EnquiryBean[] newArray(int size) {
            return new EnquiryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean is written as a byte, 1 for true and 0 for false, because the constructor
        // reads it back with readByte.
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        parcel.writeString(substitute);
        parcel.writeString(substitutePrice);
        parcel.writeString(part_name);
        parcel.writeString(partNo);
        parcel.writeDouble(partprice);
        parcel.writeString(partRefOnImage);
        parcel.writeInt(buyNum);
        parcel.writeInt(enquiryNum);
    }

}
