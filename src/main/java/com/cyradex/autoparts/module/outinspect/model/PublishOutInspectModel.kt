/*
 * Sends an out-inspection order to the server, either publishing or saving it, and loads an
 * order's detail and the full part-and-category list. Each kind of request keeps its own
 * Disposable, so a new call cancels only the previous request of that kind. Every request runs on
 * the io scheduler and reports to the supplied consumers on the Android main thread.
 */
package com.cyradex.autoparts.module.outinspect.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.beans.outinspect.OutInspectDetailBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PublishOutInspectModel {

    /**
     * Publish and save share this disposable, so starting either one cancels a pending request of
     * the other.
     */
    var disposable: Disposable? = null
    var detailDisposable: Disposable? = null
    var partListDisposable: Disposable? = null

    /**
     * jsonObject is the already-serialized request body. isPublish set to true selects the publish
     * endpoint, and false selects save. Both report the server's Long result through the same
     * consumers.
     */
    fun publishInspectOrder(isPublish: Boolean, jsonObject: String, successConsumer: Consumer<BaseBean<Long>>, throwableConsumer: Consumer<Throwable>) {
        disposable?.dispose()
        if (isPublish) {
            disposable = NetWork.getOutInspectApi().publishOutInspect(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(successConsumer, throwableConsumer)
        } else {
            disposable = NetWork.getOutInspectApi().saveOutInspect(RequestBodyFactory.create(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(successConsumer, throwableConsumer)
        }
    }

    fun getOutInspectDetail(id: String, successConsumer: Consumer<BaseBean<OutInspectDetailBean>>, throwableConsumer: Consumer<Throwable>) {
        detailDisposable?.dispose()
        // Uses detailDisposable, so loading a detail does not cancel a pending publish, save or
        // part-list request.
        detailDisposable = NetWork.getOutInspectApi().getOutInspectDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, throwableConsumer)
    }

    /**
     * Sends the same request as PartListModel.getPartList but tracks it separately, so it does not
     * cancel a publish, save or detail load.
     */
    fun getPartList(id: String, successConsumer: Consumer<BaseBean<List<AllPartAndCategoryBean>>>, throwableConsumer: Consumer<Throwable>) {
        partListDisposable?.dispose()
        partListDisposable = NetWork.getOutInspectApi().getAllPartAndCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, throwableConsumer)
    }

}
