/*
 * Wraps the enquiry-detail network calls for one screen. Each public request method disposes the
 * previous subscription held in its own Disposable slot, starts the matching NetWork API call on
 * the io scheduler, and delivers the result or error to the caller's Consumers on the Android main
 * thread. Each slot belongs to one method, with two exceptions: getEnquiryDetailById and
 * getEnquiryDetailRSById share mDisposable4, and getConfig and getBitPriceConfig share
 * mDisposable13, so calling either method of a pair cancels a pending call of the other. Each
 * unsubscribe method covers only one slot, so an owner tearing down must call every one it used.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailRSBean;
import com.cyradex.autoparts.beans.enquirybill.RemarkBean;
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean;
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.ClaimVerifyRequestBean;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EnquiryDetailsModel {
    /**
     * Slot for request(). The numbered fields below each hold the newest subscription of one or
     * two request methods, and each stays null until its method is first called.
     */
    private Disposable mDisposable;

    private Disposable mDisposable2;

    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;
    private Disposable mDisposable6;
    private Disposable mDisposable7;
    private Disposable mDisposable8;
    private Disposable mDisposable9;
    private Disposable mDisposable10;
    private Disposable mDisposable11;
    private Disposable mDisposable12;
    private Disposable mDisposable13;

    /**
     * Loads the bill details for one enquiry. The id is sent as an inquiryId field of a request
     * body built by RequestBodyFactory, not as a plain argument.
     */
    public void request(long inquiryId, Consumer<BaseBean<List<EnquiryBillDetailsBean>>> success,
                        Consumer<Throwable> error) {
        // Disposing the previous subscription first means that of two quick calls, only the second
        // can reach the callbacks.
        unsubscribe();
        // The network work runs on the io scheduler and the callbacks run on the main thread, so
        // success and error may update views directly.
        mDisposable = NetWork.getEnquiryDetailsApi().getEnquirys(RequestBodyFactory.create("inquiryId", inquiryId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * The null check covers a call made before any request was started, and the isDisposed check
     * skips a slot that is already cancelled.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    /**
     * Adds the supplier through the add-supplier API. stopCollectShop does the reverse but uses a
     * separate slot, so starting one does not cancel the other.
     */
    public void collectShop(String supplierId, Consumer<BaseBean> success,
                            Consumer<Throwable> error) {
        unsubscribe2();
        mDisposable2 = NetWork.getAddSupplierApi().addSupplier(supplierId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Shares slot 4 with getEnquiryDetailRSById. Calling either one disposes a still-pending
     * request of the other, so only the latest of the two delivers a result.
     */
    public void getEnquiryDetailById(String id, Consumer<BaseBean<EnquiryDetailBean>> success,
                                     Consumer<Throwable> error) {
        unsubscribe4();
        mDisposable4 = NetWork.getEnquiryDetailsApi().getEnquiryDetailById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * RS variant of the detail load. It returns an EnquiryDetailRSBean and reuses slot 4, so it
     * cancels a pending getEnquiryDetailById call.
     */
    public void getEnquiryDetailRSById(String id, Consumer<BaseBean<EnquiryDetailRSBean>> success,
                                       Consumer<Throwable> error) {
        unsubscribe4();
        mDisposable4 = NetWork.getEnquiryDetailsApi().getEnquiryDetailRSById(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Fetches the management fee for the given id into a ManagementFee, using its own slot 12.
     */
    public void getManageFeeById(String id, Consumer<BaseBean<ManagementFee>> success,
                                 Consumer<Throwable> error) {
        unsubscribe12();
        mDisposable12 = NetWork.getEnquiryDetailsApi().getManageFee(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * The whole ClaimVerifyRequestBean becomes the request body, and the success consumer receives
     * a Boolean wrapped in BaseBean.
     */
    public void requestClaimVerify(ClaimVerifyRequestBean claimVerifyRequestBean, Consumer<BaseBean<Boolean>> success,
                                   Consumer<Throwable> error) {
        unsubscribe5();
        mDisposable5 = NetWork.getEnquiryDetailsApi().requestClaimVerify(RequestBodyFactory.create(claimVerifyRequestBean)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed())
            mDisposable2.dispose();
    }

    /**
     * Removes the supplier through the supplier-management API's delete call, the reverse of
     * collectShop, using slot 3.
     */
    public void stopCollectShop(String supplierId, Consumer<BaseBean> success,
                                Consumer<Throwable> error) {
        unsubscribe3();
        mDisposable3 = NetWork.getSupplierManaementApi().delete(supplierId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * Unlike request(), this passes the inquiryId string to RequestBodyFactory on its own with no
     * field name, and the call goes to the supplier-management API.
     */
    public void preCheckInsInquiry(String inquiryId, Consumer<BaseBean> success,
                                   Consumer<Throwable> error) {
        unsubscribe6();
        mDisposable6 = NetWork.getSupplierManaementApi().preCheckInsInquiry(RequestBodyFactory.create(inquiryId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Takes no argument. getShareInfoRS calls the RS endpoint from slot 11, so the two share
     * requests can run at the same time.
     */
    public void getShareInfo(Consumer<BaseBean<ShareInfoBean>> success,
                             Consumer<Throwable> error) {
        unsubscribe7();
        mDisposable7 = NetWork.getSupplierManaementApi().getShareInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void getShareInfoRS(Consumer<BaseBean<ShareInfoBean>> success,
                               Consumer<Throwable> error) {
        unsubscribe11();
        mDisposable11 = NetWork.getSupplierManaementApi().getShareInfoRS().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Sends the whole list of enquiry ids as one request body, so several enquiries go in a single
     * call on slot 8.
     */
    public void postReturnQuoteInfo(List<String> inquiryIds, Consumer<BaseBean<Boolean>> success,
                                    Consumer<Throwable> error) {
        unsubscribe8();
        mDisposable8 = NetWork.getEnquiryDetailsApi().postReturnQuoteInfo(RequestBodyFactory.create(inquiryIds)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Passes inquiryId and isPass straight to the API as strings, with no request body, on slot 9.
     */
    public void postAfreshCheckInsInquiry(String inquiryId, String isPass, Consumer<BaseBean<Boolean>> success,
                                          Consumer<Throwable> error) {
        unsubscribe9();
        mDisposable9 = NetWork.getEnquiryDetailsApi().postAfreshCheckInsInquiry(inquiryId, isPass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Fetches the remark list for one enquiry on slot 10.
     */
    public void getRemarkBeanList(String inquiryId, Consumer<BaseBean<List<RemarkBean>>> success,
                                  Consumer<Throwable> error) {
        unsubscribe10();
        mDisposable10 = NetWork.getEnquiryDetailsApi().getRemarkBeanList(inquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Sends inquiryId to the enquirys API's getBitPriceConfig endpoint. It shares slot 13 with the
     * method below, so either call cancels a pending one of the other.
     */
    public void getConfig(String inquiryId, Consumer<BaseBean<InsOrgConfig>> success,
                          Consumer<Throwable> error) {
        unsubscribe13();
        mDisposable13 = NetWork.getEnquirysApi().getBitPriceConfig(inquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Takes no id and calls the enquirys API's getConfig endpoint, sharing slot 13 with the method
     * above.
     */
    public void getBitPriceConfig(Consumer<BaseBean<InsOrgConfig>> success,
                          Consumer<Throwable> error) {
        unsubscribe13();
        mDisposable13 = NetWork.getEnquirysApi().getConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Each numbered unsubscribe method below makes the same null and isDisposed check as
     * unsubscribe(), but only for its own slot.
     */
    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed())
            mDisposable3.dispose();
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed())
            mDisposable4.dispose();
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed())
            mDisposable5.dispose();
    }

    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed())
            mDisposable6.dispose();
    }

    public void unsubscribe7() {
        if (mDisposable7 != null && !mDisposable7.isDisposed())
            mDisposable7.dispose();
    }

    public void unsubscribe8() {
        if (mDisposable8 != null && !mDisposable8.isDisposed())
            mDisposable8.dispose();
    }

    public void unsubscribe9() {
        if (mDisposable9 != null && !mDisposable9.isDisposed())
            mDisposable9.dispose();
    }

    public void unsubscribe10() {
        if (mDisposable10 != null && !mDisposable10.isDisposed())
            mDisposable10.dispose();
    }

    public void unsubscribe11() {
        if (mDisposable11 != null && !mDisposable11.isDisposed())
            mDisposable11.dispose();
    }

    public void unsubscribe12() {
        if (mDisposable12 != null && !mDisposable12.isDisposed())
            mDisposable12.dispose();
    }

    public void unsubscribe13() {
        if (mDisposable13 != null && !mDisposable13.isDisposed())
            mDisposable13.dispose();
    }
}
