/*
 * Renders one row per option category, showing its title and the category's choices as chips laid
 * out by a Flow helper. priorityData supplies the choices for each category, and priorityNameMap
 * holds the single chosen value for each one. setUnionData installs both maps and refreshes the
 * list. Tapping a chip toggles that category's choice and posts the whole map to a view model from
 * the hosting activity.
 */
package com.cyradex.cmr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.cmr.bean.getCarOptionChineseName
import com.cyradex.cmr.viewmodel.PickCarViewModel
import com.cyradex.cmr.viewmodel.PickCarViewModelFactory
import com.cyradex.cmr.viewmodel.SelectCarModelViewModel

class CarOptionsAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.fragment_select_car_diff_options_item,
        data
    ) {

    //key单选 value多选
    var priorityNameMap: MutableMap<String, String?>? = null //优先级要选中的东西的名字
    var priorityData: Map<String, Set<String>>? = null //所有的选项信息

    /**
     * Redraws only when both maps are present, since convert needs priorityData to build any
     * chips.
     */
    fun setUnionData(
        map: MutableMap<String, String?>,
        priorityUnion: Map<String, Set<String>>?
    ) {
        priorityNameMap = map
        priorityData = priorityUnion
        if (priorityNameMap != null && priorityData != null) {
            notifyDataSetChanged()
        }
    }

    /**
     * Categories absent from priorityData only get their title set.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item.getCarOptionChineseName())
        if (priorityData != null && priorityData!![item] != null) {
            addItemViewByData(
                helper.getView(R.id.viewgroup),
                helper.getView(R.id.flow),
                priorityData!![item] ?: mutableSetOf(),
                priorityNameMap?.get(item),
                item
            )
        }
    }

    /**
     * Rebuilds the choice views for one row, clearing the old ones first because recycled holders
     * still carry the previous row's views.
     */
    private fun addItemViewByData(
        viewGroup: ViewGroup,
        flow: Flow,
        data: Set<String>,
        selectPriority: String?,
        keyStr: String
    ) {
        removeAllItemView(viewGroup)
        val ids = mutableListOf<Int>()
        // The lone choice gets no click listener, so it cannot be toggled.
        if (data.size == 1) {  //只有一个选项时直接显示文字
            val message = TextView(mContext)
            message.text = data.first()
            viewGroup.addView(message)
        } else {
            for (str in data) {
                val itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.activity_select_car_models_textview_item,
                    viewGroup,
                    false
                ) as TextView
                itemView.text = str
                // Each chip needs an id so the Flow can reference it through referencedIds.
                itemView.id = View.generateViewId()
                itemView.setBackgroundResource(
                    if (str == selectPriority) R.drawable.shape_select_car_models_textview_item_selected
                    else R.drawable.shape_select_car_models_textview_item
                )
                ids.add(itemView.id)
                viewGroup.addView(itemView)
                itemView.setOnClickListener {
                    onItemViewSelect(keyStr, (it as TextView).text.toString())
                }
            }
            flow.referencedIds = ids.toIntArray()
        }
    }

    /**
     * Tapping the current value clears it. For example, with map[key] = "A", tapping A stores null
     * and tapping B stores B.
     */
    private fun onItemViewSelect(keyStr: String, selectStr: String) {
        if (priorityNameMap != null) {
            val selectStrOld = priorityNameMap?.get(keyStr)
            priorityNameMap?.put(keyStr, if (selectStr == selectStrOld) null else selectStr)
        }
        // Hosts implementing PickCarViewModelFactory pick the view model class; all other hosts
        // use SelectCarModelViewModel. postValue hands the map to observers on the main thread.
        if (mContext is PickCarViewModelFactory) {
            val pickCarViewModel = ViewModelProvider(mContext as ViewModelStoreOwner).get(
                (mContext as PickCarViewModelFactory).getPickCarViewModel<PickCarViewModel>()
            ) as PickCarViewModel
            pickCarViewModel.priorityNamesData.postValue(priorityNameMap)
        } else {
            val pickCarViewModel = ViewModelProvider(
                mContext as ViewModelStoreOwner
            ).get(SelectCarModelViewModel::class.java)
            pickCarViewModel.priorityNamesData.postValue(priorityNameMap)
        }
    }

    /**
     * Keeps the Flow helper, which lives in the same group. Children are collected first and
     * removed afterwards, so removing them does not shift the indices being iterated.
     */
    private fun removeAllItemView(viewGroup: ViewGroup) {
        val views = mutableListOf<View>()
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is Flow) {
                continue
            }
            views.add(child)
        }
        views.forEach { viewGroup.removeView(it) }
    }
}
