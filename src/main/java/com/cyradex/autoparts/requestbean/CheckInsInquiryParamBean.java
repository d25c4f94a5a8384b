/*
 * Carries an inquiry id, an optional temporary storage type, two lists of per-item price entries
 * and four int totals. The nested static classes CheckInsDetailParam and UnSelectedDetailParams
 * each hold an item id, price strings and two int derogation values, and CheckInsDetailParam adds
 * sourceId and count. Fields are set only through constructors or setters, and nothing is computed
 * or validated, so unset Strings stay null and unset ints stay 0. The toString methods chain: the
 * outer one prints each list through its elements' own toString.
 */
package com.cyradex.autoparts.requestbean;

import java.util.List;

public class CheckInsInquiryParamBean {

    /**
     * Three of the four aggregate totals. No constructor takes them, so they stay 0 until their
     * setters are called.
     */
    private int extraManageWipeDerogationAll;
    private int partCheckPriceWipeDerogationAll;
    private int partManageWipeDerogationAll;
    /**
     * Builds a one-line dump of every outer field. String fields are wrapped in single quotes, so
     * a null shows as 'null', while the lists print through their own toString. For standard JDK
     * lists that means each element's toString inside brackets, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "CheckInsInquiryParamBean{" +
                "inquiryId='" + inquiryId + '\'' +
                ", temporaryStorageType='" + temporaryStorageType + '\'' +
                ", detailParams=" + detailParams +
                ", unSelectedDetailParams=" + unSelectedDetailParams +
                ", wipeDerogationPriceAll=" + wipeDerogationPriceAll +
                ", extraManageWipeDerogationAll=" + extraManageWipeDerogationAll +
                ", partCheckPriceWipeDerogationAll=" + partCheckPriceWipeDerogationAll +
                ", partManageWipeDerogationAll=" + partManageWipeDerogationAll +
                '}';
    }
    /**
     * Null unless it was set through the four-argument constructor or the setter below.
     */
    public String getTemporaryStorageType() {
        return temporaryStorageType;
    }

    public void setTemporaryStorageType(String temporaryStorageType) {
        this.temporaryStorageType = temporaryStorageType;
    }
    /**
     * Set by both argument constructors or by setInquiryId; the no-arg constructor leaves it null.
     */
    private String inquiryId;
    private String temporaryStorageType;
    /**
     * Entries for selected items. The list passed in is stored by reference, not copied, so later
     * changes the caller makes to it show up here and in toString.
     */
    private List<CheckInsDetailParam> detailParams;

    /**
     * Returns the same list instance that was stored, so a caller can change its contents in
     * place.
     */
    public List<UnSelectedDetailParams> getUnSelectedDetailParams() {
        return unSelectedDetailParams;
    }

    public void setUnSelectedDetailParams(List<UnSelectedDetailParams> unSelectedDetailParams) {
        this.unSelectedDetailParams = unSelectedDetailParams;
    }

    /**
     * Entries for items not selected, held by reference in the same way as detailParams.
     */
    private List<UnSelectedDetailParams> unSelectedDetailParams;

    /**
     * Fourth aggregate total; like the three declared at the top, only its setter moves it from
     * the default 0.
     */
    private int wipeDerogationPriceAll;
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
     * Leaves every reference field null and every int 0, so all values have to come from the
     * setters.
     */
    public CheckInsInquiryParamBean() {
    }

    /**
     * Sets the id and both lists; temporaryStorageType stays null and the four totals stay 0.
     */
    public CheckInsInquiryParamBean(String inquiryId, List<CheckInsDetailParam> detailParams,
                                    List<UnSelectedDetailParams> unSelectedDetailParams) {
        this.inquiryId = inquiryId;
        this.detailParams = detailParams;
        this.unSelectedDetailParams = unSelectedDetailParams;
    }

    /**
     * Same as the three-argument form plus temporaryStorageType; the totals still need their
     * setters.
     */
    public CheckInsInquiryParamBean(String inquiryId, String temporaryStorageType, List<CheckInsDetailParam> detailParams,
                                    List<UnSelectedDetailParams> unSelectedDetailParams) {
        this.inquiryId = inquiryId;
        this.temporaryStorageType = temporaryStorageType;
        this.detailParams = detailParams;
        this.unSelectedDetailParams = unSelectedDetailParams;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public List<CheckInsDetailParam> getDetailParams() {
        return detailParams;
    }

    public void setDetailParams(List<CheckInsDetailParam> detailParams) {
        this.detailParams = detailParams;
    }

    /**
     * Per-item entry whose prices are kept as Strings and passed on without parsing, while the two
     * derogation values are ints. It is static, so it is built without an outer
     * CheckInsInquiryParamBean instance.
     */
    public static class UnSelectedDetailParams {
        private String id;
        private String fixedLossPrice;
        private String fixedLossManagePrice;

        /**
         * Uses the same quoting scheme as the outer toString. It prints no sourceId or count
         * because this entry type has neither.
         */
        @Override
        public String toString() {
            return "UnSelectedDetailParams{" +
                    "id='" + id + '\'' +
                    ", fixedLossPrice='" + fixedLossPrice + '\'' +
                    ", fixedLossManagePrice='" + fixedLossManagePrice + '\'' +
                    ", fixedLossQuoteRemark='" + fixedLossQuoteRemark + '\'' +
                    ", partCheckPriceWipeDerogation=" + partCheckPriceWipeDerogation +
                    ", partManageWipeDerogation=" + partManageWipeDerogation +
                    '}';
        }

        /**
         * Declared after toString, but these are still fields of each instance, and toString reads
         * them at call time.
         */
        private String fixedLossQuoteRemark;
        private int partCheckPriceWipeDerogation;
        private int partManageWipeDerogation;

        /**
         * Minimal form: the manage price and remark stay null and both derogations stay 0.
         */
        public UnSelectedDetailParams(String id, String fixedLossPrice) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
        }

        /**
         * Adds the manage price and remark; both derogations stay 0 until their setters or the
         * six-argument form set them.
         */
        public UnSelectedDetailParams(String id, String fixedLossPrice, String fixedLossManagePrice, String fixedLossQuoteRemark) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
        }

        /**
         * The only constructor here that sets all six fields, derogations included.
         */
        public UnSelectedDetailParams(String id, String fixedLossPrice, String fixedLossManagePrice,
                                      String fixedLossQuoteRemark, int partCheckPriceWipeDerogation, int partManageWipeDerogation) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
            this.partCheckPriceWipeDerogation = partCheckPriceWipeDerogation;
            this.partManageWipeDerogation = partManageWipeDerogation;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFixedLossPrice() {
            return fixedLossPrice;
        }

        public void setFixedLossPrice(String fixedLossPrice) {
            this.fixedLossPrice = fixedLossPrice;
        }

        public String getFixedLossQuoteRemark() {
            return fixedLossQuoteRemark;
        }

        public void setFixedLossQuoteRemark(String fixedLossQuoteRemark) {
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
        }
    }

    /**
     * Per-item entry with the same price and derogation fields as UnSelectedDetailParams, plus
     * sourceId and count. sourceId has no accessor, so only the eight-argument constructor sets it
     * and only toString shows it.
     */
    public static class CheckInsDetailParam {
        private String id;
        private String fixedLossPrice;
        private String fixedLossManagePrice;
        private String fixedLossQuoteRemark;
        private String sourceId;
        private int count;

        /**
         * For new CheckInsDetailParam("7", "12.5") this returns CheckInsDetailParam{id='7',
         * fixedLossPrice='12.5', fixedLossManagePrice='null', fixedLossQuoteRemark='null',
         * sourceId='null', count=0, partCheckPriceWipeDerogation=0, partManageWipeDerogation=0}. A
         * quoted 'null' can mean either a null field or the literal text null.
         */
        @Override
        public String toString() {
            return "CheckInsDetailParam{" +
                    "id='" + id + '\'' +
                    ", fixedLossPrice='" + fixedLossPrice + '\'' +
                    ", fixedLossManagePrice='" + fixedLossManagePrice + '\'' +
                    ", fixedLossQuoteRemark='" + fixedLossQuoteRemark + '\'' +
                    ", sourceId='" + sourceId + '\'' +
                    ", count=" + count +
                    ", partCheckPriceWipeDerogation=" + partCheckPriceWipeDerogation +
                    ", partManageWipeDerogation=" + partManageWipeDerogation +
                    '}';
        }

        private int partCheckPriceWipeDerogation;
        private int partManageWipeDerogation;

        /**
         * count stays 0 here and in the four-argument form; only the full constructor or setCount
         * changes it.
         */
        public CheckInsDetailParam(String id, String fixedLossPrice) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
        }

        /**
         * Adds the manage price and remark; sourceId stays null, and count and both derogations
         * stay 0.
         */
        public CheckInsDetailParam(String id, String fixedLossPrice, String fixedLossManagePrice, String fixedLossQuoteRemark) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
        }

        /**
         * Sets every field, and is the only way to give sourceId a value.
         */
        public CheckInsDetailParam(String id, String fixedLossPrice, String fixedLossManagePrice, String fixedLossQuoteRemark, String sourceId, int count, int partCheckPriceWipeDerogation,
                                   int partManageWipeDerogation) {
            this.id = id;
            this.fixedLossPrice = fixedLossPrice;
            this.fixedLossManagePrice = fixedLossManagePrice;
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
            this.sourceId = sourceId;
            this.count = count;
            this.partCheckPriceWipeDerogation = partCheckPriceWipeDerogation;
            this.partManageWipeDerogation = partManageWipeDerogation;
        }

        /**
         * Returns 0 when count was never set, since the two shorter constructors leave it unset.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getFixedLossQuoteRemark() {
            return fixedLossQuoteRemark;
        }

        public void setFixedLossQuoteRemark(String fixedLossQuoteRemark) {
            this.fixedLossQuoteRemark = fixedLossQuoteRemark;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFixedLossPrice() {
            return fixedLossPrice;
        }

        public void setFixedLossPrice(String fixedLossPrice) {
            this.fixedLossPrice = fixedLossPrice;
        }
    }


}
