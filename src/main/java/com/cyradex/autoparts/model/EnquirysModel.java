/*
 * Wraps three enquiry-list calls: listing by step, deleting by id and loading the InsOrgConfig.
 * Each call is kept in its own Disposable slot, so a repeat call disposes only its own previous
 * request. Requests run on the io scheduler and results arrive on the main thread through the
 * caller's Consumers.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EnquirysModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;

    /**
     * The step string is passed unchanged to getList. A new call cancels a pending listing but not
     * a delete or a config load.
     */
    public void getEnquirys(String step, Consumer<BaseBean> success,
                            Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getEnquirysApi().getList(step).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Deleting uses slot 2, so a later getEnquirys call that refreshes the list does not cancel
     * it.
     */
    public void delete(int inquiryId, Consumer<BaseBean> success,
                            Consumer<Throwable> error) {
        unsubscribe2();
        mDisposable2 = NetWork.getEnquirysApi().delete(inquiryId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Loads the InsOrgConfig with no arguments on slot 3.
     */
    public void getConfig(Consumer<BaseBean<InsOrgConfig>> success,
                       Consumer<Throwable> error) {
        unsubscribe3();
        mDisposable3 = NetWork.getEnquirysApi().getConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Each unsubscribe method cancels only its own slot, so an owner that goes away must call all
     * three.
     */
    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed())
            mDisposable2.dispose();
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed())
            mDisposable3.dispose();
    }
}
