/*
 * Shows a two-pane part picker: a left list of category names and a right list of categories with
 * their parts, both filled from one server call in getPartList. Tapping a category scrolls the
 * right list to it, and scrolling the right list highlights the category of the visible row. The
 * move flag carries a pending alignment from moveContentListByPosition to the scroll listener.
 * Typing in the search box flags non-matching parts and rebinds both adapters. Custom parts arrive
 * through onActivityResult, EventBus events remove one or close the screen, and confirm merges
 * checked and custom parts, enforces the 20-part limit and duplicate rule, then opens
 * AddPartActivityNew.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

import kotlinx.android.synthetic.main.activity_publish_select_part.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择配件界面
 */

class SelectPartActivity : BaseActivityWithBack() {


    //配件分类的index
    private var index = 0

    /**
     * Set when moveContentListByPosition uses scrollToPosition, which only brings the target into
     * view; the next onScrolled call consumes it to finish aligning the target with the top.
     */
    private var move = false

    /**
     * Custom parts returned by UserDefinedPartActivity: replaced wholesale in onActivityResult,
     * trimmed by refreshList, and appended to the checked parts on confirm.
     */
    var selectpartList = mutableListOf<SelectPartInfo>()
    private val selectPartLists = mutableListOf<AllPartAndCategoryItem>()

    private lateinit var mFirstAdapter: SelectPartFirstAdapter
    private lateinit var mSecondAdapter: SelectPartSecondAdapter

    /**
     * Full server result, used both for the unfiltered view and as the source of each search pass.
     */
    private val list: MutableList<AllPartAndCategoryBean> = mutableListOf()
    /**
     * Holds the same bean references as list, so setting isfilter through tempList also changes
     * the parts in list.
     */
    private val tempList: MutableList<AllPartAndCategoryBean> = mutableListOf()
    /**
     * Sent to UserDefinedPartActivity as "sqlPart"; points at the server data after loading and at
     * list after the search is cleared.
     */
    private var sqlList = mutableListOf<AllPartAndCategoryBean>()
    /**
     * Scoped to PublishRepairActivity.mViewModelStore, so addPartList holds parts already added on
     * the publish screen and allPartList is visible there.
     */
    private val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRepairActivity.mViewModelStore) //共享VM

    companion object {
        fun launch(context: Context) {
            val starter = Intent(context, SelectPartActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_part)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    override fun initView() {
        super.initView()

        mFirstAdapter = SelectPartFirstAdapter()
        // Clicks act only while the left list is idle, so a tap during a fling does not start a
        // competing scroll.
        mFirstAdapter.setOnItemClickListener { adapter, _, position ->
            if (rv_list_first.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshCategoryAdapter(adapter as SelectPartFirstAdapter, position, true)
            }
        }
        rv_list_first.layoutManager = LinearLayoutManager(this)
        rv_list_first.adapter = mFirstAdapter

        mSecondAdapter = SelectPartSecondAdapter()
        rv_list_second.layoutManager = LinearLayoutManager(this)
        rv_list_second.adapter = mSecondAdapter

        rv_list_second.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // fromClick is cleared whenever the right list comes to rest, whatever started
                    // the scroll.
                    mFirstAdapter!!.fromClick = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pending alignment: index minus the first visible position turns an adapter
                // position into a child index among the laid-out views. For example, index 7 with
                // first visible 5 gives child 2, whose top offset is scrolled away; the highlight
                // then follows the last visible row.
                if (move) {
                    move = false
                    val firstPosition = rv_list_second.getRecyclerviewLayoutManager().findFirstVisibleItemPosition()
                    val n = index - (if (firstPosition < 0) 0 else firstPosition)
                    if (n >= 0 && n < recyclerView.childCount) {
                        recyclerView.smoothScrollBy(0, recyclerView.getChildAt(n).top)
                    }

                    val position = rv_list_second.getRecyclerviewLayoutManager().findLastVisibleItemPosition()
                    if (position > -1) {
                        val category = mSecondAdapter!!.data[position].categoryName
                        mFirstAdapter!!.setSelectType(category)
                    }
                } else {
                    // During ordinary scrolling the category of the first visible row is
                    // highlighted.
                    val position = rv_list_second.getRecyclerviewLayoutManager().findFirstVisibleItemPosition()
                    if (position > -1) {
                        val category = mSecondAdapter!!.data[position].categoryName
                        mFirstAdapter!!.setSelectType(category)
                    }
                }
            }
        })

        getPartList()

        et_search.apply {
            addTextChangedListener(KTextWatcher().apply {
                onTextChanged { _, _, _, _ ->
                    if (text.toString().isEmpty()) {//EditText内容为空时显示全部配件
                        KeyboardUtils.hideSoftInput(this@SelectPartActivity)
                        // Because tempList shares these beans, resetting the flags here also
                        // clears any earlier search result.
                        list.forEach {
                            it.partList.forEach { part ->
                                part.isfilter = false
                            }
                        }
                        mFirstAdapter?.setNewData(list.map { it.categoryName })
                        mSecondAdapter?.setNewData(list)
                        sqlList = list
                    } else {
                        tempList.clear()
                        tempList.addAll(list)
                        tempList.forEach {
                            it.partList.forEach { part ->
                                part.isfilter = !part.partName.contains(text.toString())
                            }
                        }
                        mFirstAdapter?.setNewData(tempList.map { it.categoryName })
                        mSecondAdapter?.setNewData(tempList)
                    }
                }
            })
        }

        tv_custom.singleClick {
            // Only checked standard parts are counted here; custom parts are not added, unlike on
            // confirm.
            val selectPartList = mutableListOf<SelectPartInfo>()
            val addPartList = publishRepairViewModel.addPartList.value
            mSecondAdapter?.data?.forEach { it ->
                it.partList.forEach {
                    if (it.isSelected) selectPartList.add(SelectPartInfo(it.id, it.partName))
                }
            }
            if (addPartList != null && addPartList.size > 0) {
                // The strict limit leaves room for at least one more part, e.g. 12 checked plus 7
                // already added gives 19 and opens the screen, while 20 shows the toast.
                if (selectPartList.size + addPartList.size < 20) {
                    val intent = Intent(this, UserDefinedPartActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("selectPart", selectpartList as ArrayList<out Parcelable>)
                    bundle.putParcelableArrayList("sqlPart", sqlList as ArrayList<out Parcelable>)
                    intent.putExtra("selectPartnum", selectPartList.size + addPartList.size)
                    intent.putExtras(bundle)
                    // The chosen custom parts come back through onActivityResult with result code
                    // 4369.
                    startActivityForResult(intent, 0)
                } else {
                    ToastMan.show("最多可选20种配件")
                }
            } else {
                if (selectPartList.size < 20) {
                    val intent = Intent(this, UserDefinedPartActivity::class.java)
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("selectPart", selectpartList as ArrayList<out Parcelable>)
                    bundle.putParcelableArrayList("sqlPart", sqlList as ArrayList<out Parcelable>)
                    intent.putExtra("selectPartnum", selectPartList.size)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 0)
                } else {
                    ToastMan.show("最多可选20种配件")
                }
            }
        }

        tv_sure.singleClick {
            val selectPartList = mutableListOf<SelectPartInfo>()
            val addPartList = publishRepairViewModel.addPartList.value
            mSecondAdapter?.data?.forEach {
                it.partList.forEach {
                    if (it.isSelected) selectPartList.add(SelectPartInfo(it.id, it.partName))
                }
            }
            // Custom parts are merged with the checked standard parts before any limit or
            // duplicate check.
            selectpartList.forEach { selectPartList.add(it) }

            if (addPartList != null && addPartList.size > 0) {
                // Here exactly 20 passes, whereas the custom-part button needs fewer than 20
                // before opening.
                if (selectPartList.size + addPartList.size > 20) {
                    ToastMan.show("最多可选中20种配件")
                    return@singleClick
                }
            } else {
                if (selectPartList.size > 20) {
                    ToastMan.show("最多可选中20种配件")
                    return@singleClick
                }
            }
            val selectNames = mutableListOf<String>()
            // With parts already added, a duplicate is any name present both there and in this
            // selection.
            if (addPartList != null && addPartList.size > 0) {
                addPartList.forEach { part ->
                    selectPartList.forEach { select ->
                        if (part.partName == select.partName) {
                            selectNames.add(part.partName)
                        }
                    }
                }
            } else {
                // Otherwise every pair i<j in the selection is compared and each matching pair
                // adds its name once; for names A, B, A only i=0, j=2 matches, giving [A]. For an
                // empty selection the range 0 until -1 is empty.
                for (i in 0 until selectPartList.size - 1) {
                    for (j in selectPartList.size - 1 downTo i + 1) {
                        if (selectPartList[j].partName == selectPartList[i].partName) {
                            selectNames.add(selectPartList[j].partName)
                        }
                    }
                }
            }
            if (selectNames.size > 0) {
                // More than five duplicate names shortens the message instead of listing them.
                if (selectNames.size > 5) ToastMan.show("多个配件已经添加，请勿重复添加")
                else ToastMan.show("$selectNames 已经添加，请勿重复添加。")
                return@singleClick
            }
            if (selectPartList.size > 0) {
                // The merged selection is passed on as "totalSelectPartList" together with the
                // marker "select".
                val intent = Intent(this, AddPartActivityNew::class.java)
                intent.putExtra("whereJump", "select")
                val bundle = Bundle()
                bundle.putParcelableArrayList("totalSelectPartList", selectPartList as ArrayList<out Parcelable>)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                ToastMan.show("请先选择配件")
            }
        }
    }


    /**
     * 刷新左侧配件类别选中项
     */
    private fun refreshCategoryAdapter(adapter: SelectPartFirstAdapter = mFirstAdapter, position: Int, isFromClick: Boolean = false) {
        // Rows are redrawn only when the selection changes, but index is always refreshed and the
        // right list always scrolled.
        val lastSelectPosition = adapter.curSelectedPosition
        if (lastSelectPosition != position) {
            adapter.fromClick = isFromClick
            adapter.curSelectedPosition = position
            adapter.notifyItemChanged(lastSelectPosition)
            adapter.notifyItemChanged(adapter.curSelectedPosition)
        }
        // Stored for the scroll listener, which uses it to align the target once a
        // scrollToPosition has landed.
        index = adapter.firstPosition
        moveContentListByPosition(position)
    }

    /**
     * 移动配件内容
     *
     * @param position
     */
    private fun moveContentListByPosition(position: Int) {
        val firstVisibleItem = rv_list_second.getRecyclerviewLayoutManager().findFirstVisibleItemPosition()
        val lastVisibleItem = rv_list_second.getRecyclerviewLayoutManager().findLastVisibleItemPosition()
        when {
            // Three cases: a target at or above the first visible row, or below the last, is
            // brought into view with scrollToPosition and move finishes the alignment; a target
            // already on screen is scrolled up by its child's top, e.g. first visible 3 and
            // position 5 use child 2.
            position <= firstVisibleItem -> {
                rv_list_second.scrollToPosition(position)
                move = true
            }
            position <= lastVisibleItem -> {
                val top = rv_list_second.getChildAt(position - firstVisibleItem).top
                rv_list_second.scrollBy(0, top)
            }
            else -> {
                rv_list_second.scrollToPosition(position)
                move = true
            }
        }
    }


    fun getSelectpartListSize(): Int = selectpartList.size

    fun getSelectedPartData(): List<AllPartAndCategoryItem> {
        return selectPartLists
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEventBean) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshEventBean) {
        // Drops the custom part with this name, updates the count label, and unchecks any standard
        // part sharing the name.
        selectpartList.removeAll { event.name == it.partName }
        tv_custom.text = "自定义配件" + "( " + selectpartList.size + ")"
        mSecondAdapter?.data?.forEach {
            it.partList.forEach {
                if (event.name == it.partName) {
                    it.isSelected = false
                }
            }
        }
        mSecondAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the registration in onCreate so the finished activity no longer
        // receives events.
        EventBus.getDefault().unregister(this)
    }

    // 获取第二层RecyclerView的LayoutManagerr
    private fun RecyclerView.getRecyclerviewLayoutManager() = this.layoutManager as LinearLayoutManager


    /**
     * 从服务器获取全部的配件和配件类目列表
     */
    private fun getPartList() {
        showNewLoading()
        // On success the full list is stored locally, posted to the shared view model, the part
        // panel is shown and both adapters are bound; on failure the loading state ends and a
        // toast is shown.
        NetWork.getRepairPublishApi().getAllPartAndCategory().async(this)
                .subscribe({
                    dismissNewLoading()
                    val data = it.data
                    list.clear()
                    list.addAll(data)
                    publishRepairViewModel.allPartList.postValue(data)
                    ll_part.setVisible(true)
                    mFirstAdapter?.setNewData(data.map { it.categoryName })
                    mSecondAdapter?.setNewData(data)
                    sqlList = data as MutableList<AllPartAndCategoryBean>
                }, {
                    dismissNewLoading()
                    ToastMan.show("获取配件失败~")
                })
    }

    //拿到自定义配件的list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4369 is the result code this screen accepts from the custom-part screen; an empty or
        // missing list resets the label but leaves selectpartList unchanged.
        if (resultCode == 4369) {
            val receivedList = data?.extras?.getParcelableArrayList<SelectPartInfo>("selectPart")
            if (receivedList != null && receivedList.size > 0) {
                selectpartList = receivedList
                tv_custom.text = "自定义配件" + "( " + receivedList.size + ")"
            } else {
                tv_custom.text = "自定义配件"
            }
        }
    }
}
