/*
 * Callback contract through which a presenter reports results to the enquiry-detail screen: system
 * config, enquiry details, payback details, management fee, share info, re-enquiry, insurance
 * pre-check, claim verification and return-for-requote. Most requests have a success and a failure
 * callback. Callbacks with an empty default body are optional for implementers, and the rest must
 * be overridden.
 */
package com.cyradex.autoparts.module.enquiry.view

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.enquiry.InsOrgConfig
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailBean
import com.cyradex.autoparts.beans.enquirybill.EnquiryDetailRSBean
import com.cyradex.autoparts.beans.enquirybill.ShareInfoBean
import com.cyradex.autoparts.module.enquiry.managefee.bean.ManagementFee

//获取询价单详情的View
interface ParityDetailView : BaseMvpView{

    //获取系统参数
    fun getConfigSuccess(insConfig: InsOrgConfig){}

    //获取询价单详情接口成功
    fun getParityDetailSuccess(result: EnquiryDetailBean)

    //获取询价单详情接口失败
    fun getParityDetailFail()

    //获取回款的询价单详情成功
    fun getParityDetailRSSuccess(result : EnquiryDetailRSBean){}

    //获取回款的询价单详情失败
    fun getParityDetailRSFail(){}

    //获取当前的管理费率失败
    fun getManageFeeFail(){}

    //获取当前的管理费率成功
    fun getManageFeeSuccess(result : ManagementFee){}

    //获取分享信息
    fun getShareInfoSuccess( shareInfo: ShareInfoBean)

    //获取分享信息失败
    fun getShareInfoError()

    // 重新询价
    fun postAfreshCheckInsSuccess()
    // 重新询价
    fun postAfreshCheckInsError(msg : String?)

    //保险校验成功
    fun preCheckInsInquirySuccess()
    //保险校验失败
    fun preCheckInsInquiryError()


    /**
     * Claim verification results; neither has a default body, so every implementer must override
     * both.
     */
    fun requestClaimVerifySuccess()
    fun requestClaimVerifyFail()

    // 退回修价
    fun postRetutnQuoteSuccess()

    //退回修价失败
    fun postRetutnQuoteError(msg: String)

}
