package com.cyradex.autoparts.third.autoDisposable.archcomponents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.CompletableSource
import io.reactivex.Observable

/**
 * AutoDispose scope of an androidx Lifecycle. By default a subscription is disposed at the event
 * that closes the one it was made in (create/destroy, start/stop, resume/pause); with untilEvent
 * it is disposed at that event.
 */
class AndroidLifecycleScopeProvider private constructor(
    private val lifecycle: Lifecycle,
    private val boundaryResolver: CorrespondingEventsFunction<Lifecycle.Event>
) : LifecycleScopeProvider<Lifecycle.Event> {

    /**
     * Emits the current event first, then every later event until disposed. The events the
     * Lifecycle replays to a newly added observer are not emitted again.
     */
    private val lifecycleEvents: Observable<Lifecycle.Event> = Observable.create { emitter ->
        emitter.onNext(peekLifecycle())
        var registered = false
        val observer = LifecycleEventObserver { _, event ->
            if (registered) {
                emitter.onNext(event)
            }
        }
        lifecycle.addObserver(observer)
        registered = true
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    }

    override fun lifecycle(): Observable<Lifecycle.Event> = lifecycleEvents

    override fun correspondingEvents(): CorrespondingEventsFunction<Lifecycle.Event> = boundaryResolver

    /**
     * The last event, read from the current state.
     */
    override fun peekLifecycle(): Lifecycle.Event = when (lifecycle.currentState) {
        Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
        Lifecycle.State.DESTROYED -> Lifecycle.Event.ON_DESTROY
    }

    override fun requestScope(): CompletableSource = LifecycleScopes.resolveScopeFromLifecycle(this)

    companion object {
        private val DEFAULT_CORRESPONDING_EVENTS = CorrespondingEventsFunction<Lifecycle.Event> { lastEvent ->
            when (lastEvent) {
                Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
                Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
                Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
                Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
                Lifecycle.Event.ON_STOP -> Lifecycle.Event.ON_DESTROY
                else -> throw LifecycleEndedException("Lifecycle has ended! Last event was $lastEvent")
            }
        }

        @JvmStatic
        fun from(owner: LifecycleOwner): AndroidLifecycleScopeProvider = from(owner.lifecycle)

        @JvmStatic
        fun from(owner: LifecycleOwner, untilEvent: Lifecycle.Event): AndroidLifecycleScopeProvider =
            from(owner.lifecycle, untilEvent)

        @JvmStatic
        fun from(lifecycle: Lifecycle): AndroidLifecycleScopeProvider =
            AndroidLifecycleScopeProvider(lifecycle, DEFAULT_CORRESPONDING_EVENTS)

        @JvmStatic
        fun from(lifecycle: Lifecycle, untilEvent: Lifecycle.Event): AndroidLifecycleScopeProvider =
            AndroidLifecycleScopeProvider(lifecycle, CorrespondingEventsFunction { untilEvent })
    }
}
