package com.cyradex.autoparts.beans.enquirybill;

import java.util.List;

/**
 * One shop's quote for an inquiry: the shop, whether it is collected, and its quoted lines.
 */
public class EnquiryBillDetailsBean {
    private String organization;
    private String organizationId;
    private boolean collect;
    private List<QuoteSlaveDOListBean> quoteSlaveBeanList;

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public List<QuoteSlaveDOListBean> getQuoteSlaveBeanList() {
        return quoteSlaveBeanList;
    }
}
