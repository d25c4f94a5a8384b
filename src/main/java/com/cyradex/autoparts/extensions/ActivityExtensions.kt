@file:JvmName("ActivityExtensions")

package com.cyradex.autoparts.extensions

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.cyradex.autoparts.R
import com.cyradex.autoparts.view.LoadingDialog
import org.jetbrains.anko.textColor
import java.io.Serializable

/**
 * 获取等待框
 */
fun Activity.newLoadingDialog() = LoadingDialog(this, R.style.OCNLoadingDialogTheme).apply {
    // The loading dialog cannot be closed by the user; the caller must dismiss it.
    setCanceledOnTouchOutside(false)
    setCancelable(false)
}

//获取资源颜色
fun Context.getColor2(@ColorRes colorId: Int): Int {
    return resources.getColor(colorId)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String = "退出", message: String = "是否确认退出？",
    positiveText: String = "确认", negativeText: String = "取消",
    confirmFun: () -> Unit
) {
    // Back press and outside taps cannot close it; only the two buttons end the dialog.
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback, so the callback may open another dialog
            // or finish the activity.
            confirmFun()
        }
        .setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
        }
        .create()
    // Buttons exist only after show(), so getButton would return null if the recoloring ran before
    // it.
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).textColor =
        ContextCompat.getColor(dialog.context, R.color.colorRed)
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).textColor =
        ContextCompat.getColor(dialog.context, R.color.colorRed)
}

/**
 * 确认信息弹窗，只有一个确认方法
 * @param message: String = "是否确认退出？",
 * @param positiveText: String = "确认"
 */
fun FragmentActivity.toastDialog(
    message: String = "是否确认退出？",
    positiveText: String = "确认",
    confirmFun: () -> Unit
) {
    // There is no negative button and it cannot be cancelled, so confirmFun is the only way out.
    val toastDialog = AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            confirmFun()
        }
        .create()
    toastDialog.show()
    toastDialog.setCanceledOnTouchOutside(false)
}

/**
 * Same as the single-callback version, but the negative button also runs refuseFun after
 * dismissing.
 */
fun FragmentActivity.confirmDialog(
    title: String = "退出",
    message: String = "是否确认退出？",
    positiveText: String = "确认",
    negativeText: String = "取消",
    confirmFun: () -> Unit,
    refuseFun: () -> Unit
) {
    val dialog = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, _ ->
            dialog.dismiss()
            confirmFun()
        }
        .setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
            refuseFun()
        }
        .create()
    dialog.show()
    dialog.setCanceledOnTouchOutside(false)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).textColor =
        ContextCompat.getColor(dialog.context, R.color.colorRed)
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).textColor =
        ContextCompat.getColor(dialog.context, R.color.colorRed)
}

/**
 * 按key获取String,没有则返回默认
 */
fun Activity.extraString(key: String, default: String = "") = lazy {
    // Read on first access and then cached, so a later setIntent does not change the value.
    intent?.extras?.getString(key) ?: default
}

/**
 * 按key获取ArrayList<String>,没有则返回默认
 */
fun Activity.extraStringArray(key: String, default: ArrayList<String> = arrayListOf()) = lazy {
    intent?.extras?.getStringArrayList(key) ?: default
}

/**
 * 按key取String, 无Value异常
 */
fun Activity.extraStringNotNull(key: String) = lazy {
    intent?.extras?.getString(key) ?: throw Error("No value $key in extras")
}

/**
 * 按key取Double,没有则返回默认
 */
fun Activity.extraDoubleNotNull(key: String, default: Double) = lazy {
    // getDouble returns the default for a missing key; the elvis covers a null intent or null
    // extras.
    intent?.extras?.getDouble(key, default) ?: default
}

/**
 * 按key取Int,没有则返回默认
 */
fun Activity.extraInt(key: String, default: Int) = lazy {
    // getInt returns the default for a missing key; the elvis covers a null intent or null
    // extras.
    intent?.extras?.getInt(key, default) ?: default
}

/**
 * 按key取Int, 无Value异常
 */
fun Activity.extraIntNotNull(key: String) = lazy {
    // A null intent, null extras or a missing key all throw.
    intent?.extras?.takeIf { it.containsKey(key) }?.getInt(key) ?: throw Error("No value $key in extras")
}

/**
 * 按key取Parcel,没有则返回默认
 */
fun <T : Parcelable> Activity.extraParcel(key: String, default: T? = null) = lazy {
    intent?.extras?.getParcelable<T>(key) ?: default
}

/**
 * 按key取List<Parcel>,没有则返回默认
 */
fun <T : Parcelable> Activity.extraParcelArrayList(key: String, default: ArrayList<T> = arrayListOf()) = lazy {
    intent?.extras?.getParcelableArrayList<T>(key) ?: default
}

/**
 * 带移动动画,界面从右侧移入
 */
fun Activity.enterActivityWithRightInAnim() {
    overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_current)
}

/**
 * 按key取Serializable, 无Value异常
 */
fun <T : Serializable> Activity.extraSerializable(key: String, default: T? = null) = lazy {
    (intent?.extras?.getSerializable(key) as T?) ?: default as T
}

fun Activity.extraBoolean(key: String, default: Boolean) = lazy {
    // getBoolean already returns the default for a missing key; the elvis covers a null intent or
    // null extras.
    intent?.extras?.getBoolean(key, default)?:default
}

inline fun <reified VM : ViewModel> ComponentActivity.sharedViewModels(
    newViewModelStore: ViewModelStore? = null,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factory, the activity's default factory is used.
    val factoryPromise= factoryProducer ?: { defaultViewModelProviderFactory }
    // The store lambda runs on first access; passing a store shares the ViewModel beyond this
    // activity.
    return   ViewModelLazy(VM::class,
        { newViewModelStore ?: viewModelStore }, factoryPromise)
}

inline fun <reified T> lazyMutableLiveData(defaultValue: T? = null): Lazy<MutableLiveData<T>> {
    // A null default gives LiveData with no value set, so observers get nothing until the first
    // post or set.
    return lazy { if (defaultValue == null) MutableLiveData<T>() else MutableLiveData<T>(defaultValue) }
}

/**
 * 剪切板管理器
 */

val Activity.mClipboardManager: ClipboardManager
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager


/**
 * 获取系统剪贴板内容
 */
fun Activity.getClipContent(): String {
    //从剪贴板管理器中获取第一条剪贴数据
    var clipContent = ""
    // Checks that a clip exists and has an item before getItemAt(0); the !! below relies on this.
    if (mClipboardManager.hasPrimaryClip() && (mClipboardManager.primaryClip?.itemCount ?: 0) > 0) {
        val addedText = mClipboardManager.primaryClip!!.getItemAt(0).text
        // A non-text clip or an empty one leaves the result as "".
        if (!addedText.isNullOrEmpty()) {
            clipContent = addedText.toString()
        }
    }
    return clipContent

}

fun Activity.clearClipboard() {
    if (mClipboardManager.hasPrimaryClip()) {
        // clearPrimaryClip needs API 28; older versions overwrite the clip with empty text
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mClipboardManager.clearPrimaryClip()
        } else {
            mClipboardManager.setText("")
        }
    }
}
/**
 * 退出询问弹窗
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    confirmFun: () -> Unit
) {
    // Named arguments send this to the full overload, which fills in the default button texts.
    confirmDialog(title = "退出", message = "是否确认退出？", confirmFun = confirmFun)
}

/**
 * 退出询问弹窗
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    confirmFun: () -> Unit,
    refuseFun: () -> Unit
) {
    confirmDialog(title = "退出", message = "是否确认退出？", confirmFun = confirmFun,refuseFun=refuseFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param message: String 弹窗提示消息
 * @param positiveText: String 确定按钮文字
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String, message: String,
    positiveText: String,
    confirmFun: () -> Unit
) {
    confirmDialog(title, message, positiveText, "取消", confirmFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param message: String 弹窗提示消息
 * @param positiveText: String 确定按钮文字
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String, message: String,
    positiveText: String,
    confirmFun: () -> Unit,
    refuseFun: () -> Unit
) {
    confirmDialog(title, message, positiveText, "取消", confirmFun,refuseFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param message: String 弹窗提示消息
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String, message: String,
    confirmFun: () -> Unit
) {
    confirmDialog(title, message, "确认", "取消", confirmFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param message: String 弹窗提示消息
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String, message: String,
    confirmFun: () -> Unit,
    refuseFun: () -> Unit
) {
    confirmDialog(title, message, "确认", "取消", confirmFun,refuseFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String,
    confirmFun: () -> Unit
) {
    confirmDialog(title, message = "是否确认退出？", confirmFun = confirmFun)
}

/**
 * 退出询问弹窗
 * @param title: String 弹窗标题
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.confirmDialog(
    title: String,
    confirmFun: () -> Unit,
    refuseFun: () -> Unit
) {
    confirmDialog(title, message = "是否确认退出？", confirmFun = confirmFun,refuseFun=refuseFun)
}

/**
 * 确认信息弹窗
 * @param message: String 弹窗提示消息
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.toastDialog(
    message: String,
    confirmFun: () -> Unit
) {
    toastDialog(message, "确认", confirmFun)
}

/**
 * 确认信息弹窗
 * @param confirmFun: () -> Unit 点击确定按钮的处理事件函数
 */
fun FragmentActivity.toastDialog(
    confirmFun: () -> Unit
) {
    toastDialog("是否确认退出？", "确认", confirmFun)
}
