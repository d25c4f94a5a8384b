/*
 * Loads bid-opening detail for an inquiry and part through BidInfoModel, then works out summary
 * figures for each supplier before passing the data to the view. For each supplier organization it
 * walks every part's quotes, counts responded parts, and compares the summed quote price with the
 * summed reference price. It also copies part-level fields and a winning price into every inner
 * quote. A loading dialog is shown before the request and hidden on both the reply and the error
 * path. onDestroyPersenter unsubscribes the model.
 */
package com.cyradex.autoparts.module.repair.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.model.BidInfoModel
import com.cyradex.autoparts.module.repair.view.BidOpenDetailView

import java.math.BigDecimal

class BidOpenDetailPresenter : BaseMvpPresenter<BidOpenDetailView>() {
    private val mBidInfoModel: BidInfoModel by lazy { BidInfoModel() }

    fun requestBidInfoList(changeSupplier: Int = 0, inquiryId: String, partId: String) {
        mvpView?.showDialogLoading(null)
        mBidInfoModel.requestBidInfo(changeSupplier, inquiryId, partId, { response ->
            mvpView?.let { view ->
                view.hideDialogLoading()
                if (response.isSuccess) {
                    // 计算各个供应商的 供应价格 响应配件数 响应价格占比
                    response.data!!.innerQuoteOrgVOList.forEach { orgVo ->
                        var respPartsNumSum = 0  //响应配件数
                        var quotePriceSum = 0.0  //配件供应总价
                        var rejectedPartsNumSum = 0  //应该响应的配件数
                        var referencePriceSum = 0.0  //参考价总和

                        response.data!!.partQuoteVOList.forEach { partQuoteVO ->
                            partQuoteVO.innerQuoteVOList.filter { it.quoteOrgId == orgVo.quoteOrgId }.forEach { t ->
                                if (t.quoteStatus == 20 || t.quoteStatus == 2 || t.quoteStatus == 1100) {
                                    respPartsNumSum++
                                    quotePriceSum += (t.quoteStatus == 2).yes { 0.0 }.otherwise { t.quotePrice }
                                }
                                // Counted for every quote of this organization, whether it
                                // responded or not, so the ratio reads like 3/5.
                                rejectedPartsNumSum++
                                referencePriceSum += partQuoteVO.referencePrice
                            }
                            //变更供应商时，记录上次中标价并沿用中标价，否则取报价
                            partQuoteVO.innerQuoteVOList.forEach { inner ->
                                inner.winBidPrice = (changeSupplier == 1 || changeSupplier == 2).yes {
                                    inner.lastWinBidPrice = partQuoteVO.winBidPrice
                                    partQuoteVO.winBidPrice
                                }.otherwise { inner.quotePrice }
                                inner.specialRepair = partQuoteVO.specialRepair
                                inner.partId = partQuoteVO.partId
                                inner.partName = partQuoteVO.partName
                            }

                        }

                        // toInt drops the fraction, so 1234.9 is stored as 1234.
                        orgVo.quoteOrgPricce = quotePriceSum.toInt()
                        orgVo.quoteOrgNumPercent = "$respPartsNumSum/$rejectedPartsNumSum"
                        // For example, a quote sum of 450 against a reference sum of 600 gives
                        // 75.0, shown as "75.00%". A zero reference sum gives "0.00%" instead of
                        // dividing by zero.
                        val pricePercent = if (referencePriceSum != 0.0) quotePriceSum / referencePriceSum * 100 else 0.0
                        orgVo.quoteOrgPricePercent = BigDecimal(pricePercent).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "%"
                    }
                    mvpView!!.getBidOpenDetailSuccess(response.data!!)
                } else {
                    mvpView!!.getBidOpenDetailFail()
                }
            }
        }, { e ->
            mvpView?.let { it.hideDialogLoading() }
            // The error path only hides loading and logs, so the view gets no fail callback here.
            Logger.e("get enquiry number error:" + e.message)
        })
    }

    override fun onDestroyPersenter() {
        mBidInfoModel.unsubscribe()
        super.onDestroyPersenter()
    }
}
