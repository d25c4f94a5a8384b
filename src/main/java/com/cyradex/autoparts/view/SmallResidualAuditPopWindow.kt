/*
 * Shows a full-screen popup for auditing an inquiry. It loads matched orgs for an inquiry id into
 * a wrapping list, reads an expiry number and a remark, and on publish hands both to a caller
 * callback together with the org ids. showAuditDialog must be used to open it: it stores the
 * callback, inquiry id and activity, starts fetchMatchedOrgs and then shows the popup dimmed over
 * the activity. The adapter and the publish handler share currentOrgList, which each successful
 * fetch refills in place.
 */
package com.cyradex.autoparts.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.beans.smallresidual.SmallOrgInfoDTO
import com.cyradex.autoparts.beans.smallresidual.SmallOrgInfoResponse
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

@SuppressLint("InflateParams")
class SmallResidualAuditPopWindow(private val context: Context) :
    BasePopwindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.style.pop_animation_dialog) {

    /**
     * Only feeds the counter text; publishing does not check the remark against it.
     */
    private val maxRemarkLength = 200

    private var rvOrgContainer: RecyclerView? = null
    private var smallOrgAdapter: SmallOrgAdapter? = null
    private var etExpireSeconds: EditText? = null
    private var etAuditRemark: EditText? = null
    private var tvRemarkCharCount: TextView? = null
    private var btnCancel: Button? = null
    private var btnPublish: Button? = null

    /**
     * Set by showAuditDialog; until then a valid publish just dismisses the popup without
     * reporting anything.
     */
    private var onPublishClickListener: ((expireSeconds: Long, auditRemark: String, matchedOrgIds: List<Long>) -> Unit)? = null

    /**
     * Both stay null until showAuditDialog runs, so the adapter's refetch callback does nothing
     * before the first show; afterwards they hold the last inquiry and activity passed in.
     */
    private var currentInquiryId: String? = null
    private var hostActivity: Activity? = null
    /**
     * Kept as one instance for the popup's lifetime: fetches clear and refill it, and publish
     * reads its org ids from it.
     */
    private var currentOrgList: MutableList<SmallOrgInfoDTO> = mutableListOf()

    init { initView(context) }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_small_residual_audit, null)
        
        // 初始化RecyclerView（使用FlexboxLayoutManager实现自动换行）
        rvOrgContainer = view.findViewById(R.id.rv_orgs)
        
        // 使用FlexboxLayoutManager，支持自动换行
        try {
            val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            rvOrgContainer?.layoutManager = flexboxLayoutManager
        } catch (e: Exception) {
            // FlexboxLayoutManager 不可用时改用 FlowLayoutManager
            rvOrgContainer?.layoutManager = FlowLayoutManager()
        }
        
        // The callback reloads orgs with the stored inquiry id and passes no default hours, so any
        // positive server value replaces the expiry field's text.
        smallOrgAdapter = SmallOrgAdapter(context, currentOrgList) {
            // 适配器回调时重新拉取匹配机构
            currentInquiryId?.let { inquiryId ->
                hostActivity?.let { fetchMatchedOrgs(it, inquiryId) }
            }
        }
        rvOrgContainer?.adapter = smallOrgAdapter
        
        // 初始化竞价过期时间输入框
        etExpireSeconds = view.findViewById(R.id.et_expire_seconds)
        
        // 初始化审核备注输入框
        etAuditRemark = view.findViewById(R.id.et_audit_remark)
        
        // 初始化字数统计
        tvRemarkCharCount = view.findViewById(R.id.tv_remark_char_count)
        
        // 初始化按钮
        btnCancel = view.findViewById(R.id.btn_cancel)
        btnPublish = view.findViewById(com.cyradex.cloud.R.id.btn_publish)
        
        // 取消按钮点击事件
        btnCancel?.setOnClickListener {
            dismiss()
        }
        
        // 发布按钮点击事件
        btnPublish?.setOnClickListener {
            // 获取竞价过期时间秒数
            val expireSecondsText = etExpireSeconds?.text?.toString()?.trim() ?: ""
            
            // 验证竞价过期时间秒数
            if (expireSecondsText.isEmpty()) {
                com.cyradex.autoparts.utils.ToastMan.show("竞价过期时间不能为空")
                return@setOnClickListener
            }
            
            // 验证长度：数字最多可输入到10位
            if (expireSecondsText.length > 10) {
                com.cyradex.autoparts.utils.ToastMan.show("竞价过期时间不能超过10位")
                return@setOnClickListener
            }
            
            // Non-numeric text such as "12a" fails toLong and is reported; signed text such as
            // "-5" parses, and "0" passes as a value.
            val expireSeconds = try {
                expireSecondsText.toLong()
            } catch (e: Exception) {
                com.cyradex.autoparts.utils.ToastMan.show("竞价过期时间格式错误")
                return@setOnClickListener
            }
            
            // 获取审核备注
            val auditRemark = etAuditRemark?.text?.toString()?.trim() ?: ""
            
            // 收集所有机构ID
            val selectedOrgIds = currentOrgList.mapNotNull { it.orgId }
            
            onPublishClickListener?.invoke(expireSeconds, auditRemark, selectedOrgIds)
            dismiss()
        }
        
        // 点击背景关闭
        view.setOnClickListener { dismiss() }
        // An empty listener consumes taps on the content panel so they do not reach the root
        // view's dismiss listener.
        view.findViewById<View>(R.id.ll_content)?.setOnClickListener { }
        
        // 添加秒数输入框的文本变化监听器
        etExpireSeconds?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString()?.trim()
                if (!text.isNullOrEmpty()) {
                    // 仅尝试解析，格式错误时忽略
                    try {
                        text.toLong()
                    } catch (e: Exception) {
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        
        // 添加审核备注输入框的文本变化监听器（字数统计）
        etAuditRemark?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the length before trimming, e.g. twelve characters shows 12/200.
                val length = s?.length ?: 0
                tvRemarkCharCount?.text = "$length/$maxRemarkLength"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        initUI(view)
    }

    /**
     * defaultExpireHours prefills the field only when positive, and a nonzero value also stops the
     * server's hours from overwriting a filled field. The fetch starts before the popup is shown,
     * so the list may fill after it appears.
     */
    fun showAuditDialog(
        activity: Activity,
        inquiryId: String,
        defaultExpireHours: Long = 0,
        onPublish: (expireSeconds: Long, auditRemark: String, matchedOrgIds: List<Long>) -> Unit
    ) {
        try {
            onPublishClickListener = onPublish
            if (defaultExpireHours>0){
                etExpireSeconds?.setText(defaultExpireHours.toString())
            }
            currentInquiryId = inquiryId
            hostActivity = activity
            // 打开即拉取匹配机构
            fetchMatchedOrgs(activity, inquiryId,defaultExpireHours)
            showFromCenter(activity)
        } catch (e: Exception) {
            Logger.e("显示询价审核弹窗失败: ${e.message}")
        }
    }

    /**
     * The activity must be a LifecycleOwner: the hard cast throws otherwise, and the outer catch
     * then hides the loader and logs. Loading indicators appear only when the activity is a
     * BaseActivity.
     */
    private fun fetchMatchedOrgs(activity: Activity, inquiryId: String ,defaultExpireHours: Long = 0) {
        try {
            // 显示加载动画
            (activity as? BaseActivity)?.showNewLoading()
            
            NetWork.getSmallResidualApi().getSmallOrgInfo(inquiryId).async(
                activity as LifecycleOwner
            ).subscribe(
                { result ->
                    // 请求成功，隐藏加载动画
                    (activity as? BaseActivity)?.dismissNewLoading()

                    // A null data leaves the list, the expiry field and the adapter untouched.
                    val data = result.data as SmallOrgInfoResponse?
                    if (data != null) {
                        // Cleared even when smallOrgInfoDTOList is null, so such a response
                        // empties the list.
                        currentOrgList.clear()
                        data.smallOrgInfoDTOList?.let {
                            currentOrgList.addAll(it.toMutableList())
                        }
                        // Example: with default 24, "24" shown and server 48, the field keeps 24;
                        // with default 0, "10" typed and server 48, it becomes 48.
                        data.smallEndHours?.let { hours ->
                            if (hours > 0 && ((etExpireSeconds?.text?.toString().isNullOrEmpty()
                                )|| defaultExpireHours==0L)
                            ) {
                                etExpireSeconds?.setText(hours.toString())
                            }
                        }
                        // Needed because the list was changed in place; the whole set is redrawn
                        // since every item may differ.
                        refreshOrgViews()
                    }
                },
                { throwable ->
                    // 请求失败，隐藏加载动画
                    (activity as? BaseActivity)?.dismissNewLoading()
                    ToastMan.show(throwable.message ?: "获取残值商匹配信息失败")
                }
            )
        } catch (e: Exception) {
            (activity as? BaseActivity)?.dismissNewLoading()
            Logger.e("拉取残值商失败: ${e.message}")
        }
    }

    private fun refreshOrgViews() {
        smallOrgAdapter?.notifyDataSetChanged()
    }

    override fun showFromCenter(activity: Activity) {
        try {
            showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
            val params: WindowManager.LayoutParams = activity.window.attributes
            params.alpha = 0.5f
            activity.window.attributes = params
        } catch (e: Exception) {
            Logger.e("显示询价审核弹窗失败: ${e.message}")
        }
    }

    /**
     * Alpha is restored only when the constructor context is an Activity; that window is the
     * dimmed one only if the same activity was passed to showFromCenter.
     */
    override fun dismiss() {
        super.dismiss()
        // 恢复背景透明度
        if (context is Activity) {
            val params: WindowManager.LayoutParams = context.window.attributes
            params.alpha = 1.0f
            context.window.attributes = params
        }
    }
}
