/*
 * Reports the outcome of a QQ share by showing a toast for success, cancellation or failure, and
 * on failure also logs the SDK's error message.
 */
package com.cyradex.autoparts.third.share

import com.orhanobut.logger.Logger
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.cyradex.autoparts.utils.ToastMan

class QQShareBaseUiListener : IUiListener {
    override fun onComplete(p0: Any?) {
        ToastMan.show("分享成功~")
    }

    override fun onCancel() {
        ToastMan.show("分享取消~")
    }

    override fun onError(p0: UiError?) {
        ToastMan.show("分享失败~")
        Logger.e("share error : ${p0?.errorMessage}")
    }

    override fun onWarning(p0: Int) {}
}
