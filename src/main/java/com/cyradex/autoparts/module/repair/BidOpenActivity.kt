/*
 * Runs the bid-opening screen for one inquiry and part. The launch extras set the mode, and
 * onCreate asks the presenter for bid data. getBidOpenDetailSuccess then builds the supplier rows,
 * the category list and the sectioned parts list. Taps on a supplier row, a supplier list item or
 * a category select parts or scroll through partsSectionAdapter. The submit button reads that
 * adapter's checked parts and checks them against allowSplit and changeSupplier before opening
 * WinBidActivity. A RESULT_OK return from a launched activity posts a bill refresh event and
 * closes the screen.
 */
package com.cyradex.autoparts.module.repair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.lc_repair.repair_bill.base.BillRefreshEventBean
import com.cyradex.autoparts.module.repair.adapter.BidOpenCategoryAdapter
import com.cyradex.autoparts.module.repair.adapter.BidOpenPartsSectionAdapter
import com.cyradex.autoparts.module.repair.adapter.BidOpenSupplierAdapter
import com.cyradex.autoparts.module.repair.data.BidInfo
import com.cyradex.autoparts.module.repair.data.InnerQuoteOrgVO
import com.cyradex.autoparts.module.repair.data.InnerQuoteVO
import com.cyradex.autoparts.module.repair.data.PartQuoteVO
import com.cyradex.autoparts.module.repair.presenter.BidOpenDetailPresenter
import com.cyradex.autoparts.module.repair.view.BidOpenDetailView
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.DensityUtil
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_bid_open.*

import org.greenrobot.eventbus.EventBus

/**
 * The presenter is created from the annotation. The activity is its view and also receives item
 * clicks from the list adapters and the parts adapter.
 */
@CreatePresenter(BidOpenDetailPresenter::class)
class BidOpenActivity : BaseMvpActivityWithBack<BidOpenDetailView, BidOpenDetailPresenter>(),
    BidOpenDetailView, BaseQuickAdapter.OnItemClickListener, BidOpenPartsSectionAdapter.ItemClick {
    private var partId = ""
    private var inquirId = ""
    /**
     * Read once in onCreate. A value of 2 hides the supplier rows, and 1 or 2 adds the
     * same-supplier count check on submit.
     */
    private var changeSupplier = 0 //0换件；1外修；2采购
    private var bidOpenSupplierDialogFragment: BidOpenSupplierDialogFragment? = null
    private lateinit var categoryAdapter: BidOpenCategoryAdapter
    private lateinit var partsSectionAdapter: BidOpenPartsSectionAdapter
    /**
     * Copied from the bid data on each successful load. Submit rejects a split selection only
     * while it is 0.
     */
    private var allowSplit: Int = 0 //是否允许拆单，0 为不允许
    /**
     * Overwritten with a copy of the tapped part's quotes each time the notice dialog is opened.
     */
    var innerQuoteVOList = mutableListOf<InnerQuoteVO>()

    private var isBid: Boolean = false //传给中标页面的标记

    companion object {
        /**
         * Puts the four arguments into extras under the keys that onCreate reads back. isBid
         * defaults to true on both sides.
         */
        fun launch(
            context: Context,
            changeSupplier: Int = 0,
            inquiryId: String,
            partId: String,
            isBid: Boolean = true
        ) {
            val intent = Intent(context, BidOpenActivity::class.java)
            intent.putExtra("changeSupplier", changeSupplier)
            intent.putExtra("inquiryId", inquiryId)
            intent.putExtra("partId", partId)
            intent.putExtra("isBid", isBid)
            context.startActivity(intent)
        }
    }

    private lateinit var manager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_open)
        changeSupplier = intent.getIntExtra("changeSupplier", 0)
        // getStringExtra gives null for a missing key, and toString turns that into the text
        // "null" rather than an empty id.
        inquirId = intent.getStringExtra("inquiryId").toString()
        partId = intent.getStringExtra("partId").toString()
        isBid = intent.getBooleanExtra("isBid", true)
        if (changeSupplier == 2) ll_supplier.visibility = View.GONE // 配件采购，隐藏选择供应商
        else ll_supplier.visibility = View.VISIBLE
        // The request is sent before initRecycler runs. getBidOpenDetailSuccess expects
        // supplierAdapter and categoryAdapter to exist by the time it is called.
        mvpPresenter.requestBidInfoList(changeSupplier, inquirId, partId)
        btn_submit.publishClick {
            // partsSectionAdapter is only built when bid data arrives, so a tap before or without
            // a successful load shows the prompt instead of failing.
            if (!::partsSectionAdapter.isInitialized) {
                ToastMan.show("请选择待开标的配件")
                return@publishClick
            }
            val checkList = partsSectionAdapter.checkData
            if (checkList != null && checkList.size > 0) {
                // A supplier id of 0 means no supplier has been seen yet. Parts marked
                // specialRepair are skipped. For example, non-special parts with supplier ids 5, 5
                // and 8 set isSplit at the third part, which means the bid is split across
                // suppliers.
                var isSplit = false
                var supplierId = 0
                for (partQuote in checkList) {
                    if (!partQuote.specialRepair) {
                        if (partQuote.quoteOrgId != supplierId && supplierId != 0) {
                            isSplit = true
                        }
                        supplierId = partQuote.quoteOrgId
                    }
                }
                if (isSplit) {
                    if (allowSplit == 0) {
                        ToastMan.show("不允许拆单中标，请您重新选择")
                        return@publishClick
                    }
                }
                // In the outside-repair and purchase modes, the first checked part's supplier is
                // taken. Submission goes ahead only when the adapter's checkable-part count for
                // that supplier equals the number of checked parts. For example, 3 checkable and 3
                // checked opens WinBidActivity, while 3 and 2 shows the toast.
                if (changeSupplier == 1 || changeSupplier == 2) { //外修、采购
                    val supplierId = partsSectionAdapter.checkData.first().quoteOrgId
                    if (CommonUtil.length(partsSectionAdapter.getCanCheckedData(supplierId)) == CommonUtil.length(
                            checkList
                        )
                    ) {
                        WinBidActivity.launch(
                            this,
                            WinBidActivity.code_open_bid,
                            inquirId,
                            changeSupplier,
                            partsSectionAdapter.checkData,
                            isBid
                        )
                    } else {
                        ToastMan.show("所有的外修配件都需要选择外修商")
                    }
                } else {
                    // Part-swap mode needs no supplier count check once the split rule has passed.
                    WinBidActivity.launch(
                        this,
                        WinBidActivity.code_open_bid,
                        inquirId,
                        changeSupplier,
                        partsSectionAdapter.checkData,
                        isBid
                    )
                }
            } else {
                ToastMan.show("请选择待开标的配件")
            }
        }
        initView()
        initRecycler()
    }

    /**
     * Both adapters send clicks to onItemClick, which tells them apart by type. Only the category
     * list is attached to a RecyclerView here.
     */
    private fun initRecycler() {
        supplierAdapter = BidOpenSupplierAdapter().apply {
            setOnItemClickListener(this@BidOpenActivity)
        }
        categoryAdapter = BidOpenCategoryAdapter().apply {
            setOnItemClickListener(this@BidOpenActivity)
        }
        rv_category.layoutManager = LinearLayoutManager(this)
        rv_category.adapter = categoryAdapter
    }

    private lateinit var supplierAdapter: BidOpenSupplierAdapter //外修商列表
    /**
     * Each success rebuilds the parts adapter and layout manager from a copy of partQuoteVOList.
     * Supplier rows are added to ll_supplier in list order on every call.
     */
    override fun getBidOpenDetailSuccess(result: BidInfo) {
        allowSplit = result.allowSplit
        supplierAdapter.setNewData(result.innerQuoteOrgVOList)
        result.innerQuoteOrgVOList.forEachIndexed { index, o ->
            addRepairFiled(o, index)
        }
        categoryAdapter.setNewData(result.partQuoteVOList)
        partsSectionAdapter = BidOpenPartsSectionAdapter(
            this,
            result.partQuoteVOList.toMutableList(),
            changeSupplier
        ).apply {
            this.setItemClickListener(this@BidOpenActivity)
        }
        manager = LinearLayoutManager(this)
        rv_parts.layoutManager = manager
        rv_parts.adapter = partsSectionAdapter
    }


    /**
     * Nothing happens on failure, so the lists stay empty and submit keeps showing the selection
     * prompt.
     */
    override fun getBidOpenDetailFail() {
    }

    /**
     * 外修商列表、配件类目列表点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Any adapter other than the supplier adapter is handled as the category list.
        when (adapter) {
            is BidOpenSupplierAdapter -> {
                // Marks the tapped supplier and checks the parts quoted by its quoteOrgId, if the
                // item and id are present.
                supplierAdapter.checkCategory(position)
                supplierAdapter.getItem(position)?.quoteOrgId?.let {
                    partsSectionAdapter.checkItemBySupplier(it)
                }
            }
            else -> {
                if (view?.id == R.id.iv_notice) { //点击了 通知
                    // The category position is used directly as an index into the parts adapter's
                    // sections.
                    showSuplierQuote(partsSectionAdapter._items[position])
                } else {
                    categoryAdapter.checkSupplier(position)
                    //联动
                    var header = position
                    partsSectionAdapter._items.forEachIndexed { index, sectionEntity ->
                        if (index < position) header += sectionEntity.innerQuoteVOList.size
                    }
                    manager.scrollToPositionWithOffset(header, 0)
                }
            }
        }
    }

    /**
     * 增加外修商
     */
    private fun addRepairFiled(item: InnerQuoteOrgVO, position: Int) {
        // The row is inflated without attaching it, so the LinearLayout params exist and can be
        // given a top margin before addView.
        val suppliesLayout = LayoutInflater.from(this).inflate(
            R.layout.item_bid_open_suppler,
            ll_supplier, false
        )
        suppliesLayout.setBackgroundColor(this.resources.getColor(R.color.white))
        // The quoteOrgId tag is how the click handler finds this row among ll_supplier's children.
        suppliesLayout.tag = item.quoteOrgId
        val params = suppliesLayout.layoutParams as LinearLayout.LayoutParams
        params.setMargins(
            0, DensityUtil.dp2px(10.0f), 0, 0
        )
        suppliesLayout.layoutParams = params
        val check = suppliesLayout.findViewById<ImageView>(R.id.iv_check)
        // The check image's tag stores the row's selected state as a Boolean, starting unselected.
        check.tag = false
        val supplierName = suppliesLayout.findViewById<TextView>(com.cyradex.cloud.R.id.tv_supplier_name)
        val supplierDes = suppliesLayout.findViewById<TextView>(R.id.tv_supplier_des)
        val supplierItem: ConstraintLayout = suppliesLayout.findViewById(R.id.item)
        supplierName.text = item.quoteOrgName
        supplierDes.text = "报价合计：¥${item.quoteOrgPricce}" +
                "，报价比：${item.quoteOrgNumPercent}" + "，${item.quoteOrgPricePercent}于新件价格"
        supplierDes.setTextColor(this.resources.getColor(R.color.rgb_666666))
        supplierItem.background =
            this@BidOpenActivity.resources.getDrawable(R.drawable.shape_round_ectangle_unchecked)
        check.setImageResource(R.mipmap.ic_bid_uncheck)
        // Tapping a row always forwards the supplier id to the parts adapter and then restyles
        // every row.
        supplierItem.setOnClickListener {
            val supplierId = item.quoteOrgId
            //当 外修商 被选中时，更新对应配件
            partsSectionAdapter.checkItemBySupplier(item.quoteOrgId)
            val suppliers = ll_supplier.children
            suppliers.forEach {
                // Only the tapped row that is currently unselected becomes selected. Every other
                // row, including the tapped one if it was already selected, is reset. A second tap
                // therefore clears the highlight, but the parts adapter still gets
                // checkItemBySupplier again.
                if (it.tag == item.quoteOrgId && it.findViewById<ImageView>(R.id.iv_check).tag == false) {
                    val itemDes = it.findViewById<TextView>(R.id.tv_supplier_des)
                    itemDes.setTextColor(this.resources.getColor(R.color.color_FF5500))
                    val selectItem = it.findViewById<View>(R.id.item)
                    selectItem.background =
                        this.resources.getDrawable(R.drawable.shape_round_rectangle_checked)
                    val check = it.findViewById<ImageView>(R.id.iv_check)
                    check.setImageResource(R.mipmap.ic_bid_check)
                    // Updates the Boolean flag that the condition above reads on the next tap.
                    it.findViewById<ImageView>(R.id.iv_check).tag = true
                } else {
                    val itemDes = it.findViewById<TextView>(R.id.tv_supplier_des)
                    itemDes.setTextColor(this.resources.getColor(R.color.rgb_666666))
                    val selectItem = it.findViewById<View>(R.id.item)
                    selectItem.background =
                        this.resources.getDrawable(R.drawable.shape_round_ectangle_unchecked)
                    val check = it.findViewById<ImageView>(R.id.iv_check)
                    check.setImageResource(R.mipmap.ic_bid_uncheck)
                    it.findViewById<ImageView>(R.id.iv_check).tag = false
                }
            }
        }
        ll_supplier.addView(suppliesLayout)
    }


    /**
     * 配件列表 单选 逻辑
     */
    override fun checkItem(section: Int, position: Int) {
        //更新配件的选中状态
        partsSectionAdapter.checkItem(section, position)
    }

    /**
     * 配件列表 通知功能
     */
    override fun showSuplierQuote(sectionItem: PartQuoteVO) {
        // Stored before the dialog is shown, in a public field.
        innerQuoteVOList = sectionItem.innerQuoteVOList.toMutableList() //配件对应的外修商（报价列表）
        // The dialog fragment is created once with argument 7 and reused for later notice taps.
        if (bidOpenSupplierDialogFragment == null) bidOpenSupplierDialogFragment =
            BidOpenSupplierDialogFragment.newInstance(7)
        bidOpenSupplierDialogFragment?.show(supportFragmentManager, "supplier info dialog")
    }

    /**
     * 开标完成后，通知刷新单据并关闭页面
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code returning RESULT_OK triggers the refresh. The event is posted before
        // finish, so only subscribers registered at that moment receive it.
        if (resultCode == RESULT_OK) {
            //因为是EventBus,需要注册之后才能接收到消息
            EventBus.getDefault().post(BillRefreshEventBean())
            finish()
        }
    }

}
