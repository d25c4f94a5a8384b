/*
 * Read-only holder of invoice details: every field is a String exposed through a getter, and the
 * class has no setters or logic.
 */
package com.cyradex.autoparts.beans.me;

/**
 * The organisation's invoice information: title, tax code, bank, receiver and address.
 */
public class InvoiceBean {
    private String id;
    private String invoice;
    private String taxCode;
    private String phone;
    private String receiveName;
    private String receivePhone;
    /**
     * The bank name and account are plain text, and nothing here checks their format.
     */
    private String bank;
    private String bankAccount;
    /**
     * orgAddress is a single text field, separate from the structured province, city and district
     * address below.
     */
    private String orgAddress;
    /**
     * Province, city and district each come as an id paired with a display name; the getters
     * return them independently, so nothing here keeps a pair consistent.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String detailAddress;

    public String getId() {
        return id;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
