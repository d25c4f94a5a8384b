/*
 * Car model description that Gson fills from JSON and that travels between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a parcel carries no field names. getReqQuality turns the optional quality list
 * into a comma-separated request value, with a default when the list is absent.
 */
package com.cyradex.autoparts.beans.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CarModelInfo implements Parcelable {

    private String brand;
    private String carSerial;
    private String maker;
    private String motor;
    private String optionCode;
    private String optionInfo;
    private String produceYear;
    private int source;
    private String transMission;
    /**
     * This field is exposed under two accessor pairs, getVinMock/setVinMock and
     * getLyGlobalVin/setLyGlobalVin, which read and write the same value.
     */
    private String vinMock;//世界唯一标识符 lyGlobalVin
    public String carModelInfoId;

    /**
     * Gson maps the JSON key prefix to this field.
     */
    @SerializedName("prefix")
    private String imagePrePath;
    /**
     * Gson maps the JSON key mjsid to this field.
     */
    @SerializedName("mjsid")
    public boolean isMjsid;
    private String vinCode;
    private String vinType;
    /**
     * Gson keeps this default when the JSON lacks the key, because a no-argument constructor
     * exists. A parcel overwrites it with whatever was written, including null.
     */
    public String findVehicWay = "A";
    public String enterType;
    public String body;
    public String year;
    public String[] optionalQuality;
    public String vinDesignType;

    public CarModelInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field in
     * one method without the other shifts every later value.
     */
    protected CarModelInfo(Parcel in) {
        brand = in.readString();
        carSerial = in.readString();
        maker = in.readString();
        motor = in.readString();
        optionCode = in.readString();
        optionInfo = in.readString();
        produceYear = in.readString();
        source = in.readInt();
        transMission = in.readString();
        vinMock = in.readString();
        carModelInfoId = in.readString();
        imagePrePath = in.readString();
        // The boolean is carried as one byte, 1 for true and 0 for false.
        isMjsid = in.readByte() != 0;
        vinCode = in.readString();
        vinType = in.readString();
        findVehicWay = in.readString();
        enterType = in.readString();
        body = in.readString();
        year = in.readString();
        // createStringArray pairs with writeStringArray and restores a null array as null.
        optionalQuality = in.createStringArray();
        vinDesignType = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<CarModelInfo> CREATOR = new Creator<CarModelInfo>() {
        @Override
        public CarModelInfo createFromParcel(Parcel in) {
            return new CarModelInfo(in);
        }

        @Override
        public CarModelInfo[] newArray(int size) {
            return new CarModelInfo[size];
        }
    };

    /**
     * Joins the entries with commas, then strips the trailing comma. For example, {"1","3"} builds
     * "1,3," and returns "1,3". A null or empty array returns the default "0,1,2", and a null
     * entry is appended as the text null.
     */
    public String getReqQuality() {
        String q = "0,1,2";
        StringBuilder builder = new StringBuilder();
        if (optionalQuality != null && optionalQuality.length > 0) {
            for (int i = 0; i < optionalQuality.length; i++) {
                builder.append(optionalQuality[i]).append(",");
            }
            if (builder.toString().endsWith(",")) {
                return builder.substring(0, builder.lastIndexOf(","));
            } else {
                return builder.toString();
            }
        } else {
            return q;
        }
    }

    public String getCarModelInfoId() {
        return carModelInfoId;
    }

    public boolean isMjsid() {
        return isMjsid;
    }

    public String getFindVehicWay() {
        return findVehicWay;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the parcel layout that the Parcel constructor depends on.
        dest.writeString(brand);
        dest.writeString(carSerial);
        dest.writeString(maker);
        dest.writeString(motor);
        dest.writeString(optionCode);
        dest.writeString(optionInfo);
        dest.writeString(produceYear);
        dest.writeInt(source);
        dest.writeString(transMission);
        dest.writeString(vinMock);
        dest.writeString(carModelInfoId);
        dest.writeString(imagePrePath);
        dest.writeByte((byte) (isMjsid ? 1 : 0));
        dest.writeString(vinCode);
        dest.writeString(vinType);
        dest.writeString(findVehicWay);
        dest.writeString(enterType);
        dest.writeString(body);
        dest.writeString(year);
        dest.writeStringArray(optionalQuality);
        dest.writeString(vinDesignType);
    }

    public String getEnterType() {
        return enterType;
    }

    public String getBody() {
        return body;
    }

    public String[] getOptionalQuality() {
        return optionalQuality;
    }

    public String getVinDesignType() {
        return vinDesignType;
    }

    public String getLyGlobalVin() {
        return vinMock;
    }

    public void setLyGlobalVin(String lyGlobalVin) {
        this.vinMock = lyGlobalVin;
    }

    public String getImagePrePath() {
        return imagePrePath;
    }

    public void setImagePrePath(String imagePrePath) {
        this.imagePrePath = imagePrePath;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarSerial() {
        return carSerial;
    }

    public void setCarSerial(String carSerial) {
        this.carSerial = carSerial;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getMotor() {
        return motor;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getOptionInfo() {
        return optionInfo;
    }

    public void setOptionInfo(String optionInfo) {
        this.optionInfo = optionInfo;
    }

    public String getProduceYear() {
        return produceYear;
    }

    public void setProduceYear(String produceYear) {
        this.produceYear = produceYear;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTransMission() {
        return transMission;
    }

    public void setTransMission(String transMission) {
        this.transMission = transMission;
    }

    public String getVinMock() {
        return vinMock;
    }

    public void setVinMock(String vinMock) {
        this.vinMock = vinMock;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
