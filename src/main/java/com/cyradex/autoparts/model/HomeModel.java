/*
 * Loads the home screen data: the record list, a message check, the logo and a short list of
 * enquiries, each from a different NetWork API. Every method disposes its own previous
 * subscription before subscribing, runs the call on the io scheduler and hands the result to the
 * caller's Consumers on the main thread. Because each load has its own slot, the four can run side
 * by side without cancelling one another.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.BasePageBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillBean;
import com.cyradex.autoparts.beans.enquirybill.RecordsBean;
import com.cyradex.autoparts.beans.home.CheckoutMessageBean;
import com.cyradex.autoparts.beans.home.LogoBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeModel {
    /**
     * Slots 1 to 4 belong to request, checkoutMessage, getHomeLogo and getHomeNewEnquiry in that
     * order, and each is null until its method first runs.
     */
    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;
    private Disposable mDisposable4;

    /**
     * Fetches the records list from the home API with no arguments.
     */
    public void request(Consumer<BaseBean<List<RecordsBean>>> success,
                        Consumer<Throwable> error) {
        unsubscribe();
        mDisposable = NetWork.getHomeApi().getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }


    /**
     * Calls the message API's checkoutMessage and delivers a CheckoutMessageBean on slot 2.
     */
    public void checkoutMessage(Consumer<BaseBean<CheckoutMessageBean>> success,
                                Consumer<Throwable> error) {
        unsubscribe2();
        mDisposable2 = NetWork.getMessageApi().checkoutMessage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * Loads the LogoBean from its own logo API on slot 3.
     */
    public void getHomeLogo(Consumer<BaseBean<LogoBean>> success,
                            Consumer<Throwable> error) {
        unsubscribe3();
        mDisposable3 = NetWork.getHomeLogoApi().getLogo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed())
            mDisposable2.dispose();
    }

    public void unsubscribe3() {
        if (mDisposable3 != null && !mDisposable3.isDisposed())
            mDisposable3.dispose();
    }

    /**
     * unsubscribe4 cancels getHomeNewEnquiry, which is declared after it in the file.
     */
    public void unsubscribe4() {
        if (mDisposable4 != null && !mDisposable4.isDisposed())
            mDisposable4.dispose();
    }

    /**
     * Reuses the enquiry-list API with the fixed arguments 1 and 3 and a body whose inquiryStatus
     * is -1, instead of taking these values from the caller.
     */
    public void getHomeNewEnquiry(Consumer<BaseBean<BasePageBean<EnquiryBillBean>>> success,
                                  Consumer<Throwable> error) {
        unsubscribe4();
        mDisposable4 = NetWork.getEnquiryListApi().getEnquiryList(1, 3, RequestBodyFactory.create("inquiryStatus", -1)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }
}
