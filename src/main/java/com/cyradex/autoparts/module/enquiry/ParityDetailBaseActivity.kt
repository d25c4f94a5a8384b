/*
 * Shared code for the two quote comparison screens, plus the Intent builder both of them launch
 * through. A launch puts the enquiry id and trace flag as extras. The subclass onCreate inflates
 * its binding and calls initScreen. initScreen reads the extras, runs the abstract init hooks in a
 * fixed order, registers with EventBus and requests the detail. Subclasses fill mParts and mStatus
 * when the detail arrives and then call showCategories and showSupplierRemarks. The category list
 * follows the part list both ways, by tapping and by scrolling. Presenter callbacks that neither
 * screen needs to change have default bodies here.
 */
package com.cyradex.autoparts.module.enquiry

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.PreCheckInsInquiryParams
import com.cyradex.autoparts.beans.enquirybill.QuoteSupplierRemark
import com.cyradex.autoparts.beans.enquirybill.QuotedRemark
import com.cyradex.autoparts.beans.enquirybill.RemarkBean
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean
import com.cyradex.autoparts.databinding.DialogParityDetailClaimDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailHistoryDialogBinding
import com.cyradex.autoparts.databinding.DialogParityDetailShareBinding
import com.cyradex.autoparts.databinding.LayoutToolbarBinding
import com.cyradex.autoparts.databinding.PopInquiryDetailMoreBinding
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.enquiry.presenter.ParityDetailPresenter
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.third.share.ShareManager
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.BasePopwindow
import com.cyradex.autoparts.view.BottomSheetDialog
import com.cyradex.autoparts.view.StrongBottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * parityDetailIntent writes these keys and initScreen reads them, so the two must stay the same.
 */
private const val PARAM_INQUIRY_ID = "inquiryId"
private const val PARAM_IS_TRACE = "isTrace"

/**
 * The Intent of both screens' launch functions.
 * @param isTrace opened from the case history list; the history entry is then hidden so the two
 * screens do not open each other in a loop
 */
internal fun parityDetailIntent(context: Context, screen: Class<*>, inquiryId: String, isTrace: Boolean) =
    Intent(context, screen).apply {
        putExtra(PARAM_INQUIRY_ID, inquiryId)
        putExtra(PARAM_IS_TRACE, isTrace)
    }

/**
 * The sheets of ParityDetailRSActivity read the enquiry id this way.
 */
fun ParityDetailRSActivity.getInquiryId(): String = inquiryId

/**
 * What the two quote comparison screens share (ParityDetailActivity for check types 1 and 2,
 * ParityDetailRSActivity for 3 to 5): the title and launch extras, the part categories beside the
 * parts of type T, the suppliers' remarks, the share / claim check / history remark sheets, the
 * menu, sharing, saving the pre-selection and the presenter answers both treat alike.
 * Each screen calls initScreen from its onCreate; that registers it with EventBus until onDestroy.
 */
abstract class ParityDetailBaseActivity<T> : BaseMvpActivityWithBack<ParityDetailView, ParityDetailPresenter>(),
    ParityDetailView {

    /**
     * Read from the launch extra in initScreen; if the extra is missing it is "", and every
     * request then sends "".
     */
    var inquiryId: String = ""
    private var isTrace = false
    /**
     * Set from each loaded detail and compared with EnquiryStatusEnum values to decide which
     * actions are offered.
     */
    protected var mStatus = ""

    /**
     * Shared by the subclass part adapter and the category logic. Subclasses refill this same
     * instance in place instead of replacing it.
     */
    protected val mParts = mutableListOf<T>()
    /**
     * Holds the distinct part names in the order they first appear, so category position n is the
     * nth new name met in mParts.
     */
    private val mCategories = mutableListOf<String>()
    private val mSupplierRemarks = mutableListOf<QuoteSupplierRemark>()
    private lateinit var mCategoryAdapter: ParityPartCategoryAdapter
    private lateinit var mSupplierRemarkAdapter: QuotedSupplierRemarkAdapter

    /**
     * The three sheets are set by the create*Sheet helpers during initScreen; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mShareDialog: BottomSheetDialog
    lateinit var mClaimcheckDialog: BottomSheetDialog
    lateinit var mHistoryRemarkDialog: StrongBottomSheetDialog
    /**
     * Set only when the share info answer arrives; menu item 1 checks isInitialized before opening
     * the share sheet.
     */
    lateinit var mShareInfoBean: ShareInfoBean
    /**
     * The same instance is bound to the history adapter and refilled by showHistoryRemark.
     */
    private val mHistoryRemarks = mutableListOf<RemarkBean>()
    private lateinit var mHistoryRemarkAdapter: HistoryRemarkAdapter

    /**
     * Name of the screenshot saved from the share dialog; set when the share page starts loading.
     */
    var timeName = ""

    /**
     * The value must equal the category text exactly, because both the scroll-to-category step and
     * the scroll sync compare by equality.
     */
    protected abstract fun partNameOf(part: T): String

    /**
     * Loads the enquiry with the loading dialog shown.
     */
    protected abstract fun requestDetail()

    protected abstract fun initList()

    /**
     * Builds mShareDialog, with createShareSheet.
     */
    protected abstract fun initShareDialog()

    /**
     * Builds mClaimcheckDialog, with createClaimcheckSheet.
     */
    protected abstract fun initClaimcheckDialog()

    /**
     * Builds mHistoryRemarkDialog, with createHistoryRemarkSheet.
     */
    protected abstract fun initHistoryRemarkDialog()

    protected abstract fun initClicks()

    /**
     * Matches the register call in initScreen, so a finished screen no longer receives
     * EnquirySuccessEvent.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Shows the screen's inflated layout, builds its lists, sheets and clicks and loads the enquiry;
     * called from onCreate.
     */
    protected fun initScreen(root: View, title: LayoutToolbarBinding, tvHistoryPrice: View) {
        // The content view and toolbar are set up first, because the rest of initScreen and the
        // hooks work on views in this layout.
        setContentView(root)
        setSupportActionBar(title.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        title.tvCenterTitle.text = "询价单详情"

        // A missing id extra becomes "".
        inquiryId = intent.getStringExtra(PARAM_INQUIRY_ID) ?: ""
        isTrace = intent.getBooleanExtra(PARAM_IS_TRACE, false)
        // A trace launch hides the history entry.
        tvHistoryPrice.visibility = if (isTrace) View.GONE else View.VISIBLE

        // The lists come first, because showCategories and showSupplierRemarks use the adapters
        // built here.
        initList()
        initShareDialog()
        initClaimcheckDialog()
        initHistoryRemarkDialog()
        initClicks()
        // EventBus register throws if the class has no @Subscribe method; both subclasses declare
        // onEnquirySuccess. Registering before the request means an event posted while loading is
        // not missed.
        EventBus.getDefault().register(this)

        // This is the last step, so every adapter and sheet already exists when the answer
        // arrives.
        requestDetail()
    }

    protected fun initCategoryList(rvPartCategory: RecyclerView, rvPartDetail: RecyclerView) {
        // The adapter is bound to the mCategories instance that showCategories refills.
        mCategoryAdapter = ParityPartCategoryAdapter(R.layout.item_parity_part_category, mCategories)
        rvPartCategory.layoutManager = LinearLayoutManager(this)
        rvPartCategory.adapter = mCategoryAdapter
        // The layout manager is kept for the tap handler and the scroll listener. The subclass
        // sets the part adapter on the same RecyclerView later.
        val partLayoutManager = LinearLayoutManager(this)
        rvPartDetail.layoutManager = partLayoutManager

        // A category tap scrolls the parts to the first part of that name.
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            mCategoryAdapter.fromClick = true
            mCategoryAdapter.curSelectedPosition = position
            mCategoryAdapter.notifyDataSetChanged()
            // This finds the first part with the tapped name; for parts named [A, A, B], tapping B
            // at position 1 gives index 2.
            val index = mParts.indexOfFirst { partNameOf(it) == mCategories[position] }
            if (index >= 0) {
                // An offset of 0 puts that part at the top of the list; a name with no part leaves
                // the list where it is.
                partLayoutManager.scrollToPositionWithOffset(index, 0)
            }
        }
        // Scrolling the parts by hand moves the category selection along.
        rvPartDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mCategoryAdapter.fromClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // When no item is visible this returns RecyclerView.NO_POSITION (-1), which the
                // indices check rejects.
                val first = partLayoutManager.findFirstVisibleItemPosition()
                // The check also skips the update while categories are empty, for example before
                // the first load.
                if (first in mParts.indices && mCategories.isNotEmpty()) {
                    mCategoryAdapter.setSelectType(partNameOf(mParts[first]))
                }
            }
        })
    }

    protected fun initSupplierRemarkList(rvSupplierRemark: RecyclerView) {
        mSupplierRemarkAdapter = QuotedSupplierRemarkAdapter(R.layout.item_quoted_supplier_remark, mSupplierRemarks)
        rvSupplierRemark.layoutManager = LinearLayoutManager(this)
        rvSupplierRemark.adapter = mSupplierRemarkAdapter
        mSupplierRemarkAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.iv_call) {
                // The number comes from the view's tag. ACTION_DIAL only opens the dialer with the
                // number filled in and places no call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${view.tag}")))
            }
        }
    }

    private fun <B : ViewBinding> createSheet(
        dialog: BottomSheetDialog,
        inflate: (LayoutInflater) -> B,
        sheetCallback: (BottomSheetBehavior<View>) -> BottomSheetBehavior.BottomSheetCallback
    ): B {
        // The sheet layout is inflated without a parent; setContentView gives it one.
        val sheetBinding = inflate(LayoutInflater.from(this))
        dialog.setContentView(sheetBinding.root)
        // The behavior is read from the root's parent, so setContentView must come first; before
        // that, the parent is null and the cast fails.
        val behavior = BottomSheetBehavior.from(sheetBinding.root.parent as View)
        // The callback is built with the behavior so that it can act on the sheet's state.
        behavior.addBottomSheetCallback(sheetCallback(behavior))
        return sheetBinding
    }

    /**
     * Builds mShareDialog; the screen wires the page client and the buttons.
     */
    protected fun createShareSheet(
        sheetCallback: (BottomSheetBehavior<View>) -> BottomSheetBehavior.BottomSheetCallback
    ): DialogParityDetailShareBinding {
        mShareDialog = BottomSheetDialog(this)
        val shareBinding = createSheet(mShareDialog, DialogParityDetailShareBinding::inflate, sheetCallback)
        // JavaScript is enabled so the share page can run its scripts inside the sheet.
        shareBinding.webView.settings.javaScriptEnabled = true
        return shareBinding
    }

    /**
     * Builds mClaimcheckDialog; the screen wires the buttons.
     */
    protected fun createClaimcheckSheet(
        sheetCallback: (BottomSheetBehavior<View>) -> BottomSheetBehavior.BottomSheetCallback
    ): DialogParityDetailClaimDialogBinding {
        mClaimcheckDialog = BottomSheetDialog(this)
        return createSheet(mClaimcheckDialog, DialogParityDetailClaimDialogBinding::inflate, sheetCallback)
    }

    /**
     * Builds mHistoryRemarkDialog with its list; the screen wires the button.
     */
    protected fun createHistoryRemarkSheet(
        sheetCallback: (BottomSheetBehavior<View>) -> BottomSheetBehavior.BottomSheetCallback
    ): DialogParityDetailHistoryDialogBinding {
        mHistoryRemarkDialog = StrongBottomSheetDialog(this)
        val historyBinding =
            createSheet(mHistoryRemarkDialog, DialogParityDetailHistoryDialogBinding::inflate, sheetCallback)
        // The adapter is bound to mHistoryRemarks, which showHistoryRemark clears and refills.
        mHistoryRemarkAdapter = HistoryRemarkAdapter(data = mHistoryRemarks)
        historyBinding.historyRecy.layoutManager = LinearLayoutManager(this)
        historyBinding.historyRecy.adapter = mHistoryRemarkAdapter
        return historyBinding
    }

    /**
     * The remarks the quoted part view carries in its tag.
     */
    protected fun showQuotedRemarks(view: View) {
        @Suppress("UNCHECKED_CAST")
        val remarks = ArrayList(view.tag as List<QuotedRemark>)
        ParityDetailQuotedRemarkDialog.newInstance(remarks).apply { setNewData(remarks) }
            .show(supportFragmentManager, "quoted remark")
    }

    protected fun initCheckPic(btnCheckPic: View) {
        btnCheckPic.singleClick {
            // The upload screen receives the enquiry id under the extra "id".
            startActivity(Intent(this, UploadCheckPicActivity::class.java).putExtra("id", inquiryId))
        }
    }

    /**
     * 保存预选: the checked quotes are stored on the server before the claim check.
     */
    protected fun savePreSelect(ids: List<String>) {
        // An empty selection only shows a toast; no request is made.
        if (ids.isEmpty()) {
            ToastMan.show("请选择配件报价")
            return
        }
        // The ids and the enquiry id are sent as a JSON body; on success preCheckInsInquirySuccess
        // shows 保存成功.
        mvpPresenter.preCheckInsInquiry(Gson().toJson(PreCheckInsInquiryParams(ids, inquiryId)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Order 2 is left free, so ParityDetailActivity can insert its 历史备注 (id 3) between 重新理赔审核
        // and 更多.
        menu.add(0, 1, 0, "分享")
        menu.add(0, 2, 1, "重新理赔审核")
        menu.add(0, 4, 3, "更多")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The share sheet opens only after the share info has loaded.
            1 -> if (::mShareInfoBean.isInitialized) mShareDialog.show() else ToastMan.show("获取分享信息失败")
            2 -> mClaimcheckDialog.show()
            4 -> showMorePop()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * 更多 (pop_inquiry_detail_more): the claim-check sheet, the history remarks, the management fee
     * by part (ManagerPriceActivity) and the bottom buttons shown, each entry doing what the screen does.
     */
    private fun showMorePop() {
        val pop = PopInquiryDetailMoreBinding.inflate(layoutInflater)
        val window = BasePopwindow(this).apply { initUI(pop.root) }
        // The map is mutable because the mirrors of the bottom buttons are added to it below.
        val actions = mutableMapOf<View, () -> Unit>(
            pop.tvClaimCheck to { mClaimcheckDialog.show() },
            pop.tvHistoryRemark to { showHistoryRemark("获取历史备注失败") },
            pop.tvManagerPrice to { ManagerPriceActivity.launch(this, inquiryId) })
        // Each pop entry mirrors one bottom button found by id in the current layout, so both
        // screens' layouts must contain all four ids.
        mapOf(pop.tvConfirmPrice to R.id.btn_confirm_order, pop.tvCz to R.id.btn_reset,
            pop.tvPlxz to R.id.btn_select_batch, pop.tvSaveCheck to R.id.btn_save_pre_select).forEach { (entry, id) ->
            val button = findViewById<TextView>(id)
            entry.text = button.text
            // isShown is false when the button or any parent is hidden. If clBottom is GONE, all
            // four mirrors hide; in the RS screen tvPlxz always hides, because btnSelectBatch is
            // GONE there.
            entry.visibility = if (button.isShown) View.VISIBLE else View.GONE
            // performClick runs the button's own listener, so the pop entry does exactly what the
            // button does.
            actions[entry] = { button.performClick() }
        }
        // The pop closes before the action runs, so a sheet the action opens is not covered by it.
        actions.forEach { (entry, action) -> entry.setOnClickListener { window.dismiss(); action() } }
        window.showAsDropDown(findViewById(R.id.toolbar))
    }

    @SuppressLint("CheckResult")
    protected fun showHistoryRemark(failText: String) {
        // This calls the API directly rather than through the presenter. The request runs on the
        // io scheduler and the result is handled on the main thread.
        NetWork.getEnquiryDetailsApi().getRemarkBeanList(inquiryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the list is replaced and the sheet is shown, even when data is null
                // and the list stays empty.
                if (it.isSuccess) {
                    mHistoryRemarks.clear()
                    it.data?.let { list -> mHistoryRemarks.addAll(list) }
                    mHistoryRemarkAdapter.notifyDataSetChanged()
                    mHistoryRemarkDialog.show()
                } else {
                    // A failure code from the server goes to the shared onRequestFail.
                    onRequestFail(it.code, it.message)
                }
            }, {
                // An error in the request itself shows the caller's text; the two screens pass
                // different wording.
                ToastMan.show(failText)
            })
    }

    /**
     * Shares the enquiry page: to WeChat friends, or with toQQ to QQ.
     */
    @JvmOverloads
    fun shareInquiryData(toQQ: Boolean = false) {
        // For example, a url of "page" and an inquiryId of "42" give "page?inquiryId=42"; a null
        // url leaves just "?inquiryId=42". Null title, content and icon become "".
        val url = (mShareInfoBean.url ?: "") + "?inquiryId=" + inquiryId
        if (toQQ) {
            ShareManager.shareImgAndText2QQFriends(
                this, mShareInfoBean.title ?: "", mShareInfoBean.content ?: "", mShareInfoBean.icon ?: "", url
            )
        } else {
            ShareManager.shareWebpage2WeChatFriends(
                mShareInfoBean.title ?: "", mShareInfoBean.content ?: "", url, R.mipmap.ic_launcher
            )
        }
    }

    /**
     * Only "1" and "2" have names; null or any other code gives 无.
     */
    protected fun quoteTypeName(quoteType: String?): String = when (quoteType) {
        "1" -> "直赔"
        "2" -> "直供"
        else -> "无"
    }

    /**
     * The categories are the distinct part names of mParts, the first one selected.
     */
    protected fun showCategories() {
        mCategories.clear()
        // distinct keeps the first occurrence, so parts named [Door, Door, Lamp, Door] give the
        // categories [Door, Lamp].
        mCategories.addAll(mParts.map { partNameOf(it) }.distinct())
        // Each load selects the first category again, even when the list is empty.
        mCategoryAdapter.curSelectedPosition = 0
        mCategoryAdapter.notifyDataSetChanged()
    }

    protected fun showSupplierRemarks(remarks: List<QuoteSupplierRemark>) {
        // Refilled in place, because the remark adapter holds this instance.
        mSupplierRemarks.clear()
        mSupplierRemarks.addAll(remarks)
        mSupplierRemarkAdapter.notifyDataSetChanged()
    }

    /**
     * Empty defaults let each subclass override only the answers its own presenter calls produce.
     */
    override fun getParityDetailSuccess(result: EnquiryDetailBean) {
    }

    override fun getParityDetailFail() {
    }

    override fun getShareInfoSuccess(shareInfo: ShareInfoBean) {
        mShareInfoBean = shareInfo
    }

    override fun getShareInfoError() {
    }

    /**
     * After a successful re-check request the detail is reloaded with the loading dialog.
     */
    override fun postAfreshCheckInsSuccess() {
        ToastMan.show("提交成功")
        requestDetail()
    }

    override fun postAfreshCheckInsError(msg: String?) {
        // A null message shows an empty toast.
        ToastMan.show(msg ?: "")
    }

    override fun preCheckInsInquirySuccess() {
        ToastMan.show("保存成功")
    }

    override fun preCheckInsInquiryError() {
    }

    override fun requestClaimVerifySuccess() {
    }

    override fun requestClaimVerifyFail() {
    }

    override fun postRetutnQuoteSuccess() {
        // After quotes are returned the detail is reloaded, so the return button and the quotes
        // show the new state.
        ToastMan.show("退回成功")
        requestDetail()
    }

    override fun postRetutnQuoteError(msg: String) {
        ToastMan.show(msg)
    }
}
