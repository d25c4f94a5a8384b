/*
 * Collects a commercial vehicle's 17-character VIN and a brand picked from BrandListActivity, then
 * starts either a precision enquiry or a picture enquiry screen. The VIN comes from typing on a
 * custom keyboard, from a camera scan that the host activity runs (its result arrives through
 * updateVinResult), or from a recognition result delivered to onActivityResult. The text watcher
 * and the brand result both set whether the two inquiry buttons are enabled. The click handlers
 * check the same conditions again before they pass the VIN and brand in a bundle. The OCR kernel
 * is started in onResume and released in onDestroyView.
 */
package com.cyradex.autoparts.module.car

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.LogUtils
import com.ocrgroup.utils.VinConfig
import com.ocrgroup.vin.VINAPI
import com.ocrgroup.vin.VinOcrApi
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseFragment
import com.cyradex.autoparts.beans.me.BrandBean
import com.cyradex.autoparts.extensions.enterActivityWithRightInAnim
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.visible
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.enquiry.ReEditEnquiryViewModel
import com.cyradex.autoparts.module.enquiry.enquiry.EnquirysActivity
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostImageEnquiryActivity
import com.cyradex.autoparts.module.ming.PartViewModel
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.view.keyboard.KeyboardManager
import kotlinx.android.synthetic.main.fragment_commercial_car.view.*

class CommercialCarFragment : BaseFragment() {
    // Request code that onActivityResult matches to read a recognition result from the extras
    // "vinResult" and "recogCode".
    private val VIN_RECOG_CODE: Int = 101
    private lateinit var mKeyboardManager: KeyboardManager
    // Brand returned by BrandListActivity; the inquiry buttons stay disabled and the clicks are
    // refused while it is null.
    private var selectCarBrand: BrandBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_commercial_car, container, false)
    }

    // The view must exist before initView runs, because every step there goes through
    // requireView().
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initVinSdk()
    }

    private fun initView() {
        // vin 键盘
        mKeyboardManager = KeyboardManager(requireContext()).apply {
            // Binding the custom keyboard to the VIN field lets the keyboard manager hide itself
            // and mirror the field's text.
            bindToEditor(requireView().et_vin_code)
        }
        // Validity lives in the visibility of tv_vin_error, which the click handlers and
        // onActivityResult read back later.
        requireView().et_vin_code.addTextChangedListener(KTextWatcher().apply {
            onTextChanged { text, start, before, count ->
                val vinText = requireView().et_vin_code.text.toString().toUpperCase()
                // Only the length is checked. For example, "ABC" shows the error and disables both
                // buttons, while any 17 characters hide the error.
                if (vinText.isNotEmpty() && vinText.length == 17) {
                    requireView().tv_vin_error.visible = false
                    mKeyboardManager.hideSoftKeyboard()
                    // A complete VIN still leaves the buttons disabled until a brand has been
                    // chosen and its name is shown in et_car_brand.
                    requireView().btnPrecisionInquiry.isEnabled = selectCarBrand != null
                            && requireView().et_car_brand.text.toString().isNotEmpty()
                    requireView().btnPicInquiry.isEnabled = requireView().btnPrecisionInquiry.isEnabled
                } else {
                    requireView().tv_vin_error.visible = true
                    requireView().btnPrecisionInquiry.isEnabled = false
                    requireView().btnPicInquiry.isEnabled = false
                }
                // The keyboard view is given the raw text, not the upper-cased copy used for
                // validation.
                mKeyboardManager.updateKeyboardViewText(text.toString())

            }
        })
        requireView().iv_camera_scan.singleClick {
            val et_vin_codeHasFoucs = requireView().et_vin_code.hasFocus()
            // Before the scan sheet opens, a focused field is emptied and its error hidden, so a
            // scan result replaces the text instead of being appended to it.
            if (et_vin_codeHasFoucs) {
                requireView().et_vin_code.clearFocus()
                requireView().et_vin_code.setText("")
                requireView().tv_vin_error.visible = false
            }
            (activity as NewSelectCarModelActivity?)?.showVINBottomSheetDialog()
        }
        requireView().et_car_brand.singleClick {
            startActivityForResult(
                Intent(requireActivity(), BrandListActivity::class.java),
                REQUEST_CODE_SELECT_BRAND
            )
            // The transition animation is applied to the host activity right after the launch, so
            // the brand list slides in from the right.
            requireActivity().enterActivityWithRightInAnim()
        }
        requireView().btnPrecisionInquiry.singleClick {
            val vinCode = requireView().et_vin_code.text.toString().trim()
            // The buttons can be clicked only when enabled, but this check guards again: the VIN
            // must be non-empty and the error hidden, which after the text watcher means 17
            // characters.
            if (vinCode.isNotEmpty() && !requireView().tv_vin_error.visible) {
                if (selectCarBrand == null || requireView().et_car_brand.text.toString().isEmpty()) {
                    ToastMan.show("请选择车辆二级品牌~")
                    return@singleClick
                }
                // Clearing the fragment-scoped view models first keeps stale part and re-edit data
                // from reaching the new enquiry.
                clearCache()
                Intent(requireActivity(), EnquirysActivity::class.java).also {
                    val bundle = Bundle();
                    bundle.putString("vinCode", vinCode)
                    bundle.putString("brand", selectCarBrand!!.carLogoName)
                    bundle.putString("carBrand", selectCarBrand!!.carBrandName)
                    // "vinType" "2" and "isFromCommercial" mark the request as coming from this
                    // commercial-vehicle screen.
                    bundle.putString("vinType", "2")
                    bundle.putBoolean("isFromCommercial", true)
                    bundle.putBoolean("isShow", true)
                    it.putExtra("bundle", bundle)
                    startActivity(it)
                }
            } else {
                ToastMan.show("请输入正确的 VIN 码！")
            }
        }
        requireView().btnPicInquiry.singleClick {
            val vinCode = requireView().et_vin_code.text.toString().trim()
            if (vinCode.isNotEmpty() && !requireView().tv_vin_error.visible) {
                if (selectCarBrand == null || requireView().et_car_brand.text.toString().isEmpty()) {
                    ToastMan.show("请选择车辆二级品牌~")
                    return@singleClick
                }
                clearCache()
                val bundle = Bundle();
                // Unlike the precision enquiry, this sends the untrimmed field text as the VIN and
                // adds inquiryType 41.
                bundle.putString("vinCode", requireView().et_vin_code.text.toString())
                bundle.putString("carBrand", selectCarBrand!!.carBrandName)
                bundle.putString("brand", selectCarBrand!!.carLogoName)
                bundle.putInt("inquiryType", 41)
                bundle.putString("vinType", "2")
                bundle.putBoolean("isFromCommercial", true)
                bundle.putBoolean("isShow", true)
                Intent(context, PostImageEnquiryActivity::class.java)
                    .putExtra("bundle", bundle)
                    .also { startActivity(it) }
            } else {
                ToastMan.show("请输入正确的 VIN 码！")
            }
        }
    }

    // The host activity can call this to learn whether the VIN field is being edited.
    fun hasFocus(): Boolean {
        return requireView().et_vin_code.hasFocus()
    }

    // Same reset as the camera-scan click: the field loses focus, is emptied, and its error is
    // hidden.
    fun clearFocus() {
        requireView().et_vin_code.clearFocus()
        requireView().et_vin_code.setText("")
        requireView().tv_vin_error.visible = false
    }

    fun updateVinResult(vinCode: String) {
        requireView().et_vin_code.setText(vinCode)
        // Moves the cursor to the end of the inserted VIN; setText also triggers the text watcher,
        // which validates it.
        requireView().et_vin_code.setSelection(vinCode.length)
    }

    override fun onResume() {
        super.onResume()
        // The kernel is created and initialized again on every resume, but released only in
        // onDestroyView.
        vinApi = VINAPI.getVinInstance()
        //初始化识别核心
        val code = vinApi.initVinKernal(requireContext())
        Log.e("initKernalCode", "$code")
        // A return code of 0 means success, and then the recognition parameter is set. Any other
        // code is shown with its error text from VinConfig.
        if (code == 0) {
            vinApi.VinSetRecogParam(0)
        } else {
            ToastMan.show("初始化核心失败,错误码:" + code + VinConfig.getErrorInfo(code))
        }
        //sdk版本号
        ocrVersion = vinApi.VinGetVersionInfo()
        initVersion()

    }

    private lateinit var vinApi: VINAPI
    private lateinit var ocrVersion: String

    private fun initVersion() {
        // A non-empty version string gets a trailing dot appended, and an empty one stays empty.
        ocrVersion = if (TextUtils.isEmpty(ocrVersion)) "" else "$ocrVersion."
    }

    private fun initVinSdk() {
        // This second initialization goes through VinOcrApi, separate from the VINAPI kernel in
        // onResume, and its result is only logged.
        val rec = VinOcrApi.initVinKernal(requireContext(), "YOUR_VIN_OCR_KEY");
        if (rec != 0) {
            LogUtils.e(VinConfig.getErrorInfo(rec))
        } else {
            LogUtils.e(VinOcrApi.getVinVersion())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized check keeps a view destroyed before any onResume from touching the
        // unset lateinit field.
        if (::vinApi.isInitialized) vinApi.releaseKernal()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without data leaves the previous brand and button state
        // unchanged.
        if (requestCode == REQUEST_CODE_SELECT_BRAND && resultCode == Activity.RESULT_OK && data != null) {
            this.selectCarBrand = data.getParcelableExtra("data")
            this.selectCarBrand?.let {
                requireView().et_car_brand.text = selectCarBrand!!.carBrandName ?: ""
                // A brand alone does not enable the buttons: the VIN must be non-empty and its
                // error hidden.
                val canEnable = !requireView().tv_vin_error.visible && requireView().et_vin_code.text.toString().isNotEmpty()
                requireView().btnPrecisionInquiry.isEnabled = canEnable
                requireView().btnPicInquiry.isEnabled = requireView().btnPrecisionInquiry.isEnabled
                requireView().btnPicInquiry.setTextColor(Color.parseColor("#FA8000"))
            }
        }
        // The recognition branch does not check resultCode; it relies on the "recogCode" extra,
        // which defaults to -1 when missing, so a missing code counts as a failure.
        if (data != null) {

            if (requestCode == VIN_RECOG_CODE) {
                val vincode = data.getStringExtra("vinResult")
                val recogCode = data.getIntExtra("recogCode", -1)
                val VinThumbPath = data.getStringExtra("vinThumbPath")
                val VinAreaPath = data.getStringExtra("vinAreaPath")
                if (recogCode == 0) {
                    //识别成功
                    requireView().et_vin_code.setText("" + vincode)
                    if (vincode != null) {
                        requireView().et_vin_code.setSelection(vincode.length)
                    }
                } else {
                    ToastMan.show("识别失败！")
                }
            }
        }
    }

    /**
     * 清空viewModel
     */
    fun clearCache() {
        // ViewModelProviders.of(this) scopes both view models to this fragment, and postValue sets
        // null asynchronously on the main thread.
        ViewModelProviders.of(this).get(PartViewModel::class.java).apply {
            data.postValue(null)
        }
        ViewModelProviders.of(this).get(ReEditEnquiryViewModel::class.java).apply {
            reEditEnquiryBeanLiveData.postValue(null)
        }
    }

    companion object {
        private const val REQUEST_CODE_SELECT_BRAND = 2020

        fun newInstance() = CommercialCarFragment()
    }
}
