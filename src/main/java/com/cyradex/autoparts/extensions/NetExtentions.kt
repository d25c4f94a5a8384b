/*
 * Adds thread switching to RxJava streams: work is subscribed on the io scheduler, optionally
 * delayed, and results are delivered on the Android main thread. The lifecycle overloads also wrap
 * the stream with AutoDispose, so the subscription ends with a LifecycleOwner or Lifecycle. A
 * reified Retrofit.create removes the Class argument.
 */
package com.cyradex.autoparts.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyradex.autoparts.third.autoDisposable.archcomponents.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

fun <T> Single<T>.async(timeDelay: Long = 0L): Single<T> {
    // delay moves emissions onto RxJava's computation scheduler, so observeOn must come after it
    // for results to land on the main thread.
    return this.subscribeOn(Schedulers.io())
        .delay(timeDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.async(timeDelay: Long = 0L): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .delay(timeDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.async(lifecycleOwner: LifecycleOwner, untilEvent: Lifecycle.Event? = null, timeDelay: Long = 0L): ObservableSubscribeProxy<T> {
    return this.subscribeOn(Schedulers.io())
        .delay(timeDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread()).run {
            // With no untilEvent, the disposal point is left to the provider's one-argument from.
            // Otherwise the stream is disposed when that event arrives. Callers subscribe through
            // the returned proxy.
            if (untilEvent == null) {
                this.`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            } else {
                this.`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lifecycleOwner, untilEvent)))
            }
        }
}

fun <T> Observable<T>.async(lifecycle: Lifecycle, untilEvent: Lifecycle.Event? = null, timeDelay: Long = 0L): ObservableSubscribeProxy<T> {
    return this.subscribeOn(Schedulers.io())
        .delay(timeDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread()).run {
            if (untilEvent == null) {
                this.`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lifecycle)))
            } else {
                this.`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(lifecycle, untilEvent)))
            }
        }
}

inline fun <reified T> Retrofit.create(): T {
    return this.create(T::class.java)
}
