/*
 * Renders one level of a catalogue tree as rows, nesting a new instance of itself inside each
 * directory row for the next level. Styling, divider and indentation follow level, and prefix is
 * passed down to every child adapter. Clicking a leaf switches the activity to the part-detail tab
 * and posts a refresh event. Clicking a collapsed directory fetches its children and expands it,
 * and clicking an expanded one collapses it, with the state kept in the item's isExpend flag.
 */
package com.cyradex.autoparts.module.ming.tree

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.ming.BaseMingActivity
import com.cyradex.autoparts.module.ming.MingActivity
import com.cyradex.autoparts.module.ming.PartsDetailFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.LevelDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.setTextColorResource

@SuppressLint("SetTextI18n")
class FactoryEPCFragmentAdapter(itemList: MutableList<LevelDataBean> = arrayListOf(), var level: Int) :
    BaseQuickAdapter<LevelDataBean, BaseViewHolder>(R.layout.layout_factory_epc_itemview, itemList) {
    /**
     * Forwarded to each child adapter and sent with every child-level request.
     */
    var prefix = ""
    override fun convert(helper: BaseViewHolder, item: LevelDataBean) {
        val viewPaddingLeft = helper.getView<View>(R.id.view_padding_left)
        val name = helper.getView<TextView>(R.id.tv_name)
        helper.getView<View>(R.id.divider).visibility = if (level == 1) View.VISIBLE else View.GONE
        val recyclerView = helper.getView<RecyclerView>(R.id.recycle)
        // Tagging the nested list with its item lets the asynchronous load below check that a
        // recycled row still shows the same item before filling it.
        recyclerView.tag = item
        val ivExpend = helper.getView<View>(R.id.iv_expand)
        val ivFold = helper.getView<View>(R.id.iv_fold)
        val ivMore = helper.getView<View>(R.id.iv_more)
        // Level 1 rows are bold black; level 2 and any deeper level share the same normal grey
        // style.
        when (level) {
            1 -> {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                name.setTextColorResource(android.R.color.black)
            }
            2 -> {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                name.setTextColor(0xff666666.toInt())
            }
            else -> {
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                name.setTextColor(0xff666666.toInt())
            }
        }
        name.text = "${item.cataCode} ${item.name}"
        if (item.isLast == 0) {
            //如果是目录（isLast==0），设置展开和加载下一级。反之，进入到Partdetail页面
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // The child adapter starts from the cached nextData, so children loaded earlier
            // reappear on rebind without a new request.
            val subAdapter = FactoryEPCFragmentAdapter(item.nextData, level + 1)
            recyclerView.adapter = subAdapter
            subAdapter.prefix = prefix
            // Indentation grows with depth in pixels: level 1 gives 20, level 2 gives 40.
            recyclerView.setPadding(20 * level, 0, 0, 0)
            if (item.isExpend) recyclerView.visibility = View.VISIBLE
            else recyclerView.visibility = View.GONE
            if (item.isExpend) {
                ivExpend.visibility = View.GONE
                ivFold.visibility = View.VISIBLE
                ivMore.visibility = View.GONE
            } else {
                ivExpend.visibility = View.VISIBLE
                ivFold.visibility = View.GONE
                ivMore.visibility = View.GONE
            }
        } else {
            // Leaf rows show only the more arrow and have no nested list.
            ivExpend.visibility = View.GONE
            ivFold.visibility = View.GONE
            ivMore.visibility = View.VISIBLE
        }

        helper.getView<View>(R.id.viewgroup_header).setOnClickListener {
            when {
                item.isLast != 0 -> {
                    //转换fragment到partdetail
                    ((mContext as BaseMingActivity)).setTabFragmentToPartDetail(false, item)
                    //发送eventbus表示需要更新PartDetailFragment的信息
                    EventBus.getDefault().post(PartsDetailFragment.RefreshPartBeanEventBean(false))
                }
                // The coroutine is dispatched to the main thread, so the lines after launch run
                // first and the row expands before the response arrives, showing any cached
                // children meanwhile.
                recyclerView.visibility != View.VISIBLE -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            val epCApi = NetWork.getFactoryEPCApi()
                            val response = epCApi.getLevelData(
                                (mContext as MingActivity).mVinCode,
                                item.cataCode,
                                item.cataLevel,
                                prefix
                            )
                            // nextData is updated even when the row was rebound to another item,
                            // so a later bind of this item shows the result.
                            if (recyclerView.tag === item) (recyclerView.adapter as FactoryEPCFragmentAdapter).setNewData(response.data)
                            item.nextData = response.data.toMutableList()
                        } catch (e: Exception) {
                            // On failure a still-bound row shows no children, while nextData keeps
                            // its earlier contents.
                            if (recyclerView.tag === item) (recyclerView.adapter as FactoryEPCFragmentAdapter).setNewData(arrayListOf())
                            e.stackTrace
                        }
                    }
                    recyclerView.visibility = View.VISIBLE
                    item.isExpend = true
                    ivExpend.visibility = View.GONE
                    ivFold.visibility = View.VISIBLE
                }
                else -> {
                    // Collapsing only hides the list and clears isExpend; the next expand requests
                    // this level again.
                    recyclerView.visibility = View.GONE
                    item.isExpend = false
                    ivExpend.visibility = View.VISIBLE
                    ivFold.visibility = View.GONE
                }
            }

        }

    }
}
