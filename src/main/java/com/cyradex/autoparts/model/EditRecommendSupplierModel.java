/*
 * Saves the recommended supplier data by posting a JSON string that the caller has already built.
 * There is a single Disposable, so a new save cancels any earlier save that is still pending.
 */
package com.cyradex.autoparts.model;

import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.network.NetWork;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditRecommendSupplierModel {
    private Disposable mDisposable;

    public void save(String json, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        Logger.e("格式： " + json);

        // The string is not parsed or checked here; it is wrapped as-is under the
        // "application/json" media type, so the caller must pass well-formed JSON.
        mDisposable = NetWork.getEditRecommendSupplierApi().save(
                RequestBody.create(MediaType.parse("application/json"), json)
        )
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
