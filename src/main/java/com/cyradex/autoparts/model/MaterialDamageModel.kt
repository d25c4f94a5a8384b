/*
 * Sends a MaterialDamage as a request body to the damage API, calling publishDamage when isPublish
 * is true and publishTempDamage when it is false. The call runs on the io scheduler, and the
 * BaseBean result or error goes to the caller's consumers on the Android main thread. One
 * Disposable covers both endpoints, so a single instance cannot have a publish and a temp call
 * pending at the same time.
 */
package com.cyradex.autoparts.model

import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.module.materialdamage.data.MaterialDamage
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MaterialDamageModel {

    var disposable: Disposable? = null

    fun publishMaterialDamage(
        isPublish:Boolean,
        damage: MaterialDamage,
        successConsumer: Consumer<BaseBean<Boolean>>,
        throwableConsumer: Consumer<Throwable>
    ){
        unsubscribe()
        if(isPublish) {
            disposable = NetWork.getDamageApi().publishDamage(RequestBodyFactory.create(damage)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
        else{
            disposable = NetWork.getDamageApi().publishTempDamage(RequestBodyFactory.create(damage)).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(successConsumer, throwableConsumer)
        }
    }

    fun unsubscribe() {
        disposable?.dispose()
    }
}
