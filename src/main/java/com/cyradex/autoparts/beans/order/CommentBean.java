/*
 * Holds one order evaluation in a nested class: three grades kept as strings, an int isGrade and a
 * free-text description. The SerializedName annotation makes Gson use the JSON key remark for
 * description, while the other fields keep their own names.
 */
package com.cyradex.autoparts.beans.order;

import com.google.gson.annotations.SerializedName;

public class CommentBean {
    /**
     * Null until set or filled from parsed data, so callers of getOrderEvaluateBean must handle
     * null.
     */
    private OrderEvaluateBeanBean orderEvaluateBean;


    public OrderEvaluateBeanBean getOrderEvaluateBean() {
        return orderEvaluateBean;
    }

    public void setOrderEvaluateBean(OrderEvaluateBeanBean orderEvaluateBeanBean) {
        this.orderEvaluateBean = orderEvaluateBeanBean;
    }

    public static class OrderEvaluateBeanBean {
        private String accessoriesQualityGrade;
        private String logisticsServiceGrade;
        private String afterSaleGrade;
        /**
         * A plain int, so it defaults to 0 when never set, unlike the String grades, which default
         * to null.
         */
        private int isGrade ;
        /**
         * Gson reads and writes this field under the key remark, so renaming the field does not
         * change the JSON key.
         */
        @SerializedName("remark")
        private String description;

        public String getAccessoriesQualityGrade() {
            return accessoriesQualityGrade;
        }

        public void setAccessoriesQualityGrade(String accessoriesQualityGradeBean) {
            this.accessoriesQualityGrade = accessoriesQualityGradeBean;
        }

        public String getLogisticsServiceGrade() {
            return logisticsServiceGrade;
        }

        public void setLogisticsServiceGrade(String logisticsServiceGradeBean) {
            this.logisticsServiceGrade = logisticsServiceGradeBean;
        }

        public String getAfterSaleGrade() {
            return afterSaleGrade;
        }

        public void setAfterSaleGrade(String afterSaleGradeBean) {
            this.afterSaleGrade = afterSaleGradeBean;
        }

        public int getIsGrade() {
            return isGrade;
        }

        public void setIsGrade(int isGradeBean) {
            this.isGrade = isGradeBean;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
