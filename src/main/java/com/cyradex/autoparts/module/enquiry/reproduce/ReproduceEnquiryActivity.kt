/*
 * Collects an accident number, plate number, repair-shop type, repair shop, phone, description and
 * optional photos, and publishes them as an enquiry together with the vehicle data passed in the
 * launching Intent. enterStart packs those vehicle values into extras that the delegated
 * properties read back. onCreate builds the screen, loads the repair-shop types with
 * getFactoryType and wires the clicks. The shop type comes from a bottom list, and the shop comes
 * back from SelectRepairListActivityX through onActivityResult. Submitting runs checkBeforeSubmit,
 * uploads the pictures through SelectPicFragment and then calls postSubmit, which publishes and on
 * success posts ReproduceSuccessEvent, opens ReproduceListActivity and finishes.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.IntDef
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.car.CarModelInfo
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.beans.reproduce.FatoryType
import com.cyradex.autoparts.beans.reproduce.InquiryImage
import com.cyradex.autoparts.beans.reproduce.InquiryParam
import com.cyradex.autoparts.beans.reproduce.Reproduce
import com.cyradex.autoparts.event.ReproduceSuccessEvent
import com.cyradex.autoparts.extensions.extraInt
import com.cyradex.autoparts.extensions.extraParcel
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.showError
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.lc_repair.publish.SelectRepairListActivityX
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_post_reproduce_enquiry.*
import org.greenrobot.eventbus.EventBus

class ReproduceEnquiryActivity : BaseActivityWithBack() {

    /**
     * Defaults to EXTRA_COME_FROM_ERROR (-1) when the extra is absent; it is only read to choose
     * inquiryParam.vinType.
     */
    protected val mComeFrom: Int by extraInt(EXTRA_COME_FROM, EXTRA_COME_FROM_ERROR)
    /**
     * Sent unchanged as inquiryParam.id, and is empty when no id extra was passed.
     */
    private val mId: String by extraString(EXTRA_INQUIRE_ID, "")
    private val mVinCode: String by extraString(EXTRA_VIN_CODE, "")
    private val mCarBrand: String by extraString(EXTRA_CAR_BRAND, "")
    private val mCarInfo: String by extraString(EXTRA_CAR_INFO, "")
    private val mBrandClass: String by extraString(EXTRA_BRAND_CLASS, "")
    private val mBrand: String by extraString(EXTRA_BRAND, "")
    /**
     * May be null; every value postSubmit takes from it falls back to "" or false.
     */
    private val mCarBean: CarModelInfo? by extraParcel(EXTRA_CAR_BEAN)

    companion object {
        const val EXTRA_COME_FROM = "come from"
        const val EXTRA_VIN_CODE = "vin code"
        const val EXTRA_VIN_CODE1 = "current vin code"
        const val EXTRA_CAR_BRAND = "car brand"
        const val EXTRA_CAR_INFO = "car info"
        protected const val EXTRA_COME_FROM_ERROR = -1
        // Only EXTRA_COME_FROM_LIYANG changes the request: it gives vinType "2", while every other
        // value gives "1".
        const val EXTRA_COME_FROM_LIYANG = 0x2222
        const val EXTRA_COME_FROM_SUPPLIER = 0x3333
        const val EXTRA_COME_FROM_XIAOMING = 0x1111
        const val EXTRA_BRAND_CLASS = "brand class"
        const val EXTRA_BRAND = "brand - first name"
        const val EXTRA_CAR_BEAN = "car bean"
        val EXTRA_INQUIRE_ID = "inquire id"

        /**
         * 两枚注解, 用于保证参数只能是规定的常量,
         * 该功能是编译时功能, 不占用内存
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(EXTRA_COME_FROM_ERROR,
                EXTRA_COME_FROM_LIYANG,
                EXTRA_COME_FROM_SUPPLIER,
                EXTRA_COME_FROM_XIAOMING)
        annotation class ComeFromType


        // Starts this screen from any Context; the values are stored under the same keys that the
        // delegated properties above read.
        fun enterStart(
                comeFromContext: Context,
                @ComeFromType comeFrom: Int,
                vinCode: String,
                carBrand: String?,
                carInfo: String?,
                brandClass: String?,
                brand: String?,
                carModelInfo: CarModelInfo?) {
            val intent = Intent(comeFromContext, ReproduceEnquiryActivity::class.java)
            intent.putExtra(EXTRA_COME_FROM, comeFrom)
            intent.putExtra(EXTRA_VIN_CODE, vinCode)
            intent.putExtra(EXTRA_CAR_BRAND, carBrand)
            intent.putExtra(EXTRA_CAR_INFO, carInfo)
            intent.putExtra(EXTRA_BRAND_CLASS, brandClass)
            intent.putExtra(EXTRA_BRAND, brand)
            intent.putExtra(EXTRA_CAR_BEAN, carModelInfo)
            intent.putExtra(EXTRA_VIN_CODE1, vinCode)
            Logger.e("vincode-----------$vinCode")
            Logger.e("vincode1-----------$vinCode")
            Logger.e("开始 Activity")
            comeFromContext.startActivity(intent)
        }
    }

    private var mIsSaveCaoGao = false
    /**
     * Code of the chosen shop type, 0 until a type is picked; postSubmit sends it as a string in
     * repairFactoryType.
     */
    private var mSelectRepairTypeId = 0
    private var mSelectRepairType = "4S店"
    /**
     * Filled only by onActivityResult; the id and name come from a listed shop, and
     * mSelectUserRepairName holds a name the user entered.
     */
    private var mSelectRepairId = ""
    private var mSelectRepairName = ""
    private var mSelectUserRepairName = ""
    /**
     * Set from the picker result, then overwritten by checkBeforeSubmit with the current phone
     * field.
     */
    private var mSelectRepairPhone = ""

    /**
     * Stays empty until getFactoryType succeeds, so the type list shows no entries before that.
     */
    private var mFactoryTypeList: List<FatoryType> = ArrayList()
    /**
     * Assigned by initCarPic during onCreate, before any submit click can use it.
     */
    private lateinit var mCarSelectPicFragment: SelectPicFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_reproduce_enquiry)
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            init()
        }
        initView()
        initCarPic()
        getFactoryType()
        // Each of the three text fields recolours the field titles on every change.
        et_shiguhao.addTextChangedListener(KTextWatcher().apply { afterTextChanged { setTextState() } })
        et_car_no.addTextChangedListener(KTextWatcher().apply { afterTextChanged { setTextState() } })
        et_repair_org_phone.addTextChangedListener(KTextWatcher().apply { afterTextChanged { setTextState() } })
        ll_org_type.singleClick {
            // The position is ignored: the entry is looked up by name, and the first match wins,
            // so types that share a name resolve to the earliest code.
            XPopup.Builder(this).asBottomList("请选择维修厂类型", mFactoryTypeList.map { it.name }.toTypedArray()) { position, name ->
                mSelectRepairType = mFactoryTypeList.filter { it.name == name }.first().name
                mSelectRepairTypeId = mFactoryTypeList.filter { it.name == name }.first().code
                tv_value_org_type.text = name
                setTextState()
            }.show()

        }
        ll_repair_org.singleClick {
            // flag is "1" when no user-defined shop name is held, otherwise "2"; request code 999
            // is the one onActivityResult accepts.
            startActivityForResult(Intent(this, SelectRepairListActivityX::class.java)
                .putExtra("defineName", mSelectUserRepairName)
                .putExtra("definePhone", mSelectRepairPhone)
                .putExtra("flag", if (TextUtils.isEmpty(mSelectUserRepairName)) "1" else "2") , 999)
        }
        btn_submit.publishClick {
            val checkBeforeSubmit = checkBeforeSubmit()
            if (checkBeforeSubmit) {
                //上传图片
                mCarSelectPicFragment.uploadPic2Qiniu(false) {
                    postSubmit(true, it)
                }
            }
        }
    }

    fun getFactoryType() {
        // Keeps the subscription in the shared disposable field.
        disposable = NetWork.getReproduceApi().getFatoryType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // A reply that is not a success only shows its message and leaves the type
                    // list empty.
                    if (it.isSuccess) {
                        mFactoryTypeList = it.data
                    } else {
                        ToastMan.show(it.message)
                    }

                }, {
                    // A network error closes the screen.
                    finish()
                    Logger.e("get brand list error : ${it.message}")
                })
    }

    /**
     * Each title turns rgb222222 while its field is empty or only whitespace, and rgb_aaaaaa once
     * it has content.
     */
    fun setTextState() {
        tv_title_shiguhao.setTextColor(resources.getColor(if (CommonUtil.isEmpty(et_shiguhao.text.toString().trim())) R.color.rgb222222 else R.color.rgb_aaaaaa))
        tv_title_car_no.setTextColor(resources.getColor(if (CommonUtil.isEmpty(et_car_no.text.toString().trim())) R.color.rgb222222 else R.color.rgb_aaaaaa))
        tv_title_org_type.setTextColor(resources.getColor(if (CommonUtil.isEmpty(tv_value_org_type.text.toString().trim())) R.color.rgb222222 else R.color.rgb_aaaaaa))
        tv_title_repair_org.setTextColor(resources.getColor(if (CommonUtil.isEmpty(tv_repair_org.text.toString().trim())) R.color.rgb222222 else R.color.rgb_aaaaaa))
        tv_title_repair_org_phone.setTextColor(resources.getColor(if (CommonUtil.isEmpty(et_repair_org_phone.text.toString().trim())) R.color.rgb222222 else R.color.rgb_aaaaaa))
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so only one error shows at
     * a time.
     */
    fun checkBeforeSubmit(): Boolean {
        if (TextUtils.isEmpty(et_shiguhao.text.toString().trim())) {
            et_shiguhao.showError("请输入事故号")
            return false
        }
        if (TextUtils.isEmpty(et_car_no.text.toString().trim())) {
            et_car_no.error = "请输入车牌号"
            return false
        }
        // Runs only on a non-empty trimmed plate, after the empty check above.
        if (!CommonUtil.validatePlateNumber(et_car_no.text.toString().trim())) {
            et_car_no.error = "请输入正确的车牌号"
            return false
        }
        if (TextUtils.isEmpty(tv_value_org_type.text.toString().trim())) {
            ToastMan.show("请选择修理厂类型")
            return false
        }

        if (TextUtils.isEmpty(tv_repair_org.text.toString().trim())) {
            ToastMan.show("请选择修理厂")
            return false
        }
        // Stored before the emptiness test and untrimmed, so an edited phone number replaces the
        // picked one even when this check fails.
        mSelectRepairPhone= et_repair_org_phone.text.toString()
        if (TextUtils.isEmpty(et_repair_org_phone.text.toString().trim())) {
            ToastMan.show("请输入修理厂联系电话")
            return false
        }

        return true
    }

    /**
     * Reuses a SelectPicFragment already in fl_pic_container, as after recreation, so a second one
     * is not added; a new one is created with 10 and picList.
     */
    private fun initCarPic(picList: ArrayList<ImageUploadBean> = ArrayList()) {
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mCarSelectPicFragment = restored
            return
        }
        mCarSelectPicFragment = SelectPicFragment.newInstance(10, picList)
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_pic_container, mCarSelectPicFragment)
                .commitAllowingStateLoss()
    }

    /**
     * upload [Reproduce] to service.
     *
     * @param isPublish  is publish request
     * @param hasImage   is image exists
     */
    private fun postSubmit(isPublish: Boolean, hasImage: Boolean) {
        // Nothing happens when isPublish is false.
        if (isPublish) {
            showNewLoading()
            val reproduce = Reproduce()
            val inquiryImageDOList: MutableList<InquiryImage> = ArrayList()
            // Without images the list is sent empty; each selected picture maps to an InquiryImage
            // with 0 first, and CommonUtil.value wraps the name, id and upload path.
            if (hasImage) {
                inquiryImageDOList.addAll(mCarSelectPicFragment.selectPicList.map {
                    InquiryImage(0, CommonUtil.value(it.fileName), CommonUtil.value(it.id), CommonUtil.value(it.filePathUpload))
                })
            }
            reproduce.inquiryImageDOList = inquiryImageDOList
            val inquiryParam = InquiryParam()
            inquiryParam.accidentNum = et_shiguhao.text.toString().trim()
            inquiryParam.brand = mBrand
            inquiryParam.checkEmpRemark = ""
            // The description text is sent both here and as remark.
            inquiryParam.fixedLossEmpRemark = edit_des.text.toString().trim()
            inquiryParam.id = mId
            inquiryParam.imagePrePath = mCarBean?.imagePrePath ?: ""
            inquiryParam.maker = mCarBrand
            inquiryParam.mjsid = mCarBean?.isMjsid ?: false
            inquiryParam.model = ""
            inquiryParam.motor = mCarBean?.motor ?: ""
            inquiryParam.optionCode = mCarBean?.optionCode ?: ""
            inquiryParam.optionInfo = mCarBean?.optionInfo ?: ""
            inquiryParam.plateNum = et_car_no.text.toString().trim()
            inquiryParam.produceYear = mCarBean?.produceYear ?: ""
            inquiryParam.remark = edit_des.text.toString().trim()
            // A listed shop name wins; the user-defined name is used only when it is empty.
            inquiryParam.repairFactory = if (CommonUtil.isEmpty(mSelectRepairName)) mSelectUserRepairName else mSelectRepairName
            inquiryParam.repairFactoryId = mSelectRepairId
            inquiryParam.repairFactoryPhone = mSelectRepairPhone
            inquiryParam.repairFactoryType = "$mSelectRepairTypeId"
            inquiryParam.serial = mCarBean?.carSerial ?: ""
            inquiryParam.transMission = mCarBean?.transMission ?: ""
            inquiryParam.vin = mVinCode
            // With mComeFrom 0x2222 this gives "2"; with 0x1111, 0x3333 or -1 it gives "1".
            inquiryParam.vinType = if (EXTRA_COME_FROM_LIYANG == mComeFrom) "2" else "1"
            inquiryParam.year = mCarBean?.year ?: ""
            reproduce.inquiryParam = inquiryParam
            disposable = NetWork.getReproduceApi()
                    .publish(RequestBodyFactory.create(reproduce))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Both reply branches hide the loading view; only success leaves the
                        // screen.
                        dismissNewLoading()
                        if (it.isSuccess) {
                            ToastMan.show("发布成功")
                            EventBus.getDefault().post(ReproduceSuccessEvent())
                            ReproduceListActivity.launch(this)
                            finish()
                        } else {
                            ToastMan.show(it.message)
                        }

                    }, {
                        dismissNewLoading()
                        // A network failure closes the screen without a success toast or event.
                        finish()
                        Logger.e("get brand list error : ${it.message}")
                    })

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts the picker result only when request and result codes are both 999, data is
        // present and it holds a shop name or a user-defined name.
        if (requestCode == 999 && resultCode == 999 && data != null
                && (CommonUtil.isNotEmpty(data.getStringExtra("name")) || CommonUtil.isNotEmpty(data.getStringExtra("defineName")))) {
            mSelectRepairId = CommonUtil.value(data.getStringExtra("id"))
            mSelectRepairName = CommonUtil.value(data.getStringExtra("name"))
            mSelectUserRepairName = CommonUtil.value(data.getStringExtra("defineName"))
            mSelectRepairPhone = CommonUtil.value(data.getStringExtra("definePhone"))
            // The listed shop name is shown when present; otherwise the user-defined name is
            // shown, and the returned phone fills the field either way.
            if (CommonUtil.isNotEmpty(mSelectRepairName)) {
                tv_repair_org.text = mSelectRepairName
                et_repair_org_phone.setText(mSelectRepairPhone)
            } else {
                tv_repair_org.text = mSelectUserRepairName
                et_repair_org_phone.setText(mSelectRepairPhone)

            }

        }
        // Titles are recoloured after every result, including rejected or cancelled ones.
        setTextState()
    }


}
