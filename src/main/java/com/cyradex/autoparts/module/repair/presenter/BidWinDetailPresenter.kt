/*
 * Submits a manual bid for a part through BidInfoModel and shows loading until a reply or error
 * arrives. On success the view gets the response data, on failure the server message is shown as a
 * toast, and an error is only logged.
 */
package com.cyradex.autoparts.module.repair.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.BidInfoModel
import com.cyradex.autoparts.module.repair.data.BidOpenPart
import com.cyradex.autoparts.module.repair.view.BidWinDetailView
import com.cyradex.autoparts.utils.ToastMan

class BidWinDetailPresenter : BaseMvpPresenter<BidWinDetailView>() {
    private val mBidInfoModel: BidInfoModel by lazy { BidInfoModel() }
    fun manualBid(changeSupplier: Int = 0, bidInfo: BidOpenPart) {
        mvpView?.showDialogLoading(null)
        mBidInfoModel.manualBid(changeSupplier,bidInfo, { response ->
            mvpView?.let { view ->
                view.hideDialogLoading()
                if (response.isSuccess) {
                    mvpView!!.getWinBidSuccess(response.data!!)
                } else {
                    ToastMan.show(response.message)
                }
            }

        }, { e ->
            mvpView?.let { it.hideDialogLoading() }
            Logger.e("get enquiry number error:" + e.message)
        })
    }

    override fun onDestroyPersenter() {
        // Only disposable1 is disposed here, unlike the full unsubscribe call in
        // BidOpenDetailPresenter.
        mBidInfoModel.disposable1?.dispose()
        super.onDestroyPersenter()
    }
}
