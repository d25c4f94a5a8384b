/*
 * Gathers the requests behind building and sending an enquiry: searching suppliers and
 * auto-matched enquiries; checking, saving, submitting and image-posting an enquiry; loading an
 * existing enquiry; fetching an upload token; and asking whether frequent suppliers should be
 * shown. These calls span four API groups from NetWork. Every request owns one of nine Disposable
 * fields and begins by disposing that field's pending subscription. A repeat call therefore
 * replaces the earlier one, while calls of other kinds keep running. All run on the io scheduler
 * with callbacks on the Android main thread.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.AutoMatchEnquiryBean;
import com.cyradex.autoparts.beans.enquiry.IsShowUsuallySupplier;
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.beans.me.SupplierBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectQnquiryFilterModel {
    /**
     * This is the slot for request(). Each numbered field belongs to the method whose unsubscribe
     * number matches it, e.g. mDisposable7 to checkUpEnquiry and mDisposable9 to postImgEnquiry.
     */
    private Disposable mDisposable;
    private Disposable mDisposable2;//获取询价单详情
    private Disposable mDisposable3;
    private Disposable mDisposable4;
    private Disposable mDisposable5;
    private Disposable mDisposable6;//是否显示常用供应商
    private Disposable mDisposable7;
    private Disposable mDisposable8;
    private Disposable mDisposable9;

    /**
     * Supplier search by brand and keyword through the supplier-management API, the same endpoint
     * SupplierManagementModel calls with two empty strings.
     */
    public void request(String brandName, String searchKey, Consumer<BaseBean<ArrayList<SupplierBean>>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getSupplierManaementApi().request(brandName, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * isCommercial only picks the endpoint. Both branches share mDisposable3, so a commercial
     * submission cancels a pending ordinary one, and the other way round. The data string is
     * handed to RequestBodyFactory as is.
     */
    public void startEnquiry(String data, boolean isCommercial, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe3();
        mDisposable3 = isCommercial ?
                NetWork.getSelectEnquiryFilterApi().startEnquiryCommercial(RequestBodyFactory.create(data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError)
                :
                NetWork.getSelectEnquiryFilterApi().startEnquiry(RequestBodyFactory.create(data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * Makes the same endpoint choice as startEnquiry, but for saving, and uses its own slot
     * mDisposable8. A save in flight therefore survives a submit, and vice versa.
     */
    public void saveEnquiry(String data, boolean isCommercial, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe8();
        mDisposable8 = isCommercial ?
                NetWork.getSelectEnquiryFilterApi().saveEnquiryCommercial(RequestBodyFactory.create(data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError)
                :
                NetWork.getSelectEnquiryFilterApi().saveEnquiry(RequestBodyFactory.create(data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
    }

    /**
     * Runs on slot 7, independent of save and submit, so a check can still be pending while a
     * submission starts.
     */
    public void checkUpEnquiry(String text, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe7();
        mDisposable7 = NetWork.getSelectEnquiryFilterApi().checkUpEnquiry(RequestBodyFactory.create(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void postImgEnquiry(String data, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe9();
        mDisposable9 = NetWork.getSelectEnquiryFilterApi().postImgEnquiry(RequestBodyFactory.create(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Loads an enquiry by id from the enquiry-details API rather than the filter API.
     */
    public void getEnquiryDetailById(String id, Consumer<BaseBean<EnquiryDetailBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        mDisposable2 = NetWork.getEnquiryDetailsApi().getEnquiryDetailById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Paged search: currentPage, searchKey and brandName are passed straight to the API, and a new
     * page request drops one still loading.
     */
    public void getAutoMatchEnquiry(int currentPage, String searchKey, String brandName, Consumer<BaseBean<AutoMatchEnquiryBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe4();
        mDisposable4 = NetWork.getSupplierManaementApi().getAutoMatchEnquiry(currentPage, searchKey, brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getQiniuToken(Consumer<BaseBean<QiniuTokenBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe5();
        // The literal 1 is passed to getQiniuToken as is, and the token arrives as a
        // QiniuTokenBean on the main thread.
        mDisposable5 = NetWork.getCheckContentApi().getQiniuToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Each unsubscribe method disposes only its own slot and does nothing when the slot is null or
     * already disposed. The class has no method that clears all nine, so a caller tearing down
     * must call every one it used.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void getIsShowUsuallySupplier(Consumer<BaseBean<IsShowUsuallySupplier>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe6();
        mDisposable6 = NetWork.getSelectEnquiryFilterApi().isShowUsuallySupplier()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe6() {
        if (mDisposable6 != null && !mDisposable6.isDisposed()) {
            mDisposable6.dispose();
        }
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed()) {
            mDisposable3.dispose();
        }
    }

    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed()) {
            mDisposable4.dispose();
        }
    }

    public void unsubscribe5() {
        if (mDisposable5 != null && !mDisposable5.isDisposed()) {
            mDisposable5.dispose();
        }
    }

    public void unsubscribe7() {
        if (mDisposable7 != null && !mDisposable7.isDisposed()) {
            mDisposable7.dispose();
        }
    }

    public void unsubscribe8() {
        if (mDisposable8 != null && !mDisposable8.isDisposed()) {
            mDisposable8.dispose();
        }
    }

    public void unsubscribe9() {
        if (mDisposable9 != null && !mDisposable9.isDisposed()) {
            mDisposable9.dispose();
        }
    }
}
