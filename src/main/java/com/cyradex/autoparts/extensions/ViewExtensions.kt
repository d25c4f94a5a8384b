/*
 * Adds view helpers: click handlers that limit repeated taps through RxJava, an error display for
 * EditText, HTML text setting and a visible flag. Both click helpers turn the view's click
 * listener into an Observable whose emitter is stored on subscription. They throttle it and pass
 * it to subscribeWhileAttached, which keeps a subscription only while the view is in a window.
 * publishClick also uses the top-level lastClickViewId and dialog, which are shared across all
 * views.
 */
@file:JvmName("ViewExtensions")

package com.cyradex.autoparts.extensions

import android.app.ProgressDialog
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cyradex.autoparts.view.LoadingDialog

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 区分点击事件
 * 例如: 上次点击的是A视图 当前点击的是B视图
 * 上次点击B视图 当前点击的是A视图
 */
var lastClickViewId = -1

/**
 * windowToken is non-null only while attached, so an attached view subscribes at once; otherwise
 * the first attach does it.
 */
internal fun <T> Observable<T>.subscribeWhileAttached(view: View, onNext: (T) -> Unit) {
    var disposable: Disposable? = null
    if (view.windowToken != null) disposable = subscribe { onNext(it) }
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Disposing first means an attach without a prior detach never leaves two live
            // subscriptions.
            disposable?.dispose()
            disposable = subscribe { onNext(it) }
        }

        override fun onViewDetachedFromWindow(v: View) {
            disposable?.dispose()
            disposable = null
        }
    })
}

/**
 * throttleFirst runs eventFun on a click at once and drops the clicks that follow within the
 * interval.
 */
@JvmOverloads
fun View.singleClick(intervalDuration: Long = 500, unit: TimeUnit = TimeUnit.MILLISECONDS, eventFun: () -> Unit) {
    // 处理多次点击问题
    Observable.create(object : ObservableOnSubscribe<View> {
        // Each subscription replaces this, and the click listener emits through whichever emitter
        // was stored last.
        lateinit var mEmitter: ObservableEmitter<View>
        override fun subscribe(emitter: ObservableEmitter<View>) {
            mEmitter = emitter
        }

        init {
            this@singleClick.setOnClickListener {
                mEmitter.onNext(it)
            }
        }

    }).throttleFirst(intervalDuration, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWhileAttached(this) { _ -> eventFun() }
}

var dialog: ProgressDialog? = null

@JvmOverloads
fun View.publishClick(intervalDuration: Long = 2000, unit: TimeUnit = TimeUnit.MILLISECONDS, eventFun: (View) -> Unit) {
    // 处理多次点击问题
    Observable.create(object : ObservableOnSubscribe<View> {
        lateinit var mEmitter: ObservableEmitter<View>
        override fun subscribe(emitter: ObservableEmitter<View>) {
            mEmitter = emitter
        }

        init {
            this@publishClick.setOnClickListener {
                // The view is disabled for a fixed 2000 ms after each click, whatever
                // intervalDuration is.
                it.isEnabled = false
                Handler().postDelayed({
                    it.isEnabled = true
                }, 2000)
                //显示Dialog
                dialog = LoadingDialog.show(it.context, "", "请稍后")
                // A click is forwarded only if its id differs from the last clicked id or the view
                // has no id. Delivery resets lastClickViewId to -1, so a repeat tap on the same
                // view before delivery is dropped.
                if (lastClickViewId != it.id || it.id == View.NO_ID) {
                    mEmitter.onNext(it)
                }
                lastClickViewId = it.id
            }
        }

    }).throttleLast(intervalDuration, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWhileAttached(this) { view ->
                lastClickViewId = -1
                //关闭Dialog
                dialog?.dismiss()
                eventFun(view)
            }
}

@JvmOverloads
fun EditText.showError(msg: String, eventFun: () -> Unit = {}) {
    error = msg
    // Moves the cursor to the end of the text before focusing.
    setSelection(text.length)
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    // Replaces any focus listener already on the view; eventFun runs right away, not when focus is
    // lost.
    setOnFocusChangeListener { view, hasFocus ->
        //输入框失去焦点时清除错误提示
        if (!hasFocus) {
            error = null
        }
    }
    eventFun()
}

fun TextView.setHtml(content: String) {
    // The flags overload of fromHtml exists only from API 24 (N); older versions use the
    // one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
    } else {
        text = Html.fromHtml(content)
    }
}

/**
 * false maps to GONE, so hidden views take no layout space, and INVISIBLE reads as false.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // 如果值为true 则显示
        visibility = if (value) View.VISIBLE else View.GONE
    }
