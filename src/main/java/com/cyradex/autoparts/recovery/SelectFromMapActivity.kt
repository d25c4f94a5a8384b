/*
 * Lets the user pick an address or a repair shop from a map and hands the choice back through a
 * shared view model. A launch helper shows a privacy prompt and starts the screen only on
 * confirmation. The screen takes a one-shot location fix and centres the camera there. Each time
 * the camera settles, it reverse-geocodes the centre, refreshes the province, city and district
 * fields, and runs a nearby POI search into the map list. Typing a query switches to a second
 * list, fed by a keyword POI search followed by an input-tips query. Tapping an item in either
 * list posts the chosen place and closes the screen.
 */
package com.cyradex.autoparts.recovery

import android.content.Context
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
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.UiSettings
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
import com.cyradex.autoparts.extensions.setVisible
import com.cyradex.autoparts.extensions.sharedViewModels
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.PublishSelectRepairBean
import com.cyradex.autoparts.lc_repair.publish.SelectDetailAddressBean
import com.cyradex.autoparts.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_publish_select_from_map.*

class SelectFromMapActivity : BaseActivityWithBack(), AMapLocationListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener{


    // Created in initMapConfig, restarted by the current-location button, and stopped and
    // destroyed in onDestroy.
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    private lateinit var mAMap: AMap
    // Province and city lookups each use their own query and search pair, so both can run at once
    // without one overwriting the other's keywords or listener.
    private lateinit var queryPrivCode: DistrictSearchQuery
    private lateinit var searchPrivCode: DistrictSearch
    private lateinit var queryCityCode: DistrictSearchQuery
    private lateinit var searchCityCode: DistrictSearch
    private lateinit var geocodeSearch: GeocodeSearch
    // Centre of the map after the last camera move; the nearby POI search uses it as the centre of
    // its bound.
    private var latitude:Double = 0.0
    private var longitude:Double = 0.0
    // City code taken from reverse geocoding; it limits both nearby and keyword POI queries. It is
    // a separate value from cityCode, which the district search fills with an adcode.
    private var cityCodeGd:String = ""
    private lateinit var poiSearch: PoiSearch
    private lateinit var query : PoiSearch.Query
    // Routes onPoiSearched. True sends results straight to the map list; false turns them into an
    // input-tips request for the search list. Each search sets it just before it starts.
    private var isNearbySearch:Boolean = false
    // Both are set in initView by page type. Only nearby searches use the keyword; both kinds of
    // search use the type code.
    private var poiSearchKey:String = ""
    private var poiSearchCode:String = ""

    private lateinit var poiAdapter: NearPoiAdapter
    // Latest POI result, replaced on every callback, including failures; onGetInputtips copies
    // administrative fields from its first item.
    var poiList:ArrayList<PoiItem>? = null
    // Last reverse-geocoded names. Province and city are compared with each new result, so a
    // district lookup only runs when they change.
    private var province:String = ""
    private var city:String = ""
    private var dist:String = ""
    // Province and city adcodes arrive asynchronously from district searches; the district adcode
    // comes directly from reverse geocoding.
    private var provinceCode:String = ""
    private var cityCode:String = ""
    private var distCode:String = ""
    private val poiItemList: List<PoiItem> = ArrayList()

    // True while the map is shown, false while the search list has replaced it.
    private var isMapViewNow:Boolean = true

    private lateinit var citySearchAdapter : CitySearchAdapter

    // Page type read from the launch intent; it defaults to address mode when the extra is
    // missing.
    private val curPageType by extraString(EXTRA_PAGE_TYPE, PAGE_TYPE_ADDRESS)

    // Scoped to the store held by PublishRecycleActivity, so values posted here reach that
    // screen's observers after this one finishes.
    private val publishRepairViewModel:PublishRepairViewModel by sharedViewModels(PublishRecycleActivity.sharedViewModelStore)

    companion object {
        private const val EXTRA_PAGE_TYPE = "extra_page_type"
        private const val PAGE_TYPE_ADDRESS = "page_type_address"
        private const val PAGE_TYPE_REPAIR = "page_type_repair"
        // Privacy display is set before the dialog opens, and agreement is recorded only on
        // confirm. Only then does the screen start; cancel just closes the dialog, so nothing is
        // launched.
        fun launch4Address(context: Context) {
            context.apply {
                MapsInitializer.updatePrivacyShow(context, true, true)
                val alertDialog = AlertDialog.Builder(context).create()
                alertDialog.run {
                    setTitle("隐私政策提示")
                    setMessage("需要您的同意,才能精准定位，以便于地图定位！")
                    setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { dialog, which ->

                    }
                    setButton(AlertDialog.BUTTON_POSITIVE, "确定") { dialog, which ->
                        dialog.dismiss()
                        // Agreement is recorded before startActivity because the screen builds its
                        // location and search clients during onCreate.
                        MapsInitializer.updatePrivacyAgree(context, true)
                        context.startActivity(Intent(context, SelectFromMapActivity::class.java).apply {
                            putExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_ADDRESS)
                        })
                    }
                    show()
                }
            }
        }

        // Same flow as launch4Address, but starts repair mode. Repair mode searches shops by a
        // fixed keyword and posts a repair selection as well as an address.
        fun launch4Repair(context: Context) {
            context.apply {
                MapsInitializer.updatePrivacyShow(context, true, true)
                val alertDialog = AlertDialog.Builder(context).create()
                alertDialog.run {
                    setTitle("隐私政策提示")
                    setMessage("需要您的同意,才能精准定位，以便于地图定位！")
                    setButton(AlertDialog.BUTTON_NEGATIVE, "取消") { dialog, which ->

                    }
                    setButton(AlertDialog.BUTTON_POSITIVE, "确定") { dialog, which ->
                        dialog.dismiss()
                        MapsInitializer.updatePrivacyAgree(context, true)
                        context.startActivity(Intent(context, SelectFromMapActivity::class.java).apply {
                            putExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_REPAIR)
                        })
                    }
                    show()
                }
            }
        }
    }
    override fun onCameraChange(p0: CameraPosition?) {

    }

    // Runs when a pan or the initial camera move settles. It stores the centre and starts reverse
    // geocoding within a 500 m radius; the answer arrives in onRegeocodeSearched.
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

        cameraPosition?.let {
            latitude = cameraPosition.target.latitude
            longitude = cameraPosition.target.longitude

            //  由经纬度获得详细地址
            val query = RegeocodeQuery(
                LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude),
                500F, "autonavi"
            )
            query.setExtensions("all")
            geocodeSearch.getFromLocationAsyn(query)
        }

    }

    // Null results and failure codes are ignored, leaving the previous names, codes and lists in
    // place.
    override fun onRegeocodeSearched(result: RegeocodeResult?, rcode: Int) {

        result?.run {
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                val regeocodeAddress = result.regeocodeAddress
                // Panning within the same province skips this lookup, so provinceCode keeps the
                // value from the earlier search.
                if(regeocodeAddress.province != province) {
                    queryPrivCode.keywords = regeocodeAddress.province
                    queryPrivCode.setShowBoundary(false)
                    searchPrivCode.query = queryPrivCode
                    // The listener is replaced on every lookup. The first district match's adcode
                    // wins; an empty match leaves the previous code.
                    searchPrivCode.setOnDistrictSearchListener { districtResult ->
                        districtResult?.district?.firstOrNull()?.let { provinceCode = it.adcode }
                    }
                    searchPrivCode.searchDistrictAsyn()
                }
                province = regeocodeAddress.province

                // Same rule as the province lookup: the city adcode is only re-queried when the
                // city name changes.
                if(regeocodeAddress.city != city) {
                    queryCityCode.keywords = regeocodeAddress.city
                    queryCityCode.setShowBoundary(false)
                    searchCityCode.query = queryCityCode
                    searchCityCode.setOnDistrictSearchListener { districtResult ->
                        districtResult?.district?.firstOrNull()?.let { cityCode = it.adcode }
                    }
                    searchCityCode.searchDistrictAsyn()
                }
                city = regeocodeAddress.city
                tv_city.text = city
                dist = regeocodeAddress.district
                cityCodeGd = regeocodeAddress.cityCode
                distCode = regeocodeAddress.adCode

                // The flag is set before the search starts, so its results go to the map list.
                isNearbySearch = true
                // Nearby search: 15 items, first page, bounded to a 10000 m circle around the
                // settled centre.
                query = PoiSearch.Query(poiSearchKey, poiSearchCode, cityCodeGd)
                query.pageSize = 15
                query.pageNum = 0
                query.extensions = "all"
                poiSearch = PoiSearch(this@SelectFromMapActivity, query)
                poiSearch.setBound(
                    PoiSearch.SearchBound(
                        LatLonPoint(latitude, longitude),
                        10000
                    )
                )
                poiSearch.setOnPoiSearchListener(this@SelectFromMapActivity)
                poiSearch.searchPOIAsyn()
            }
        }


    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    // For keyword searches the POIs are not shown directly. A non-empty result triggers an
    // input-tips query for the typed text, limited to cityCode, and the POIs only supply
    // administrative fields later. An empty or failed result leaves both lists unchanged.
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {

        // Assigned before the success check, so onGetInputtips always reads the most recent
        // response.
        poiList = result?.pois
        if (rCode == AMapException.CODE_AMAP_SUCCESS && CommonUtil.isNotEmpty(poiList)) {
            var list: List<PoiItem>? = null
            if (result != null) {
                list = result.pois
            }
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (CommonUtil.isNotEmpty(list)) {
                    if (isNearbySearch) {
                        poiAdapter.setNewData(list)
                    } else {
                        // The city limit keeps tips inside the city found by the last camera move.
                        val inputtipsQuery = InputtipsQuery(
                            et_search.text.toString(), cityCode)
                        inputtipsQuery.setCityLimit(true)
                        val inputtips = Inputtips(this, inputtipsQuery)
                        inputtips.setInputtipsListener(this)
                        inputtips.requestInputtipsAsyn()
                        inputtips.query
                    }
                }
            }
        }
    }


    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

    }

    // Builds the search list from tips. Id, point, name, address and adcode come from each tip;
    // province, city and district names and codes come from the first keyword POI. For example, a
    // tip in a neighbouring district keeps its own adcode but shows the first POI's district name.
    // An empty tip list leaves the search list unchanged.
    override fun onGetInputtips(p0: MutableList<Tip>?, p1: Int) {
        val list: MutableList<PoiItem> = ArrayList()
        val inputList = poiList
        if(inputList != null && inputList.size > 0) {
            val poiItem = inputList[0]
            if(CommonUtil.isNotEmpty(p0)) {
                p0?.apply {
                    // Tips without a point (categories, bus lines) can't be picked as an address.
                    list.addAll(p0.filter { it.point != null }.map { PoiItem(it.poiID, it.point, it.name, it.address).apply {
                        adCode = it.adcode
                        adName = poiItem.adName
                        cityCode = poiItem.cityCode
                        cityName = poiItem.cityName
                        provinceCode = poiItem.provinceCode
                        provinceName = poiItem.provinceName
                    } })
                }
                citySearchAdapter.setNewData(list)
            }
        }
    }

    // On success, moves the camera to the fix (zoom 16, tilt 30, bearing 0), leaves a single
    // marker there and stops locating; on error it only logs. Inside run, latitude, longitude and
    // city resolve to the AMapLocation's properties, not the activity's fields.
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        aMapLocation?.run {
            if (errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                val target = LatLng(latitude, longitude)
                val updatePosition: CameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        target, 16f, 30f, 0f
                    )
                )
                mAMap.moveCamera(updatePosition)
                // Clearing first means repeated current-location requests leave just one marker.
                mAMap.clear()
                val markerView: View = LayoutInflater.from(this@SelectFromMapActivity).inflate(
                    R.layout.gd_mark_view_location, mapView, false
                )
                mAMap.addMarker(
                    MarkerOptions().apply {
                        position(target)
                        title(city).snippet(null)
                        icon(BitmapDescriptorFactory.fromView(markerView))
                        draggable(false)
                        setFlat(true)
                    }
                )
                // Stopped explicitly even though once-location is set; the current-location button
                // starts it again.
                mLocationClient.stopLocation()
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e(
                    "tx", "amap location Error, ErrCode: "
                            + errorCode + "  errInfo:" + errorInfo
                )
            }
        }
    }

    // The map view keeps its own state, so the saved bundle is forwarded to it as well.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_select_from_map)

        // The map view must receive the saved state here, before initView reads its map.
        mapView.onCreate(savedInstanceState)

        // Makes the status and navigation bars white and lets the bar library choose dark icons.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }.init()

        initView()
    }

    // The map is fetched first because the listeners below attach to it. The district search
    // objects are created here because onRegeocodeSearched reuses them on every camera settle.
    private fun initMapConfig() {
        mAMap = mapView.map
        val uiSettings: UiSettings = mAMap.uiSettings
        uiSettings.setZoomInByScreenCenter(false)
        uiSettings.isCompassEnabled = false

        //初始化定位参数
        mLocationClient = AMapLocationClient(BaseApplication.getInstance())

        mLocationOption = AMapLocationClientOption()
        // One-shot, high-accuracy location; every fix goes to onLocationChanged.
        mLocationClient.run {
            //设置定位监听
            setLocationListener(this@SelectFromMapActivity)
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置是否只定位一次
            mLocationOption.isOnceLocation = true
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption)
            //启动定位
            mLocationClient.startLocation()
        }

        //初始化geocodeSearch
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)

        mAMap.setOnCameraChangeListener(this)

        searchPrivCode = DistrictSearch(this)
        queryPrivCode = DistrictSearchQuery()

        searchCityCode = DistrictSearch(this)
        queryCityCode = DistrictSearchQuery()
    }

    // The page type fixes the title and the search keyword and type code before initMapConfig
    // starts anything that later reads them.
    override fun initView() {
        super.initView()
        supportActionBar?.run {
            val title = if(curPageType == PAGE_TYPE_REPAIR) {
                poiSearchKey = "汽车维修"
                poiSearchCode = ""
                "选择修理厂"
            } else {
                poiSearchKey = ""
                // Address mode searches by this fixed set of type codes with no keyword.
                poiSearchCode = "170000|120000|130000|100000|070000|050000|030000|060000"
                "选择地址"
            }
            setTitle(title)
        }

        initMapConfig()

        initRecycler()

        initEvent()

    }

    // Both lists send clicks to setCallBack, casting the clicked data item to PoiItem.
    private fun initRecycler() {
        recycleView.run {
            poiAdapter = NearPoiAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val poiItem = adapter.data[position] as PoiItem
                    setCallBack(poiItem)
                }
            }
            layoutManager = LinearLayoutManager(this@SelectFromMapActivity)
            adapter = poiAdapter
        }

        recycleViewSearch.run {
            citySearchAdapter = CitySearchAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val poiItem = adapter.data[position] as PoiItem
                    setCallBack(poiItem)
                }
            }
            layoutManager = LinearLayoutManager(this@SelectFromMapActivity)
            adapter = citySearchAdapter
        }

    }

    // Repair mode posts both the repair info and the address, then also closes the repair list
    // screen. Address mode posts only the address. Both read latLonPoint, which is why pointless
    // tips are filtered out earlier.
    private fun setCallBack(item: PoiItem) {
        if(curPageType == PAGE_TYPE_REPAIR) {
            publishRepairViewModel.selectRepairInfo.postValue(PublishSelectRepairBean(
                "", item.title, item.snippet, item.adCode, item.latLonPoint.latitude, item.latLonPoint.longitude, false)
            )
            publishRepairViewModel.selectedDetailAddress.postValue(SelectDetailAddressBean(
                item.provinceName, item.cityName, item.adName, item.provinceCode, item.cityCode, item.adCode, item.snippet,
                item.latLonPoint.latitude, item.latLonPoint.longitude))

            ActivityUtils.finishActivity(SelectRepairListActivity::class.java)
            finish()
        } else {
            publishRepairViewModel.selectedDetailAddress.postValue(SelectDetailAddressBean(
                item.provinceName, item.cityName, item.adName, item.provinceCode, item.cityCode, item.adCode, item.snippet,
                item.latLonPoint.latitude, item.latLonPoint.longitude))
            finish()
        }
    }

    private fun initEvent() {

        // Restarting the client leads to a new fix in onLocationChanged, which recentres the map.
        tv_get_current_location.singleClick {
            mLocationClient.startLocation()
        }

        // Re-enables the focus that showMapContainer turned off. A tap after cancelling then gains
        // focus and fires the focus listener below, which switches to the search list.
        et_search.setOnClickListener {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            et_search.isFocusable = true
            et_search.isFocusableInTouchMode = true
            et_search.requestFocus()
            et_search.findFocus()
            imm.showSoftInput(et_search, InputMethodManager.SHOW_FORCED)
        }

        // Only gaining focus changes views; losing focus does nothing, and the cancel button is
        // what returns to the map.
        et_search.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus) {
                isMapViewNow = false
                recycleViewSearch.setVisible(true)
                mapContainer.setVisible(false)
                cancel_search.setVisible(true)
            }
        }

        // The clear button is shown only while the field holds text.
        et_search.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { text, start, before, count ->
                clear_search.setVisible(!text.isNullOrEmpty())
            }
        })

        // An ENTER key event searches whatever text is present, even blank, in which case
        // searchTextEventAction just hides the clear button. For search or done actions, blank
        // input returns false so default handling runs. The check trims characters up to a space,
        // but the untrimmed text is what gets searched.
        et_search.setOnEditorActionListener { v, actionId, event ->

            if (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                searchTextEventAction(v.text.toString())
                true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {

                val inputQuery= et_search.text.toString().trim { it <= ' ' }
                val length = inputQuery.length
                if(length > 0) {
                    searchTextEventAction(v.text.toString())
                    true
                } else  {
                    false
                }
            } else {
                false
            }
        }
        cancel_search.singleClick {
            showMapContainer()
        }
        clear_search.singleClick {
            et_search.setText("")//按此按钮时清空文字
        }
    }

    // Keyword search: 30 items, no bound, limited by cityCodeGd and the page's type code. Results
    // reach onPoiSearched with isNearbySearch false.
    private fun searchTextEventAction(text: String) {
        if (!TextUtils.isEmpty(text)) {
            clear_search.visibility = View.VISIBLE
            isNearbySearch = false
            query = PoiSearch.Query(text, poiSearchCode, cityCodeGd)
            query.pageSize = 30
            query.pageNum = 0
            query.extensions = "all"
            poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        } else {
            clear_search.visibility = View.GONE
        }
    }

    // Setting null text fires the text watcher, which hides the clear button. Focus is switched
    // off so the next tap goes to the click listener.
    private fun showMapContainer() {
        isMapViewNow = true
        recycleViewSearch.visibility = View.GONE
        mapContainer.visibility = View.VISIBLE
        cancel_search.visibility = View.GONE
        et_search.setText(null)

        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //设置后不能输入, 后面设置为true的时候可以输入了
        et_search.setFocusable(false);
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(et_search.windowToken, 0);
        } //强制隐藏键盘
    }

    /**
     * 生命周期
     */

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    // The map view pauses before the activity does, the reverse of onResume.
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    // The location client is stopped before it is destroyed, and the map view is destroyed last.
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient.stopLocation()//停止定位
        mLocationClient.onDestroy()//销毁定位客户端
        if(mapView != null) {
            mapView.onDestroy()
        }
    }
}
