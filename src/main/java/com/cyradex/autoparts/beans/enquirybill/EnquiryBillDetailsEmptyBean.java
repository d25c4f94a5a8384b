/*
 * Holds the details of one parts enquiry in three pieces: a single header for the enquiry sheet, a
 * list of requested part lines, and a list of quote headers. The outer class only stores and
 * returns these three references. Each nested static class is a flat record with one getter and
 * setter per field and no logic of its own. The part lines and quote headers carry their own
 * inquiryId and inquiryCode fields alongside the header's id and inquiryCode. The @SerializedName
 * on the header's description shows the classes are filled from JSON by Gson, which matches each
 * field to a key of the same name.
 */
package com.cyradex.autoparts.beans.enquirybill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Setters store the list objects they are given and getters return them as they are, with no
 * copying. A change made through either reference is therefore seen through both. All three fields
 * stay null until they are set or filled from JSON.
 */
public class EnquiryBillDetailsEmptyBean {

    /**
     * Single header record for the enquiry. Gson leaves it null when the JSON has no matching key.
     */
    private InquirySheetBeanBean inquirySheetBean;

    /**
     * One entry per requested part line, kept in the order of the list supplied.
     */
    private List<PartInquiryBeanListBean> partInquiryBeanList;

    /**
     * Quote headers for this enquiry. Each entry holds ids, codes and organization names only; no
     * price fields live in QuoteMasterBeanListBean.
     */
    private List<QuoteMasterBeanListBean> quoteMasterBeanList;

    public InquirySheetBeanBean getInquirySheetBean() {
        return inquirySheetBean;
    }

    public void setInquirySheetBean(InquirySheetBeanBean inquirySheetBean) {
        this.inquirySheetBean = inquirySheetBean;
    }

    public List<PartInquiryBeanListBean> getPartInquiryBeanList() {
        return partInquiryBeanList;
    }

    public void setPartInquiryBeanList(List<PartInquiryBeanListBean> partInquiryBeanList) {
        this.partInquiryBeanList = partInquiryBeanList;
    }

    public List<QuoteMasterBeanListBean> getQuoteMasterBeanList() {
        return quoteMasterBeanList;
    }

    public void setQuoteMasterBeanList(List<QuoteMasterBeanListBean> quoteMasterBeanList) {
        this.quoteMasterBeanList = quoteMasterBeanList;
    }

    /**
     * Header record of the enquiry sheet. The dates are kept as strings, so any parsing or
     * comparison of startDate and endDate is left to the caller. The int fields default to 0 when
     * the JSON leaves them out.
     */
    public static class InquirySheetBeanBean {
        private String id;
        private String inquiryOrganizationId;
        private String inquiryOrganization;
        private String inquiryStatus;
        private String inquiryCode;
        private String vin;
        private String brand;
        private String model;

        private String demandSn;
        /**
         * Gson reads and writes this field under the JSON key remark, not description. The Java
         * field can be renamed without breaking the mapping, but changing or removing the
         * annotation would stop remark from being filled in.
         */
        @SerializedName(value = "remark")
        private String description;

        private String motor;
        private String carSerial;
        private String carInfo;
        private String startDate;
        private String endDate;
        /**
         * Held as an int, not a boolean. Both isInvoice and getInvoice return this same field.
         */
        private int invoice;
        private String quality;
        /**
         * totalAmount, quoted and quoteTotal are independent ints taken from the data. Nothing
         * here derives one from another, so setting one does not update the others.
         */
        private int totalAmount;
        private int quoted;
        private int quoteTotal;

        private String inquiryType;


        /**
         * Image references as plain strings. The list is null rather than empty when the key is
         * absent.
         */
        private List<String> inquiryImages;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInquiryOrganizationId() {
            return inquiryOrganizationId;
        }

        public void setInquiryOrganizationId(String inquiryOrganizationId) {
            this.inquiryOrganizationId = inquiryOrganizationId;
        }

        public String getInquiryOrganization() {
            return inquiryOrganization;
        }

        public void setInquiryOrganization(String inquiryOrganization) {
            this.inquiryOrganization = inquiryOrganization;
        }

        public String getInquiryStatus() {
            return inquiryStatus;
        }

        public void setInquiryStatus(String inquiryStatus) {
            this.inquiryStatus = inquiryStatus;
        }

        public String getInquiryCode() {
            return inquiryCode;
        }

        public void setInquiryCode(String inquiryCode) {
            this.inquiryCode = inquiryCode;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMotor() {
            return motor;
        }

        public void setMotor(String motor) {
            this.motor = motor;
        }

        public String getCarSerial() {
            return carSerial;
        }

        public void setCarSerial(String carSerial) {
            this.carSerial = carSerial;
        }

        public String getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(String carInfo) {
            this.carInfo = carInfo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * Returns the raw int despite the "is" prefix, the same value getInvoice returns.
         */
        public int isInvoice() {
            return invoice;
        }

        public void setInvoice(int invoice) {
            this.invoice = invoice;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getQuoted() {
            return quoted;
        }

        public void setQuoted(int quoted) {
            this.quoted = quoted;
        }

        public int getQuoteTotal() {
            return quoteTotal;
        }

        public void setQuoteTotal(int quoteTotal) {
            this.quoteTotal = quoteTotal;
        }

        public int getInvoice() {
            return invoice;
        }

        public String getInquiryType() {
            return inquiryType;
        }

        public void setInquiryType(String inquiryType) {
            this.inquiryType = inquiryType;
        }

        public String getDemandSn() {
            return demandSn;
        }

        public void setDemandSn(String demandSn) {
            this.demandSn = demandSn;
        }

        /**
         * Backed by the field Gson maps to the JSON key remark.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getInquiryImages() {
            return inquiryImages;
        }

        public void setInquiryImages(List<String> inquiryImages) {
            this.inquiryImages = inquiryImages;
        }
    }

    /**
     * One requested part line of the enquiry. amount is an int count, while referencePrice and
     * price are doubles that default to 0.0 when the data leaves them out.
     */
    public static class PartInquiryBeanListBean {

        private String id;
        private String regionPartNames;
        /**
         * Requested quantity for this part, 0 when absent.
         */
        private int amount;
        private String inquiryId;
        private String inquiryCode;
        private String vin;
        private String oem;
        private String standardName;

        private String partImg;
        private double referencePrice;

        /**
         * partImg, imagePrePath and image are three separate strings. Nothing here joins
         * imagePrePath and image, so any combined path has to be built by the caller.
         */
        private String imagePrePath;
        private String image;
        private String remark;

        /**
         * This quoted is a String, while the header's quoted is an int, so comparing the two needs
         * a conversion first.
         */
        private String quoted;
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRegionPartNames() {
            return regionPartNames;
        }

        public void setRegionPartNames(String regionPartNames) {
            this.regionPartNames = regionPartNames;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public String getInquiryCode() {
            return inquiryCode;
        }

        public void setInquiryCode(String inquiryCode) {
            this.inquiryCode = inquiryCode;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getOem() {
            return oem;
        }

        public void setOem(String oem) {
            this.oem = oem;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
        }

        public String getPartImg() {
            return partImg;
        }

        public void setPartImg(String partImg) {
            this.partImg = partImg;
        }

        public String getQuoted() {
            return quoted;
        }

        public void setQuoted(String quoted) {
            this.quoted = quoted;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getImagePrePath() {
            return imagePrePath;
        }

        public void setImagePrePath(String imagePrePath) {
            this.imagePrePath = imagePrePath;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Header of one quote against the enquiry. It pairs organizationId and organization with
     * inquiryOrganizationId and inquiryOrganization, and repeats the enquiry's inquiryId and
     * inquiryCode next to its own quoteCode.
     */
    public static class QuoteMasterBeanListBean {

        private String id;
        private String inquiryId;
        private String inquiryCode;
        private String quoteCode;
        private String organizationId;
        private String organization;
        private String inquiryOrganizationId;
        private String inquiryOrganization;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public void setInquiryId(String inquiryId) {
            this.inquiryId = inquiryId;
        }

        public String getInquiryCode() {
            return inquiryCode;
        }

        public void setInquiryCode(String inquiryCode) {
            this.inquiryCode = inquiryCode;
        }

        public String getQuoteCode() {
            return quoteCode;
        }

        public void setQuoteCode(String quoteCode) {
            this.quoteCode = quoteCode;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getInquiryOrganizationId() {
            return inquiryOrganizationId;
        }

        public void setInquiryOrganizationId(String inquiryOrganizationId) {
            this.inquiryOrganizationId = inquiryOrganizationId;
        }

        public String getInquiryOrganization() {
            return inquiryOrganization;
        }

        public void setInquiryOrganization(String inquiryOrganization) {
            this.inquiryOrganization = inquiryOrganization;
        }
    }
}
