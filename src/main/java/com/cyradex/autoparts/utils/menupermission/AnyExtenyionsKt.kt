/*
 * Kotlin extension helpers used across the app: Gson JSON conversion, null-tolerant
 * string-to-number parsing, HTML spans for label, value and unit text, throttled click handling,
 * EditText error display, visibility and background graying for views, and thin wrappers over
 * Des3. None of them keeps state between calls; each call creates its own Gson, DecimalFormat or
 * Observable. The overloads at the end give fixed-arity entry points that forward to the versions
 * with default arguments.
 */
package com.cyradex.autoparts.utils.menupermission

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.blankj.utilcode.util.RegexUtils
import com.cyradex.autoparts.extensions.subscribeWhileAttached
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

fun Any.toJson() = Gson().toJson(this)!!

/**
 * Only null or "" fall back to the default; a blank " " is returned unchanged.
 */
fun String?.format(default: String = "") = if (isNullOrEmpty()) default else this

/**
 * Parses as a float and truncates, so "3.7" gives 3, "-2.5" gives -2, and null gives min;
 * non-numeric text throws NumberFormatException.
 */
fun String?.toInt2(min: Int = 0) = format(min.toString()).toFloat().toInt()

@Suppress("DEPRECATION")
fun CharSequence.toHtmlSpanned(): Spanned {
    // API 24 and up use the flagged overload; older devices use the deprecated one-argument form,
    // hence the Suppress annotation.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(this.toString())
}

@Suppress("DEPRECATION")
fun String.getFormatRedStrWithGrayLabel(value: String, unit: String? = null): Spanned {
    // The label and unit are rendered in #f5f5f5 and the value in red, with the unit omitted when
    // null.
    return ("<font size=15 color='#f5f5f5'>$this" +
            "<font size=12 color='#E90000'>$value" +
            "<font size=15 color='#f5f5f5'>${unit ?: ""}</font>").run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(this.toString())
            }
}

@Suppress("DEPRECATION")
fun String.getFormatBlackStrWithGrayLabel(value: String, unit: String? = null): Spanned {
    return (
            "<font size=15 color='#f5f5f5'>$this" +
                    "<font size=12 color='#222222'>$value" +
                    "<font size=15 color='#f5f5f5'>${unit ?: ""}</font>").run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(this.toString())

            }
}

fun String?.format2D(): String {
    return DecimalFormat("0.00").format(this?.toDouble() ?: 0.0)
}

fun String?.toDouble2(): Double {
    // Both null and "" become 0.0, unlike format2D.
    return format("0").toDouble()
}

fun String.des3Encode() = Des3.encode(this)

fun String.des3Decode() = Des3.decode(this)

fun View.singleClick(
    intervalDuration: Long = 1,
    unit: TimeUnit = TimeUnit.SECONDS,
    eventFun: () -> Unit
) {
    // The click listener is installed only when subscribeWhileAttached subscribes, and it replaces
    // any earlier listener. throttleFirst passes the first click and drops the rest of the window,
    // so with the defaults, taps at 0 ms and 600 ms call eventFun once. observeOn moves delivery
    // back to the main thread.
    Observable.create(ObservableOnSubscribe<View> {
        setOnClickListener { v ->
            it.onNext(v)
        }
    }).throttleFirst(intervalDuration, unit)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWhileAttached(this) {
           eventFun()
        }
}

fun Any?.isChinessAndA2ZCharacter(): Boolean {
    // True only for non-empty text made entirely of ASCII letters and CJK ideographs
    // U+4E00–U+9FA5; digits, spaces and non-text values give false.
    return if (this !is CharSequence && this !is String) false
    else this.toString().run { if (isNotEmpty()) RegexUtils.isMatch("^[a-zA-Z\\u4e00-\\u9fa5]+\$",this) else false }
}

fun EditText.showError(msg: String, eventFun : () -> Unit = {}) {
    error = msg
    setSelection(text.length)
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    // This replaces any existing focus listener, and it clears the error once focus leaves the
    // field.
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) error = null
    }
    eventFun()
}


var View.visible
    get() = visibility == View.VISIBLE
    set(value) {
        // False uses GONE, so the view also gives up its layout space.
        visibility = if(value) View.VISIBLE else View.GONE
    }
var View.invisible
    get() = visibility ==View.INVISIBLE
    set(value) {
        // Setting false always yields VISIBLE, even if the view was GONE before.
        visibility = if(value) View.INVISIBLE else View.VISIBLE
    }

/**
 * Only space characters are removed; tabs and newlines stay.
 */
fun String.trimAll() = this.replace(" ","")

inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, T::class.java)

inline fun <reified T> String.fromJson2List(): List<T> {
    // getParameterized builds the List<T> type, so Gson creates T elements instead of generic
    // maps.
    return Gson().fromJson(this, TypeToken.getParameterized(List::class.java, T::class.java).type)
}

@JvmName("toArrayList")
fun <T> List<T>?.toArrayList(): ArrayList<T> {
    // Always returns a new list, which is empty for null input.
    val list = ArrayList<T>()
    if (!isNullOrEmpty())
        list.addAll(this) //跨泛型
    return list
}

@JvmName("toMutableList")
fun <T> List<T>?.toMutableList(): MutableList<T> {
    val list = mutableListOf<T>()
    if (!isNullOrEmpty())
        list.addAll(this)
    return list
}

// 通过反射读取父类中的私有字段 mPopup
val AppCompatAutoCompleteTextView.mPopup
    get() = this.javaClass
    .superclass!!
    .getDeclaredField("mPopup")
    .apply { isAccessible = true }[this] as ListPopupWindow

fun View.setBackgroundGray(
    filterColor: Int = Color.GRAY,
    mode: PorterDuff.Mode = PorterDuff.Mode.SRC_OVER,
    canEnable: Boolean = true
) {
    //首先，使背景图片灰化处理
    val drawable = background
    drawable.setColorFilter(filterColor, mode)
    background = drawable
    // canEnable defaults to true, so graying alone leaves the view clickable.
    isEnabled = canEnable
    //重绘一下该View
    postInvalidate()
}


fun View.setBackgroundGray() = setBackgroundGray(Color.GRAY, PorterDuff.Mode.SRC_OVER, true)

fun View.setBackgroundGray(filterColor: Int) =
    setBackgroundGray(filterColor, PorterDuff.Mode.SRC_OVER, true)

fun View.setBackgroundGray(filterColor: Int, mode: PorterDuff.Mode) =
    setBackgroundGray(filterColor, mode, true)

fun EditText.showError(msg: String) {
    showError(msg) { }
}

fun View.singleClick(intervalDuration: Long, eventFun: () -> Unit) {
    singleClick(intervalDuration, TimeUnit.SECONDS, eventFun)
}

fun View.singleClick(eventFun: () -> Unit) {
    singleClick(1, TimeUnit.SECONDS, eventFun)
}
