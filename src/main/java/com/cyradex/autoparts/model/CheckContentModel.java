/*
 * Manages three independent requests: fetching the current check content, posting a
 * business-license value, and fetching a Qiniu upload token. Each one runs on the RxJava IO
 * scheduler and reports to the caller's consumers on the Android main thread. Each has its own
 * Disposable and its own unsubscribe method. Repeating a call cancels only the earlier call of the
 * same kind, so posting content leaves a token request that is still running untouched.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.me.QiniuTokenBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.requestbean.CheckContentRequestBean;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CheckContentModel {

    private Disposable mDisposable;
    private Disposable mDisposable2;
    private Disposable mDisposable3;

    /**
     * Takes no arguments; the response data is typed as CheckContentRequestBean.
     */
    public void request(Consumer<BaseBean<CheckContentRequestBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        mDisposable = NetWork.getCheckContentApi().request()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Sends a one-property body; e.g. "abc" gives {"businessLicense":"abc"}, and a null value is
     * passed to Gson as it stands.
     */
    public void postContent(String businessLicense, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("businessLicense", businessLicense);
        mDisposable2 = NetWork.getCheckContentApi().postContent(RequestBodyFactory.create(jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void getQiniuToken(Consumer<BaseBean<QiniuTokenBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe3();
        // The argument 4 is fixed in code, so every token request this model makes sends that same
        // value.
        mDisposable3 = NetWork.getCheckContentApi().getQiniuToken(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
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
}
