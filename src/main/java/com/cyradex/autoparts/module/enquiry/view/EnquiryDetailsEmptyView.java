/*
 * Defines the callbacks a presenter uses to deliver one loaded EnquiryDetailBean, or a failure, to
 * the enquiry detail screen.
 */
package com.cyradex.autoparts.module.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;

/**
 * @Desc 询价单详情View
 */
public interface EnquiryDetailsEmptyView extends BaseMvpView {

    void requestSuccess(EnquiryDetailBean data);

    void requestFail();
}
