/*
 * Used by UserInfoPresenter and MemberManagementPresenter. onRequestFail always runs before
 * onFail, and both lambdas get the view as receiver.
 */
package com.cyradex.repair.ui.user.info

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.BaseBean

/**
 * 把请求的回答交给页面：成功时 [onSuccess]，否则先用 onRequestFail 报出 code 和 message，再 [onFail]
 */
internal inline fun <V : BaseMvpView, T> V.showAnswer(model: BaseBean<T>, onSuccess: V.(T) -> Unit, onFail: V.() -> Unit) {
    if (model.isSuccess) {
        onSuccess(model.data)
    } else {
        onRequestFail(model.code, model.message)
        onFail()
    }
}
