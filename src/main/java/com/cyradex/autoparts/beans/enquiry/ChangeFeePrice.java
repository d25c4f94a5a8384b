/*
 * Describes a quote result mapped by Gson, as the SerializedName annotation shows. The top level
 * holds totals, ratios and remarks, fixedPartVOS lists parts, and each part lists its quote
 * entries. Extending ChangeFeePriceItemBean makes it report item type 1, below the type 0 headers.
 */
package com.cyradex.autoparts.beans.enquiry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeFeePrice extends ChangeFeePriceItemBean {
    public int brandQuoted;
    public int originalQuoted;
    public int quoted;
    public int brandLimitRatio;
    public int originalFactoryLimitRatio;
    /**
     * These initializers act as defaults because Gson builds each object through its implicit
     * no-argument constructor, so a key missing from the JSON leaves the value shown.
     */
    public double brandPriceTotal = 0;
    public double originPriceTotal = 0;
    public int totalCount = 0;
    public String quality;
    public String orgName;
    public int carPartsQuoted;
    public int carPartsLimitRatio;
    public double carPartsPriceTotal = 0;
    public String quoteDate;
    public String remark = "";

    public List<FixedPartVOSBean> fixedPartVOS;

    public static class FixedPartVOSBean {

        public int count = 0;
        public String oem;
        public String standardName;
        public List<PartQuoteBaseDTOSBean> partQuoteBaseDTOS;

        public static class PartQuoteBaseDTOSBean {
            public int ratioMax = 0;
            public int ratioMin = 0;
            public int storeLimitRatio;
            public String id;
            /**
             * price and referencePrice have no setters and are read only through getPrice, so they
             * are filled by reflection.
             */
            private double referencePrice = 0;
            private double price = 0.0;
            public double storePrice = 0;
            public int quality;
            public String originPlace;
            /**
             * Defaults to -1 rather than 0, so a missing value stays distinct from a real 0.
             */
            public double managePrice = -1;
            public String remark;
            public String partBrandName;
            /**
             * Maps the JSON key fixedQuotePrice. Double.MIN_VALUE is the smallest positive double,
             * not the most negative, so a test like feePrice > 0 treats the default as set; only
             * an exact comparison with Double.MIN_VALUE detects it.
             */
            @SerializedName("fixedQuotePrice")
            public double feePrice = Double.MIN_VALUE;

            // Falls back to the reference price when no price is set
            public double getPrice() {
                // A stored 0 counts as unset: price 0 with referencePrice 35.5 returns 35.5, and
                // price 40 returns 40. A price of 0 is returned only when referencePrice is also
                // 0.
                return price == 0 ? referencePrice : price;
            }
        }
    }
}
