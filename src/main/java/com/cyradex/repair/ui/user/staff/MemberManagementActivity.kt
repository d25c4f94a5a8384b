/*
 * Shows a paged, searchable list of staff members, where the user can flip each member's status
 * switch and open an edit screen. Every reload goes through refreshData, which resets currPage to
 * 1 and sets isRefresh so that requestSuccess replaces the list. Load-more calls reuse currPage
 * and phoneOrName, so the next page keeps the current search term, and each success moves currPage
 * forward. Pull-to-refresh, the first post, clearing the search box, submitting a search and a
 * RefreshInquiryMemberList event all start that same reload. The activity registers on EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.cyradex.repair.ui.user.staff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BasePageBean
import com.cyradex.autoparts.beans.me.MemberManagementBean
import com.cyradex.autoparts.extensions.extraBoolean
import com.cyradex.autoparts.extensions.getColor2
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.EventSmart
import com.cyradex.autoparts.utils.other.RecyclerViewOnScrollListener
import com.cyradex.cloud.R
import com.cyradex.repair.bean.RefreshInquiryMemberList

import kotlinx.android.synthetic.main.activity_repair_member_management.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(MemberManagementPresenter::class)
class MemberManagementActivity : BaseMvpActivityWithBack<MemberManagementView, MemberManagementPresenter>(), MemberManagementView {
    private lateinit var mAdapter: MemberManagementAdapter
    private val searchEmployeeData: ArrayList<MemberManagementBean> = arrayListOf()

    companion object {
        const val PARAM = "param"

        // isRepair defaults to true and is read back through the PARAM extra by the isRepair
        // delegate below.
        fun launch(context: Context, isRepair: Boolean = true) {
            val intent = Intent(context, MemberManagementActivity::class.java)
            intent.putExtra(PARAM, isRepair)
            context.startActivity(intent)
        }
    }

    /**
     * Next page to request: 1 before the first load, then one past the last page received.
     */
    private var currPage = 1
    /**
     * Tells requestSuccess whether the incoming page replaces the list (true) or is appended to it
     * (false).
     */
    private var isRefresh = true
    private val isRepair by extraBoolean(PARAM, true)

    /**
     * Search text sent with every page request, so paging stays within the same search.
     */
    private var phoneOrName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_member_management)
        initView()

        mAdapter = MemberManagementAdapter(R.layout.item_repair_member_management, null).apply {
            setOnLoadMoreListener({
                // Requests the page held in currPage only while load-more is still enabled on the
                // adapter.
                if (mAdapter.isLoadMoreEnable)
                    mvpPresenter.request(currPage, phoneOrName)
            }, recycler)
            setOnItemClickListener { adapter, view, position ->
                if (EventSmart.click()) {
                    jum2ItemEdit(mAdapter.data[position])
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view is Switch) {
                    if (EventSmart.click()) {
                        // 2 when switched on, 1 when switched off
                        adapter.apply {
                            mvpPresenter.changeMember((data[position] as MemberManagementBean).userId, if (view.isChecked) 2 else 1)
                        }
                    }
                } else {
                    if (EventSmart.click()) {
                        jum2ItemEdit(mAdapter.data[position])
                    }
                }
            }
        }
        recycler.apply {
            layoutManager = LinearLayoutManager(this@MemberManagementActivity)
            addOnScrollListener(RecyclerViewOnScrollListener())
            adapter = mAdapter
        }
        tv_add_staff.singleClick {
            MemberEditActivity.launch(this, true, isRepair)
        }

        // The check keeps the same subscriber from being registered twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only actions that come with a key event run the search; an IME action with a
                // null event is ignored.
                if (event != null) {
                    //自定义函数，用于实现搜索功能
                    searchEmployeeData.clear()
                    phoneOrName = v.text.toString().trim()
                    refreshData()
                    KeyboardUtils.hideSoftInput(et_search)
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        et_search.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { _, _, _, _ ->
                phoneOrName = et_search.text.toString().trim()
                // Clearing the box reloads the full list at once, while non-empty text waits for
                // the search action.
                if (phoneOrName.isEmpty()) {
                    refreshData()
                }
            }
        })

        //绑定顶部控件
        swipe_refresh.apply {
            //配置颜色
            setColorSchemeColors(getColor2(R.color.colorRed))
            //绑定下拉要刷新的操作
            setOnRefreshListener {
                refreshData()
            }

            // Posted so the spinner is shown once the view is attached, and then the first page is
            // loaded.
            post {
                isRefreshing = true
                refreshData()
            }
        }
    }

    private fun refreshData() {
        currPage = 1
        isRefresh = true
        mvpPresenter.request(currPage, phoneOrName)
    }

    override fun requestSuccess(data: BasePageBean<MemberManagementBean>) {
        // Example: a refresh loads page 1 and currPage becomes 2; the next load-more asks for page
        // 2 and currPage becomes 3, so with pages = 2 the check below ends loading.
        currPage++
        if (isRefresh) {
            isRefresh = false
            swipe_refresh.isRefreshing = false
            mAdapter.setNewData(data.records)
        } else {     //尾部加载更多   ----》没数据时无效
            // Stops load-more once currPage has passed the page count; otherwise it stays ready for
            // the next page.
            if (data.pages < currPage) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            mAdapter.addData(data.records)
        }
    }


    override fun requestFail() {
        swipe_refresh.isRefreshing = false
        // currPage is 1 only before the first success, so an early failure just stops the spinner;
        // later failures mark load-more as failed.
        if (currPage != 1) {
            mAdapter.loadMoreFail()
        }
    }

    private fun bindListData(list: List<MemberManagementBean>) {
        if (list.isEmpty()) {
            mAdapter.setNewData(null)   //清理数据---》作为空数据用于其他操作的判断
            mAdapter.setEmptyView(R.layout.layout_empty, recycler)
        } else {
            mAdapter.setNewData(list)
        }
    }

    //跳转详情页面
    private fun jum2ItemEdit(itemData: MemberManagementBean) {
        if (!isRepair) {

        } else {
            // Opens the editor for an existing member, passing false where the add button passes
            // true, together with isRepair and the row's bean.
            MemberEditActivity.launch(this, false, isRepair, itemData)
        }
    }

    override fun changeMemberSuccess() {
        ToastMan.show("操作成功！")
    }

    override fun changeMemberFail() {}

    /**
     * Any RefreshInquiryMemberList posted elsewhere reloads from page 1 on the main thread, with
     * the spinner shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMemberList(event: RefreshInquiryMemberList) {
        swipe_refresh.isRefreshing = true
        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }
}
