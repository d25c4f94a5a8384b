/*
 * Callbacks for loading and saving invoice data, plus a switch that enables or disables the action
 * button.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.view;

import com.cyradex.autoparts.app.view.BaseMvpView;
import com.cyradex.autoparts.beans.me.InvoiceBean;

public interface IssueInvoiceView extends BaseMvpView {
    void requestSuccess(InvoiceBean invoiceBean);

    void requestFail();

    void saveSuccess();

    void saveFail();

    void changeBtnAble(boolean isAble);
}
