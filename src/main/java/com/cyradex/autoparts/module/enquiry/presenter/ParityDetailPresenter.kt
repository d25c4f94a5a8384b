/*
 * Presenter that sends parity (price comparison) enquiry requests to EnquiryDetailsModel and
 * passes each outcome to the attached ParityDetailView. Each public method makes one model call
 * with two lambdas: a response callback that branches on isSuccess, and an error callback for
 * failed calls. The view is always read through the nullable mvpView, so a callback that arrives
 * after the view is detached does nothing. getParityDetailRS also fills extra fields into the
 * returned quotation tree before handing it on. requestClaimVerify, preCheckInsInquiry,
 * postReturnQuoteInfo and requestConfig show the loading dialog themselves, while the three detail
 * and fee fetches only hide it.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.model.EnquiryDetailsModel
import com.cyradex.autoparts.module.enquiry.view.ParityDetailView
import com.cyradex.autoparts.requestbean.ClaimVerifyRequestBean
import com.cyradex.autoparts.utils.CommonUtil

class ParityDetailPresenter :
    BaseMvpPresenter<ParityDetailView>() {
    /**
     * Created on the first request and then reused by every call this presenter makes.
     */
    private val mEnquiryDetailsModel: EnquiryDetailsModel by lazy { EnquiryDetailsModel() }

    fun getParityDetail(inquiryId: String) {
        // A successful response is unwrapped with !!, so success with null data throws inside the
        // callback.
        mEnquiryDetailsModel.getEnquiryDetailById(inquiryId, {
            mvpView?.let { mView ->
                mView.hideDialogLoading()
                if (it.isSuccess) {
                    mView.getParityDetailSuccess(it.data!!)
                } else {
                    mView.onRequestFail(it.code, it.message)
                    mView.getParityDetailFail()
                }
            }
        }, {
            // The error callback only hides loading and logs; getParityDetailFail is called only
            // on the unsuccessful-response path.
            mvpView?.hideDialogLoading()
            Logger.e("parity detail error :" + it.message)
        })
    }

    fun getParityDetailRS(inquiryId: String) {
        mEnquiryDetailsModel.getEnquiryDetailRSById(inquiryId, {
            mvpView?.let { mView ->
                mView.hideDialogLoading()
                if (it.isSuccess) {
                    // apply returns the non-null data, so the elvis branch runs only when a
                    // successful response carries no data.
                    it.data?.apply {
                        if (CommonUtil.isNotEmpty(appPartInfoVOS)) {
                            for (appPartInfoVO in appPartInfoVOS) {
                                val referencePrices = appPartInfoVO.appPartNameVO.referencePrices
                                val appQuotationInfoS = appPartInfoVO.appPartNameVO.appQuotationInfoVOS
                                // Gathers every quotation from every supplier for this part and
                                // keeps those whose quality string equals the ORIGINAL value. This
                                // runs before the loop below, so every quotation of the part gets
                                // the same reference price. For example, supplier A quotes [brand,
                                // original at 300] and supplier B quotes [original at 320]: the
                                // list is [300, 320] and every quotation gets 300.
                                val originalParts = appQuotationInfoS.map { appInquiryQuotationVOS ->
                                    appInquiryQuotationVOS.appInquiryQuotationVOS
                                }.toList().flatten().filter { appInquiryQuotationVO ->
                                    appInquiryQuotationVO.quality.toString() == PartQualityEnum.ORIGINAL.value
                                }
                                // Copies supplier-level and part-level values onto each quotation
                                // so that each one carries its own partId, supplier, 4S reference
                                // price and fixed status.
                                for (appQuotationInfo in appPartInfoVO.appPartNameVO.appQuotationInfoVOS) {
                                    appQuotationInfo.partId = appPartInfoVO.partId
                                    //设置是否勾选
                                    for (appInquiryQuotationVO in appQuotationInfo.appInquiryQuotationVOS) {
                                        appInquiryQuotationVO.supplierId = appQuotationInfo.supplierId
                                        appInquiryQuotationVO.supplierName = appQuotationInfo.supplierName
                                        appInquiryQuotationVO.reference4sPrice = referencePrices
                                        appInquiryQuotationVO.fixedStatus =
                                            appInquiryDetailsVO.fixedStatus
                                        appInquiryQuotationVO.id =
                                            appInquiryQuotationVO.inquiryQuoteDetailId
                                        // This reads the fixedStatus set just above, so it has to
                                        // stay after that assignment. It is true only when the
                                        // inquiry is fixed and fixedLossStatus is exactly "1".
                                        appInquiryQuotationVO.isCheck =
                                            appInquiryQuotationVO.fixedStatus && appInquiryQuotationVO.fixedLossStatus == "1"
                                        // When the part has no original-quality quotation,
                                        // referenceOriginalPrice is left as the response set it.
                                        if (originalParts.isNotEmpty()) {
                                            appInquiryQuotationVO.referenceOriginalPrice =
                                                originalParts[0].referencePrice
                                        }
                                    }
                                }
                            }
                        }
                        // The data object is changed in place and then passed on whole.
                        mView.getParityDetailRSSuccess(this)
                    } ?: mView.getParityDetailRSFail()
                } else {
                    mView.onRequestFail(it.code, it.message)
                    mView.getParityDetailRSFail()
                }
            }
        }, {
            // The failure path hides loading and logs, and no RS fail callback is made.
            mvpView?.apply {
                hideDialogLoading()
                Logger.e("parity detail error: " + it.message)
            }
        })
    }

    fun getManageFee(inquiryId: String) {
        mEnquiryDetailsModel.getManageFeeById(inquiryId, {
            mvpView?.let { mView ->
                mView.hideDialogLoading()
                if (it.isSuccess) {
                    mView.getManageFeeSuccess(it.data!!)
                } else {
                    mView.onRequestFail(it.code, it.message)
                    mView.getManageFeeFail()
                }
            }
        }, {
            mvpView?.hideDialogLoading()
            Logger.e("parity detail error :" + it.message)
        })
    }

    fun requestClaimVerify(param: ClaimVerifyRequestBean) {
        mvpView?.showDialogLoading(null)
        mEnquiryDetailsModel.requestClaimVerify(param, {
            mvpView?.let { mView ->
                mView.hideDialogLoading()
                // An unsuccessful response goes only to onRequestFail, with no separate error
                // callback.
                when (it.isSuccess) {
                    true -> mView.requestClaimVerifySuccess()
                    else -> mView.onRequestFail(it.code, it.message)
                }
            }
        }, {
            mvpView?.apply {
                getParityDetailFail()
                hideDialogLoading()
                Logger.e("claimVerify---error :" + it.message)
            }
        })
    }

    /**
     * Both failure paths call preCheckInsInquiryError after hiding loading, so the view is told
     * whenever the check does not pass.
     */
    fun preCheckInsInquiry(params: String) {
        mvpView?.showDialogLoading(null)
        mEnquiryDetailsModel.preCheckInsInquiry(params, {
            mvpView?.let { mView ->
                mView.hideDialogLoading()
                when (it.isSuccess) {
                    true -> mView.preCheckInsInquirySuccess()
                    else -> {
                        mView.onRequestFail(it.code, it.message)
                        mView.preCheckInsInquiryError()
                    }
                }
            }
        }, {
            mvpView?.apply {
                hideDialogLoading()
                preCheckInsInquiryError()
                Logger.e("preCheckInsInquiry---error :" + it.message)
            }
        })
    }

    fun getShareInfo() {
        // The loading dialog is neither shown nor hidden here. On success, data is unwrapped with
        // !!.
        mEnquiryDetailsModel.getShareInfo({
            mvpView?.apply {
                when (it.isSuccess) {
                    true -> getShareInfoSuccess(it.data!!)
                    else -> {
                        mvpView?.onRequestFail(it.code, it.message)
                        getShareInfoError()
                    }
                }
            }
        }, {
            mvpView?.getShareInfoError()
            Logger.e("getShareInfo---error :" + it.message)
        })
    }
    /**
     * Uses the RS endpoint but reports through the same view callbacks as getShareInfo.
     */
    fun getShareInfoRS() {
        mEnquiryDetailsModel.getShareInfoRS({
            mvpView?.apply {
                when (it.isSuccess) {
                    true -> getShareInfoSuccess(it.data!!)
                    else -> {
                        mvpView?.onRequestFail(it.code, it.message)
                        getShareInfoError()
                    }
                }
            }
        }, {
            mvpView?.getShareInfoError()
            Logger.e("getShareInfo---error :" + it.message)
        })
    }

    /**
     * 平价退回报价
     */
    fun postReturnQuoteInfo(ids: List<String>) {
        // Loading is shown before the call, and both callbacks hide it.
        mvpView?.showDialogLoading(null)
        mEnquiryDetailsModel.postReturnQuoteInfo(ids, {
            mvpView?.apply {
                hideDialogLoading()
                when (it.isSuccess) {
                    true -> postRetutnQuoteSuccess()
                    else -> onRequestFail(it.code, it.message)
                }
            }
        }, {
            mvpView?.apply {
                hideDialogLoading()
                // A failed call gets a fixed message, while an unsuccessful response only goes
                // through onRequestFail.
                postRetutnQuoteError("退回报价失败！")
                Logger.e("postReturnQuote---error :" + it.message)
            }
        })
    }

    /**
     *  平价重新理赔审核
     * @param afreshReason 理赔审核重新原因
     * @param inquiryId 询价Id
     */
    fun postAfreshCheckInsInquiry(afreshReason: String, inquiryId: String) {
        // No loading dialog is used. Both failure paths report the same fixed message, and an
        // unsuccessful response also calls onRequestFail first.
        mEnquiryDetailsModel.postAfreshCheckInsInquiry(afreshReason, inquiryId, {
            if (it.isSuccess) {
                mvpView?.postAfreshCheckInsSuccess()
            } else {
                mvpView?.onRequestFail(it.code, it.message)
                mvpView?.postAfreshCheckInsError("重新理赔审核失败！")
            }
        }, {
            mvpView?.apply {
                postAfreshCheckInsError("重新理赔审核失败！")
                Logger.e("postAfreshCheckIns---error :" + it.message)
            }
        })
    }


    fun requestConfig(insOrgId: String) {
        mvpView?.showDialogLoading(null)
        mEnquiryDetailsModel.getConfig(insOrgId, {
            mvpView?.apply {
                hideDialogLoading()
                when (it.isSuccess) {
                    // The config data is unwrapped with !!, and an unsuccessful response goes only
                    // to onRequestFail.
                    true -> getConfigSuccess(it.data!!)
                    else -> onRequestFail(it.code, it.message)
                }
            }
        }, {
            mvpView?.apply {
                hideDialogLoading()
                // A failed call only hides loading and logs, so the view gets no config callback.
                Logger.e("postReturnQuote---error :" + it.message)
            }
        })
    }
}
