/*
 * Owns one PersonalCenterModel. Each answer reaches the attached UserInfoCenterView through
 * showAnswer, and a thrown error goes straight to the fail callback plus a log line. Callbacks go
 * through mvpView?, so nothing is called on a detached view, and onDestroyPersenter unsubscribes
 * the model before the base teardown.
 */
package com.cyradex.repair.ui.user.info

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.PersonalCenterModel

/**
 * 个人信息页的 Presenter：获取用户信息、修改名字
 */
class UserInfoPresenter : BaseMvpPresenter<UserInfoCenterView>() {

    private val mPersonalCenterModel = PersonalCenterModel()

    /**
     * 获取用户信息
     */
    fun request() {
        mPersonalCenterModel.request({ model ->
            // The view may have detached before the answer arrives.
            mvpView?.showAnswer(model, { requestSuccess(it) }, { requestFail() })
        }, { throwable ->
            mvpView?.requestFail()
            Logger.e("request user info error:" + throwable.message)
        })
    }

    /**
     * 修改名字，请求期间按钮不可点
     */
    fun changeUserName(name: String) {
        mvpView?.changNameButtonClickAble(false)
        mPersonalCenterModel.changeUserName(name, { model ->
            mvpView?.run {
                // Re-enabled before showAnswer, and again on the error path, so any finished
                // request leaves the button clickable if the view is still attached.
                changNameButtonClickAble(true)
                showAnswer(model, { changeUserNameSuccess() }, { changeUserNameFail() })
            }
        }, { throwable ->
            mvpView?.run {
                changNameButtonClickAble(true)
                changeUserNameFail()
            }
            Logger.e("change user name error:" + throwable.message)
        })
    }

    override fun onDestroyPersenter() {
        mPersonalCenterModel.unsubscribe()
        mPersonalCenterModel.unsubscribe2()
        super.onDestroyPersenter()
    }
}
