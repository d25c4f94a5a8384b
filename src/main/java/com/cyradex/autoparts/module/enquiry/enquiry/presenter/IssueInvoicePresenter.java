/*
 * Loads invoice details into an IssueInvoiceView and saves edited invoice fields, both through
 * IssueInvoiceModel. request passes the InvoiceBean from a successful response to the view.
 * saveInfo disables the view's button and starts a dialog while the update runs, and both of its
 * consumers turn the button back on and stop the dialog. Every consumer checks getMvpView() for
 * null before touching the view. onDestroyPersenter calls the model's unsubscribe and unsubscribe2
 * before the base cleanup.
 */
package com.cyradex.autoparts.module.enquiry.enquiry.presenter;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.model.IssueInvoiceModel;
import com.cyradex.autoparts.module.enquiry.enquiry.view.IssueInvoiceView;

import io.reactivex.functions.Consumer;

public class IssueInvoicePresenter extends BaseMvpPresenter<IssueInvoiceView>{

    private final IssueInvoiceModel mIssueInvoiceModel;

    public IssueInvoicePresenter() {
        this.mIssueInvoiceModel = new IssueInvoiceModel();
    }

    /**
     * No loading dialog is shown here. A failure code in the response reaches the view twice:
     * first as onRequestFail with the code and message, then as requestFail.
     */
    public void request() {
        mIssueInvoiceModel.request(new Consumer<BaseBean<InvoiceBean>>() {
            @Override
            public void accept(final BaseBean<InvoiceBean> rspBean) {
                if (getMvpView() != null) {
                    if (rspBean.isSuccess()) {
                        getMvpView().requestSuccess(rspBean.getData());
                    } else {
                        getMvpView().onRequestFail(rspBean.getCode(), rspBean.getMessage());
                        getMvpView().requestFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) {
                // A thrown error is logged and reported to the view through requestFail.
                Logger.e("get invoice error: " + throwable.getMessage());
                if (getMvpView() != null) {
                    getMvpView().requestFail();
                }
            }
        });
    }

    /**
     * All sixteen strings are forwarded to the model's update in the order they are declared, and
     * the presenter neither checks nor changes them.
     */
    public void saveInfo(String invoiceId,String bank,String bankAccount,String corporationName,String corporationPhone,String createTime,String fax,String invoiceRaiser,
                         String propertyKeyword,String supplierAddress,String taxNumber,String telNumber,String title,String titleAddress,String v,String versionNumber){
        if(getMvpView() != null){
            // The button goes off before the request and back on in both consumers, so it stays
            // off while the update is pending and a view is attached.
            getMvpView().changeBtnAble(false);
        }
        // Uses the base class's startWithDialogLoading with an empty string and closes it with
        // stopDialogLoading, instead of the view's showDialogLoading and hideDialogLoading that
        // request would use.
        startWithDialogLoading("");
        mIssueInvoiceModel.update(invoiceId, bank, bankAccount, corporationName, corporationPhone, createTime, fax,
                invoiceRaiser, propertyKeyword ,supplierAddress ,taxNumber ,telNumber ,title ,titleAddress ,v ,versionNumber, new Consumer<BaseBean>() {
                    @Override
                    public void accept(final BaseBean baseBean) {
                        if (getMvpView() != null) {
                            getMvpView().changeBtnAble(true);
                            stopDialogLoading();
                            if (baseBean.isSuccess()) {
                                getMvpView().saveSuccess();
                            } else {
                                getMvpView().saveFail();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A thrown error turns the button back on and closes the dialog but calls
                    // neither saveSuccess nor saveFail, so the only sign the view gets is the
                    // button coming back.
                    @Override
                    public void accept(final Throwable throwable) {
                        if (getMvpView() != null) {
                            getMvpView().changeBtnAble(true);
                            stopDialogLoading();
                        }
                        Logger.e("save invoice error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void onDestroyPersenter() {
        mIssueInvoiceModel.unsubscribe();
        mIssueInvoiceModel.unsubscribe2();
        super.onDestroyPersenter();
    }
}
