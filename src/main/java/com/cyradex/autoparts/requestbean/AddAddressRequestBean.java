/*
 * Holds one address entry as twelve package-private fields that the constructor sets once. There
 * are no getters or setters, so only same-package code or a reflection-based serializer can read
 * them.
 */
package com.cyradex.autoparts.requestbean;

public class AddAddressRequestBean {
    String name;
    String legalPerson;
    String phone;
    /**
     * Region levels come as id and name pairs, both stored as given with no check that they match.
     */
    int provinceId;
    String provinceName;
    int cityId;
    String cityName;
    int districtId;
    String districtName;
    String detailAddress;
    /**
     * Longitude comes before latitude in the fields and in the constructor arguments, so callers
     * pass lng first.
     */
    double lng;
    double lat;

    public AddAddressRequestBean(String name, String legalPerson, String phone, int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName, String detailAddress, double lng, double lat) {
        this.name = name;
        this.legalPerson = legalPerson;
        this.phone = phone;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.detailAddress = detailAddress;
        this.lng = lng;
        this.lat = lat;
    }
}
