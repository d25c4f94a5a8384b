/*
 * Read-only holder of one supplier's stock offers: the outer bean names the supplier, and each
 * nested StockInfoBean describes one offer.
 */
package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

/**
 * A supplier's stock for the quoted part: the supplier and each stocked offer.
 */
public class QuoteDetailsBean {
    private String orgName;
    private List<StockInfoBean> stockInfo;

    public String getOrgName() {
        return orgName;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller that changes it changes this
     * bean.
     */
    public List<StockInfoBean> getStockInfo() {
        return stockInfo;
    }

    public static class StockInfoBean {
        private String id;
        private String carBrandName;
        private String qualityName;
        private String partBrandName;
        /**
         * The sale price is kept as text, so callers must parse it before any arithmetic.
         */
        private String salePrice;

        public String getId() {
            return id;
        }

        public String getCarBrandName() {
            return carBrandName;
        }

        public String getQualityName() {
            return qualityName;
        }

        public String getPartBrandName() {
            return partBrandName;
        }

        public String getSalePrice() {
            return salePrice;
        }
    }
}
