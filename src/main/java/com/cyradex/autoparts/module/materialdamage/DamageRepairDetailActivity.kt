/*
 * Loads one repair order by id and fills the read-only detail screen: damage, case, confirmation,
 * repair-completed and case-closed sections. When the order was opened as a motor-damage order, it
 * also fills a vehicle section. The id comes from a launch extra, or from URL_PARAM when the
 * intent is a push. requestData fetches the order, and showDetail binds every field. Sections that
 * have no data are hidden. Image buttons open the photo viewer, and the vehicle-parameter button
 * opens a reusable popup.
 */
package com.cyradex.autoparts.module.materialdamage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enums.DamageRapirStatusEnum
import com.cyradex.autoparts.beans.exception.DemageRepairDetailBean
import com.cyradex.autoparts.databinding.ActivityDamageRepairDetailBinding
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.imgPrefixFormat
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.SelectedVehicleInfo
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan

/**
 * 物损维修单详情：受损信息、案件信息、确认、维修完成、结案，有调价时可查看调价。
 * 从维修单列表、物损单详情和推送（URL_PARAM 为维修单 id）进入。
 */
class DamageRepairDetailActivity : BaseActivityWithBack() {

    private lateinit var binding: ActivityDamageRepairDetailBinding
    /**
     * Stays empty when the intent carries no id, and requestData then stops before any request.
     */
    private var repairOrderId = ""
    private var isMotorDamage = false
    /**
     * Created on the first tap of the parameter button and reused for later taps.
     */
    private var vehicleParamPopwindow: VehicleParamPopwindow? = null

    companion object {
        private const val EXTRA_PARAM_ID = "extra_param_id"
        private const val EXTRA_PARAM_IS_MOTOR_DAMAGE = "extra_param_is_motor_damage"

        /**
         * isMotorDamage defaults to false, which hides the vehicle section.
         */
        fun launch(activity: Activity, id: String, isMotorDamage: Boolean = false) {
            val intent = Intent(activity, DamageRepairDetailActivity::class.java)
            intent.putExtra(EXTRA_PARAM_ID, id)
            intent.putExtra(EXTRA_PARAM_IS_MOTOR_DAMAGE, isMotorDamage)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDamageRepairDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A push carries the id in URL_PARAM instead of the launch extra.
        repairOrderId = if (intent.getBooleanExtra("fromPush", false)) {
            CommonUtil.value(intent.getStringExtra("URL_PARAM"))
        } else {
            CommonUtil.value(intent.getStringExtra(EXTRA_PARAM_ID))
        }
        // A push intent without this extra leaves the vehicle section hidden.
        isMotorDamage = intent.getBooleanExtra(EXTRA_PARAM_IS_MOTOR_DAMAGE, false)

        binding.tvTitle.text = "维修单详情"
        binding.icBack.setOnClickListener { finish() }
        // The insurer side only reads this order; nothing is submitted from here.
        binding.llButton.visibility = View.GONE
        requestData()
    }

    private fun requestData() {
        // An empty id shows an error toast and makes no network call, so the screen stays blank.
        if (repairOrderId.isEmpty()) {
            ToastMan.show("数据有误！")
            return
        }
        // The loading indicator is dismissed in both the success branch and the error branch.
        showNewLoading()
        NetWork.getExceptionApi().requestDamageRepairDetail(repairOrderId)
            .async(this)
            .subscribe({
                dismissNewLoading()
                // A success flag with null data is treated as a failure and shows the server
                // message.
                if (it.isSuccess && it.data != null) {
                    showDetail(it.data)
                } else {
                    ToastMan.show(it.message)
                }
            }, {
                dismissNewLoading()
                Logger.e("get damage repair detail error: ${it.message}")
                ToastMan.show("获取维修单详情失败")
            })
    }

    private fun showDetail(bean: DemageRepairDetailBean) {
        binding.apply {
            tvOrderStatusss.text = DamageRapirStatusEnum.getStatus(bean.status)
            tvDetailTimes.text = bean.createDate ?: ""
            tvExpandTime.text = bean.expirationTime ?: ""

            // 受损信息
            shousunCaseCode.text = bean.caseCode ?: ""
            shousunName.text = bean.damagedName ?: ""
            shousunType.text = bean.damagedType ?: ""
            shousunDamagedOrg.text = bean.damageBusiName ?: ""
            // The contact name and phone are joined by a space, so with both missing the text is a
            // single space.
            shousunContact.text = "${bean.damagedContacts ?: ""} ${bean.damagedTel ?: ""}"
            shousunFixAddress.text =
                "${bean.provinceName ?: ""}${bean.cityName ?: ""}${bean.districtName ?: ""}${bean.detailAddress ?: ""}"
            shousunFixMoney.text = bean.repairPrice ?: ""
            shousunOrderdTime.text = bean.createDate ?: ""
            shousunFinshedTime.text = bean.finishRepairDate ?: ""
            shousunRemark.text = bean.remark ?: ""

            // 案件信息
            anjianCaseCode.text = bean.caseCode ?: ""
            anjianInquiryCode.text = bean.inquiryCode ?: ""
            anjianDamageType.text = bean.damagedType ?: ""
            anjianInsOrgName.text = bean.insuranceOrgName ?: ""
            anjianDsName.text = bean.fixedLossEmpName ?: ""
            anjianHsName.text = bean.checkEmpName ?: ""
            anjianDetailRemark.text = bean.damageRemark ?: ""

            tvReferencePrice.text = bean.bidPrice ?: ""
            // 有调价信息时才能查看调价
            ivRevice.visibility = if (bean.adjustPriceVO != null) View.VISIBLE else View.GONE
            // The click handler is attached even when the icon is hidden.
            ivRevice.singleClick(eventFun = RevisePriceClickAction(bean, this@DamageRepairDetailActivity))

            // 确认
            llQueren.visibility = if (CommonUtil.isEmpty(bean.confirmTime)) View.GONE else View.VISIBLE
            querenPerson.text = bean.confirmEmpName ?: ""
            querenTime.text = bean.confirmTime ?: ""
            querenResult.text = DamageRapirStatusEnum.getStatus(bean.status)
            querenRemark.text = bean.confirmRemark ?: ""

            // 维修完成
            llRepair.visibility = if (CommonUtil.isEmpty(bean.completedEmpName) && bean.completedImageList.isNullOrEmpty())
                View.GONE else View.VISIBLE
            tvRepairUser.text = bean.completedEmpName ?: ""
            tvRepairTime.text = bean.finishRepairDate ?: ""
            // A null list shows as "0张".
            tvRepairNumber.text = "${bean.completedImageList?.size ?: 0}张"
            tvRepairRemark.text = bean.completedRemark ?: ""
            // showImages shows a toast instead of opening the viewer when there are no images.
            tvRepairImageEdit.singleClick { showImages(bean.completedImageList) }

            // 结案
            llJiean.visibility = if (CommonUtil.isEmpty(bean.finishedEmpName) && bean.finishedImageList.isNullOrEmpty())
                View.GONE else View.VISIBLE
            tvJieanUser.text = bean.finishedEmpName ?: ""
            tvJieanTime.text = bean.finishedDate ?: ""
            tvJieanNumber.text = "${bean.finishedImageList?.size ?: 0}张"
            tvJieanRemark.text = bean.finishedRemark ?: ""
            tvJieanImageEdit.singleClick { showImages(bean.finishedImageList) }

            // 车辆信息（电动自行车）
            if (isMotorDamage) {
                llMotor.visibility = View.VISIBLE
                val dto = bean.bicycleCarPublishDTO
                // Without vehicle data, the plain brand string is shown instead.
                tvMotorInfo.text = if (dto != null) {
                    "${dto.brandName} ${dto.seriesName} ${dto.modelName}"
                } else {
                    bean.bicycleCarBrandStr ?: ""
                }
                tvMotorPrice.text = if (dto != null) {
                    // The exact guide price wins, then a min–max range, then whichever bound is
                    // positive. For example, price 0, min 3.5 and max 5 gives "3.5-5.0"; min and
                    // max both 4 gives "4.0"; only max 6 gives "6.0"; all zero gives "--".
                    when {
                        dto.guidePrice > 0 -> String.format("%.1f", dto.guidePrice)
                        dto.guidePriceMin > 0 && dto.guidePriceMax > 0 ->
                            if (dto.guidePriceMin == dto.guidePriceMax)
                                String.format("%.1f", dto.guidePriceMin)
                            else "${String.format("%.1f", dto.guidePriceMin)}-${String.format("%.1f", dto.guidePriceMax)}"
                        dto.guidePriceMin > 0 -> String.format("%.1f", dto.guidePriceMin)
                        dto.guidePriceMax > 0 -> String.format("%.1f", dto.guidePriceMax)
                        else -> "--"
                    }
                } else "暂无报价"
                tvMotorPicture.setOnClickListener {
                    if (dto != null && dto.imgUrls.isNotEmpty()) {
                        // These URLs go to the viewer as they are, unlike showImages, which passes
                        // each path through imgPrefixFormat first.
                        ViewPagerShowPhotoActivity.start(this@DamageRepairDetailActivity, ArrayList(dto.imgUrls), 0, null)
                    } else {
                        ToastMan.show("暂无车型图片")
                    }
                }
                tvMotorParam.setOnClickListener { showVehicleParamPopup(bean) }
            } else {
                llMotor.visibility = View.GONE
            }
        }
    }

    private fun showImages(images: List<String>?) {
        if (images.isNullOrEmpty()) {
            ToastMan.show("暂无图片")
            return
        }
        // Each stored path is formatted with imgPrefixFormat before it is shown.
        ViewPagerShowPhotoActivity.start(this, images.map { it.imgPrefixFormat() }.toMutableList(), 0, null)
    }

    private fun showVehicleParamPopup(bean: DemageRepairDetailBean) {
        // The vehicle data is copied into a SelectedVehicleInfo for the popup, with the brand code
        // and series code turned into strings.
        bean.bicycleCarPublishDTO?.let { dto ->
            val info = SelectedVehicleInfo(
                dto.brandName,
                dto.brandCode.toString(),
                dto.brandLogoImg,
                "",
                dto.seriesName,
                dto.seriesCode.toString(),
                dto.seriesImg,
                dto.seriesLevel,
                dto.guidePriceMax,
                dto.guidePriceMin,
                dto.modelName,
                dto.modelCode,
                dto.batteryType,
                dto.carType,
                dto.guidePrice,
                dto.motorPower,
                dto.ratedCapacity,
                dto.transMission,
                dto.imgUrls
            )
            // The popup is created on the first tap and reused for later taps.
            if (vehicleParamPopwindow == null) {
                vehicleParamPopwindow = VehicleParamPopwindow(this)
            }
            vehicleParamPopwindow?.show(info)
        } ?: ToastMan.show("暂无车型参数信息")
    }
}
