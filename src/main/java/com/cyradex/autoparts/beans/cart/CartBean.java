/*
 * Holds a shopping cart's contents for one organization. The outer object carries the organization
 * id and name plus a list of line entries. Each nested entry carries one part with its quantity,
 * price, vehicle data, consigner address, carrier and invoice fields. Every member is a plain
 * getter or setter with no checks, so values are stored and returned exactly as given. The nested
 * entry type is also the payload that OutTimeGoodsSection wraps.
 */
package com.cyradex.autoparts.beans.cart;

import java.util.List;

public class CartBean {

    /**
     * Kept as a String here while each entry's organizationId is a long, so matching an entry to
     * its group needs a conversion, e.g. parsing "12" to 12L before comparing.
     */
    private String organizationId;
    private String organizationName;
    /**
     * Null until setCartBeanList is called. The setter keeps the caller's list reference and the
     * getter hands back that same list, so changes made through either side are seen by both.
     */
    private List<CartBeanListBean> cartBeanList;


    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public List<CartBeanListBean> getCartBeanList() {
        return cartBeanList;
    }

    public void setCartBeanList(List<CartBeanListBean> cartBeanList) {
        this.cartBeanList = cartBeanList;
    }

    /**
     * One cart line. Its numeric fields are primitives, so a value that was never set reads as 0
     * rather than null, and an unset id cannot be told apart from an id of 0.
     */
    public static class CartBeanListBean {
        private long id;
        private long organizationId;
        private String organizationName;
        private long accessoriesId;
        /**
         * Quantity of the part on this line; no code here keeps it above zero or ties it to
         * subtotal.
         */
        private int accessoriesCount;
        private String vinCode;
        private String accessoriesOem;
        private String standardName;
        /**
         * Price is held as a double while subtotal below is an int, and nothing in this class
         * computes one from the other. With accessoriesCount 3 and referencePrice 12.5, subtotal
         * stays 0 until a caller sets it.
         */
        private double referencePrice;
        private String partImg;
        private String brand;

        /**
         * Placed above its field, which is declared further down; Java lets a method body use a
         * field declared later in the class, so this order has no effect.
         */
        public String getBrandOriginPlace() {
            return brandOriginPlace;
        }

        public void setBrandOriginPlace(String brandOriginPlace) {
            this.brandOriginPlace = brandOriginPlace;
        }

        /**
         * Not included in toString, so log output built from toString never shows this value.
         */
        private String brandOriginPlace;
        private String model;
        private String maker;
        private String produceYear;
        private int subtotal;
        /**
         * Consigner location is stored as paired ids and names for province, city and area. The
         * class keeps no link within a pair, so setting an id does not update its name and the
         * caller must set both.
         */
        private long consignerProvinceId;
        private String consignerProvinceName;
        private String consignerCityName;
        /**
         * The city id comes after its name, unlike province and area; toString follows declaration
         * order, so the printed order differs here too.
         */
        private long consignerCityId;
        private long consignerAreaId;
        private String consignerAreaName;
        private String consignerAddress;
        private String consignerMobile;
        private String consignerName;
        private long consignerId;
        /**
         * Carrier fields are free-form strings with no format check here.
         */
        private String carrierCompany;
        private String carrierNum;
        /**
         * An int flag rather than a boolean. This class accepts any int, so the meaning of each
         * value is decided by the code that sets and reads it.
         */
        private int isInvoice;
        private String invoiceTitle;
        private int invoiceType;
        /**
         * Like invoiceType, an int with no range check here.
         */
        private int repertoryType;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(long organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public long getAccessoriesId() {
            return accessoriesId;
        }

        public void setAccessoriesId(long accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        public int getAccessoriesCount() {
            return accessoriesCount;
        }

        public void setAccessoriesCount(int accessoriesCount) {
            this.accessoriesCount = accessoriesCount;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }

        public String getAccessoriesOem() {
            return accessoriesOem;
        }

        public void setAccessoriesOem(String accessoriesOem) {
            this.accessoriesOem = accessoriesOem;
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

        public String getMaker() {
            return maker;
        }

        public void setMaker(String maker) {
            this.maker = maker;
        }

        public String getProduceYear() {
            return produceYear;
        }

        public void setProduceYear(String produceYear) {
            this.produceYear = produceYear;
        }

        public int getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(int subtotal) {
            this.subtotal = subtotal;
        }

        public long getConsignerProvinceId() {
            return consignerProvinceId;
        }

        public void setConsignerProvinceId(long consignerProvinceId) {
            this.consignerProvinceId = consignerProvinceId;
        }

        public String getConsignerProvinceName() {
            return consignerProvinceName;
        }

        public void setConsignerProvinceName(String consignerProvinceName) {
            this.consignerProvinceName = consignerProvinceName;
        }

        public String getConsignerCityName() {
            return consignerCityName;
        }

        public void setConsignerCityName(String consignerCityName) {
            this.consignerCityName = consignerCityName;
        }

        public long getConsignerCityId() {
            return consignerCityId;
        }

        public void setConsignerCityId(long consignerCityId) {
            this.consignerCityId = consignerCityId;
        }

        public long getConsignerAreaId() {
            return consignerAreaId;
        }

        public void setConsignerAreaId(long consignerAreaId) {
            this.consignerAreaId = consignerAreaId;
        }

        public String getConsignerAreaName() {
            return consignerAreaName;
        }

        public void setConsignerAreaName(String consignerAreaName) {
            this.consignerAreaName = consignerAreaName;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(String consignerName) {
            this.consignerName = consignerName;
        }

        public long getConsignerId() {
            return consignerId;
        }

        public void setConsignerId(long consignerId) {
            this.consignerId = consignerId;
        }

        public String getCarrierCompany() {
            return carrierCompany;
        }

        public void setCarrierCompany(String carrierCompany) {
            this.carrierCompany = carrierCompany;
        }

        public String getCarrierNum() {
            return carrierNum;
        }

        public void setCarrierNum(String carrierNum) {
            this.carrierNum = carrierNum;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getRepertoryType() {
            return repertoryType;
        }

        public void setRepertoryType(int repertoryType) {
            this.repertoryType = repertoryType;
        }

        /**
         * Prints the fields in declaration order except brandOriginPlace. String fields are
         * wrapped in single quotes, so an unset vinCode prints as vinCode='null', while numbers
         * print bare, so an unset id prints as id=0. A new field appears here only if it is
         * appended by hand.
         */
        @Override
        public String toString() {
            return "CartBeanListBean{" +
                    "id=" + id +
                    ", organizationId=" + organizationId +
                    ", organizationName='" + organizationName + '\'' +
                    ", accessoriesId=" + accessoriesId +
                    ", accessoriesCount=" + accessoriesCount +
                    ", vinCode='" + vinCode + '\'' +
                    ", accessoriesOem='" + accessoriesOem + '\'' +
                    ", standardName='" + standardName + '\'' +
                    ", referencePrice=" + referencePrice +
                    ", partImg='" + partImg + '\'' +
                    ", brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", maker='" + maker + '\'' +
                    ", produceYear='" + produceYear + '\'' +
                    ", subtotal=" + subtotal +
                    ", consignerProvinceId=" + consignerProvinceId +
                    ", consignerProvinceName='" + consignerProvinceName + '\'' +
                    ", consignerCityName='" + consignerCityName + '\'' +
                    ", consignerCityId=" + consignerCityId +
                    ", consignerAreaId=" + consignerAreaId +
                    ", consignerAreaName='" + consignerAreaName + '\'' +
                    ", consignerAddress='" + consignerAddress + '\'' +
                    ", consignerMobile='" + consignerMobile + '\'' +
                    ", consignerName='" + consignerName + '\'' +
                    ", consignerId=" + consignerId +
                    ", carrierCompany='" + carrierCompany + '\'' +
                    ", carrierNum='" + carrierNum + '\'' +
                    ", isInvoice=" + isInvoice +
                    ", invoiceTitle='" + invoiceTitle + '\'' +
                    ", invoiceType=" + invoiceType +
                    ", repertoryType=" + repertoryType +
                    '}';
        }
    }

}
