/*
 * Shows and edits the signed-in user's profile through UserInfoPresenter. onCreate registers with
 * EventBus, shows loading, asks the presenter to request data and wires the click handlers. The
 * presenter answers through requestSuccess or requestFail. On success the bean is stored, and
 * initViewData fills the views, caches the fields in SPUtils and sets the permission-gated rows.
 * Login and check-status events trigger a new request, so an open screen refreshes itself. Name
 * edits go to changeUserName; on success the name is cached and posted as a UserNameChangeEvent.
 */
package com.cyradex.repair.ui.user.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.blankj.utilcode.util.SPUtils
import com.cyradex.autoparts.app.base.BaseMvpActivityWithEditTextWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.login.UserInfoBean
import com.cyradex.autoparts.event.CheckStatusChangeEvent
import com.cyradex.autoparts.event.LoginSuccessEvent
import com.cyradex.autoparts.event.LoginSuccessListener
import com.cyradex.autoparts.event.UserNameChangeEvent
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.menupermission.MenuPermissionUtil
import com.cyradex.cloud.R
import com.cyradex.repair.ui.login.ModifyPwdActivity
import com.cyradex.repair.ui.user.CompanyInfoActivity
import com.cyradex.repair.ui.user.staff.MemberManagementActivity
import kotlinx.android.synthetic.main.activity_repair_user_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(UserInfoPresenter :: class)
class UserInfoActivity : BaseMvpActivityWithEditTextWithBack<UserInfoCenterView, UserInfoPresenter>(),
    UserInfoCenterView, LoginSuccessListener {
    /**
     * Stays null until the first requestSuccess; while it is null, initViewData changes nothing.
     */
    private var mPersonalCenterBean: UserInfoBean? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_user_info)
        initView()
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        showDialogLoading(null)
        mvpPresenter.request()
        // Visibility is set here from the current permissions and again in initViewData after the
        // data arrives.
        view_user_manager.setVisible(MenuPermissionUtil.haveMenuPermissions("WX013"))
        tv_change_name.singleClick {
            val name = tv_name.text.toString()
            // An empty name shows an error on the field and the presenter is not called. Otherwise
            // the cursor is hidden and the text is sent as typed.
            if (name.isEmpty()) {
                tv_name.showError("名字不能为空！")
            } else {
                tv_name.isCursorVisible = false
                mvpPresenter.changeUserName(name)
            }
        }
        view_changePWD.singleClick {
            startActivity(Intent(this, ModifyPwdActivity::class.java))
        }
        view_org_info.singleClick {
            CompanyInfoActivity.launch(this)
        }
        view_user_manager.singleClick {
            MemberManagementActivity.launch(this)
        }
    }
    private fun initViewData() {
        mPersonalCenterBean?.run {
            tv_name.setText(name)
            tv_phone.text = phone
            tv_org.text = orgName
            // Types "6", "7" and "16" each get their own role label. Any other value falls through
            // to the last label.
            val typeName = if (userType == "6") {
                "报价岗"
            } else if (userType == "7") {
                "取件岗"
            } else if (userType == "16") {
                "外修经理(员工工作组)"
            } else {
                "外修经理"
            }
            tv_role_name.text = typeName
            // Pressing the name field shows its cursor again. Returning false leaves the
            // EditText's own touch handling, such as focus and cursor placement, in place.
            tv_name.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    tv_name.isCursorVisible = true
                }
                false
            }
            // Caches the loaded profile under fixed SPUtils keys, overwriting any values from an
            // earlier load.
            SPUtils.getInstance().apply {
                put("dsb_user_name", name)
                put("dsb_user_phone", phone)
                put("user acctype", accType.toString())
                put("dsb_user_type", userType)
            }
            view_user_manager.setVisible(MenuPermissionUtil.haveMenuPermissions("WX013"))
            // The organisation row is shown only when the "WX014" permission is present, and only
            // after the data has loaded.
            view_org_info.setVisible(MenuPermissionUtil.haveMenuPermissions("WX014"))
        }
    }


    /**
     * With b false, the change button is both unfocusable and unclickable, so it ignores taps.
     */
    override fun changNameButtonClickAble(b: Boolean) {
        tv_change_name.isFocusable = b
        tv_change_name.isClickable = b
    }

    override fun requestSuccess(data: UserInfoBean) {
        hideDialogLoading()
        mPersonalCenterBean = data
        initViewData()
    }

    override fun requestFail() {
        hideDialogLoading()
    }

    /**
     * The stored and broadcast name is read from the field when this callback runs.
     */
    override fun changeUserNameSuccess() {
        ToastMan.show("修改名字成功")
        SPUtils.getInstance().put("dsb_user_name", tv_name.text.toString())
        EventBus.getDefault().post(UserNameChangeEvent(tv_name.text.toString()))
    }

    override fun changeUserNameFail() {

    }

    /**
     * Unregistering here pairs with the guarded register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so the new request starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        mvpPresenter.request()
    }

    /**
     * A check-status change also reloads the profile, so the role and the permission-gated rows
     * are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckStatusChanged(checkStatusChangeEvent: CheckStatusChangeEvent) {
        mvpPresenter.request()
    }
}
