package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyradex.cmr.bean.HeterogeneityBean
import com.cyradex.cmr.bean.SalesVINInfoBaseBean

/**
 * 详细信息的参数ViewModel
 */
class ShowCarOptionsDialogViewModel : ViewModel() {

	//配置数据
	var carOptionData: MutableLiveData<HeterogeneityBean> = MutableLiveData()
	//选择的车型
    var selectCarModelData: MutableLiveData<SalesVINInfoBaseBean> = MutableLiveData()


}
