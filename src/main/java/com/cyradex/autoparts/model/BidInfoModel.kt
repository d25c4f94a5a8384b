/*
 * Sends bid-opening requests through NetWork.getBidOpenApi(), running each on the RxJava io
 * scheduler and delivering its BaseBean result or error to the caller's consumers on the Android
 * main thread. Fetching bid info and submitting a manual bid each keep their own Disposable slot.
 * A new call cancels only the earlier request of the same kind, and unsubscribe or unsubscribe1
 * lets the owner cancel either one.
 */
package com.cyradex.autoparts.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.repair.data.BidInfo
import com.cyradex.autoparts.module.repair.data.BidOpenPart
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BidInfoModel {

    /**
     * Holds the current bid-info request and is replaced on every requestBidInfo call.
     */
    var disposable: Disposable? = null
    /**
     * Holds the current manual-bid request, kept apart from disposable so that fetching info never
     * cancels a pending submit.
     */
    var disposable1: Disposable? = null

    fun requestBidInfo(
        changeSupplier: Int = 0,
         id:String,
        partId: String ,successConsumer: Consumer<BaseBean<BidInfo>>, throwableConsumer: Consumer<Throwable>){
        unsubscribe()
        // Supplier-change modes 1 and 2 use a dedicated endpoint
        changeSupplier.takeIf { it == 1 || it == 2 }?.let {
            disposable = NetWork.getBidOpenApi().getBidOpenInfoForChangeSupplier(id,partId).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        } ?: run {
            // Any other changeSupplier value, such as the default 0, ends up here. Only id is
            // sent, and partId goes unused.
            disposable = NetWork.getBidOpenApi().getBidOpenInfo(
               id
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
    }

    fun manualBid(
        changeSupplier: Int = 0,
        bidInfo:BidOpenPart,successConsumer: Consumer<BaseBean<Boolean>>, throwableConsumer: Consumer<Throwable>){
        unsubscribe1()
        changeSupplier.takeIf { it == 1 || it == 2 }?.let {
            disposable1 = NetWork.getBidOpenApi().manualBidForSupplier(RequestBodyFactory.create(bidInfo)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        } ?: run {
            disposable1 = NetWork.getBidOpenApi().manualBid(RequestBodyFactory.create(bidInfo)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
    }

    fun unsubscribe() {
        disposable?.dispose()
    }

    fun unsubscribe1(){
        disposable1?.dispose()
    }
}
