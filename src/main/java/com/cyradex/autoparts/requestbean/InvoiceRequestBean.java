package com.cyradex.autoparts.requestbean;

/**
 * The fields have no getters, so values go in only through the constructor.
 */
public class InvoiceRequestBean {
    private String id;
    private String invoice;
    private String taxCode;
    private String receiveName;
    private String receivePhone;
    /**
     * Region ids are stored as primitive longs, although the constructor receives them as text.
     */
    private long provinceId;
    private long cityId;
    private long districtId;
    private String detailAddress;

    private String cityName;                  //	市名称	String
    private String provinceName;            //	省名称	String
    private String districtName;
    /**
     * 开票银行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 企业地址
     */
    private String orgAddress;
    /**
     * 企业电话
     */
    private String phone;

    /**
     *
     * @param id                    id
     * @param invoice               发票类型
     * @param taxCode               社会信用代码
     * @param receiveName           收件人姓名
     * @param receivePhone          收件人电话
     * @param provinceId            省id
     * @param provinceName          省名称
     * @param cityId                市id
     * @param cityName              市名称
     * @param districtId            区县id
     * @param districtName             区县名称
     * @param detailAddress         详细地址
     */
    public InvoiceRequestBean(String id, String invoice, String taxCode, String receiveName, String receivePhone,
                              String provinceId, String provinceName, String cityId, String cityName,
                              String districtId, String districtName, String detailAddress, String bank, String bankAccount, String orgAddress, String phone) {
        this.id = id;
        this.invoice = invoice;
        this.taxCode = taxCode;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        // Long.valueOf throws NumberFormatException for null, empty, non-numeric or out-of-range
        // text, so the whole object fails to build. For example, "42" becomes 42L and is unboxed
        // into the long field.
        this.provinceId = Long.valueOf(provinceId);
        this.cityId = Long.valueOf(cityId);
        this.districtId = Long.valueOf(districtId);
        this.detailAddress = detailAddress;
        this.cityName = cityName;
        this.provinceName = provinceName;
        this.districtName = districtName;
        this.bank = bank;
        this.bankAccount = bankAccount;
        this.orgAddress = orgAddress;
        this.phone = phone;
    }
}
