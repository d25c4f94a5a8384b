/*
 * Add-or-edit form for one staff member: phone, name, role, data scope and the inquiry and
 * withdraw switches. In edit mode the form is prefilled from the employee extra. Picking a role in
 * MemberEditSelectSoleDialogFragment calls back into onFragmentSelectRoleAction, which fetches
 * that role's data scope and default role ids. Save checks the input and posts everything to
 * modifyMember; on success it broadcasts RefreshInquiryMemberList and closes. isEditInfo records
 * unsaved changes, so leaving with changes asks for confirmation first.
 */
package com.cyradex.repair.ui.user.staff

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.extraSerializable
import com.cyradex.autoparts.extensions.is11PhoneNum
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.trimAll
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.JumpTo
import com.cyradex.autoparts.utils.PermissionGet
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.repair.bean.MemberRoleAndDataBean
import com.cyradex.repair.bean.MemberRoleBean
import com.cyradex.repair.bean.RefreshInquiryMemberList
import org.greenrobot.eventbus.EventBus

/**
 * Implements the role dialog's listener so the chosen role arrives through
 * onFragmentSelectRoleAction.
 */
class MemberEditActivity : BaseActivityWithBack(),
                           MemberEditSelectSoleDialogFragment.OnFragmentInteractionListener {

    /**
     * Server id of the employee being edited, sent as userId only in edit mode; stays empty when
     * adding.
     */
    private var employeeId: String = ""
    /**
     * Set by text input, contact import or a confirmed switch change; when true, back and up ask
     * before finishing.
     */
    private var isEditInfo = false
    /**
     * Data scope sent as dataScope: the employee's value in edit mode, replaced by the fetched
     * value once a role is picked.
     */
    private var mUserLimit = 0
    private val isAdd by extraBoolean(PARAM_IS_ADD, true)
    private val employee by extraSerializable<MemberManagementBean>(PARAM_EMPLOYEE)
    /**
     * Selected role code; 0 means no role yet, and save refuses to submit while it is 0.
     */
    private var mUserType = 0
    /**
     * Only initialized after a successful getRoleAndData response; saveInfo checks isInitialized
     * to decide whether to send roleIdList.
     */
    private lateinit var mMemberRoleAndDataBean: MemberRoleAndDataBean
    /**
     * Kept between clicks so one dialog instance is reused until a role is chosen.
     */
    private var mSelectRoleDialogFragment: MemberEditSelectSoleDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.cyradex.cloud.R.layout.activity_repair_member_edit)
        initView()

        supportActionBar?.run {
            if (isAdd) {
                // Runs before initListener attaches the switch listener, so these prefilled switch
                // states never open the confirm dialog.
                findViewById<Switch>(R.id.switch_inquiry).isChecked = true
                title = "添加员工"
            } else {
                val builder = StringBuilder()
                employee?.run {
                    // setData also runs before the text watchers are attached, so prefilled text
                    // does not set isEditInfo.
                    setData(name, phone)
                    val t = userType
                    // A null or empty userType becomes 0, which leaves the screen in the "no role
                    // selected" state.
                    mUserType = if (t.isNullOrEmpty()) 0 else t.toInt()
                    findViewById<Switch>(R.id.switch_inquiry).isChecked = isCanInquiry
                    employeeId = userId.toString()
                    findViewById<Switch>(R.id.switch_withdraw).isChecked = isCanWithdraw
                    // Role names are joined with two spaces, e.g. ["A","B"] gives "A  B  ".
                    for (s in roleNameList) {
                        builder.append("$s  ")
                    }
                    // Only the listed role codes get a label; any other code shows an empty role
                    // text.
                    findViewById<TextView>(R.id.tv_select_role).text = when (mUserType) {
                        16 -> {
                            "外修经理(员工工作组)"
                        }
                        13 -> {
                            "外修经理"
                        }
                        7  -> {
                            "取件岗"
                        }
                        6  -> {
                            "报价岗"
                        }
                        else -> {
                            ""
                        }
                    }
                    // A dataScope of 1 shows the all-data label; every other value shows the
                    // personal-data label.
                    findViewById<TextView>(R.id.tv_limit_role).text =
                            if (dataScope == 1) "全部数据" else "个人数据"
                    mUserLimit = dataScope
                    findViewById<TextView>(R.id.tv_jiao_role).text = builder.toString()
                }
                title = "修改信息"
            }
        }

        findViewById<ConstraintLayout>(R.id.cl_content_repair).setVisible(false)
        initListener()
    }

    /**
     * Parity flag for the inquiry switch: odd means a change came from the user and must be
     * confirmed, even means the code is reverting it.
     */
    private var showSwitchConfirm = 1


    private fun initListener() {
        findViewById<TextView>(R.id.tv_role).singleClick {
            showSelectRoleDialogFragment()
        }

        findViewById<AppCompatImageView>(R.id.iv_phone).singleClick {
            PermissionGet.contact(this, "添加员工") {
                JumpTo.contact(this, 0)
            }
        }
        findViewById<TextView>(R.id.tv_save).singleClick {
            // Both fields are trimmed before validation and sending.
            val phoneStr = findViewById<EditText>(R.id.et_phone).text.toString().trim()
            val nameStr = findViewById<EditText>(R.id.et_name).text.toString().trim()
            // Checks run in order: phone format, then non-empty name, then a chosen role; only the
            // first failure is reported.
            if (!phoneStr.is11PhoneNum()) {
                findViewById<EditText>(R.id.et_phone).showError("请输入正确的手机号！")
            } else if (nameStr.isEmpty()) {
                findViewById<EditText>(R.id.et_name).showError("请输入正确的姓名！")
            } else {
                KeyboardUtils.hideSoftInput(this)
                if (mUserType != 0) {
                    saveInfo(phoneStr, nameStr)
                } else {
                    ToastMan.show("请选择一个岗位")
                }
            }
        }
        findViewById<EditText>(R.id.et_name).addTextChangedListener(KTextWatcher().apply {
            // count is the number of characters inserted, so a change that only deletes characters
            // does not mark the form as edited.
            onTextChanged { _, _, _, count ->
                if (count > 0) isEditInfo = true
            }
        })
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(KTextWatcher().apply {
            onTextChanged { _, _, _, count ->
                if (count > 0) isEditInfo = true
            }
        })
        findViewById<Switch>(R.id.switch_inquiry)
            .setOnCheckedChangeListener { _, _ ->
                if (showSwitchConfirm % 2 != 0) {
                    AlertDialog.Builder(this)
                        .setTitle("修改")
                        .setMessage("是否确认修改")
                        .setPositiveButton("确认") { di, _ ->
                            isEditInfo = true
                            // Confirming keeps the new switch state; it is read only when saving.
                            di.dismiss()
                        }
                        .setNegativeButton("取消") { _, _ ->
                            showSwitchConfirm++
                            findViewById<Switch>(R.id.switch_inquiry).toggle()
                            showSwitchConfirm++
                        }.setCancelable(false)
                        .show()
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same confirm-before-leaving rule as onBackPressed.
        if (item.itemId == android.R.id.home) {
            KeyboardUtils.hideSoftInput(this)
            if (isEditInfo) {
                confirmDialog("是否确认退出？", "退出后无法保存已编辑的信息") {
                    finish()
                }
            } else finish()
            // Returning true marks the home item as handled, so the base class does not also act
            // on it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(this)
        if (isEditInfo) {
            confirmDialog("是否确认退出？", "退出后无法保存已编辑的信息") {
                finish()
            }
        } else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the JumpTo.contact(this, 0) call made from the phone icon.
        if (requestCode == 0) {
            data?.data?.let {
                val pair = getPhoneContracts(it)
                isEditInfo = true
                // The picked contact's number goes through trimAll before it fills the phone
                // field; the contact's display name fills the name field.
                setData(pair.first, pair.second.trimAll())
            }
        }
    }

    //设置数据
    private fun setData(name: String, phone: String) {
        findViewById<EditText>(R.id.et_phone).setText(phone)
        findViewById<EditText>(R.id.et_name).setText(name)
        // Makes the container focusable in touch mode, which lets it take focus in place of the
        // edit fields.
        findViewById<ConstraintLayout>(R.id.cl_content).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
    }

    //获取联系人
    private fun getPhoneContracts(uri: Uri): Pair<String, String> {
        // Despite its name, this ends up holding the phone number, returned as the second element
        // of the pair.
        var contactId = ""
        var name = ""
        val contentResolver = BaseApplication.getInstance().contentResolver.query(
                uri, null, null, null, null
            )
        // Reads only the first row of the result; if the query returns null, both values stay
        // empty strings.
        contentResolver?.run {
            moveToFirst()
            name = getString(getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            contactId = getString(getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            close()
        }
        return Pair(name, contactId)
    }

    //保存信息
    private fun saveInfo(phone: String, name: String) {
        showNewLoading()
        // Cancels any earlier save still in flight, so only the latest request can report back and
        // finish the screen.
        disposable?.dispose()
        val params = JsonObject()
        // Without userId the request adds a new member; with it the request updates that member.
        if (!isAdd) params.addProperty("userId", employeeId)
        params.addProperty("phone", phone)
        params.addProperty("name", name)
        // mUserLimit and orgIdList are filled by getUserLimit after a role is selected in this
        // screen. In edit mode mUserLimit starts as the employee's data scope, and the role list is
        // sent only once a role was selected again, so the employee's roles are kept otherwise.
        params.addProperty("dataScope", mUserLimit)
        params.addProperty("userType", mUserType)
        params.addProperty("canInquiry", findViewById<Switch>(R.id.switch_inquiry).isChecked)
        params.addProperty("canWithdraw", findViewById<Switch>(R.id.switch_withdraw).isChecked)
        // In add mode orgIdList is whatever the last role fetch stored; the array is empty if no
        // fetch has succeeded.
        if (isAdd || ::mMemberRoleAndDataBean.isInitialized) params.add("roleIdList", orgIdList)
        disposable = NetWork.getMemberManagementApi().modifyMember(
                    RequestBodyFactory.create(
                        params
                    )
                )
                .doAfterTerminate {
                    dismissNewLoading()
                }
                .async(this)
                .subscribe({
                    // A response that is not successful keeps the screen open and shows the server
                    // message, so the user can retry.
                    if (it.isSuccess) {
                        ToastMan.show(if (isAdd) "添加成功成功" else "修改成功")
                        // Lets the member list screen know it should reload before this one
                        // finishes.
                        EventBus.getDefault().post(RefreshInquiryMemberList())
                        finish()
                    } else {
                        ToastMan.show(
                                it.message
                            )
                    }
                }, {
                    ToastMan.show("请求失败，请稍后重试！")
                    dismissNewLoading()
                    Logger.e("tx", "save member info error:   ${it.message}")
                })
    }

    /**
     * Ids of the default roles from the latest getRoleAndData response, sent as roleIdList.
     */
    var orgIdList = JsonArray()

    /**
     * Fetches the data scope and default roles for role code type, then updates the scope label,
     * mUserLimit, orgIdList and the role-name text.
     */
    private fun getUserLimit(type: Int) {
        showNewLoading()
        NetWork.getMemberManagementApi().getRoleAndData(type)
            .doAfterTerminate {
                dismissNewLoading()
            }
            .async(this)
            .subscribe({
                if (it.isSuccess) {
                    dismissNewLoading()
                    mMemberRoleAndDataBean = it.data
                    findViewById<TextView>(R.id.tv_limit_role).text =
                        mMemberRoleAndDataBean.dataScopeName
                    mUserLimit = mMemberRoleAndDataBean.dataScope
                    val build = StringBuilder()
                    // A fresh array, so choosing another role replaces the earlier ids and does
                    // not add to them.
                    orgIdList = JsonArray()
                    for (role in mMemberRoleAndDataBean.defaultRoleList) {
                        orgIdList.add(role.id)
                        build.append("${role.name} ")
                    }
                    findViewById<TextView>(R.id.tv_jiao_role)
                        .text = build.toString()
                } else {
                    dismissNewLoading()
                    ToastMan.show(it.message)
                }
            }, {
                ToastMan.show("请求失败，请稍后重试！")
                dismissNewLoading()
                Logger.e("员工管理", "save member info error:   ${it.message}")
            })
    }

    private fun showSelectRoleDialogFragment() {
        // Created lazily with empty arguments and reused until a selection clears it.
        if (mSelectRoleDialogFragment == null) {
            mSelectRoleDialogFragment = MemberEditSelectSoleDialogFragment.newInstance("", "")
        }
        mSelectRoleDialogFragment?.show(supportFragmentManager, "select role")
    }

    override fun onFragmentSelectRoleAction(selectedRole: MemberRoleBean?) {
        if (selectedRole != null) {
            // The role's value string is parsed as the numeric userType code.
            mUserType = selectedRole.value.toInt()
            findViewById<TextView>(R.id.tv_select_role).text = selectedRole.label
            // The new role's scope and default roles load asynchronously; saving before the fetch
            // ends sends the previous mUserLimit and orgIdList.
            getUserLimit(mUserType)
            mSelectRoleDialogFragment?.onDetach()
            // Clearing the reference means the next click builds a new dialog instance.
            mSelectRoleDialogFragment = null
        }
    }

    companion object {
        private const val PARAM_IS_ADD = "isAdd"
        private const val PARAM_IS_REPAIR = "isRepair"
        private const val PARAM_EMPLOYEE = "employee"

        /**
         * Starts this screen. The defaults open it in add mode with no employee; edit callers pass
         * isAdd false and the employee to prefill.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            isAdd: Boolean = true,
            isRepair: Boolean = true,
            employee: MemberManagementBean? = null
        ) {
            context.startActivity(Intent(context, MemberEditActivity::class.java).apply {
                putExtra(PARAM_IS_ADD, isAdd)
                putExtra(PARAM_IS_REPAIR, isRepair)
                putExtra(PARAM_EMPLOYEE, employee)
            })
        }
    }

}
