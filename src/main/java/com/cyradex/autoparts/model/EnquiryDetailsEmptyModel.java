/*
 * Fetches the empty-state details of one enquiry by its id, on the IO scheduler, delivering on the
 * main thread. A single Disposable means a newer request cancels an older one that is still
 * pending.
 */
package com.cyradex.autoparts.model;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.enquirybill.EnquiryBillDetailsEmptyBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EnquiryDetailsEmptyModel {
    private Disposable mDisposable;

    public void request(long inquiryId, Consumer<BaseBean<EnquiryBillDetailsEmptyBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        // The key "inquiryId" and the numeric id are handed to RequestBodyFactory's key-value
        // overload instead of a prebuilt JsonObject.
        mDisposable = NetWork.getEnquiryDetailsApi().getEnquirysEmpty(RequestBodyFactory.create("inquiryId",inquiryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
