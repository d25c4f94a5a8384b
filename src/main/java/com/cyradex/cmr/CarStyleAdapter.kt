/*
 * Shows HeterogeneityBean rows by sales name, dimmed when filterFrag is false.
 */
package com.cyradex.cmr

import com.cyradex.cmr.bean.HeterogeneityBean

class CarStyleAdapter(data: MutableList<HeterogeneityBean>) :
    BaseCarStyleAdapter<HeterogeneityBean>(
        data,
        getName = { it.salesName },
        isFiltered = { it.filterFrag })
