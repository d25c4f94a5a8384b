/*
 * Holds one page of automatically matched suppliers as records plus the total page count, with
 * toString output listing every field.
 */
package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

/**
 * One page of the suppliers matched automatically for an inquiry.
 */
public class AutoMatchEnquiryBean {
    /**
     * No setter or constructor here assigns these, so records stays null and pages 0 unless they
     * are filled some other way.
     */
    private List<RecordsBean> records;
    private int pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getPages() {
        return pages;
    }

    @Override
    public String toString() {
        return "AutoMatchEnquiryBean{records=" + records + ", pages=" + pages + '}';
    }

    /**
     * One matched supplier, given by id and name.
     */
    public static class RecordsBean {
        private String reactiveId;
        private String reactiveName;

        public String getReactiveId() {
            return reactiveId;
        }

        public String getReactiveName() {
            return reactiveName;
        }

        @Override
        public String toString() {
            return "RecordsBean{reactiveId='" + reactiveId + "', reactiveName='" + reactiveName + "'}";
        }
    }
}
