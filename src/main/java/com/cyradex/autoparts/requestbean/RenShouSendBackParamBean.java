/*
 * Holds a send-back request: case and flow identifiers, supplier and contact strings, remarks, a
 * vin, four int totals and a list of PartInfoListBean part entries. It is built through the
 * fifteen-argument constructor or the no-arg constructor plus setters, then read through getters
 * and toString. Neither constructor takes the four totals, so they stay 0 until their setters run.
 * Each PartInfoListBean holds one part's Double prices, identifying strings, quality, count and
 * per-part derogation ints, all set together by its single constructor.
 */
package com.cyradex.autoparts.requestbean;

import java.util.List;

public class RenShouSendBackParamBean {

    private String caseCode;
    private String caseStatus;
    /**
     * An int rather than a String, so it cannot be null and is 0 after the no-arg constructor.
     */
    private int directSupply;
    private String flowId;
    private String goodsStatus;
    private String inquiryId;
    private String orgId;
    private String phone;
    private String quoteRemark;
    private String sendBackRemark;
    private String supplierId;
    private String supplierName;
    private String thirdInquiryCode;
    private String vin;
    /**
     * Nothing in this class derives these four totals from the per-part values in partInfoList.
     * Whatever a caller sets is exactly what the getters and toString report.
     */
    private int wipeDerogationPriceAll;
    private int extraManageWipeDerogationAll;
    private int partCheckPriceWipeDerogationAll;
    private int partManageWipeDerogationAll;
    /**
     * Stored and returned by reference, never copied.
     */
    private List<PartInfoListBean> partInfoList;

    /**
     * Takes fourteen scalar values plus the part list, and many neighbouring parameters are
     * Strings. A swapped pair such as orgId and phone still compiles and lands in the wrong
     * fields.
     */
    public RenShouSendBackParamBean(String caseCode, String caseStatus, int directSupply, String flowId, String goodsStatus, String inquiryId, String orgId, String phone, String quoteRemark, String sendBackRemark, String supplierId, String supplierName, String thirdInquiryCode, String vin, List<PartInfoListBean> partInfoList) {
        this.caseCode = caseCode;
        this.caseStatus = caseStatus;
        this.directSupply = directSupply;
        this.flowId = flowId;
        this.goodsStatus = goodsStatus;
        this.inquiryId = inquiryId;
        this.orgId = orgId;
        this.phone = phone;
        this.quoteRemark = quoteRemark;
        this.sendBackRemark = sendBackRemark;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.thirdInquiryCode = thirdInquiryCode;
        this.vin = vin;
        this.partInfoList = partInfoList;
    }

    /**
     * Quoted strings print null as 'null'. PartInfoListBean declares no toString, so each part
     * prints as Object's default class name and hash code rather than its fields.
     */
    @Override
    public String toString() {
        return "RenShouSendBackParamBean{" +
                "caseCode='" + caseCode + '\'' +
                ", caseStatus='" + caseStatus + '\'' +
                ", directSupply=" + directSupply +
                ", flowId='" + flowId + '\'' +
                ", goodsStatus='" + goodsStatus + '\'' +
                ", inquiryId='" + inquiryId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", phone='" + phone + '\'' +
                ", quoteRemark='" + quoteRemark + '\'' +
                ", sendBackRemark='" + sendBackRemark + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", thirdInquiryCode='" + thirdInquiryCode + '\'' +
                ", vin='" + vin + '\'' +
                ", wipeDerogationPriceAll=" + wipeDerogationPriceAll +
                ", extraManageWipeDerogationAll=" + extraManageWipeDerogationAll +
                ", partCheckPriceWipeDerogationAll=" + partCheckPriceWipeDerogationAll +
                ", partManageWipeDerogationAll=" + partManageWipeDerogationAll +
                ", partInfoList=" + partInfoList +
                '}';
    }

    public String getCaseCode() {
        return caseCode;
    }

    public void setCaseCode(String caseCode) {
        this.caseCode = caseCode;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public int getDirectSupply() {
        return directSupply;
    }

    public void setDirectSupply(int directSupply) {
        this.directSupply = directSupply;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQuoteRemark() {
        return quoteRemark;
    }

    public void setQuoteRemark(String quoteRemark) {
        this.quoteRemark = quoteRemark;
    }

    public String getSendBackRemark() {
        return sendBackRemark;
    }

    public void setSendBackRemark(String sendBackRemark) {
        this.sendBackRemark = sendBackRemark;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getThirdInquiryCode() {
        return thirdInquiryCode;
    }

    public void setThirdInquiryCode(String thirdInquiryCode) {
        this.thirdInquiryCode = thirdInquiryCode;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public int getWipeDerogationPriceAll() {
        return wipeDerogationPriceAll;
    }

    public void setWipeDerogationPriceAll(int wipeDerogationPriceAll) {
        this.wipeDerogationPriceAll = wipeDerogationPriceAll;
    }

    public int getExtraManageWipeDerogationAll() {
        return extraManageWipeDerogationAll;
    }

    public void setExtraManageWipeDerogationAll(int extraManageWipeDerogationAll) {
        this.extraManageWipeDerogationAll = extraManageWipeDerogationAll;
    }

    public int getPartCheckPriceWipeDerogationAll() {
        return partCheckPriceWipeDerogationAll;
    }

    public void setPartCheckPriceWipeDerogationAll(int partCheckPriceWipeDerogationAll) {
        this.partCheckPriceWipeDerogationAll = partCheckPriceWipeDerogationAll;
    }

    public int getPartManageWipeDerogationAll() {
        return partManageWipeDerogationAll;
    }

    public void setPartManageWipeDerogationAll(int partManageWipeDerogationAll) {
        this.partManageWipeDerogationAll = partManageWipeDerogationAll;
    }

    /**
     * Returns the same list instance that was stored, so changes through it affect this object. It
     * is null after the no-arg constructor.
     */
    public List<PartInfoListBean> getPartInfoList() {
        return partInfoList;
    }

    public void setPartInfoList(List<PartInfoListBean> partInfoList) {
        this.partInfoList = partInfoList;
    }

    /**
     * Leaves every String and the list null, and directSupply and the four totals 0.
     */
    public RenShouSendBackParamBean() {
    }

    /**
     * Static nested, so it is built without an outer instance. Its only constructor takes all
     * sixteen fields, so there is no shorter way to create one.
     */
    public static class PartInfoListBean {

        /**
         * The 0.0 initializers run first, then the constructor body assigns each of these from its
         * argument. A null argument therefore leaves the field null, and unboxing that getter
         * result into a double throws NullPointerException.
         */
        private Double brandPrice =0.0;
        private Double carPartsPrice =0.0;
        private String cleanOem;
        private String id;
        private Double managePrice =0.0;
        private String oem;
        private Double originalPrice =0.0;
        private String partBrand;
        private String partName;
        private String partRemark;
        private int quality;
        private Double quotePrice =0.0;
        private Double ssssPrice =0.0;
        /**
         * count, quality and both derogation ints are primitives. They can never be null and hold
         * whatever they are given, including negatives.
         */
        private int count;
        private int partCheckPriceWipeDerogation;
        private int partManageWipeDerogation;

        /**
         * The Double parameters reject int literals: passing 5 for quotePrice does not compile, so
         * it must be 5.0. A swapped pair of Doubles, such as quotePrice and originalPrice, or of
         * Strings, such as partName and partBrand, compiles and fills the wrong fields.
         */
        public PartInfoListBean(Double brandPrice, Double carPartsPrice, String cleanOem, String id, Double managePrice, String oem, Double originalPrice, String partBrand, String partName, String partRemark, int quality, Double quotePrice, Double ssssPrice, int count, int partCheckPriceWipeDerogation, int partManageWipeDerogation) {
            this.brandPrice = brandPrice;
            this.carPartsPrice = carPartsPrice;
            this.cleanOem = cleanOem;
            this.id = id;
            this.managePrice = managePrice;
            this.oem = oem;
            this.originalPrice = originalPrice;
            this.partBrand = partBrand;
            this.partName = partName;
            this.partRemark = partRemark;
            this.quality = quality;
            this.quotePrice = quotePrice;
            this.ssssPrice = ssssPrice;
            this.count = count;
            this.partCheckPriceWipeDerogation = partCheckPriceWipeDerogation;
            this.partManageWipeDerogation = partManageWipeDerogation;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPartCheckPriceWipeDerogation() {
            return partCheckPriceWipeDerogation;
        }

        public void setPartCheckPriceWipeDerogation(int partCheckPriceWipeDerogation) {
            this.partCheckPriceWipeDerogation = partCheckPriceWipeDerogation;
        }

        public int getPartManageWipeDerogation() {
            return partManageWipeDerogation;
        }

        public void setPartManageWipeDerogation(int partManageWipeDerogation) {
            this.partManageWipeDerogation = partManageWipeDerogation;
        }

        public Double getBrandPrice() {
            return brandPrice;
        }

        public void setBrandPrice(Double brandPrice) {
            this.brandPrice = brandPrice;
        }

        public Double getCarPartsPrice() {
            return carPartsPrice;
        }

        public void setCarPartsPrice(Double carPartsPrice) {
            this.carPartsPrice = carPartsPrice;
        }

        public String getCleanOem() {
            return cleanOem;
        }

        public void setCleanOem(String cleanOem) {
            this.cleanOem = cleanOem;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Double getManagePrice() {
            return managePrice;
        }

        public void setManagePrice(Double managePrice) {
            this.managePrice = managePrice;
        }

        public String getOem() {
            return oem;
        }

        public void setOem(String oem) {
            this.oem = oem;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPartBrand() {
            return partBrand;
        }

        public void setPartBrand(String partBrand) {
            this.partBrand = partBrand;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getPartRemark() {
            return partRemark;
        }

        public void setPartRemark(String partRemark) {
            this.partRemark = partRemark;
        }

        public int getQuality() {
            return quality;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public Double getQuotePrice() {
            return quotePrice;
        }

        /**
         * Stores the boxed value without rounding. A price computed as 0.1 + 0.2 is kept as
         * 0.30000000000000004, because Double is binary floating point.
         */
        public void setQuotePrice(Double quotePrice) {
            this.quotePrice = quotePrice;
        }

        public Double getSsssPrice() {
            return ssssPrice;
        }

        public void setSsssPrice(Double ssssPrice) {
            this.ssssPrice = ssssPrice;
        }
    }
}
