/*
 * Posts an order review and fetches an existing review for an order. post() and request() each
 * keep their own Disposable, so reading a review does not cancel a submission that is still
 * pending. Results are delivered to the caller's consumers on the Android main thread after
 * network work on the IO scheduler.
 */
package com.cyradex.autoparts.model;

import com.google.gson.JsonObject;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.order.CommentBean;
import com.cyradex.autoparts.network.NetWork;
import com.cyradex.autoparts.utils.other.RequestBodyFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommentModel {
    private Disposable mDisposable;
    private Disposable mDisposable2;

    public void post(long orderId, String quality, int qualityGrade, int logisticsGrade, int afterSaleGrade, Consumer<BaseBean> onSuccess, Consumer<Throwable> onError) {
        unsubscribe();
        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("orderId", orderId);
        // The three grades are sent as JSON strings rather than numbers, e.g. qualityGrade 5
        // becomes "5". The quality text goes under the "description" key, and orderId stays
        // numeric.
        jsonBody.addProperty("accessoriesQualityGrade", qualityGrade + "");
        jsonBody.addProperty("logisticsServiceGrade", logisticsGrade + "");
        jsonBody.addProperty("afterSaleGrade", afterSaleGrade + "");
        jsonBody.addProperty("description", quality);
        Logger.e("星星：" + jsonBody.toString());

        // The body is logged before it is sent, so each submission can be traced in the log
        // output.
        mDisposable = NetWork.getCommentApi().post(RequestBodyFactory.create(jsonBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void request(long orderId, Consumer<BaseBean<CommentBean>> onSuccess, Consumer<Throwable> onError) {
        unsubscribe2();
        // Here orderId is turned into a decimal string for the API call, unlike post(), which
        // sends it as a JSON number.
        mDisposable2 = NetWork.getCommentApi().request(orderId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public void unsubscribe2() {
        if (mDisposable2 != null && !mDisposable2.isDisposed()) {
            mDisposable2.dispose();
        }
    }
}
