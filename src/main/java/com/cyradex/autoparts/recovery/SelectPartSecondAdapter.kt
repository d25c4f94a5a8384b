/*
 * Shows second-level categories, each with its name and a three-column nested grid of its
 * unfiltered parts from SelectPartThirdAdapter. Nested adapters are cached by row position and
 * category name, and each later bind refreshes the cached adapter's data and click listener. The
 * listener set here is passed on to every nested adapter as it is created or rebound.
 * clearAdapterCache drops all cached adapters, so the next binds create new ones.
 */
package com.cyradex.autoparts.recovery

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.databinding.ItemPublishSelectPartSecondBinding
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean

class SelectPartSecondAdapter(
    list: MutableList<AllPartAndCategoryBean> = mutableListOf()
) : BaseQuickAdapter<AllPartAndCategoryBean, BaseViewHolder>(
    R.layout.item_publish_select_part_second,
    list
) {

    // 配置项点击事件监听器
    private var onPartClickListener: SelectPartThirdAdapter.OnPartClickListener? = null
    
    // 存储所有二级分类的三级适配器缓存，避免每次滚动都重新创建
    private val thirdAdapterCache = mutableMapOf<String, SelectPartThirdAdapter>()
    
    /**
     * 设置配置项点击监听器
     */
    fun setOnPartClickListener(listener: SelectPartThirdAdapter.OnPartClickListener) {
        // Adapters that are already bound keep their old listener until their row is bound again.
        this.onPartClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: AllPartAndCategoryBean) {
        val mBinding = ItemPublishSelectPartSecondBinding.bind(helper.itemView)
        mBinding.apply {
            tvName.text = item.categoryName
            
            // 设置LayoutManager - RecyclerView列表
            rvList.apply {
                // A new GridLayoutManager is assigned on every bind, replacing the one from the
                // recycled view.
                layoutManager = GridLayoutManager(mContext, 3)
                itemAnimator = null // 禁用动画
            }
            
            // 通过缓存机制获取或创建三级适配器
            val categoryKey = "${helper.layoutPosition}:${item.categoryName ?: ""}"
            // The key is the row position plus categoryName, with null mapped to "", so rows with
            // the same name do not share one adapter.
            val cachedAdapter = thirdAdapterCache[categoryKey]
            val thirdAdapter = if (cachedAdapter == null) {
                // A new adapter gets only entries with isfilter false, as a cached one does at
                // later binds.
                SelectPartThirdAdapter(item.partList.filter { it.isfilter.not() }.toMutableList()).also { adapter ->
                    thirdAdapterCache[categoryKey] = adapter
                    // 如果已有点击监听器，应用到新创建的适配器
                    onPartClickListener?.let { listener ->
                        adapter.setOnPartClickListener(listener)
                    }
                }
            } else {
                // 如果是缓存的适配器，需要更新数据（防止数据源变化）
                val filteredList = item.partList.filter { it.isfilter.not() }.toMutableList()
                // setNewData swaps in the freshly filtered list, so changes to isfilter or
                // partList show up on the next bind.
                cachedAdapter.setNewData(filteredList)
                // 确保监听器是最新的
                onPartClickListener?.let { listener ->
                    cachedAdapter.setOnPartClickListener(listener)
                }
                cachedAdapter
            }
            
            // 设置适配器
            rvList.adapter = thirdAdapter
        }
    }
    
    /**
     * 清理缓存的适配器
     */
    fun clearAdapterCache() {
        // Until this is called the cache holds one adapter for each distinct position and name key
        // ever bound.
        thirdAdapterCache.clear()
    }
}
