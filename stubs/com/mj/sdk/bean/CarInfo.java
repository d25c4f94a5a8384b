// Stand-in for the MJ SDK's com.mj.sdk.bean.CarInfo: the vehicle description the app hands to the SDK.
package com.mj.sdk.bean;

/**
 * Plain bean holding the vehicle's fields, prices included, all as strings. Each field has a
 * getter and setter with no checks, and each starts out null.
 */
public class CarInfo {
    private String brand;
    private String body;
    private String vinCode;
    private String optionCode;
    private String country;
    private String maker;
    private String vehicleChn;
    private String carGrade;
    private String minPrice;
    private String maxPrice;
    private String prefix;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getVehicleChn() {
        return vehicleChn;
    }

    public void setVehicleChn(String vehicleChn) {
        this.vehicleChn = vehicleChn;
    }

    public String getCarGrade() {
        return carGrade;
    }

    public void setCarGrade(String carGrade) {
        this.carGrade = carGrade;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
