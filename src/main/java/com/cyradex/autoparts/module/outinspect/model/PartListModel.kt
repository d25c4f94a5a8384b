/*
 * Fetches the full part-and-category list on the RxJava io scheduler and delivers the result to
 * the caller's consumers on the Android main thread. Only one request is tracked at a time, in a
 * single shared Disposable.
 */
package com.cyradex.autoparts.module.outinspect.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.network.NetWork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PartListModel {

    var disposable: Disposable? = null

    fun getPartList(successConsumer: Consumer<BaseBean<List<AllPartAndCategoryBean>>>, throwableConsumer: Consumer<Throwable>) {
        // Any earlier request is cancelled first, so its consumers no longer receive a late
        // result.
        unsubscribe()
        disposable = NetWork.getOutInspectApi().getAllPartAndCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, throwableConsumer)
    }

    /**
     * Callers can use this on teardown; it does nothing before the first request.
     */
    fun unsubscribe() {
        disposable?.dispose()
    }

}
