/*
 * Shows one material-damage case: it loads the case from the network, fills the header, vehicle,
 * quote-list and address sections, and decides which of three bottom buttons and the overflow menu
 * appear, and with which labels. That choice comes from the case status and the current user's
 * flags. Every button, menu item and popup click lands in onClick, which picks an action by the
 * tapped TextView's text, so the labels set in requestData route taps to backDamage, innerQuote,
 * publishDamage, doInvaild, dispatching or other screens. Each successful action, and each
 * OrderActionRequestBean event received over EventBus, calls requestData again, which reloads the
 * case and then starts the dispatch-staff, matched-supplier and candidate-supplier requests.
 * Matched suppliers live in currentMatchSupplier and are drawn as removable tags, while the
 * candidate list mSupplierQuoteVOS feeds a chooser dialog whose onSelect replaces the matched list
 * that publishDamage sends.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.enums.MaterialDamageStatusEnum
import com.cyradex.autoparts.beans.exception.CheckEmpEmp
import com.cyradex.autoparts.beans.exception.MaterialDamageDetailBean
import com.cyradex.autoparts.beans.exception.Quote
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier
import com.cyradex.autoparts.module.materialdamage.data.SelectedVehicleInfo
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DialogPrompt
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.WsDispatchPopup
import com.cyradex.autoparts.view.WsOperatePopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives onSelect from ChangeCooperateSupplierDialogFragment and handles clicks of the three
 * bottom buttons itself. The hosting activity must be a MaterialDamageDetailActivity, because
 * every request casts activity to it to show and hide the loading indicator.
 */
class MaterialDamageDetailFragment : BaseFragment(), View.OnClickListener,
    ChangeCooperateSupplierDialogFragment.PopSelectListener {

    /**
     * Case id read from ARG_PARAM1. requestData asserts it is non-null and sends it to
     * requestMaterialDamageDetail, and the repair and inquiry screens are launched with it.
     */
    internal var param1: String? = ""
    /**
     * Value from ARG_PARAM2, which is 0 when the argument is absent, as Bundle.getInt defaults.
     * The history button shows only while it is at most 1, and the history screen is opened with
     * it plus one.
     */
    private var enterTime: Int = 0
    /**
     * Read from ARG_PARAM3. It only controls whether the vehicle block ll_motor is filled and
     * shown. The 提交询价 action computes its own flag instead.
     */
    private var isMotorDamage = false
    /**
     * Suppliers drawn as tags in tv_tags and sent as matchOrgList by publishDamage. The list is
     * replaced wholesale by matchSupplier's response and by onSelect, and shrinks in place when a
     * tag's delete icon is tapped.
     */
    var currentMatchSupplier: MutableList<DamageSupplier> = mutableListOf<DamageSupplier>()
    /**
     * Assigned on each successful requestData. Actions that read it must run after the first load
     * has finished, which is why the history click tests isInitialized first.
     */
    internal lateinit var damage: MaterialDamageDetailBean
    /**
     * Copied from damage.caseCode after each load. The history click does nothing while it is
     * null.
     */
    private var caseCode: String? = ""
    /**
     * orgIds of the matched suppliers, rebuilt before each opening of the chooser and in onSelect.
     */
    private var currentCheckId: List<Int> = ArrayList()
    private lateinit var mRecycleOrderDetailAdapter: MaterialDamageDetailAdapter
    /**
     * Candidate suppliers from selectSupplier, one page of up to 100. Their check flags are
     * cleared and re-marked from currentMatchSupplier before the chooser shows them.
     */
    var mSupplierQuoteVOS: MutableList<DamageSupplier> = mutableListOf<DamageSupplier>()
    private var vehicleImagePopwindow: VehicleImagePopwindow? = null
    /**
     * Created on the first parameter click and reused afterwards.
     */
    private var vehicleParamPopwindow: VehicleParamPopwindow? = null

    /**
     * Built once, on the first opening, with the limit known at that moment. Later openings reuse
     * the same dialog and pass only the fresh list.
     */
    private var changeSupplierDialog: ChangeCooperateSupplierDialogFragment? = null
    /**
     * Employee last chosen in the dispatch popup, passed back to popDispatch.show so the popup
     * opens with that choice.
     */
    private var currentEmp: CheckEmpEmp? = null
    private lateinit var popmenu: WsOperatePopup
    private lateinit var popDispatch: WsDispatchPopup
    /**
     * Taken from data.num of the selectSupplier response and handed to the chooser when it is
     * first created. It stays 0 until that response arrives.
     */
    private var limit: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the field defaults in place: an empty id, enterTime 0 and no
        // vehicle block.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            enterTime = it.getInt(ARG_PARAM2)
            isMotorDamage = it.getBoolean(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_material_damage_detail, container, false)
    }


    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so no EventBus event
        // calls requestData after the view is gone, where requireView would throw.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Opens the supplier chooser with the given list. Both callers have already set its check
     * flags from currentMatchSupplier.
     */
    private fun showChangeSupplierDialog(mSupplierQuoteVOS: MutableList<DamageSupplier>) {
        if (changeSupplierDialog == null) {
            changeSupplierDialog = ChangeCooperateSupplierDialogFragment.newInstance(limit)
            changeSupplierDialog?.setListener(this@MaterialDamageDetailFragment)
        }
        // When the fragment has no manager, nothing is shown.
        fragmentManager?.let {
            changeSupplierDialog?.show(it, mSupplierQuoteVOS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a recreated view from registering a second time, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        popmenu = WsOperatePopup(requireContext())
        popmenu.setArrowRadius(XPopupUtils.dp2px(requireContext(), 3f))
        // Menu items are dismissed and then passed to onClick, so they are routed by their text
        // just like the bottom buttons.
        popmenu.setListener(object : WsOperatePopup.PopClickListener {
            override fun onPopClick(view: View) {
                popmenu.dismiss()
                onClick(view)
            }
        })

        popDispatch = WsDispatchPopup(requireContext())
        popDispatch.setListener(object : WsDispatchPopup.PopClickListener {
            // Choosing a person stores the choice and immediately dispatches the case to that
            // person through changeDamage.
            override fun onPopClick(emp: CheckEmpEmp) {
                currentEmp = emp
                popDispatch.dismiss()
                changeDamage(emp)
            }
        })

        val linearLayoutManager = LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.detail_itemss).layoutManager = linearLayoutManager
        // The adapter starts empty. requestData sets the status flags on it and then fills it with
        // damage.quoteList.
        mRecycleOrderDetailAdapter = MaterialDamageDetailAdapter(
            R.layout.activity_material_damag_detail_item,
            mutableListOf<Quote>(),
            "",
            false,
            false
        )

        view.findViewById<RecyclerView>(R.id.detail_itemss).adapter = mRecycleOrderDetailAdapter
        // Loads the case. Its response decides which buttons and which menu are shown.
        requestData()

        // 右上角更多按钮
        view.findViewById<TextView>(R.id.tv_pop).singleClick {
            // The menu is anchored to the button it opens from.
            XPopup.Builder(requireContext())
                .atView(view.findViewById(R.id.tv_pop))
                .asCustom(popmenu)
                .show()
        }

        // 历史记录 - 跳转到 DamageInquiryHistoryActivity
        view.findViewById<TextView>(R.id.tv_history_price).singleClick {
            // Nothing happens without a context or a caseCode, and caseCode is only set by a
            // finished load.
            context?.let { ctx ->
                caseCode?.let { code ->
                    val typeId = if (::damage.isInitialized) {
                        val id = damage.damagedTypeId.toString()
                        Log.e(
                            "MaterialDamageDetail",
                            "点击历史记录 - damage已初始化, damagedTypeId=$id"
                        )
                        id
                    } else {
                        Log.e("MaterialDamageDetail", "点击历史记录 - damage未初始化！")
                        ""
                    }
                    Log.e(
                        "MaterialDamageDetail",
                        "准备跳转 - caseCode=$code, enterTime=${enterTime + 1}, typeId=$typeId"
                    )
                    // Example: opened with enterTime 0, the history screen receives 1.
                    DamageInquiryHistoryActivity.launch(ctx, code, enterTime + 1, typeId)
                }
            }
        }
        // 选择配合商
        view.findViewById<TextView>(R.id.tv_select_supplier).singleClick {
            // An empty candidate list, including before selectSupplier has answered, shows a toast
            // instead of the dialog.
            if (CommonUtil.isEmpty(mSupplierQuoteVOS)) {
                ToastMan.show("您未匹配到物损商")
            } else {
                // Example: matched orgIds [3, 7] against candidates 3, 5 and 7 leave 3 and 7
                // checked and 5 unchecked. With no matched suppliers, every candidate stays
                // unchecked.
                currentCheckId = currentMatchSupplier.map { it.orgId }
                mSupplierQuoteVOS.forEach { it.check = false }
                mSupplierQuoteVOS.forEach {
                    if (CommonUtil.isNotEmpty(currentCheckId)) {
                        currentCheckId.forEach { id ->
                            if (id == it.orgId) {
                                it.check = true
                            }
                        }
                    } else {
                        it.check = false
                    }
                }
                showChangeSupplierDialog(mSupplierQuoteVOS)
            }
        }
        // All buttons and the menu start hidden. requestData reveals only the ones the case status
        // allows.
        view.findViewById<TextView>(R.id.tv_button1).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_button2).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_button3).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_pop).visibility = View.GONE

        val bt1 = view.findViewById<TextView>(R.id.tv_button1)
        val bt2 = view.findViewById<TextView>(R.id.tv_button2)
        val bt3 = view.findViewById<TextView>(R.id.tv_button3)
        // All three buttons route through onClick, which decides by label rather than by view id.
        bt1.setOnClickListener(this)
        bt2.setOnClickListener(this)
        bt3.setOnClickListener(this)
    }

    /**
     * Appends one supplier as a tag: its name padded with spaces in 14sp black, then one
     * placeholder character drawn as the 16dp delete icon, then a separating space. The clickable
     * span covers the last character before the separator, which is the icon, or the name's
     * trailing space if the drawable is missing. Example: after the 4-character prefix, a
     * 2-character name occupies 4..8, the icon 8..9 and the space 9..10, so the next tag starts at
     * 10.
     */
    fun addTagWithDeleteIcon(
        tag: DamageSupplier,
        ssb: SpannableStringBuilder,
        textView: TextView,
        tags: MutableList<DamageSupplier>,
        context: Context
    ) {
        val tagText = " ${tag.orgName} "
        val start = ssb.length
        ssb.append(tagText)

        val textSize = 14f
        // Converted from sp so the tag follows the user's font scale, since TextAppearanceSpan
        // takes a size in pixels.
        val scaledTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize,
            context.resources.displayMetrics
        )
        ssb.setSpan(
            TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                scaledTextSize.toInt(),
                ColorStateList.valueOf(Color.BLACK),
                null
            ),
            start,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 添加删除图标
        val deleteIcon = ContextCompat.getDrawable(context, R.mipmap.ic_ws_delete)
        deleteIcon?.setBounds(
            0, 0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                context.resources.displayMetrics
            ).toInt()
        )

        // The appended space is the character that the ImageSpan replaces with the icon. Without a
        // drawable, no icon character is added.
        deleteIcon?.let {
            ssb.append(" ")
            ssb.setSpan(
                ImageSpan(it, ImageSpan.ALIGN_BOTTOM),
                ssb.length - 1,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 删除标签
        ssb.setSpan(
            object : ClickableSpan() {
                // Removes the supplier from the shared list, redraws every tag from it, then
                // reopens the chooser with the remaining suppliers checked. currentCheckId is read
                // from currentMatchSupplier, so the checks reflect the removal when tags is that
                // same list, as it is for both callers in this fragment.
                override fun onClick(v: View) {
                    tags.remove(tag)
                    updateTags(textView, tags, context)
                    currentCheckId = currentMatchSupplier.map { it.orgId }
                    mSupplierQuoteVOS.forEach { it.check = false }
                    mSupplierQuoteVOS.forEach {
                        if (it.orgId in currentCheckId) {
                            it.check = true
                        }
                    }
                    showChangeSupplierDialog(mSupplierQuoteVOS)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the tag free of the underline that ClickableSpan draws by default.
                    ds.isUnderlineText = false // 去掉下划线
                }
            },
            ssb.length - 1,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Separator space after each tag, outside every span.
        ssb.append(" ")
    }

    // 更新文本
    fun updateTags(
        textView: TextView,
        tags: MutableList<DamageSupplier>,
        context: Context
    ) {
        // Rebuilds the whole text from the prefix on each call, so removals are shown by redrawing
        // rather than by editing existing spans. The orange span covers indices 0 to 4, the four
        // characters of the prefix.
        val ssb = SpannableStringBuilder("已匹配：")
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FA8000")),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each tag gets the same list and text view so that its delete action can redraw all the
        // tags.
        tags.forEach {
            addTagWithDeleteIcon(it, ssb, textView, tags, context)
        }

        textView.setText(ssb)
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlight hides the flash on tap.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }


    /**
     * Dispatches on the tapped TextView's current text, so any label set in requestData must match
     * one of these strings exactly. Views that are not TextViews, and labels without a branch, do
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v !is TextView) return
        when (v.text) {
            "退回" -> {
                // Asks for a reason and sends it with backDamage. Cancel does nothing.
                val dlg = DialogPrompt()
                dlg.showMultiInputDialog(
                    requireContext(),
                    "退回原因", "", "请输入退回原因",
                    "取消",
                    { }, "确定",
                    { reason -> backDamage(reason) },
                )
            }

            "内部报价" -> {
                // Asks for an amount and passes the entered text unchanged to innerQuote.
                val dlg = DialogPrompt()
                dlg.showSingleInputDialog(
                    requireContext(),
                    "内部报价", "", "请填写中标金额",
                    "取消",
                    { }, "内部报价",
                    { innerPrice -> innerQuote(innerPrice) },
                )
            }

            "发布询价" -> {
                // Publishing needs at least one matched supplier, because that list is what
                // publishDamage sends.
                if (CommonUtil.isEmpty(currentMatchSupplier)) {
                    ToastMan.show("请选择物损商")
                } else {
                    val dlg = DialogPrompt()

                    dlg.showTipDialog(
                        requireContext(),
                        "发布询价",
                        "是否确认发布询价？",
                        "取消",
                        "发布询价",
                        { _ -> publishDamage() },
                    )
                }
            }
            "作废" -> {
                // Asks for confirmation before doInvaild, which identifies the case by damage.id.
                val dlg = DialogPrompt()
                dlg.showTipDialog(
                    requireContext(),
                    "提示",
                    "作废后不可恢复，是否继续？",
                    "取消",
                    "确定",
                    { _ -> doInvaild(damage.id.toString()) },
                )
            }
            "开标" -> {
                // Passes the loaded case object to the bid screen.
                DamageBidActivity.launch(requireContext(), damage)
            }

            "发起维修" -> {
                PublishDamageRepairActivity.launch(requireContext(), param1!!)
            }

            "提交询价" -> {
                // Flag for the inquiry screen, taken from the case itself: true when damagedTypeId
                // is 9 or damagedType equals 电动自行车. It does not depend on the ARG_PARAM3 field of
                // the same name.
                var isMotorDamage =
                    if (damage.damagedTypeId == 9) true else damage.damagedType == "电动自行车"
                PublishMaterialDamageActivity.launch(
                    requireActivity(),
                    true, CommonUtil.value(param1), isMotorDamage
                )
            }

            "调度" -> {
                // checkEmpList is filled by getCheckEmpEmpLists after each load. While it is
                // empty, the popup is not opened.
                if (CommonUtil.isNotEmpty(checkEmpList)) {
                    popDispatch.show(currentEmp)
                } else {
                    ToastMan.show("暂无可调度人员")
                }

            }
        }
    }

    /**
     * Replaced wholesale by each getCheckEmpEmpLists response, and empty until the first one
     * arrives.
     */
    private var checkEmpList: MutableList<CheckEmpEmp> = ArrayList()
    /**
     * Fetches the staff the case can be dispatched to and hands them to popDispatch. requestData
     * calls this right after assigning damage, because the request needs damage.id.
     */
    fun getCheckEmpEmpLists() {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        NetWork.getExceptionApi().getCheckEmpEmpLists(damage.id.toString()).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                checkEmpList = it.data as MutableList<CheckEmpEmp>
                popDispatch.setData(checkEmpList)
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Sends the chosen employee's id and name together with the case id. On success the case is
     * reloaded, so the new handler and buttons appear. A response with isSuccess false and a
     * failed call both only show the message.
     */
    fun changeDamage(emp: CheckEmpEmp) {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        val body = JsonObject().apply {
            addProperty("empId", emp.id)
            addProperty("empName", emp.name)
            addProperty("materialDamageId", damage.id)
        };
        NetWork.getExceptionApi().dispatchCheckEmp(RequestBodyFactory.create(body)).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("物损单调度成功")
                    requestData();
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Posts the case id, the insurer id and every matched supplier with its address fields and
     * phone as matchOrgList. That list may have been trimmed by tag deletion or replaced by
     * onSelect. The case is reloaded on success.
     */
    fun publishDamage() {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        val body = JsonObject().apply {
            val matchOrgList = JsonArray()
            addProperty("id", damage.id)
            addProperty("insId", damage.insuranceOrgId)
            currentMatchSupplier.forEach {
                val matchOrg = JsonObject().apply {
                    addProperty("cityName", it.cityName)
                    addProperty("detailAddress", it.detailAddress)
                    addProperty("districtName", it.districtName)
                    addProperty("orgId", it.orgId)
                    addProperty("orgName", it.orgName)
                    addProperty("phone", it.phone)
                    addProperty("provinceName", it.provinceName)
                }
                matchOrgList.add(matchOrg)
            }
            add("matchOrgList", matchOrgList)
        }
        NetWork.getExceptionApi().publishDamageToInquiry(RequestBodyFactory.create(body)).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("发布成功")

                    requestData()
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Sends the reason from the dialog together with the case id, and reloads on success.
     */
    fun backDamage(reason: String) {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        val body = JsonObject().apply {
            addProperty("damageId", damage.id)
            addProperty("reason", reason)
        }
        NetWork.getExceptionApi().damageBack(RequestBodyFactory.create(body)).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("退回报价成功")
                    requestData()
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * 作废
     */
    fun doInvaild(damageId: String) {
        (activity as MaterialDamageDetailActivity).showNewLoading()

        // Sends only the id, and reloads on success.
        NetWork.getExceptionApi().doInvaild(damageId).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("作废成功")
                    requestData()
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * The price is sent as the raw text from the input dialog, with no parsing here.
     */
    fun innerQuote(innerPrice: String) {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        val body = JsonObject().apply {
            addProperty("id", damage.id)
            addProperty("price", innerPrice)
        }
        NetWork.getExceptionApi().innerWinBid(RequestBodyFactory.create(body)).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                if (it.isSuccess) {
                    ToastMan.show("报价成功")
                    requestData()
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Asks for suppliers matching the case's district, insurer and damage type, each sent as a
     * string, and shows the result as tags. The response replaces currentMatchSupplier, so a
     * chooser selection made before it arrives is overwritten.
     */
    fun matchSupplier(detail: MaterialDamageDetailBean) {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        NetWork.getExceptionApi().damageSupplierMatch(
            detail.districtCode.toString(),
            detail.insuranceOrgId.toString(),
            detail.damagedTypeId.toString()
        ).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                // The response list itself becomes the tag list, so later tag deletions remove
                // entries from it in place.
                currentMatchSupplier = it.data as MutableList<DamageSupplier>
                updateTags(
                    requireView().findViewById<TextView>(R.id.tv_tags),
                    currentMatchSupplier,
                    requireContext()
                )
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Requests the first page of up to 100 candidate suppliers for the chooser, with the page
     * number and size sent as strings.
     */
    fun selectSupplier(detail: MaterialDamageDetailBean) {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        val body = JsonObject().apply {
            addProperty("current", "1")
            addProperty("districtId", detail.districtCode)
            addProperty("size", "100")
            addProperty("insId", detail.insuranceOrgId)
            addProperty("typeId", detail.damagedTypeId)
        }
        NetWork.getExceptionApi().selectSupplierMatch(RequestBodyFactory.create(body)).async(this)
            .subscribe({
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                // A missing body or a missing page keeps the previous candidates and limit.
                val data = it.data
                if (data != null) {
                    if (data.orgCollectionLoseDTOPage != null) {
                        // num becomes the chooser's selection limit, but only for a dialog that
                        // has not been created yet.
                        limit = data.num
                        mSupplierQuoteVOS =
                            data.orgCollectionLoseDTOPage.records.toMutableList()
                    }
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * Reloads the case and redraws everything derived from it. damage is assigned first, because
     * the dispatch, match and candidate requests below read it. Every button and panel is then
     * reset to hidden before the status branches reveal some, so buttons and labels from an
     * earlier status do not linger after an action changes it.
     */
    fun requestData() {
        (activity as MaterialDamageDetailActivity).showNewLoading()
        NetWork.getExceptionApi().requestMaterialDamageDetail(param1!!).async(this)
            .subscribe({
                // A response with isSuccess false leaves damage and every view as they were, and
                // only shows the message.
                if (it.isSuccess) {
                    (activity as MaterialDamageDetailActivity).dismissNewLoading()
                    damage = it.data as MaterialDamageDetailBean
                    getCheckEmpEmpLists()
                    requireView().findViewById<TextView>(R.id.tv_button1).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_button2).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_button3).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_pop).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_expected_damaged).visibility =
                        View.GONE
                    // A count of 0 hides the inquiry counter with INVISIBLE, which keeps its
                    // space, and leaves the history button untouched.
                    if (CommonUtil.intValue(damage.caseCodeCount) == 0) {
                        requireView().findViewById<TextView>(R.id.tv_inquiry_num).visibility =
                            View.INVISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_inquiry_num).visibility =
                            View.VISIBLE
                        // Example: enterTime 0 or 1 shows the history button, and 2 hides it.
                        if (enterTime <= 1) {
                            requireView().findViewById<TextView>(R.id.tv_history_price).visibility = View.VISIBLE
                            Log.e("MaterialDamageDetail", "历史记录按钮可见 - enterTime=$enterTime")
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_history_price).visibility = View.GONE
                            Log.e("MaterialDamageDetail", "历史记录按钮隐藏 - enterTime=$enterTime")
                        }
                        requireView().findViewById<TextView>(R.id.tv_inquiry_num)
                            .setText("含本次已询" + CommonUtil.intValue(damage.caseCodeCount) + "次")
                    }
                    // Each of these requests shows its own loading indicator again after the one
                    // above was dismissed.
                    matchSupplier(damage)
                    selectSupplier(damage)
                    caseCode = damage.caseCode
                    requireView().findViewById<LinearLayout>(R.id.ll_win_bid).visibility = View.GONE
                    // Each branch sets the status icon and the label and value of the time row.
                    // When the user is the case's fixed-loss or check person, it also decides
                    // which buttons appear and with which labels. A status matching no branch
                    // keeps the previous icon and time row.
                    if (damage.caseStatus == MaterialDamageStatusEnum.TOINQUIRY.value) {
                        requireView().findViewById<LinearLayout>(R.id.ll_quote).visibility =
                            View.GONE
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_wait_inquiry)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("发起询价时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.inquiryTime)
                        // Only the fixed-loss person gets the single 提交询价 button.
                        if (damage.isCurrentfixedLoss) {
                            requireView().findViewById<TextView>(R.id.tv_button1).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button2).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_pop).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button3)
                                .setText("提交询价")
                        }
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.INQUIRYINPROGRESS.value || damage.caseStatus == MaterialDamageStatusEnum.QUOTATION.value) {
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_xunbao)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("允许开标时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.allowTenderTime)
                        // The check person gets 作废 and 调度 on buttons 2 and 3.
                        if (damage.isCurrentCheck) {
                            requireView().findViewById<TextView>(R.id.tv_button1).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button2).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_button3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_pop).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button2).setText("作废")
                            requireView().findViewById<TextView>(R.id.tv_button3).setText("调度")
                        }
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.OPPENED.value) {
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_kaibiao)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("允许开标时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.allowTenderTime)
                        // The check person gets all three buttons: 作废, 调度 and 开标.
                        if (damage.isCurrentCheck) {
                            requireView().findViewById<TextView>(R.id.tv_button1).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_button2).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_button3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_pop).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button1).setText("作废")
                            requireView().findViewById<TextView>(R.id.tv_button2).setText("调度")
                            requireView().findViewById<TextView>(R.id.tv_button3).setText("开标")
                        }
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.COMPLETED.value) {
                        // ifDirectlyTender 1 shows the win-bid panel instead of the quote block.
                        // Any other value shows the quote block.
                        if (damage.ifDirectlyTender == 1) {
                            // 直接中标：只显示中标面板，不显示报价块
                            requireView().findViewById<LinearLayout>(R.id.ll_quote).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.ll_win_bid).visibility =
                                View.VISIBLE
                        } else {
                            // 普通流程：显示报价块，隐藏中标面板
                            requireView().findViewById<LinearLayout>(R.id.ll_quote).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.ll_win_bid).visibility =
                                View.GONE
                        }
                        // The win-bid fields are filled even when their panel is hidden.
                        requireView().findViewById<TextView>(R.id.tv_win_bid_price).setText(
                            damage.bidPrice
                        )
                        requireView().findViewById<TextView>(R.id.tv_win_bid_person).setText(
                            damage.bidEmpName
                        )
                        requireView().findViewById<TextView>(R.id.tv_win_bid_time).setText(
                            damage.realTenderTime
                        )
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_finish)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("开标时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times).setText(
                            damage.realTenderTime
                        )
                        // 没有维修单、非直接中标且可维修时，只显示"发起维修"按钮
                        if (damage.existRepairOrder == 0) {
                            if (damage.ifDirectlyTender == 0) {
                                if (damage.canMaintenance) {
                                    requireView().findViewById<TextView>(R.id.tv_button1).visibility =
                                        View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_button2).visibility =
                                        View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_button3).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tv_pop).visibility =
                                        View.GONE
                                    requireView().findViewById<TextView>(R.id.tv_button3)
                                        .setText("发起维修")
                                }
                            }
                        }
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.EXPIRED.value) {
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_guole)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("过期时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.expirationTime)
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.WAITAUDIT.value) {
                        requireView().findViewById<LinearLayout>(R.id.ll_quote).visibility =
                            View.GONE
                        // The expected-damage block is shown only to the check person.
                        requireView().findViewById<LinearLayout>(R.id.ll_expected_damaged).visibility =
                            if (damage.isCurrentCheck) View.VISIBLE else View.GONE
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_kaibiao)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("允许开标时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.allowTenderTime)
                        // The overflow menu is shown only in this status, next to 退回 and 发布询价.
                        if (damage.isCurrentCheck) {
                            requireView().findViewById<TextView>(R.id.tv_button1).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_button2).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_button3).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_pop).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_button2).setText("退回")
                            requireView().findViewById<TextView>(R.id.tv_button3)
                                .setText("发布询价")
                        }
                    } else if (damage.caseStatus == MaterialDamageStatusEnum.VALID.value) {
                        requireView().findViewById<ImageView>(R.id.img_tv_status)
                            .setImageResource(R.drawable.ic_damage_valid)
                        requireView().findViewById<TextView>(R.id.iiiiii).setText("作废时间：")
                        requireView().findViewById<TextView>(R.id.tv_detail_times)
                            .setText(damage.invalidTime)
                    }
                    // Display text for the status code. Completed cases get a suffix below.
                    val currentStatus = MaterialDamageStatusEnum.getStatus(damage.caseStatus)
                    // The edit icon shows only while the case is in inquiry or quotation and the
                    // user is the fixed-loss person.
                    val isFixedLoss =
                        if ((damage.caseStatus == MaterialDamageStatusEnum.INQUIRYINPROGRESS.value || damage.caseStatus == MaterialDamageStatusEnum.QUOTATION.value)
                        ) {
                            damage.isCurrentfixedLoss
                        } else false
                    if (isFixedLoss) {
                        requireView().findViewById<AppCompatImageView>(R.id.iv_image_edit).visibility =
                            View.VISIBLE
                        requireView().findViewById<AppCompatImageView>(R.id.img_single_exceptionss)
                            .singleClick { }
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.iv_image_edit).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatImageView>(R.id.img_single_exceptionss)
                            .singleClick { }
                    }
                    // Completed cases get an order suffix: existRepairOrder 0 adds ,未下单 and any
                    // other value adds ,已下单.
                    var tempStatus = currentStatus
                    if (currentStatus == MaterialDamageStatusEnum.COMPLETED.desc) {
                        tempStatus =
                            if (damage.existRepairOrder == 0) "$currentStatus,未下单" else "$currentStatus,已下单"
                    }
                    val status = tempStatus
                    requireView().findViewById<TextView>(R.id.tv_order_statusss).setText(status)
                    if (status.contains("已下单")) {
                        requireView().findViewById<TextView>(R.id.tv_order_statusss)
                            .singleClick { }
                    }
                    val detailCaseCode = requireView().findViewById<TextView>(R.id.detail_case_code)
                    detailCaseCode.text = damage.caseCode ?: ""
                    requireView().findViewById<TextView>(R.id.detail_type)
                        .setText(damage.damagedType)
                    // inquiryType 1 shows 维修, and any other value shows 评估.
                    val isRepair = damage.inquiryType == 1
                    requireView().findViewById<TextView>(R.id.inquiry_type)
                        .setText(if (isRepair) "维修" else "评估")
                    val detailName = requireView().findViewById<TextView>(R.id.detail_name)
                    detailName.text = damage.fixedLossEmpName ?: ""
                    // 当前接单人员
                    val detailNameHe = requireView().findViewById<TextView>(R.id.detail_name_he)
                    detailNameHe.text = damage.checkEmpName ?: ""
                    // 保险公司
                    val detailCompany = requireView().findViewById<TextView>(R.id.detail_company)
                    detailCompany.text = damage.insuranceOrgName ?: ""
                    // 发布时间
                    val detailPublishTime =
                        requireView().findViewById<TextView>(R.id.detail_publish_time)
                    detailPublishTime.text = damage.inquiryTime ?: ""
                    // 车辆信息区域（仅 isMotorDamage 时显示）
                    if (isMotorDamage) {
                        requireView().findViewById<LinearLayout>(R.id.ll_motor).visibility =
                            View.VISIBLE
                        // 显示品牌系列车型（无 bicycleCarPublishDTO 时用 bicycleCarBrandStr）
                        val dto = damage.bicycleCarPublishDTO
                        // Without a publish DTO, the stored brand string is shown. With one,
                        // brand, series and model are joined by spaces, and missing parts are left
                        // empty.
                        val motorInfoText = if (dto != null) {
                            "${dto.brandName ?: ""} ${dto.seriesName ?: ""} ${dto.modelName ?: ""}"
                        } else {
                            damage.bicycleCarBrandStr ?: ""
                        }
                        requireView().findViewById<TextView>(R.id.tv_motor_info)
                            .text = motorInfoText
                        // 显示车型报价
                        val priceWan = if (dto != null) {
                            // Uses the first positive source: the single guide price, then the
                            // min–max range, then whichever bound is positive, each with one
                            // decimal. Example: guidePrice 0, min 3.2 and max 4.5 give 3.2-4.5,
                            // equal bounds of 3.2 give 3.2, and all zeros give --. Without a DTO,
                            // 暂无报价 is shown instead.
                            when {
                                dto.guidePrice > 0   -> String.format("%.1f", dto.guidePrice)
                                dto.guidePriceMin > 0 && dto.guidePriceMax > 0 ->
                                    if (dto.guidePriceMin == dto.guidePriceMax)
                                        String.format("%.1f", dto.guidePriceMin)
                                    else "${String.format("%.1f", dto.guidePriceMin)}-${String.format("%.1f", dto.guidePriceMax)}"
                                dto.guidePriceMin > 0 -> String.format("%.1f", dto.guidePriceMin)
                                dto.guidePriceMax > 0 -> String.format("%.1f", dto.guidePriceMax)
                                else -> "--"
                            }
                        } else "暂无报价"
                        requireView().findViewById<TextView>(R.id.tv_motor_price)
                            .text = priceWan
                        // 车型图片按钮：有图片才可点，否则置灰
                        val hasImg = dto != null && !dto.imgUrls.isNullOrEmpty()
                        // Without images the button is disabled and dimmed to half alpha. The
                        // click handler below still checks hasImg.
                        requireView().findViewById<TextView>(R.id.tv_motor_picture).isEnabled = hasImg
                        requireView().findViewById<TextView>(R.id.tv_motor_picture).alpha = if (hasImg) 1f else 0.5f
                        requireView().findViewById<TextView>(R.id.tv_motor_picture).setOnClickListener {
                            if (hasImg) showVehicleImagePopup(damage)
                            else ToastMan.show("暂无车型图片")
                        }
                        // Parameters are offered in every case. showVehicleParamPopup shows a
                        // toast when the case has no DTO.
                        requireView().findViewById<TextView>(R.id.tv_motor_param).setOnClickListener {
                            showVehicleParamPopup(damage)
                        }
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_motor).visibility =
                            View.GONE
                    }
                    // 备注
                    val detailRemark = requireView().findViewById<TextView>(R.id.detail_remark)
                    detailRemark.text = damage.memo ?: ""
                    // 预估定损
                    val remark = if (CommonUtil.isEmpty(damage.damagedQuote)) {
                        ""
                    } else {
                        "¥${damage.damagedQuote}"
                    }
                    requireView().findViewById<TextView>(R.id.tv_single_exception_car_models)
                        .setText(remark)
                    // 地址
                    requireView().findViewById<TextView>(R.id.tv_order_addressss)
                        .setText("地址：${damage.provinceName ?: ""}${damage.cityName ?: ""}${damage.districtName ?: ""}${damage.damagedAddress ?: ""}")
                    // 联系人和电话
                    requireView().findViewById<TextView>(R.id.tv_single_exception_recycle_companyss)
                        .setText("联系人：${damage.damagedContacts ?: ""}  ${damage.damagedTel}")
                    // 备注
                    requireView().findViewById<TextView>(R.id.tv_single_exception_recycle_checkss)
                        .setText("备注：${damage.damagedMemo ?: ""}")
                    // 现场图片
                    requireView().findViewById<TextView>(R.id.tv_img_number)
                        .setText("共${CommonUtil.length(damage.damageImageList)}张")
                    // 产权类型
                    val tvSingleExceptionTitles =
                        requireView().findViewById<TextView>(R.id.tv_damaged_type)
                    // damagedPartyType 1 shows 企业, and any other value shows 个人.
                    tvSingleExceptionTitles.setText(if (damage.damagedPartyType == 1) "企业" else "个人")
                    // Loads the first scene image, whose imgUrl is appended to a fixed base
                    // address. With no images only the base is requested, and a failed load shows
                    // error_img.
                    Glide.with(requireContext())
                        .load(
                            "http://image.cdn.example/${
                                if (damage.damageImageList.isNullOrEmpty()) "" else damage.damageImageList?.get(0)?.imgUrl
                            }"
                        )
                        .error(R.drawable.error_img)
                        .into(requireView().findViewById<AppCompatImageView>(R.id.img_single_exceptionss))
                    // The adapter's status flags are updated before new rows are set, so the rows
                    // bind with the current case state.
                    mRecycleOrderDetailAdapter.mCaseStatus = damage.caseStatus
                    mRecycleOrderDetailAdapter.isCurrentCheck = damage.isCurrentCheck
                    mRecycleOrderDetailAdapter.isCurrentfixedLoss = damage.isCurrentfixedLoss
                    val quoteList = damage.quoteList
                    if (quoteList != null) {
                        // A null quote list leaves the list's visibility and previous rows as
                        // they were; an empty one clears the previous rows.
                        if (quoteList.isEmpty()) {
                            (requireView().findViewById<RecyclerView>(R.id.detail_itemss).adapter as MaterialDamageDetailAdapter).setNewData(
                                quoteList
                            )
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.detail_itemss).visibility =
                                View.VISIBLE
                            (requireView().findViewById<RecyclerView>(R.id.detail_itemss).adapter as MaterialDamageDetailAdapter).setNewData(
                                quoteList
                            )
                        }
                    }
                    // The bar is hidden when all three buttons are hidden, and shown otherwise.
                    if (requireView().findViewById<TextView>(R.id.tv_button1).visibility == View.GONE
                        && requireView().findViewById<TextView>(R.id.tv_button2).visibility == View.GONE
                        && requireView().findViewById<TextView>(R.id.tv_button3).visibility == View.GONE
                    ) {
                        requireView().findViewById<LinearLayout>(R.id.ll_button).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_button).visibility =
                            View.VISIBLE
                    }
                } else {
                    (activity as MaterialDamageDetailActivity).dismissNewLoading()
                    ToastMan.show(it.message)
                }
            }, {
                (activity as MaterialDamageDetailActivity).dismissNewLoading()
                ToastMan.show(it.message)
            })
    }

    /**
     * 订单状态发生变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderStateChange(orderActionResponse: OrderActionRequestBean) {
        // Any OrderActionRequestBean posted on EventBus reloads the case on the main thread,
        // whatever its contents. Events reach this fragment only between onViewCreated and
        // onDestroyView.
        requestData()
    }

    private fun showVehicleParamPopup(damage: MaterialDamageDetailBean) {
        // Copies the DTO into SelectedVehicleInfo field by field. Missing strings become empty
        // strings, missing image lists become an empty list, and the fourth argument is always
        // empty. Without a DTO, it only shows a toast.
        damage.bicycleCarPublishDTO?.let { dto ->
            val info = SelectedVehicleInfo(
                dto.brandName ?: "",
                dto.brandCode.toString(),
                dto.brandLogoImg ?: "",
                "",
                dto.seriesName ?: "",
                dto.seriesCode.toString(),
                dto.seriesImg ?: "",
                dto.seriesLevel ?: "",
                dto.guidePriceMax,
                dto.guidePriceMin,
                dto.modelName ?: "",
                dto.modelCode,
                dto.batteryType ?: "",
                dto.carType ?: "",
                dto.guidePrice,
                dto.motorPower ?: "",
                dto.ratedCapacity ?: "",
                dto.transMission ?: "",
                dto.imgUrls ?: emptyList()
            )
            if (vehicleParamPopwindow == null) {
                vehicleParamPopwindow = VehicleParamPopwindow(requireActivity())
            }
            vehicleParamPopwindow?.show(info)
        } ?: ToastMan.show("暂无车型参数信息")
    }

    private fun showVehicleImagePopup(damage: MaterialDamageDetailBean) {
        // Opens the photo viewer at the first image, passing a copy of the URL list. A missing DTO
        // and an empty list each give a different toast.
        val dto = damage.bicycleCarPublishDTO
        if (dto != null) {
            val imgUrls = dto.imgUrls
            if (!imgUrls.isNullOrEmpty()) {
                ViewPagerShowPhotoActivity.start(
                    requireActivity(), ArrayList(imgUrls), 0, null
                )
            } else {
                ToastMan.show("暂无车型图片")
            }
        } else {
            ToastMan.show("暂无车型信息")
        }
    }

    /**
     * Dialog callback: the returned list becomes the matched suppliers and is redrawn as tags, so
     * later tag deletions remove entries from this same list.
     */
    override fun onSelect(mSupplierQuoteVOS: MutableList<DamageSupplier>) {
        // 更新 currentCheckId
        currentCheckId = mSupplierQuoteVOS.map { it.orgId }
        // 更新配合单位数据
        currentMatchSupplier = mSupplierQuoteVOS
        // 刷新 UI
        updateTags(
            requireView().findViewById<TextView>(R.id.tv_tags),
            mSupplierQuoteVOS,
            requireContext()
        )
    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    companion object {
        const val ARG_PARAM1 = "extra_inquiry_id"
        const val ARG_PARAM2 = "extra_enter_time"
        const val ARG_PARAM3 = "extra_is_motor_damage"

        // isMotorDamage: true 时显示车辆信息区域
        @JvmStatic
        fun newInstance(param1: String, param2: Int, isMotorDamage: Boolean = false): MaterialDamageDetailFragment {
            // isMotorDamage defaults to false, so callers that omit it get no vehicle block.
            val fragment = MaterialDamageDetailFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putInt(ARG_PARAM2, param2)
            args.putBoolean(ARG_PARAM3, isMotorDamage)
            fragment.arguments = args
            return fragment
        }
    }
}
