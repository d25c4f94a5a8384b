/*
 * Shows a two-pane part picker: a left list of category names and a right list with one row per
 * category, each holding a grid of parts. The catalog is fetched once in getPartList, kept in
 * list, handed to both adapters and posted to the shared view model. Clicking a left entry scrolls
 * the right list to that category, and scrolling the right list highlights the matching left
 * entry; index and move carry a pending alignment from the click path to the scroll listener. The
 * custom and confirm buttons count checked parts against a limit of 20 that includes parts already
 * in the view model's addPartList, and EventBus events close the screen or uncheck a part by name.
 */
package com.cyradex.autoparts.recovery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.databinding.ItemPublishSelectPartSecondBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryItem
import com.cyradex.autoparts.lc_repair.publish.FinishEventBean
import com.cyradex.autoparts.lc_repair.publish.RefreshEventBean
import com.cyradex.autoparts.lc_repair.publish.SelectPartInfo
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

import com.blankj.utilcode.util.KeyboardUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectPartActivity : BaseActivityWithBack() {

    companion object {
        /**
         * No extras are passed, because the screen loads its own catalog from the network.
         */
        fun launch(context: Context) {
            val intent = Intent(context, SelectPartActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var llPart: LinearLayout

    private lateinit var etSearch: EditText
    private lateinit var tvCustom: TextView
    private lateinit var tvSure: TextView
    private lateinit var rvListFirst: androidx.recyclerview.widget.RecyclerView
    private lateinit var rvListSecond: androidx.recyclerview.widget.RecyclerView
    /**
     * Holds the catalog from the last successful fetch; search marks isfilter on these same part
     * objects rather than on copies.
     */
    val list: MutableList<AllPartAndCategoryBean> = mutableListOf()
    /**
     * Refilled from list on each search keystroke, so it holds the same category objects; a search
     * therefore also changes the parts in list, which is why clearing the search resets isfilter
     * through list.
     */
    val tempList: MutableList<AllPartAndCategoryBean> = mutableListOf()


    /**
     * Copied from the left adapter's firstPosition on each category click, then read once by the
     * scroll listener to pick which visible child to bring to the top.
     */
    private var index = 0
    /**
     * Set only when moveContentListByPosition falls back to scrollToPosition; the next onScrolled
     * call clears it and finishes the alignment.
     */
    private var move: Boolean = false
    lateinit var mFirstAdapter: SelectPartFirstAdapter
    lateinit var mSecondAdapter: SelectPartSecondAdapter


    private val selectPartLists = mutableListOf<AllPartAndCategoryItem>()

    /**
     * Custom parts returned by UserDefinedPartActivity; replaced on a non-empty result, pruned by
     * refreshList, and added to the count only by the confirm button.
     */
    var selectpartList = mutableListOf<SelectPartInfo>()
    /**
     * Sent to the custom-part screen as "sqlPart"; after a load or a cleared search it refers to
     * the same list object as data or list.
     */
    var sqlList: MutableList<AllPartAndCategoryBean> = mutableListOf()
    val selectpartListSize: Int
        get() = selectpartList.size


    /**
     * Taken from PublishRecycleActivity's store, so allPartList and addPartList are the same
     * instances other screens using that store read and write.
     */
    private val publishRepairViewModel by sharedViewModels<PublishRepairViewModel>(PublishRecycleActivity.sharedViewModelStore)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_part)

        tvCustom = findViewById(R.id.tv_custom)
        etSearch = findViewById(R.id.et_search)
        rvListFirst = findViewById(R.id.rv_list_first)
        rvListSecond = findViewById(R.id.rv_list_second)
        tvSure = findViewById(R.id.tv_sure)

        llPart = findViewById(R.id.ll_part)

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView()
    }

    override fun initView() {
        super.initView()

        mFirstAdapter =
            SelectPartFirstAdapter()
        // Clicks arriving while the left list is still scrolling are ignored.
        mFirstAdapter.setOnItemClickListener { adapter, view, position ->
            if (rvListFirst.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshCategoryAdapter(adapter as SelectPartFirstAdapter, position, true)
            }
        }

        rvListFirst.layoutManager = LinearLayoutManager(this)
        rvListFirst.adapter = mFirstAdapter

        mSecondAdapter =
            SelectPartSecondAdapter()
        
        Logger.d("创建SelectPartSecondAdapter")
        
        // 设置配件点击回调
        Logger.d("开始设置配件点击回调")
        // The toggle writes isSelected on the shared part object, so both buttons see it when they
        // walk the adapter data, and only that one grid cell is redrawn.
        mSecondAdapter.setOnPartClickListener(object : SelectPartThirdAdapter.OnPartClickListener {
            override fun onPartClick(part: AllPartAndCategoryItem, position: Int) {
                Logger.d("收到配件点击回调 - 配件名: ${part.partName}, 点击前状态: ${part.isSelected}, 位置: $position")
                
                // 切换选中状态
                part.isSelected = !part.isSelected
                
                Logger.d("状态切换完成 - 配件名: ${part.partName}, 新状态: ${part.isSelected}")
                
                // 刷新UI
                refreshPartItem(part, position)
                
                if (part.isSelected) {
                    // 选中了配件
                } else {
                    // 取消选中了配件
                }
            }
        })
        
        Logger.d("配件点击回调设置完成")

        rvListSecond.layoutManager = LinearLayoutManager(this)
        rvListSecond.adapter = mSecondAdapter

        // With no item animator, notifyItemChanged rebinds a row without a change animation.
        rvListSecond.itemAnimator = null
        rvListSecond.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Second half of a category jump. Example: index 5 with first visible position 3
                // gives n = 2, so child 2's top offset is scrolled away and that row sits at the
                // top; the left highlight then follows the last visible row.
                if (move) {
                    move = false
                    val firstVisibleItemPosition = getRecyclerviewLayoutManager(rvListSecond).findFirstVisibleItemPosition()
                    val n = index - if (firstVisibleItemPosition < 0) 0 else firstVisibleItemPosition

                    if (n >= 0 && n < recyclerView.childCount) {
                        val top = recyclerView.getChildAt(n).top
                        recyclerView.smoothScrollBy(0, top)
                    }

                    val findLastVisibleItemPosition: Int = getRecyclerviewLayoutManager(rvListSecond).findLastVisibleItemPosition()

                    if (findLastVisibleItemPosition > -1) {
                        val group: String = mSecondAdapter.data[findLastVisibleItemPosition].categoryName
                        mFirstAdapter.setSelectType(group)

                    }
                } else {
                    // During ordinary scrolling, the left highlight follows the category of the
                    // first visible right row.
                    val findFirstVisibleItemPosition: Int = getRecyclerviewLayoutManager(rvListSecond).findFirstVisibleItemPosition()

                    if (findFirstVisibleItemPosition > -1) {
                        val group: String = mSecondAdapter.data[findFirstVisibleItemPosition].categoryName
                        mFirstAdapter.setSelectType(group)

                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // fromClick stays true only until the right list comes to rest after a
                // click-driven scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mFirstAdapter.fromClick = false
                }
            }
        })

        getPartList()

        // An empty query clears every isfilter and hides the keyboard. Otherwise a part is hidden
        // when its name lacks the query as a case-sensitive substring; for example, "刹车" keeps
        // "前刹车片" visible. Both adapters are then fed again.
        val textWatcher = KTextWatcher()
        textWatcher.onTextChanged { charSequence, start, before, count ->
            if (etSearch.text.toString().isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(this@SelectPartActivity)
                list.forEach { category ->
                    category.partList.forEach { part ->
                        part.isfilter = false
                    }
                }
                mFirstAdapter.setNewData(list.map { it.categoryName })
                mSecondAdapter.clearAdapterCache()
                mSecondAdapter.setNewData(list)

                // After this, sqlList and list are the same list object, so later changes to one
                // show in the other.
                sqlList = list
            } else {
                tempList.clear()
                tempList.addAll(list)

                // 遍历二级列表中的每一项配件，标记为需要过滤（不显示）或者不需要过滤（显示）
                tempList.forEach { category ->
                    category.partList.forEach { part ->
                        part.isfilter = !part.partName.contains(etSearch.text.toString())
                    }
                }

                mFirstAdapter.setNewData(tempList.map { it.categoryName })
                mSecondAdapter.clearAdapterCache()
                mSecondAdapter.setNewData(tempList)

            }

        }


        etSearch.addTextChangedListener(textWatcher)


        tvCustom.singleClick {

            // Counts only the catalog parts checked in the right list; the custom parts in
            // selectpartList are not included here.
            val totalSelectPartNum = mutableListOf<SelectPartInfo>()


            // 获取已添加的配件
            val allParts = publishRepairViewModel.addPartList.value

            // 遍历二级列表中的每一项配件，将选中的配件添加到 totalSelectPartNum 中
            mSecondAdapter.data.forEach { category ->
                category.partList.forEach { part ->
                    if (part.isSelected) {
                        totalSelectPartNum.add(SelectPartInfo(part.id,part.partName))


                    }
                }
            }

            if (allParts != null && allParts.size > 0) {

                // The test uses >=. With 15 added parts, 5 checked parts total 20 and block
                // opening the custom screen, while 4 checked parts open it with selectPartnum 19.
                if (totalSelectPartNum.size + allParts.size >= 20) {
                    ToastMan.show("最多可选20种配件")
                    return@singleClick
                } else {
                    val intent = Intent(this, UserDefinedPartActivity::class.java)
                    val bundle = Bundle()

                    // The casts throw ClassCastException if the list passed in is not an
                    // ArrayList.
                    bundle.putParcelableArrayList("selectPart", selectpartList as ArrayList<SelectPartInfo>)
                    bundle.putParcelableArrayList("sqlPart", sqlList as ArrayList<AllPartAndCategoryBean>)
                    intent.putExtra("selectPartnum", totalSelectPartNum.size + allParts.size)

                    intent.putExtras(bundle)
                    startActivityForResult(intent, 0)


                }
            } else {
                if (totalSelectPartNum.size >= 20) {
                    ToastMan.show("最多可选20种配件")
                    return@singleClick
                } else {
                    val intent = Intent(this, UserDefinedPartActivity::class.java)
                    val bundle = Bundle()

                    bundle.putParcelableArrayList("selectPart", selectpartList as ArrayList<SelectPartInfo>)
                    bundle.putParcelableArrayList("sqlPart", sqlList as ArrayList<AllPartAndCategoryBean>)
                    intent.putExtra("selectPartnum", totalSelectPartNum.size)

                    intent.putExtras(bundle)
                    startActivityForResult(intent, 0)


                }
            }


        }

        // Collects checked catalog parts plus the custom parts and checks them against the limit
        // with >, so exactly 20 is accepted. It then checks for repeated names and opens
        // EditPartActivityNew only when the list is non-empty.
        tvSure.singleClick {

            val totalSelectPartNum = mutableListOf<SelectPartInfo>()


            // 获取已添加的配件
            val allParts = publishRepairViewModel.addPartList.value

            // 遍历二级列表中的每一项配件，将选中的配件添加到 totalSelectPartNum 中
            mSecondAdapter.data.forEach { category ->
                category.partList.forEach { part ->
                    if (part.isSelected) {
                        totalSelectPartNum.add(SelectPartInfo(part.id,part.partName))


                    }
                }
            }

            // 加入已选中的自定义配件（selectpartList）
            selectpartList.forEach { part ->
                totalSelectPartNum.add(part)
            }

            // 判断选择配件数量上限
            if (allParts != null && allParts.size > 0) {
                if (totalSelectPartNum.size + allParts.size > 20) {
                    ToastMan.show("最多可选中20种配件")
                    return@singleClick
                }
            } else {
                if (totalSelectPartNum.size > 20) {
                    ToastMan.show("最多可选中20种配件")
                    return@singleClick
                }
            }


            //判断是否重复添加
            val duplicateList = mutableListOf<String>()
            // When parts are already added, only names shared between the added and new parts
            // count, and each matching pair is recorded once; repeats within the new selection are
            // not checked on this path.
            if (allParts != null && allParts.size > 0) {
                // 如果allParts不为空，则判断allParts中的元素是否在totalSelectPartNum中存在
                for (i in allParts) {
                    for (j in totalSelectPartNum) {
                        if (i.partName == j.partName) {
                            duplicateList.add(i.partName)
                        }
                    }
                }
            } else {
                // 如果allParts为空，则判断totalSelectPartNum中的所有元素之间是否有相同的
                for (i in 0 until totalSelectPartNum.size - 1) {
                    for (j in totalSelectPartNum.size - 1 downTo i + 1) {
                        if (totalSelectPartNum[j].partName == totalSelectPartNum[i].partName) {
                            duplicateList.add(totalSelectPartNum[j].partName)
                        }
                    }
                }
            }


            // More than five names gives a generic message; otherwise the names are shown in
            // List's toString form, such as [A, B].
            if (duplicateList.size > 0) {
                if (duplicateList.size > 5) {
                    ToastMan.show("多个配件已经添加，请勿重复添加")
                } else {
                    ToastMan.show("${duplicateList}" + " 已经添加，请勿重复添加。")
                }
            } else {
                if (totalSelectPartNum.size > 0) {
                    val intent = Intent(this, EditPartActivityNew::class.java)
                    intent.putExtra("whereJump", "select")
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("totalSelectPartList", totalSelectPartNum as ArrayList<SelectPartInfo>)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }else{
                    ToastMan.show("请先选择配件")
                }


            }
        }
    }

    /**
     * The old and new rows are redrawn only when the selection actually changes, but the right
     * list is moved on every call. The left position doubles as a right-list position because the
     * right list has one row per category.
     */
    private fun refreshCategoryAdapter(f: SelectPartFirstAdapter = mFirstAdapter, position: Int, isFromClick: Boolean = false) {
        val selected: Int = f.curSelectedPosition;
        if (selected != position) {
            f.fromClick = isFromClick
            f.curSelectedPosition = position;
            f.notifyItemChanged(selected);
            f.notifyItemChanged(f.curSelectedPosition);
        }
        index = f.firstPosition


        moveContentListByPosition(position);
    }

    /**
     * A target above or at the first visible row, or below the last, is brought into view by
     * scrollToPosition and then aligned by the scroll listener through move. A visible target is
     * aligned directly: with first visible 2 and target 4, child 2's top offset is scrolled away.
     */
    private fun moveContentListByPosition(position: Int) {
        val firstVisibleItemPosition: Int = getRecyclerviewLayoutManager(rvListSecond).findFirstVisibleItemPosition();
        val lastVisibleItemPosition: Int = getRecyclerviewLayoutManager(rvListSecond).findLastVisibleItemPosition();
        if (position <= firstVisibleItemPosition) {
            rvListSecond.scrollToPosition(position);
            move = true;
        } else if (position <= lastVisibleItemPosition) {
            val top: Int = rvListSecond.getChildAt(position - firstVisibleItemPosition).top;
            rvListSecond.scrollBy(0, top);
        } else {
            rvListSecond.scrollToPosition(position);
            move = true;
        }
    }

    /**
     * Same label format as refreshList and onActivityResult use after a non-empty result.
     */
    fun updateCustomPartButton() {
        tvCustom.text = "自定义配件( ${selectpartList.size })"
    }

    fun getSelectedPartData(): List<AllPartAndCategoryItem> {
        return selectPartLists
    }

    /**
     * Closes this picker whenever a FinishEventBean is posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(messageEvent: FinishEventBean) {
        finish()
    }

    /**
     * Looks the part up in every category with indexOf. It redraws only the grid cell inside a
     * category row that is currently bound; a row off screen is left alone and shows the new state
     * when it is bound again.
     */
    private fun refreshPartItem(part: AllPartAndCategoryItem, position: Int) {
        Logger.d("开始刷新配件项 - 配件名: ${part.partName}, 位置: $position")
        var found = false
        
        // 局部刷新 RecyclerView 的项
        mSecondAdapter.data.forEachIndexed { categoryIndex, category ->
            val partIndex = category.partList.indexOf(part)
            if (partIndex != -1) {
                found = true
                Logger.d("找到配件所在分类 - 分类: ${category.categoryName}, 分类索引: $categoryIndex, 配件索引: $partIndex")
                // 找到配件所在的分类，刷新对应的第三级适配器
                val categoryViewHolder = rvListSecond.findViewHolderForAdapterPosition(categoryIndex)
                if (categoryViewHolder != null) {
                    // 通过ViewBinding获取rv_list
                    val categoryBinding = ItemPublishSelectPartSecondBinding.bind(categoryViewHolder.itemView)
                    val partAdapter = categoryBinding.rvList.adapter as? SelectPartThirdAdapter
                    if (partAdapter != null) {
                        Logger.d("找到第三级适配器，开始刷新item - 索引: $partIndex")
                        // The grid holds only the parts not filtered out, so its row is found there.
                        partAdapter.notifyItemChanged(partAdapter.data.indexOf(part))
                        Logger.d("第三级适配器刷新完成")
                    } else {
                        Log.w("SelectPartActivity", "未找到第三级适配器")
                    }
                } else {
                    Log.w("SelectPartActivity", "未找到对应的ViewHolder - 分类索引: $categoryIndex")
                }
                
            }
        }
        if (!found) {
            Log.w("SelectPartActivity", "未找到配件所在的分类 - 配件名: ${part.partName}")
        }

    }

    /**
     * 接收刷新事件，同步自定义配件和选中状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(messageEvent: RefreshEventBean) {

        // 自定义配件中同名的要删掉
        selectpartList.removeAll { messageEvent.name == it.partName }
        tvCustom.text = "自定义配件( ${selectpartList.size })"

        mSecondAdapter.data.forEach { category ->
            category.partList.forEach { part ->
                if (messageEvent.name == part.partName) {
                    part.isSelected = false

                }
            }
        }
        mSecondAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus holds no reference after the activity
        // is destroyed.
        EventBus.getDefault().unregister(this)

    }

    /**
     * The cast holds because initView gives both lists a LinearLayoutManager before any scrolling.
     */
    private fun getRecyclerviewLayoutManager(recyclerView: androidx.recyclerview.widget.RecyclerView): LinearLayoutManager {
        return recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * 获取配件分类列表
     */
    private fun getPartList() {
        Logger.d("开始获取配件列表数据")
        showNewLoading()
        // On success the catalog replaces list, is posted to the shared view model, reveals the
        // part panel and fills both adapters; on failure only the spinner is dismissed and a toast
        // is shown, leaving the lists empty.
        NetWork.getRepairPublishApi().getAllPartAndCategory()
            .async(this)
            .subscribe({

                dismissNewLoading()

                //网络请求成功
                val data = it.data;
                Logger.d("获取到配件数据 - 分类数量: ${data.size}")
                list.clear();
                list.addAll(data)
                
                // 共享配件数据给 ViewModel
                publishRepairViewModel.allPartList.postValue(data)

                llPart.setVisible(true)
                
                // 打印一些示例数据
                data.forEachIndexed { catIndex, category ->
                    Logger.d("分类[$catIndex]: ${category.categoryName}, 配件数量: ${category.partList.size}")
                    category.partList.take(3).forEach { part ->
                        Logger.d("  配件示例: ${part.partName}")
                    }
                }

                mFirstAdapter.setNewData(data.map { it.categoryName })
                mSecondAdapter.clearAdapterCache()
                Logger.d("设置第二级适配器数据")
                mSecondAdapter.setNewData(data)
                // sqlList becomes the very list the adapter received, and the cast throws if the
                // response list is not mutable.
                sqlList = data as MutableList<AllPartAndCategoryBean>
                
                Logger.d("配件数据加载完成")
            }, {
                dismissNewLoading()
                Logger.d("获取配件数据失败: ${it.message}")
                ToastMan.show("获取配件失败~")
            })
    }

    // 接受自定义配件传递的数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 4369 is handled, and requestCode is not checked. A null or empty list
        // resets the label but leaves selectpartList unchanged.
        when (resultCode) {
            4369 -> {

                val receivedList = data?.extras?.getParcelableArrayList<SelectPartInfo>("selectPart")
                if (receivedList != null && receivedList.size > 0) {
                    selectpartList = receivedList

                    tvCustom.text = "自定义配件( ${receivedList.size })"

                } else {

                    tvCustom.text = "自定义配件"
                }

            }
        }
    }

}
