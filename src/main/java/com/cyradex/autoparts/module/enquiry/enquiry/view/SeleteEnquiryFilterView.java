/*
 * Callbacks a supplier and enquiry filter screen receives, paired as success and failure for each
 * request: loading suppliers, auto-matching, starting an enquiry, the usual-supplier check, saving
 * a CaoGao, posting an image enquiry, fetching a Qiniu token, loading enquiry details and checking
 * up an enquiry. Only some successes carry data; every failure takes no arguments.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.me.SupplierBean;

import java.util.ArrayList;

public interface SeleteEnquiryFilterView extends BaseMvpView {

    void requestSupplierSuccess(ArrayList<SupplierBean> mSelectSupplierBean);

    void requestSupplierFail();

    void getAutoMatchEnquirySuccess(AutoMatchEnquiryBean bean);

    void getAutoMatchEnquiryFail();

    void startEnquirySuccess();

    void startEnquiryFail();

    /**
     * Both flags come from a single response, so the implementer decides visibility from the pair
     * rather than from one value.
     */
    void requestIsShowUsuallySupplierSuccess(boolean isLocked, boolean isSearchNone);

    void requestIsShowUsuallySupplierFail();

    void saveEnquiryCaoGaoSuccess();

    void saveEnquiryCaoGaoFail();

    void postImgEnquirySuccess();

    void postImgEnquiryFail();

    /**
     * The token arrives as a plain string, and the implementer holds it for whatever upload
     * follows.
     */
    void requestQiniuSuccess(String token);

    void requestQiniuFail();

    void getEnquiryDetailSuccess(EnquiryDetailBean detailBean);

    void getEnquiryDetailFail();

    void checkUpEnquirySuccess();

    void checkUpEnquiryFail();
}
