/*
 * Declares the car-picking screen state on top of BaseCarDiffViewModel: all brands, the chosen
 * brand, the maker, the series list and chosen series, the model or group list and the chosen one,
 * and vehicle and extra-parameter data. Subclasses supply every request method. This class never
 * calls them itself. Overrides of requestXMCarOtherParam inherit its empty-string defaults and
 * cannot declare their own.
 */
package com.cyradex.cmr.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyradex.cmr.bean.CarBrandAndMakerNameVO
import com.cyradex.cmr.bean.CarSeriesBean
import com.cyradex.cmr.bean.LYSalesVinInfoBean
import com.cyradex.cmr.bean.XMCarOtherParamBean

/**
 * 选车
 */
abstract class PickCarViewModel : BaseCarDiffViewModel() {
    //所有品牌数据
    var allCarBrandsData: MutableLiveData<List<CarBrandAndMakerNameVO>> = MutableLiveData()

    //选择品牌
    var selectCarBrandData: MutableLiveData<CarBrandAndMakerNameVO> = MutableLiveData()

    //车系列表
    var allCarSeriesData: MutableLiveData<CarSeriesBean> = MutableLiveData()

    //选中厂商
    var selectCarMarker: MutableLiveData<String> = MutableLiveData()

    //某个特定的车系
    var selectCarSeriesData: MutableLiveData<String> = MutableLiveData()

    //车型数据
    var allCarModelOrGroupData: MutableLiveData<List<String>> = MutableLiveData()

    //特定的车型数据
    var selectCarModelOrGroupData: MutableLiveData<String?> = MutableLiveData()


    //车型的数据
    var lySalesVinInfoData: MutableLiveData<LYSalesVinInfoBean> = MutableLiveData()

    //车辆其他参数数据
    var xmCarOtherParamData: MutableLiveData<XMCarOtherParamBean> = MutableLiveData()

    /**
     * 获取所有的品牌
     */
    abstract fun requestAllCarBrands()

    /**
     * 获取品牌相关车系
     */
    abstract fun requestCarSeries(carMaker: String)


    /**
     * 获取车辆信息
     */
    abstract fun requestXMSalesVinInfo()

    /**
     * 获取车辆信息
     */
    abstract fun requestLySalesVinInfo()

    /**
     * 通过车系和类别获取对应的车型
     */
    abstract fun requestCarGroups()


    /**
     * 请求车辆其他参数
     */
    abstract fun requestXMCarOtherParam(displacement: String = "", year: String = "", engine: String = "")

    /**
     * 获取特定type、厂名、车系、车型 下的车辆信息
     */
    abstract fun requestCarModel()


/**
 * 设置选择品牌
 */
fun setSelectCarBrand(bean: CarBrandAndMakerNameVO) {
	// postValue hands the value to the main thread later, so this may be called from any thread.
	// Reading value right after the call may still give the old brand.
	selectCarBrandData.postValue(bean)
}

/**
 * 设置选择的车系
 */
fun setSelectCarSeries(carSeries: String) {
	// If this is called twice before the main thread runs, observers receive only the second
	// series.
	selectCarSeriesData.postValue(carSeries)
}

/**
 * 设置选择的车型Groups/Model
 */
fun setSelectCarModelOrGroupData(carModelOrGroup: String) {
	// The parameter is non-null, so this setter cannot clear the nullable selection. A null has to
	// be set some other way.
	selectCarModelOrGroupData.postValue(carModelOrGroup)
}
}
