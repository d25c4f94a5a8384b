/*
 * Gathers small standalone helpers: Gson conversion, null-tolerant string formatting, HTML-styled
 * labels, text and phone-number checks, run-time logging, opening the dialer and list copying.
 * None of them keeps state, though the last one reads the default SPUtils preferences.
 */
package com.cyradex.autoparts.extensions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import java.util.Locale

const val REGEX_NUM_11 = "^\\d{11}$" // 11位手机号码

fun Any.toJson(): String = Gson().toJson(this)

/**
 * getParameterized builds the List<T> type at run time from the reified T, so Gson yields T
 * objects rather than generic maps.
 */
inline fun <reified T> String.fromJson2List(): List<T> {
    return Gson().fromJson(this, TypeToken.getParameterized(List::class.java, T::class.java).type)
}

/**
 * Null or empty gives "". A value starting with "http" in any letter case is kept as is, and
 * anything else gets the prefix, so "a/b.jpg" becomes defaultPreFix + "a/b.jpg".
 */
fun String?.imgPrefixFormat(defaultPreFix: String = "http://image.parts-shop.example/"): String {
    return if (this.isNullOrEmpty()) "" else if (this.lowercase(Locale.getDefault()).startsWith("http")
        || this.lowercase(Locale.getDefault()).startsWith("https")
    ) this else defaultPreFix + this
}

fun String?.format(default: String = ""): String {
    return if (this.isNullOrEmpty()) default else this
}

@Suppress("DEPRECATION")
fun CharSequence.toHtmlSpanned(): Spanned = if (Build.VERSION.SDK_INT >= 24) {
    Html.fromHtml(this.toString(), Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this.toString())
}

@Suppress("DEPRECATION")
fun String.getFormatRedStrWithGrayLabel(value: String?, unit: String? = null): Spanned {
    // A null value or unit becomes an empty string, so the label still renders.
    val content =
        "<font size=15 color='#f5f5f5'>$this<font size=12 color='#E90000'>${value ?: ""}<font size=15 color='#f5f5f5'>${unit ?: ""}</font>"
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else Html.fromHtml(content)
}

@Suppress("DEPRECATION")
fun String.getFormatBlackStrWithGrayLabel(value: String?, unit: String? = null): Spanned {
    val content =
        "<font size=15 color='#f5f5f5'>$this<font size=12 color='#222222'>${value ?: ""}<font size=15 color='#f5f5f5'>${unit ?: ""}</font>"
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else Html.fromHtml(content)
}

/**
 * Null or empty counts as 0 and gives "0.00", while "3.456" gives "3.46". Non-numeric text makes
 * toFloat throw.
 */
fun String?.format2D(): String = String.format(
    "%.2f",
    if (this.isNullOrEmpty()) "0".toFloat() else this.toFloat()
)

fun String?.format3D(): String {
    val validValue = if (this.isNullOrEmpty()) "0" else this
    return String.format("%.2f",validValue.toFloat())
}


fun Any?.isChinessAndA2ZCharacter(): Boolean {
    if (this !is CharSequence && this !is String) return false
    val str = this.toString()
    return if (str.isEmpty()) false else RegexUtils.isMatch("^[a-zA-Z\\u4e00-\\u9fa5]+$", str)
}

fun Any.computeRunTime(block: (() -> Unit)?) {
    val startTime = System.currentTimeMillis()
    block?.invoke()
    val endTime = System.currentTimeMillis()
    // A null block still logs a time near 0 ms, at error level.
    Logger.e("block run time: ${endTime - startTime} ms")
}

fun AppCompatActivity.jump2DialPad(phone: String) {
    // A number that contains '*', or one that is empty, never opens the dialer.
    if (phone.contains('*')) return
    if (phone.isNotEmpty()) {
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }
}

/**
 * The result is always a new list, so edits to it never reach the source. Null gives an empty
 * list.
 */
fun <T> List<T>?.toArrayList(): ArrayList<T> {
    val arrayList = ArrayList<T>()
    return if (this.isNullOrEmpty()) arrayList else {
        arrayList.addAll(this)
        arrayList
    }
}

fun <T> List<T>?.toMutableList(): MutableList<T> {
    val mutableList = mutableListOf<T>()
    return if (this.isNullOrEmpty()) mutableList else {
        mutableList.addAll(this)
        mutableList
    }
}


fun String.trimAll(): String {
    // Removes only the plain space character. Tabs and newlines remain.
    return this.replace(" ", "")
}

/**
 * Null turns into "", which fails the match. The result is true only for exactly 11 digits.
 */
fun String?.is11PhoneNum() = RegexUtils.isMatch(REGEX_NUM_11, this?.format("") ?: "")

fun Any?.curUserIsReqpirQuotedPost(): Boolean {
    val USERTYPE = "dsb_user_type"
    // True only when the stored string is "6". A missing key reads as "".
    return SPUtils.getInstance().getString(USERTYPE, "") == "6"
}
