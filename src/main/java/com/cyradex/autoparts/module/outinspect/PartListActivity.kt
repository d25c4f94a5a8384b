/*
 * Runs the screen where the user picks parts for an outbound inspection. The presenter loads parts
 * grouped by category, and getPartListSuccess turns them into a flat list of header rows and part
 * rows for either the grid or the search panel. Taps on parts are added to selectPartList, which
 * is the only source for the count badge, the cart popup and the edit screen. The cart popup's
 * plus and minus buttons change selectPartList through the same path. Results returned from the
 * user-defined part screen are merged with a snapshot of the earlier selection, capped per name,
 * and expanded back into one entry per unit.
 */
package com.cyradex.autoparts.module.outinspect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.outinspect.OutInspectPartAddParamBean
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.toJson
import com.cyradex.autoparts.extensions.toMutableList
import com.cyradex.autoparts.extensions.toastDialog
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryItem
import com.cyradex.autoparts.lc_repair.publish.FinishEventBean
import com.cyradex.autoparts.module.outinspect.adapter.CartPopAdapter
import com.cyradex.autoparts.module.outinspect.adapter.PartCateAdapter
import com.cyradex.autoparts.module.outinspect.adapter.PartSetionAdapter
import com.cyradex.autoparts.module.outinspect.presenter.PartListPresenter
import com.cyradex.autoparts.module.outinspect.view.PartListView
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectActivity
import com.cyradex.autoparts.module.outinspect.viewmodel.PartListViewModel
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.keyboard.KeyBoardShowListener
import kotlinx.android.synthetic.main.activity_part_list.*
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *《PartListActivity》
 * 功能描述：配件选择清单
 */

@CreatePresenter(PartListPresenter::class)
class PartListActivity : BaseMvpActivityWithBack<PartListView,PartListPresenter>(), PartListView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * True while the search panel (ll_right) replaces the category and grid panel (ll_left);
     * getPartListSuccess and onBackPressed both branch on it.
     */
    private var showSearch=false
    /**
     * Upper limit per part name, checked when tapping a part, when pressing plus in the cart and
     * when merging user-defined parts.
     */
    private val maxItemCount=99
    /**
     * Copy of selectPartList taken just before opening the user-defined part screen;
     * onActivityResult merges the returned parts into it.
     */
    private var defalutPartList: MutableList<OutInspectPartAddParamBean> = mutableListOf()
    /**
     * Chosen parts, one entry per tap, so the same name may appear many times; calcCount sums
     * their partNum for the badge.
     */
    var selectPartList:MutableList<OutInspectPartAddParamBean> = mutableListOf()
    private val cartPopAdapter=CartPopAdapter()
    private val popBuilder=XPopup.Builder(this)
    /**
     * Assigned in initRecyclerView; calcCount dismisses it, so calcCount must only run after
     * initRecyclerView.
     */
    lateinit var cartPopwindow:CartPopupwindow
    private val partCateAdapter=PartCateAdapter()
    private val partCateManager=LinearLayoutManager(this)
    private val partSectionAdapter=PartSetionAdapter()
    private val partSectionManager = GridLayoutManager(this,2, GridLayoutManager.VERTICAL,false)
    private val searchPartAdapter=PartSetionAdapter()
    private val searchPartManager=GridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
    /**
     * Obtained from the view-model store exposed by PublishOutInspectActivity, so values posted
     * here are read through that store.
     */
    private val partListViewModel by sharedViewModels<PartListViewModel>(PublishOutInspectActivity.mViewModelStore)
    companion object{
        const val requestId="requestId"
        const val REQUEST_CODE=30001
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, id: String="", requestCode:Int= REQUEST_CODE){
            // A non-Activity context starts nothing, so no new-task flag is needed.
            if(context is Activity){
                val intent=Intent(context, PartListActivity::class.java)
                intent.putExtra(requestId,id)
                context.startActivity(intent)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_list)
        // The guard stops a second register call from throwing if the activity is already
        // subscribed.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        initView()
        initRecyclerView()
        // Loads the category data once at startup; the keyboard and search handlers call the same
        // loader again later.
        mvpPresenter.getOutInspectPartList()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        tv_right_title.singleClick {
            // Round-trips the selection through JSON with Gson to make a copy whose beans are
            // separate objects, so later changes to selectPartList do not change the snapshot.
            defalutPartList=Gson().fromJson<List<OutInspectPartAddParamBean>>(selectPartList.toJson(), TypeToken.getParameterized(List::class.java, OutInspectPartAddParamBean::class.java).type).toMutableList()
            UserDefinedOutInspectPartActivity.launch(this)
        }
        tv_edit.singleClick {
            // Same-named parts are made adjacent before handing the list to the edit screen
            // through the view model.
            val list=orderPartByName()
            if(list.isNotEmpty()){
                partListViewModel.editPartList.postValue(list)
                AddOutInspectPartActivity.launch(this, -1)
            }else{
                ToastMan.show("请选择配件")
            }
        }
        fl_bottom.singleClick {
            if(selectPartList.isNotEmpty()){
                // Groups the selection by name for the cart popup. For example, three "A" entries
                // with partNum "1", "2" and "1" give one row whose groupNumber is 4, carried on
                // the first "A" bean.
                var mapPart= mutableMapOf<String, MutableList<OutInspectPartAddParamBean>>()
                selectPartList.forEach {
                    mapPart.getOrPut(it.partName){ mutableListOf() }.add(it)
                }
                var list= mutableListOf<OutInspectPartAddParamBean>()
                mapPart.keys.forEach {
                    var partNum=0
                    mapPart[it]?.forEach { part->
                        partNum+=CommonUtil.intValue(part.partNum)
                    }
                    mapPart[it]?.get(0)?.groupNumber=partNum
                    // The non-null assertion holds because every key came from at least one added
                    // bean.
                    list.add(mapPart[it]?.get(0)!!)
                }
                cartPopAdapter.setNewData(list)
                cartPopwindow.show()
            }else{
                ToastMan.show("请选择配件")
            }
        }
        KeyBoardShowListener(this).setKeyboardListener(object :
            KeyBoardShowListener.OnKeyboardVisibilityListener {
                // Shown keyboard with focus in the search box opens the search panel. Hidden
                // keyboard with no results closes the panel if the box is empty, otherwise it
                // reloads so the filter runs on the current text.
                override fun onVisibilityChanged(visible: Boolean) {
                    if(visible){
                        if(et_search.hasFocus()){
                            showSearchView(true)
                        }
                    }else{
                        if(searchPartAdapter.data.isEmpty()){
                            if(et_search.text.isEmpty()){
                                showSearchView(false)
                            }else{
                                mvpPresenter.getOutInspectPartList()
                            }
                        }
                    }
                }
            },this)
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) { // 按下回车键的监听
                mvpPresenter.getOutInspectPartList()
                true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // IME search or done triggers only if the text is non-blank after trimming every
                // char up to and including the space character; returning false lets the IME
                // handle the action.
                if(et_search.text.toString().trim { it <= ' ' }.isNotEmpty()){
                    mvpPresenter.getOutInspectPartList()
                    true
                }else{
                    false
                }
            } else {
                false
            }
        }
    }
    /**
     * groupBy keeps names in order of first appearance and keeps each group's original order. For
     * example, A1, B, A2 becomes A1, A2, B.
     */
    private fun orderPartByName(): List<OutInspectPartAddParamBean>{
        val  list= mutableListOf<OutInspectPartAddParamBean>()
        selectPartList.groupBy { it.partName }.forEach {
            list.addAll(it.value)
        }
        return list
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEventBean){
        finish()
    }
    private fun initRecyclerView() {
        partCateAdapter.setOnItemChildClickListener(this)
        rv_category.layoutManager=partCateManager
        rv_category.adapter=partCateAdapter
        partSectionAdapter.setOnItemChildClickListener(this)
        // The pinned-header decoration pins items of view type 1, which matches the header rows
        // (nodeType 1) built in getPartListSuccess.
        rv_section_part.addItemDecoration(PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider).enableDivider(false).create())
        rv_section_part.layoutManager=partSectionManager
        // Called by hand before setting the adapter so the adapter can set up its span handling
        // for the grid, for example letting headers span full width.
        partSectionAdapter.onAttachedToRecyclerView(rv_section_part)
        rv_section_part.adapter=partSectionAdapter
        rv_section_part.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps the category list in step with the grid. When the first visible row is a
                // header whose name matches a category, that category is highlighted and scrolled
                // to the top.
                val position: Int = partSectionManager.findFirstVisibleItemPosition()
                partCateAdapter.data.forEachIndexed { index, item ->
                    if(item.categoryName==partSectionAdapter.getItem(position)?.partName&&partSectionAdapter.getItem(position)?.nodeType==1){
                        partCateAdapter.checkCate(index)
                        partCateManager.scrollToPositionWithOffset(index,0)
                    }
                }
            }
        })
        searchPartAdapter.setOnItemChildClickListener(this)
        rv_search_part.addItemDecoration(PinnedHeaderItemDecoration.Builder(1).setDividerId(R.drawable.divider).enableDivider(false).create())
        rv_search_part.layoutManager=searchPartManager
        searchPartAdapter.setEmptyView(R.layout.layout_empty2, rv_search_part)
        searchPartAdapter.onAttachedToRecyclerView(rv_search_part)
        rv_search_part.adapter=searchPartAdapter
        cartPopAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_minus->{
                    // minus returns the name of the row it changed; the first entry in
                    // selectPartList with that name is removed.
                    val partName=cartPopAdapter.minus(position)
                    for (part in selectPartList) {
                        Log.e("foreach","${part.partName==partName}")
                        if(part.partName==partName){
                            selectPartList.remove(part)
                            // Removing inside a for-in over a MutableList would throw
                            // ConcurrentModificationException on the next step, so the loop must
                            // stop right after the removal.
                            break
                        }
                    }
                    calcCount()
                }
                R.id.iv_add->{
                    // The cart row's count is checked against the cap, not the selection list, so
                    // the two must stay in step through plus and minus.
                    if(cartPopAdapter.getPartNum(position)==maxItemCount){
                        ToastMan.show("${cartPopAdapter.getItem(position)?.partName}数量已达上限")
                    }else{
                        val partName=cartPopAdapter.plus(position)
                        // A new bean with default fields, holding only the name, is added for each
                        // plus press.
                        val part=OutInspectPartAddParamBean()
                        part.partName=partName.toString()
                        selectPartList.add(part)
                        calcCount()
                    }
                }
            }
        }
        popBuilder
            .atView(rl_bottom)
            .moveUpToKeyboard(true)
        // The builder is anchored at the bottom bar and rises with the keyboard; asCustom returns
        // the built popup, which is cast back to reach its own API.
        cartPopwindow=popBuilder.asCustom(CartPopupwindow(this, cartPopAdapter).apply {
            setListener(object : CartPopupwindow.CartPopLisener {
                override fun clear() {
                    confirmDialog("","您确定要清空配件列表吗？","清空") {
                        // Clearing then calling calcCount drives the count to zero, which hides
                        // the badge and also dismisses the popup, before the explicit dismiss.
                        selectPartList.clear()
                        calcCount()
                        cartPopwindow.dismiss()
                    }
                }
            })
        }) as CartPopupwindow
    }
    private fun showSearchView(isShow: Boolean){
        showSearch=isShow
        // Only one of the two panels is visible at a time.
        ll_left.visibility=if(isShow) View.GONE else View.VISIBLE
        ll_right.visibility=if(isShow) View.VISIBLE else View.GONE
    }
    override fun getPartListSuccess(data: List<AllPartAndCategoryBean>) {
        // Empty or null-checked data leaves both lists as they were.
        if(CommonUtil.isNotEmpty(data)){
            val partList=mutableListOf<AllPartAndCategoryItem>()
            if(showSearch){
                // Search mode keeps parts whose name contains the typed text, case-sensitive.
                // Categories with no match are dropped completely, including their header row.
                data.forEachIndexed { index, bean ->
                    val partListTemp = arrayListOf<AllPartAndCategoryItem>()
                    bean.partList.forEach {
                        if (it.partName.contains(et_search.text.toString())) {
                            partListTemp.add(it)
                        }
                    }
                    if(CommonUtil.isNotEmpty(partListTemp)){
                        // A header row reuses partName to carry the category name, which the
                        // scroll listener and the category click handler compare against.
                        partList.add(AllPartAndCategoryItem(categoryName = bean.categoryName, partName = bean.categoryName, isSelected = false, nodeType = 1))
                        val tempData=partListTemp.map{
                            AllPartAndCategoryItem(
                                it.categoryId,
                                it.categoryName,
                                it.id,
                                it.partName,
                                it.recommend,
                                it.isSelected,
                                it.isfilter,
                                2
                            ).apply { parentIndex = index }
                        }
                        partList.addAll(tempData)

                    }
                }
                searchPartAdapter.setNewData(partList)
            }else{
                data.forEachIndexed { index, bean ->
                    partList.add(AllPartAndCategoryItem(categoryName = bean.categoryName, partName = bean.categoryName, isSelected = false, nodeType = 1))
                    val tempData=bean.partList.map {
                        AllPartAndCategoryItem(
                            it.categoryId,
                            it.categoryName,
                            it.id,
                            it.partName,
                            it.recommend,
                            it.isSelected,
                            it.isfilter,
                            2
                        ).apply { parentIndex = index }
                    }
                    partList.addAll(tempData)
                }
                // Outside search mode both the category list and the grid are replaced, so their
                // indexes refer to the same data.
                partCateAdapter.setNewData(data)
                partSectionAdapter.setNewData(partList)
            }
        }
    }

    override fun getPartListFaild() {
    }
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // A category tap scrolls the grid to that category's header. If no header matches,
        // tempPart stays equal to the tap position; if several match, the last one wins.
        if(adapter==partCateAdapter){
            partCateAdapter.checkCate(position)
            var tempPart=position
            partSectionAdapter.data.forEachIndexed { index, item ->
                if(partCateAdapter.getItem(position)?.categoryName==item.partName&&item.nodeType==1){
                    tempPart=index
                }
            }
            partSectionManager.scrollToPositionWithOffset(tempPart,0)
        }else{
            // Any other adapter is treated as a part list; the tapped row is read from whichever
            // list sent the click.
            val partBean=if(adapter==partSectionAdapter) partSectionAdapter.getItem(position) else searchPartAdapter.getItem(position)
            var hit=false
            var mapPart= mutableMapOf<String, MutableList<OutInspectPartAddParamBean>>()
            selectPartList.forEach {
                mapPart.getOrPut(it.partName){ mutableListOf() }.add(it)
            }
            mapPart.forEach{
                // The cap here counts entries with that name, not their summed partNum. For
                // example, 99 taps on "A" block a 100th tap.
                if(it.key==partBean?.partName&&it.value.size==maxItemCount){
                    hit=true
                }
            }
            if(hit){
                ToastMan.show("${partBean?.partName}数量已达上限")
            }else{
                partBean?.let {
                    // Header rows are not filtered out here, so a tapped item of either kind with
                    // a name is added as a new selection entry.
                    selectPartList.add(OutInspectPartAddParamBean(0, "1", "", it.partName, ArrayList(), "", "0", "", false, "", ArrayList(), false))
                }
            }
            calcCount()
        }
    }

    /**
     * Sums partNum over the selection. Zero hides the badge and closes the cart popup; otherwise
     * the badge shows the total.
     */
    internal fun calcCount(){
        var count=0
        selectPartList.forEach {
            count+=CommonUtil.intValue(it.partNum)//partNum是String类型，需要转成Int再累加
        }
        if(count==0){
            tv_cout.visibility=View.GONE
            cartPopwindow.dismiss()
        }else{
            tv_cout.visibility=View.VISIBLE
            tv_cout.text=count.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK&&data!=null){
            when(data.getStringExtra("from")){
                "UserDefined"-> {
                    // The snapshot from before launch plus the returned parts are grouped by name.
                    // Each total is capped at maxItemCount, with over-cap names gathered for a
                    // notice.
                    val userdefinedList = data.getParcelableArrayListExtra<OutInspectPartAddParamBean>("list")
                    if(userdefinedList!=null){
                        val tempPartList= mutableListOf<OutInspectPartAddParamBean>()
                        if(CommonUtil.isEmpty(defalutPartList)){
                            defalutPartList= mutableListOf()
                        }
                        // defalutPartList is non-null here, since it is declared non-null and was
                        // replaced when empty.
                        defalutPartList?.addAll(userdefinedList)
                        val tempTwoPartList= mutableListOf<OutInspectPartAddParamBean>()
                        val remindStr=StringBuilder()
                        defalutPartList?.groupBy { it.partName }?.forEach{
                            var partName=""
                            var partTotal:Int=0
                            it.value.forEachIndexed { index, item ->
                                if(index==0){
                                    partName = item.partName
                                }
                                partTotal += CommonUtil.intValue(item.partNum)
                            }
                            // For example, a snapshot holding two "A" entries of 1 plus a returned
                            // "A" of 120 gives 122, stored as 99, and "A" is added to the notice.
                            if(partTotal>maxItemCount){
                                remindStr.append(partName)
                                remindStr.append("、")
                            }
                            val partBean=OutInspectPartAddParamBean()
                            partBean.partName=partName
                            partBean.partNum=if(partTotal>maxItemCount) maxItemCount.toString() else partTotal.toString()
                            partBean.groupNumber=0
                            tempTwoPartList.add(partBean)
                        }
                        tempTwoPartList.forEach {
                            // Each merged row is expanded back into one bean per unit, so a total
                            // of 3 becomes three separate "A" beans. A total of exactly 1 keeps
                            // the row itself, and a total of 0 adds nothing.
                            if(CommonUtil.intValue(it.partNum)==1){
                                it.groupNumber=0
                                tempPartList.add(it)
                            }else{
                                val calcList = mutableListOf<OutInspectPartAddParamBean>()
                                repeat(CommonUtil.intValue(it.partNum)){ _ ->
                                    val tempBean=OutInspectPartAddParamBean()
                                    tempBean.partName=it.partName
                                    tempBean.groupNumber=0
                                    calcList.add(tempBean)
                                }
                                tempPartList.addAll(calcList)
                            }
                        }
                        if(remindStr.isNotEmpty()){
                            // Cuts off the trailing separator so the names read as a list without
                            // a dangling mark.
                            toastDialog("${remindStr.substring(0,remindStr.lastIndexOf("、"))}数量已达上限","我知道了"){
                            }
                        }
                        // Replaces the selection outright rather than appending, because the
                        // snapshot already held the earlier choices.
                        this@PartListActivity.selectPartList=tempPartList
                        Logger.e("合并的配件${tempPartList}")
                        Logger.e("自定义的配件${userdefinedList}")
                        calcCount()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first leaves search mode. Only a second back clears customPartList in the shared
        // view model and closes the screen.
        if(showSearch){
            showSearchView(false)
        }else{
            partListViewModel.customPartList.postValue(mutableListOf())
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is reported as handled; only the home button acts, routing through
        // onBackPressed so search mode is left first.
        return when(item.itemId){
            android.R.id.home ->{
                onBackPressed()
                true
            }
            else->true

        }
    }
}
