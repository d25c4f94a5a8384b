package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyradex.cmr.bean.SalesVINInfoBean
import com.cyradex.cmr.bean.SalesVINInfoUnion

/**
 * 选车型
 */
class SelectCarModelViewModel : BaseCarDiffViewModel() {

	//车辆信息列表
	var salesVINInfoData: MutableLiveData<List<SalesVINInfoBean>> = MutableLiveData()

	//车辆信息汇总
	var salesVINInfoUnionData: MutableLiveData<SalesVINInfoUnion> = MutableLiveData()
}
