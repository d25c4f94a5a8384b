package com.cyradex.autoparts.requestbean;

/**
 * The company verification content stored on the server: organisation name, contact phone,
 * region names, street address and the business licence image key.
 */
public class CheckContentRequestBean {
    private String orgName;
    private String phone;
    private String provinceName;
    private String cityName;
    private String distinctName;
    private String detailAddress;
    private String businessLicense;

    public String getOrgName() {
        return orgName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceNam() {
        return provinceName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistinctName() {
        return distinctName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }
}
