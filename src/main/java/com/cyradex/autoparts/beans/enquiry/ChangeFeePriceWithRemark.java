/*
 * Wraps a list of ChangeFeePrice quotes together with two remark strings, all null unless set.
 */
package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

public class ChangeFeePriceWithRemark {
    public String checkEmpRemark;
    public String fixedLossEmpRemark;
    public List<ChangeFeePrice> fixedQuoteInfos;
}
