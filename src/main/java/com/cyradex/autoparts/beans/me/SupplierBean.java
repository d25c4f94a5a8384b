/*
 * Carries one supplier record so it can be passed between Android components as a Parcelable. The
 * record holds an id, a creation date as a string, the reactive-prefixed name, phone, address,
 * main camp text and id, and an int reactiveStatus. The getters and setters only store values.
 * writeToParcel and the Parcel constructor must keep the same field order, and Android rebuilds
 * instances through CREATOR.
 */
package com.cyradex.autoparts.beans.me;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplierBean implements Parcelable {

    private String createDate;
    private String id;
    private String reactiveAddress;
    private String reactiveMainCamp;
    private String reactiveName;
    private String reactivePhone;
    private int reactiveStatus;
    private String reactiveId;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getReactiveId() {
        return reactiveId;
    }

    public void setReactiveId(String reactiveId) {
        this.reactiveId = reactiveId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReactiveAddress() {
        return reactiveAddress;
    }

    public void setReactiveAddress(String reactiveAddress) {
        this.reactiveAddress = reactiveAddress;
    }

    public String getReactiveMainCamp() {
        return reactiveMainCamp;
    }

    public void setReactiveMainCamp(String reactiveMainCamp) {
        this.reactiveMainCamp = reactiveMainCamp;
    }

    public String getReactiveName() {
        return reactiveName;
    }

    public void setReactiveName(String reactiveName) {
        this.reactiveName = reactiveName;
    }

    public String getReactivePhone() {
        return reactivePhone;
    }

    public void setReactivePhone(String reactivePhone) {
        this.reactivePhone = reactivePhone;
    }

    public int getReactiveStatus() {
        return reactiveStatus;
    }

    public void setReactiveStatus(int reactiveStatus) {
        this.reactiveStatus = reactiveStatus;
    }

    /**
     * Writes all eight fields in one fixed order, with reactiveStatus as the only int among the
     * strings. flags is not used. A null string is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createDate);
        dest.writeString(this.id);
        dest.writeString(this.reactiveAddress);
        dest.writeString(this.reactiveMainCamp);
        dest.writeString(this.reactiveName);
        dest.writeString(this.reactivePhone);
        dest.writeInt(this.reactiveStatus);
        dest.writeString(this.reactiveId);
    }

    /**
     * Leaves every string null and reactiveStatus at 0.
     */
    public SupplierBean() {
    }

    /**
     * Must read in writeToParcel's order. If only one side changes, for example by swapping name
     * and phone, those values come back in each other's fields. A misplaced readInt shifts every
     * read that follows it.
     */
    protected SupplierBean(Parcel in) {
        this.createDate = in.readString();
        this.id = in.readString();
        this.reactiveAddress = in.readString();
        this.reactiveMainCamp = in.readString();
        this.reactiveName = in.readString();
        this.reactivePhone = in.readString();
        this.reactiveStatus = in.readInt();
        this.reactiveId = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate arrays of
     * them. The field must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SupplierBean> CREATOR = new Parcelable.Creator<SupplierBean>() {
        @Override
        public SupplierBean createFromParcel(Parcel source) {
            return new SupplierBean(source);
        }

        @Override
        public SupplierBean[] newArray(int size) {
            return new SupplierBean[size];
        }
    };
}
