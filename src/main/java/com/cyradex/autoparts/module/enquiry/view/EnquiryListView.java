/*
 * Defines the callbacks for the enquiry list screen: a presenter delivers one page of
 * EnquiryBillBean records or a failure, and switches the swipe-refresh indicator on or off.
 */
package com.cyradex.autoparts.module.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;

/**
 * @Desc 询价列表View
 */
public interface EnquiryListView extends BaseMvpView {

    void requestSuccess(BasePageBean<EnquiryBillBean> data);

    void requestFail();
    void changeSwipe(boolean refresh);
}
