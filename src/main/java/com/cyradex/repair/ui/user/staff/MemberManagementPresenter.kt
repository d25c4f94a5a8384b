/*
 * Owns one MemberManagementModel for paging the staff list and changing a member's status. Each
 * answer reaches MemberManagementView through showAnswer, and a thrown error calls the matching
 * fail callback and logs. All callbacks go through mvpView?, so a detached view is skipped.
 */
package com.cyradex.repair.ui.user.staff

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.MemberManagementModel
import com.cyradex.repair.ui.user.info.showAnswer

/**
 * 员工管理页的 Presenter：分页获取员工、启用/停用员工
 */
class MemberManagementPresenter : BaseMvpPresenter<MemberManagementView>() {

    private val mMemberManagementModel = MemberManagementModel()

    /**
     * 按手机号或名字分页查询员工，每页 10 条
     */
    fun request(pageNum: Int, phoneOrName: String) {
        // pageNum is passed through unchanged, with PAGE_SIZE fixed at 10; the caller chooses
        // which page comes next.
        mMemberManagementModel.request(pageNum, PAGE_SIZE, phoneOrName, { model ->
            mvpView?.showAnswer(model, { requestSuccess(it) }, { requestFail() })
        }, { throwable ->
            mvpView?.requestFail()
            Logger.e("request member list error:" + throwable.message)
        })
    }

    /**
     * 修改员工状态，status 由开关决定
     */
    fun changeMember(userId: String, status: Int) {
        mMemberManagementModel.changeMember(userId, status, { model ->
            mvpView?.showAnswer(model, { changeMemberSuccess() }, { changeMemberFail() })
        }, { throwable ->
            mvpView?.changeMemberFail()
            Logger.e("change member error:" + throwable.message)
        })
    }

    override fun onDestroyPersenter() {
        mMemberManagementModel.unsubscribe()
        mMemberManagementModel.unsubscribe2()
        super.onDestroyPersenter()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
