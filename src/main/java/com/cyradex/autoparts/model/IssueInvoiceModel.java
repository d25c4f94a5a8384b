/*
 * Reads and saves invoice details. request loads the current InvoiceBean, and update packs sixteen
 * string fields into an InvoiceRequestBean and posts it as the body. The two calls use separate
 * slots, so a reload does not cancel a save. Each call runs on the io scheduler and reports on the
 * main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.InvoiceBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.InvoiceRequestBean;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IssueInvoiceModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    /**
     * Loads invoice details with no parameters on slot 1.
     */
    public void request( Consumer<BaseBean<InvoiceBean>> success,
                        Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getIssueInvoiceApi().request().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * The sixteen strings are forwarded to the InvoiceRequestBean constructor in the order they
     * are declared. Two swapped arguments at a call site would still compile but would land in the
     * wrong fields.
     */
    public void update(String contactEmail, String contactPerson, String contactPhone, String invoiceContent, String invoiceType,
                         String receivingEmail, String buyerAddress, String buyerBank, String buyerBankAccount, String buyerCompanyName,
                         String buyerPhone, String buyerTaxNumber, String invoiceId, String buyerQqOrVxNumber, String invoiceTitle,
                         String recipient, Consumer<BaseBean> success, Consumer<Throwable> error) {
        // Disposes only a pending update and leaves a running request() untouched.
        unsubscribe2();
        mDisposable2 = NetWork.getIssueInvoiceApi().update(RequestBodyFactory.create(new InvoiceRequestBean(contactEmail,
                contactPerson, contactPhone, invoiceContent, invoiceType, receivingEmail, buyerAddress, buyerBank, buyerBankAccount,
                buyerCompanyName, buyerPhone, buyerTaxNumber, invoiceId, buyerQqOrVxNumber, invoiceTitle, recipient))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed())
            mDisposable2.dispose();
    }
}
