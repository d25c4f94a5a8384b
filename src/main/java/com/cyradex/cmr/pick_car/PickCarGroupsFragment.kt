/*
 * Reuses the model-picking list but swaps in its own layout, the requestCarGroups data request and
 * pickCarVersionsXMFragment as the next page.
 */
package com.cyradex.cmr.pick_car

import com.cyradex.cmr.R

/**
 * 车款选择界面
 *
 */
class PickCarGroupsFragment : PickCarModelFragment() {

    override fun requestData(){
        mViewModel.requestCarGroups()
    }
    override fun getNextFragment(): Int {
        return R.id.pickCarVersionsXMFragment
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_pick_car_groups
    }

}
