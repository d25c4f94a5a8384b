/*
 * Lets the user pick a place from an AMap map, either a general address or a repair shop depending
 * on the page-type extra, and hands the choice back through a shared PublishRepairViewModel. On
 * start, a one-shot location fix moves the camera. Each camera stop reverse-geocodes the map
 * centre, refreshes the cached province and city codes, and runs a nearby POI search whose results
 * fill the lower list. Typing in the search box runs a keyword POI search instead, whose success
 * triggers an input-tips request that fills a separate search list. The isNearbySearch flag tells
 * onPoiSearched which of the two paths a result belongs to. Tapping an item in either list posts
 * it through setCallBack and closes the page.
 */
package com.cyradex.autoparts.lc_repair.publish

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.isVisible
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_publish_select_from_map.*

class SelectFromMapActivity : BaseActivityWithBack(), AMapLocationListener, AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    companion object {
        /**
         * The AMap SDK needs updatePrivacyShow before the consent dialog and updatePrivacyAgree
         * after it, before its location and search classes are used. The activity is started only
         * from the confirm button, so declining just closes the dialog and nothing is launched.
         */
        fun launch4Address(context: Context) {
            MapsInitializer.updatePrivacyShow(context, true, true)
            val updatePrivacyShow = AlertDialog.Builder(context).create()

            updatePrivacyShow.setTitle("隐私政策提示")
            updatePrivacyShow.setMessage("需要您的同意,才能精准定位，以便于地图定位！")
            updatePrivacyShow.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->

            }
            updatePrivacyShow.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog, _ ->
                dialog.dismiss()

                MapsInitializer.updatePrivacyAgree(context, true)

                val intent = Intent(context, SelectFromMapActivity::class.java)
                intent.putExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_ADDRESS)
                context.startActivity(intent)

            }
            updatePrivacyShow.show()//显示dialog

        }

        /**
         * Same consent flow as launch4Address. The only difference is PAGE_TYPE_REPAIR, which
         * switches initView to the repair-shop keyword and makes setCallBack also close
         * SelectRepairListActivity.
         */
        fun launch4Repair(context: Context) {
            MapsInitializer.updatePrivacyShow(context, true, true)
            val updatePrivacyShow = AlertDialog.Builder(context).create()

            updatePrivacyShow.setTitle("隐私政策提示")
            updatePrivacyShow.setMessage("需要您的同意,才能精准定位，以便于地图定位！")
            updatePrivacyShow.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->

            }
            updatePrivacyShow.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog, _ ->
                dialog.dismiss()

                MapsInitializer.updatePrivacyAgree(context, true)

                val intent = Intent(context, SelectFromMapActivity::class.java)
                intent.putExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_REPAIR)
                context.startActivity(intent)

            }
            updatePrivacyShow.show()//显示dialog
        }

        private const val EXTRA_PAGE_TYPE = "extra_page_type"
        private const val PAGE_TYPE_ADDRESS = "page_type_address"
        private const val PAGE_TYPE_REPAIR = "page_type_repair"
    }

    // A missing extra falls back to PAGE_TYPE_ADDRESS, so any other launch path behaves as address
    // selection.
    private val curPageType: String by extraString(EXTRA_PAGE_TYPE, PAGE_TYPE_ADDRESS)

    // latitude and longitude hold the last camera target from onCameraChangeFinish, and
    // onRegeocodeSearched uses them as the centre of the nearby search bound.
    private var latitude = 0.0            //当前纬度
    private var longitude = 0.0            //当前经度
    private var province = ""        //当前省份
    private var city = ""            //当前城市
    private var dist = ""            //当前地区
    private var provinceCode = ""    //当前省份的行政区划编码
    private var cityCode = ""        //当前城市的行政区划编码
    private var distCode = ""        //当前地区的行政区划编码
    // Holds the pois of the most recent search of either kind, or null if it returned none.
    // onGetInputtips borrows region fields from its first entry.
    var poiList: ArrayList<PoiItem>? = null
    private lateinit var poiAdapter: NearPoiAdapter            //Poi适配器
    private lateinit var mAMap: AMap
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    private lateinit var geocodeSearch: GeocodeSearch
    // Unlike cityCode, this comes straight from the reverse-geocode result. It limits both the
    // nearby and the keyword POI queries to the current city.
    private var cityCodeGd = ""    //当前城市的GeocodeSearch控件的citycode（与高德地图的城市编码保持一致）
    // Set true before the nearby search and false before the keyword search, so onPoiSearched
    // knows which list the response is meant for.
    private var isNearbySearch = false        //当前搜索是否为附近搜索
    private var poiSearchKey = ""            //不同搜索的poi的查询关键字
    private var poiSearchCode = ""            //不同搜索的poi的查询类型
    private lateinit var query: PoiSearch.Query                //poi查询条件类
    private lateinit var poiSearch: PoiSearch                //poi查询

    //获取区划代码--高德
    private lateinit var searchPrivCode: DistrictSearch //搜索实例
    private lateinit var queryPrivCode: DistrictSearchQuery //搜索条件类
    private lateinit var searchCityCode: DistrictSearch
    private lateinit var queryCityCode: DistrictSearchQuery


    //搜索适配器（获取的内容存入adapter并显示）
    private lateinit var citySearchAdapter: CitySearchAdapter
    private val poiItemList: List<PoiItem> = ArrayList()


    // Search
    private var isMapViewNow = true


    // Resolved against PublishRepairActivity.mViewModelStore rather than this activity, so values
    // posted in setCallBack outlive finish() and reach that view model's observers.
    private val publishRepairViewModel
        by sharedViewModels<PublishRepairViewModel>(PublishRepairActivity.mViewModelStore)


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // AMap's MapView needs each activity lifecycle callback forwarded to it; onCreate,
        // onResume, onPause and onDestroy below do the same.
        mapView.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_from_map)
        mapView.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        ImmersionBar.with(this).init()
        initView()
    }


    // Must run before initEvent, because the locate button's click handler uses the lateinit
    // mLocationClient. startLocation here begins the chain: location fix, camera move, reverse
    // geocode, nearby POI search.
    private fun initMapConfig() {
        mAMap = mapView.map
        val mUiSettings = mAMap.uiSettings
        mUiSettings.setZoomInByScreenCenter(false)   //缩放不固定以屏幕中心点进行
        mUiSettings.isCompassEnabled = false          //关闭默认指南针
        // The location client is built from the application context rather than the activity; it
        // is stopped and destroyed in onDestroy.
        mLocationClient = AMapLocationClient(BaseApplication.getInstance())
        mLocationOption = AMapLocationClientOption()
        mLocationClient.setLocationListener(this)
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isOnceLocation = true  //只定位一次
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        mAMap.setOnCameraChangeListener(this)

        //初始化获取区划代码--高德
        searchPrivCode = DistrictSearch(this)
        queryPrivCode = DistrictSearchQuery()
        // Separate search objects are used for province and city, so their async callbacks write
        // to different fields.
        searchCityCode = DistrictSearch(this)
        queryCityCode = DistrictSearchQuery()

    }


    override fun initView() {
        super.initView()

        // The when branch sets the POI keyword and type code as a side effect, then returns the
        // toolbar title. Repair mode searches by the fixed keyword with no type filter. Address
        // mode uses an empty keyword with the type list, and those same values apply to typed
        // searches too.
        supportActionBar?.title = when(curPageType){
            PAGE_TYPE_REPAIR -> {
                poiSearchKey = "汽车维修"
                poiSearchCode = ""
                "选择修理厂"
            }
            else -> {
                poiSearchKey = ""
                poiSearchCode = "170000|120000|130000|100000|070000|050000|030000|060000"
                "选择地址"
            }
        }
        // Must follow the when above, because the first nearby search reads poiSearchKey and
        // poiSearchCode.
        initMapConfig()
        initRecycler()
        initEvent()
    }


    private fun initRecycler() {
        poiAdapter = NearPoiAdapter().apply {
            // Both adapters hold PoiItem entries: nearby results directly, and search results
            // converted from tips in onGetInputtips. That makes the cast hold for either list.
            setOnItemClickListener { adapter, _, position ->
                setCallBack(adapter.data[position] as PoiItem)
            }
        }
        recycleView.apply {
            layoutManager = LinearLayoutManager(this@SelectFromMapActivity)
            adapter = poiAdapter
        }


        citySearchAdapter = CitySearchAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                setCallBack(adapter.data[position] as PoiItem)
            }
        }
        recycleViewSearch.apply {
            layoutManager = LinearLayoutManager(this@SelectFromMapActivity)
            adapter = citySearchAdapter
        }
    }

    // Both branches post the same two beans: the POI's title, snippet, adCode and coordinates,
    // plus its province, city and district names and codes. Repair mode also closes
    // SelectRepairListActivity, so the user returns past that list rather than onto it. postValue
    // delivers on the main thread later, so finishing straight away does not drop the values.
    private fun setCallBack(item: PoiItem) {
        when(curPageType){
            PAGE_TYPE_REPAIR -> {
                publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        "",
                        item.title,
                        item.snippet,
                        item.adCode,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                        false,
                    )
                )

                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        item.provinceName,
                        item.cityName,
                        item.adName,
                        item.provinceCode,
                        item.cityCode,
                        item.adCode,
                        item.snippet,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                    )
                )

                ActivityUtils.finishActivity(SelectRepairListActivity::class.java)
                finish()
            }
            else -> {
                publishRepairViewModel.selectRepairInfo.postValue(
                    PublishSelectRepairBean(
                        "",
                        item.title,
                        item.snippet,
                        item.adCode,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                        false,
                    )
                )

                publishRepairViewModel.selectedDetailAddress.postValue(
                    SelectDetailAddressBean(
                        item.provinceName,
                        item.cityName,
                        item.adName,
                        item.provinceCode,
                        item.cityCode,
                        item.adCode,
                        item.snippet,
                        item.latLonPoint.latitude,
                        item.latLonPoint.longitude,
                    )
                )
                finish()
            }
        }
    }

    private fun initEvent() {
        tv_get_current_location.singleClick {
            //点击定位按钮
            mLocationClient.startLocation()
        }

        // showMapContainer turns focusability off, so a later tap arrives here as a click; turning
        // it back on and requesting focus then fires the focus listener below.
        et_search.setOnClickListener {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            et_search.isFocusable = true
            et_search.isFocusableInTouchMode = true
            et_search.requestFocus()
            et_search.findFocus()
            imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED)
        }

        // Gaining focus swaps the map and nearby list for the search list. Only showMapContainer
        // reverses this, because losing focus does nothing.
        et_search.setOnFocusChangeListener { _, isFocus ->
            if (isFocus) {
                isMapViewNow = false
                recycleViewSearch.isVisible = true
                mapContainer.isVisible = false
                cancel_search.isVisible = true
            }
        }

        et_search.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { text, _, _, _ ->
                clear_search.isVisible = !text.isNullOrEmpty()
            }
        })

        et_search.setOnEditorActionListener { textView, actionId, keyEvent ->
            when {
                // A hardware or IME Enter key event searches even when the text is blank;
                // searchTextEventAction then only hides the clear button.
                keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode -> {
                    searchTextEventAction(textView.text.toString())
                    return@setOnEditorActionListener true
                }
                // The search or done action is consumed only for non-blank text. For example, "  "
                // trims to empty, falls through and returns false, leaving the editor's default
                // handling in place.
                actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE -> {
                    if (et_search.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        searchTextEventAction(textView.text.toString())
                        return@setOnEditorActionListener true
                    }
                }
            }
            return@setOnEditorActionListener false
        }

        cancel_search.singleClick {
            showMapContainer()
        }

        clear_search.singleClick {
            et_search.setText("")
        }

    }

    // The keyword search uses page 0 with 30 results, limited to cityCodeGd and filtered by the
    // page-type code but not by distance. Its results are not shown directly; onPoiSearched uses
    // them to start the tips request.
    private fun searchTextEventAction(content: String) {
        if (!TextUtils.isEmpty(content)) {
            clear_search.visibility = View.VISIBLE
            isNearbySearch = false
            query = PoiSearch.Query(content, poiSearchCode, cityCodeGd)
            query.pageSize = 30
            query.pageNum = 0
            query.extensions = "all"
            poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()     //异步搜索
        } else
            clear_search.visibility = View.GONE
    }


    private fun showMapContainer() {
        isMapViewNow = true
        recycleViewSearch.visibility = View.GONE
        mapContainer.visibility = View.VISIBLE
        cancel_search.visibility = View.GONE
        // Clearing the text also fires the text watcher, which hides the clear button.
        et_search.setText(null)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Removing focusability lets the next tap reach the click listener, which restores focus
        // and reopens the search list.
        et_search.isFocusable = false
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(et_search.windowToken, 0)
        }

    }

    // Runs on the first fix and again whenever the locate button restarts the client; a non-zero
    // errorCode is only logged. The camera move below triggers onCameraChangeFinish, which starts
    // the reverse geocode for the new centre.
    override fun onLocationChanged(loc: AMapLocation?) {
        loc?.let {
            if (it.errorCode == 0) {
                //定位成功后将地图中心点移到当前位置，缩放级别16，视野显示倾斜角30度
                val latLng = LatLng(it.latitude, it.longitude)
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 30f, 0f))
                mAMap.moveCamera(cameraUpdate)
                // clear() removes the previous location marker, so repeated locate presses leave
                // only one on the map.
                mAMap.clear()
                //自定义定位蓝点图标
                val view = LayoutInflater.from(this).inflate(R.layout.gd_mark_view_location, mapView, false)
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                    .title(it.city) //设置点标题
                    .snippet(null) //设置点内容
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .draggable(false) //设置不可拖动
                    .setFlat(true)    //设置点平贴地图
                mAMap.addMarker(markerOptions)
                // Stopping here also ends a client restarted by the locate button, so each press
                // yields at most the fixes delivered before this runs.
                mLocationClient.stopLocation()    //得到定位信息后停止定位
            } else {

                Log.e(
                    "tx", ("amap location Error, ErrCode: " + it.errorCode
                            + "  errInfo:" + it.errorInfo)
                )
            }
        }

    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    // Fires after every pan, zoom or programmatic move and asks for the address within 500 m of
    // the new centre. For example, stopping at 30.0, 120.0 stores those coordinates and queries
    // that point.
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        cameraPosition?.let {
            latitude = cameraPosition.target.latitude
            longitude = cameraPosition.target.longitude
            val regeocodeQuery =
                RegeocodeQuery(
                    LatLonPoint(
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude
                    ), 500f, "autonavi"
                )
            //第一个参数表示坐标点；第二个参数表示范围多少米；GeocodeSearch.AMAP表示高德坐标系 autonavi，GPS表示 GPS坐标系 wgs84
            regeocodeQuery.extensions = "all"
            geocodeSearch.getFromLocationAsyn(regeocodeQuery)

        }

    }

    override fun onGeocodeSearched(regeocodeResult: GeocodeResult?, rCode: Int) {

    }

    // Failures and null results change nothing, so the nearby list keeps its previous contents.
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        regeocodeResult?.let {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                val regeocodeAddress = it.regeocodeAddress
                if (regeocodeAddress.province != province) { //如果获取到的省份不同于缓存中的，需调用搜索获取该省份的区划代码
                    queryPrivCode.keywords = regeocodeAddress.province
                    queryPrivCode.isShowBoundary = false
                    searchPrivCode.query = queryPrivCode
                    // The listener is replaced before each search and fills provinceCode
                    // asynchronously. An empty district result leaves the previous code in place,
                    // and the cache check above skips the search when the province name is
                    // unchanged.
                    searchPrivCode.setOnDistrictSearchListener { district ->
                        district?.district?.firstOrNull()?.let { provinceCode = it.adcode }
                    }
                    searchPrivCode.searchDistrictAsyn()
                }
                province = regeocodeAddress.province

                if (regeocodeAddress.city != city) { //如果获取到城市的名称发生改变
                    queryCityCode.keywords = regeocodeAddress.city
                    queryCityCode.isShowBoundary = false
                    searchCityCode.query = queryCityCode
                    // cityCode is filled asynchronously as well, so the tips request in
                    // onPoiSearched may run before it arrives.
                    searchCityCode.setOnDistrictSearchListener { district ->
                        district?.district?.firstOrNull()?.let { cityCode = it.adcode }
                    }
                    searchCityCode.searchDistrictAsyn()
                }
                city = regeocodeAddress.city
                tv_city.text = city

                dist = regeocodeAddress.district
                cityCodeGd = regeocodeAddress.cityCode
                distCode = regeocodeAddress.adCode
                // Must be set before searchPOIAsyn, so the response is routed to the nearby
                // adapter rather than to the tips path.
                isNearbySearch = true

                //开启poi查询
                query = PoiSearch.Query(poiSearchKey, poiSearchCode, cityCodeGd)
                // Fifteen results, page 0, around the geocoded centre held in latitude and
                // longitude, with the page-type keyword and type filter.
                query.pageSize = 15
                query.pageNum = 0
                query.extensions = "all"
                poiSearch = PoiSearch(this, query)
                poiSearch.setBound(PoiSearch.SearchBound(LatLonPoint(latitude, longitude), 10000)) //按经纬度范围查找，半径10公里
                poiSearch.setOnPoiSearchListener(this)
                poiSearch.searchPOIAsyn()     //异步搜索
            }
        }

    }

    // poiList is overwritten on every response, including failures, where it becomes null. A
    // nearby result replaces the nearby list. A keyword result does not fill a list itself; it
    // starts an input-tips request for the current search text, limited to cityCode.
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        poiList = result?.pois
        if (rCode == AMapException.CODE_AMAP_SUCCESS && CommonUtil.isNotEmpty(poiList)) {
            result?.let {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && CommonUtil.isNotEmpty(it.pois)) {
                    if (isNearbySearch) {
                        poiAdapter.setNewData(it.pois)
                    } else {
                        //开启搜索下提示地址
                        val inputquery = InputtipsQuery(et_search.text.toString(), cityCode)
                        inputquery.cityLimit = true//限制城市
                        val inputTips = Inputtips(this, inputquery)
                        inputTips.setInputtipsListener(this)
                        inputTips.requestInputtipsAsyn()
                        inputTips.query
                    }
                }
            }
        }

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, p1: Int) {

    }

    // Nothing changes unless both the last POI search and the tips are non-empty. Each tip keeps
    // its own ID, point, name, address and adCode but takes its region fields from the first POI.
    // For example, three tips with one lacking a point become two items, and both show that POI's
    // province and city.
    override fun onGetInputtips(tips: MutableList<Tip>?, p1: Int) {
        var mutableList = arrayListOf<PoiItem>()
        val currentPoiList = poiList
        if (currentPoiList != null && currentPoiList.size > 0) {
            val firstPoi = currentPoiList[0]
            if (CommonUtil.isNotEmpty(tips)) {
                val afterPoi = tips?.let {
                    // Tips without a point (categories, bus lines) can't be picked as an address.
                    it.filter { tip -> tip.point != null }.map {
                        PoiItem(it.poiID, it.point, it.name, it.address).apply {
                            adCode = it.adcode
                            adName = firstPoi.adName
                            cityCode = firstPoi.cityCode

                            cityName = firstPoi.cityName

                            provinceCode = firstPoi.provinceCode
                            provinceName = firstPoi.provinceName
                        }
                    }
                }
                afterPoi?.let {
                    mutableList.addAll(it)
                }
                citySearchAdapter.setNewData(mutableList)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Stopping before onDestroy prevents the client from delivering another fix into a
        // destroyed activity.
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
        mapView?.let {
            it.onPause()
            it.onDestroy()
        }
        super.onDestroy()
    }


}
