/*
 * MemberManagementPresenter answers request() with one BasePageBean page or requestFail, and
 * changeMember() with changeMemberSuccess or changeMemberFail.
 */
package com.cyradex.repair.ui.user.staff

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.MemberManagementBean

/**
 * 员工管理页的 MVP View
 */
interface MemberManagementView : BaseMvpView {
    fun requestSuccess(data: BasePageBean<MemberManagementBean>)

    fun requestFail()

    fun changeMemberSuccess()

    fun changeMemberFail()
}
