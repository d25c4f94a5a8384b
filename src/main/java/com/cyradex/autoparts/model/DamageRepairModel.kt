/*
 * Sends a DamageRpair as a request body to the damage API's publishDamageRepair. The call runs on
 * the io scheduler, and the BaseBean result or error is handed to the caller's consumers on the
 * Android main thread. One Disposable tracks the call in flight.
 */
package com.cyradex.autoparts.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.materialdamage.data.DamageRpair
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DamageRepairModel {

    var disposable: Disposable? = null

    fun publishDamageRepair(
        isPublish:Boolean,
        damage: DamageRpair,successConsumer: Consumer<BaseBean<Boolean>>,
        throwableConsumer: Consumer<Throwable>
    ){
        // Cancels any earlier submit so that the consumers fire only for the latest one.
        unsubscribe()
        if(isPublish) {
            disposable = NetWork.getDamageApi().publishDamageRepair(RequestBodyFactory.create(damage)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
        else{
            disposable = NetWork.getDamageApi().publishDamageRepair(RequestBodyFactory.create(damage)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
    }

    /**
     * The owner can call this to drop a pending submit, and the field keeps the disposed handle.
     */
    fun unsubscribe() {
        disposable?.dispose()
    }
}
