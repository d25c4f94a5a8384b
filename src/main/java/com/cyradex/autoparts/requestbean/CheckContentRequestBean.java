package com.cyradex.autoparts.requestbean;

/**
 * The company verification content stored on the server: organisation name, region names,
 * street address and the business licence image key.
 */
public class CheckContentRequestBean {
    private String orgName;
    private String provinceNam;
    private String cityName;
    private String distinctName;
    private String detailAddress;
    private String businessLicense;

    public String getOrgName() {
        return orgName;
    }

    public String getProvinceNam() {
        return provinceNam;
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
