/*
 * Holds the data for a claim verification request: an inquiry id, optional fee and storage-type
 * strings, four int totals and a list of per-item DetailParamsBean entries. Callers build it with
 * one of the overloaded constructors, or with the no-arg constructor plus setters, and read it
 * back through getters and toString. Any field the chosen constructor does not take keeps its
 * default: null for the strings and the list, 0 for the int totals. The overload picked therefore
 * decides which values are present.
 */
package com.cyradex.autoparts.requestbean;

import java.util.List;

/**
 * Instances are mutable and unchecked: every setter stores its argument as given, and nothing
 * compares the four totals with the items in detailParams.
 */
public class ClaimVerifyRequestBean {


    /**
     * 附加管理量
     */
    private String additionalManagementFee;
    /**
     * 子请求ID
     */
    private  String inquiryId;
    /**
     *子请求item
     */
    private List<DetailParamsBean> detailParams;

    /**
     * 是否使用暂存
     */
    private String temporaryStorageType;

    /**
     * 子请求零件折损
     */
    private int wipeDerogationPriceAll;
    /**
     * 附加管理量零件折损
     */
    private int extraManageWipeDerogationAll;
    /**
     * 子请求金额折损
     */
    private int partCheckPriceWipeDerogationAll;
    /**
     * 管理量折损
     */
    private int partManageWipeDerogationAll;

    /**
     * Each string is wrapped in single quotes, so a null one prints as 'null'. The list prints
     * through its own toString, which for standard List implementations calls
     * DetailParamsBean.toString on each element. A null list prints as null.
     */
    @Override
    public String toString() {
        return "ClaimVerifyRequestBean{" +
                "additionalManagementFee='" + additionalManagementFee + '\'' +
                ", inquiryId='" + inquiryId + '\'' +
                ", temporaryStorageType='" + temporaryStorageType + '\'' +
                ", detailParams=" + detailParams +
                ", wipeDerogationPriceAll=" + wipeDerogationPriceAll +
                ", extraManageWipeDerogationAll=" + extraManageWipeDerogationAll +
                ", partCheckPriceWipeDerogationAll=" + partCheckPriceWipeDerogationAll +
                ", partManageWipeDerogationAll=" + partManageWipeDerogationAll +
                '}';
    }

    /**
     * Leaves every reference field null and every int total 0 until setters fill them.
     */
    public ClaimVerifyRequestBean() {
    }

    /**
     * Sets only the id and the item list; the fee and storage-type strings stay null and the
     * totals stay 0. The list is stored by reference, so later changes the caller makes to it show
     * up here.
     */
    public ClaimVerifyRequestBean(String inquiryId, List<DetailParamsBean> detailParams) {
        this.inquiryId = inquiryId;
        this.detailParams = detailParams;


    }

    /**
     * Takes fee, storage type, then inquiry id, while the eight-argument constructor takes fee,
     * inquiry id, then storage type. All three are Strings, so a swapped call still compiles and
     * silently fills the wrong fields.
     */
    public ClaimVerifyRequestBean(String additionalManagementFee, String temporaryStorageType, String inquiryId, List<DetailParamsBean> detailParams) {
        this.additionalManagementFee = additionalManagementFee;
        this.temporaryStorageType = temporaryStorageType;
        this.inquiryId = inquiryId;
        this.detailParams = detailParams;
    }

    /**
     * Same as the four-argument overload except that temporaryStorageType stays null.
     */
    public ClaimVerifyRequestBean(String additionalManagementFee, String inquiryId, List<DetailParamsBean> detailParams) {
        this.additionalManagementFee = additionalManagementFee;
        this.inquiryId = inquiryId;
        this.detailParams = detailParams;
    }

    /**
     * The only constructor that sets the four int totals. For example, (fee, id, type, list, 0, 0,
     * 0, 0) gives the same state as the four-argument constructor called with (fee, type, id,
     * list).
     */
    public ClaimVerifyRequestBean(String additionalManagementFee, String inquiryId, String temporaryStorageType, List<DetailParamsBean> detailParams, int wipeDerogationPriceAll, int extraManageWipeDerogationAll, int partCheckPriceWipeDerogationAll, int partManageWipeDerogationAll) {
        this.additionalManagementFee = additionalManagementFee;
        this.inquiryId = inquiryId;
        this.temporaryStorageType = temporaryStorageType;
        this.detailParams = detailParams;
        this.wipeDerogationPriceAll = wipeDerogationPriceAll;
        this.extraManageWipeDerogationAll = extraManageWipeDerogationAll;
        this.partCheckPriceWipeDerogationAll = partCheckPriceWipeDerogationAll;
        this.partManageWipeDerogationAll = partManageWipeDerogationAll;
    }

    public String getAdditionalManagementFee() {
        return additionalManagementFee;
    }

    public void setAdditionalManagementFee(String additionalManagementFee) {
        this.additionalManagementFee = additionalManagementFee;
    }

    public String getTemporaryStorageType() {
        return temporaryStorageType;
    }

    public void setTemporaryStorageType(String temporaryStorageType) {
        this.temporaryStorageType = temporaryStorageType;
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

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this request.
     * It is null unless a constructor or setDetailParams supplied one.
     */
    public List<DetailParamsBean> getDetailParams() {
        return detailParams;
    }

    public void setDetailParams(List<DetailParamsBean> detailParams) {
        this.detailParams = detailParams;
    }

    /**
     * Static nested, so it is created without an outer instance. There is no no-arg constructor,
     * and every constructor needs at least id and price.
     */
    public static class DetailParamsBean{
        /**
         * 子请求id
         */
        private String id;

        /**
         * 价格
         */
        private String price;

        /**
         * Amounts are held as strings, so no parsing or range check happens here. Each stays null
         * unless a constructor or setter assigns it.
         */
        private String managePrice;
        private String fixedLossPrice;
        private String fixedLossManagePrice;

        private String sourceId;

        private int count;
        private int partCheckPriceWipeDerogation;
        private int partManageWipeDerogation;


        /**
         * Uses the same quoting as the outer toString, so a null price prints as 'null'.
         */
        @Override
        public String toString() {
            return "DetailParamsBean{" +
                    "id='" + id + '\'' +
                    ", price='" + price + '\'' +
                    ", managePrice='" + managePrice + '\'' +
                    ", fixedLossPrice='" + fixedLossPrice + '\'' +
                    ", fixedLossManagePrice='" + fixedLossManagePrice + '\'' +
                    ", sourceId='" + sourceId + '\'' +
                    ", count=" + count +
                    ", partCheckPriceWipeDerogation=" + partCheckPriceWipeDerogation +
                    ", partManageWipeDerogation=" + partManageWipeDerogation +
                    '}';
        }

        /**
         * Leaves managePrice, both fixed-loss prices and sourceId null, and the three ints 0.
         */
        public DetailParamsBean(String id, String price) {
            this.id = id;
            this.price = price;
        }

        public DetailParamsBean(String id, String price, String managePrice) {
            this.id = id;
            this.price = price;
            this.managePrice = managePrice;
        }

        /**
         * Takes fixedLossPrice before fixedLossManagePrice and assigns them in the other order.
         * Each field still receives its matching parameter.
         */
        public DetailParamsBean(String id, String price, String managePrice, String fixedLossPrice, String fixedLossManagePrice) {
            this.id = id;
            this.price = price;
            this.managePrice = managePrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.fixedLossPrice = fixedLossPrice;

        }

        /**
         * Sets every field, including sourceId, count and both per-item derogation ints.
         */
        public DetailParamsBean(String id, String price, String managePrice, String fixedLossPrice, String fixedLossManagePrice, String sourceId, int count, int partCheckPriceWipeDerogation, int partManageWipeDerogation) {
            this.id = id;
            this.price = price;
            this.managePrice = managePrice;
            this.fixedLossPrice = fixedLossPrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.sourceId = sourceId;
            this.count = count;
            this.partCheckPriceWipeDerogation = partCheckPriceWipeDerogation;
            this.partManageWipeDerogation = partManageWipeDerogation;
        }




        /**
         * Is 0 unless the nine-argument constructor or setCount supplied a value.
         */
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

        public String getFixedLossManagePrice() {
            return fixedLossManagePrice;
        }

        public void setFixedLossManagePrice(String fixedLossManagePrice) {
            this.fixedLossManagePrice = fixedLossManagePrice;
        }

        public String getFixedLossPrice() {
            return fixedLossPrice;
        }

        public void setFixedLossPrice(String fixedLossPrice) {
            this.fixedLossPrice = fixedLossPrice;
        }

        public String getManagePrice() {
            return managePrice;
        }

        public void setManagePrice(String managePrice) {
            this.managePrice = managePrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        /**
         * The price is kept exactly as written, for example "12.50", with no parsing, rounding or
         * check that it is numeric.
         */
        public void setPrice(String price) {
            this.price = price;
        }
    }

}
