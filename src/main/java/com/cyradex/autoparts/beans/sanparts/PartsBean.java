/*
 * Holds one part's name, count text, image path prefix and quality, and passes the first three
 * between Android components as a Parcelable. Counts stay as strings, and getValidPartsCount turns
 * them into a clean integer string with 1 as the fallback. Quality is not written to the parcel,
 * so a copy rebuilt through CREATOR has a null quality.
 */
package com.cyradex.autoparts.beans.sanparts;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PartsBean implements Parcelable {
    private String partsName;
    private String partsCount;
    private String imagePrePath;
    private String quality;

    /**
     * Returns the same raw quality value as getQuality.
     */
    public String getFinalQuality(){
        return quality;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public PartsBean(String partsName, String partsCount) {
        this.partsName = partsName;
        this.partsCount = partsCount;
    }

    public PartsBean(String partsName, String partsCount,String imagePrePath) {
        this.partsName = partsName;
        this.partsCount = partsCount;
        this.imagePrePath = imagePrePath;
    }

    public String getPartsCount() {
        return partsCount;
    }

    public void setPartsCount(String partsCount) {
        this.partsCount = partsCount;
    }

    public String getPartsName() {
        return partsName;
    }

    /**
     * Null or empty gives "1", and "05" gives "5". "-2" gives "-2". "abc", "3.5", a padded " 3" or
     * a value beyond int range all throw inside the try and give "1".
     */
    public String getValidPartsCount(){
        String result = "1";
        if(TextUtils.isEmpty(getPartsCount())){
            return result;
        }

        try{
            //now parse the string
            result = Integer.valueOf(getPartsCount()).toString();
        }catch (Exception e){
            result = "1";
        }
        return result;
    }
    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    @Override
    public String toString() {
        // Leaves out imagePrePath and quality.
        return "PartsBean{" +
                "partsName='" + partsName + '\'' +
                ", partsCount='" + partsCount + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly, because
        // parcels carry no field names.
        dest.writeString(this.partsName);
        dest.writeString(this.partsCount);
        dest.writeString(this.imagePrePath);
    }

    protected PartsBean(Parcel in) {
        this.partsName = in.readString();
        this.partsCount = in.readString();
        this.imagePrePath = in.readString();
    }

    public static final Creator<PartsBean> CREATOR = new Creator<PartsBean>() {
        @Override
        public PartsBean createFromParcel(Parcel source) {
            return new PartsBean(source);
        }

        @Override
        public PartsBean[] newArray(int size) {
            return new PartsBean[size];
        }
    };

    public String getImagePrePath() {
        return imagePrePath;
    }

    public void setImagePrePath(String imagePrePath) {
        this.imagePrePath = imagePrePath;
    }
}
