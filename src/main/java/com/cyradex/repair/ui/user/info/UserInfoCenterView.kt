/*
 * UserInfoPresenter calls requestSuccess or requestFail after request(), and changeUserNameSuccess
 * or changeUserNameFail after changeUserName().
 */
package com.cyradex.repair.ui.user.info

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.login.UserInfoBean

/**
 * 个人信息页的 MVP View
 */
interface UserInfoCenterView : BaseMvpView {
    // 修改名字按钮是否可点（请求中不可点）
    fun changNameButtonClickAble(b: Boolean)

    fun requestSuccess(data: UserInfoBean)

    fun requestFail()

    fun changeUserNameSuccess()

    fun changeUserNameFail()
}
