/*
 * Drives publishing or saving an out-inspection order and loading an order's detail, each behind a
 * loading dialog. Both methods map the reply the same way. When isSuccess is true, the view's
 * success callback runs. When isSuccess is false or an error is thrown, the failure callback runs,
 * and onRequestFail is added only for a server-reported failure. The model tracks publish and
 * detail requests separately, so both can be pending at once.
 */
package com.cyradex.autoparts.module.outinspect.presenter

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.outinspect.model.PublishOutInspectModel
import com.cyradex.autoparts.module.outinspect.view.PublishOutInspectView
import io.reactivex.functions.Consumer

class PublishOutInspectPresenter : BaseMvpPresenter<PublishOutInspectView>() {

    private val mOutInspectModel: PublishOutInspectModel by lazy { PublishOutInspectModel() }

    /**
     * isPublish goes to the model to choose publish or save, and back to publishSuccess together
     * with the returned data.
     */
    fun publishInspect(isPublish: Boolean, jsonObject: String) {
        mvpView?.showDialogLoading(null)
        mOutInspectModel.publishInspectOrder(isPublish, jsonObject, Consumer {
            mvpView?.run {
                hideDialogLoading()
                val ext: BooleanExt<Unit> = if (it.isSuccess) {
                    publishSuccess(isPublish, it.data)
                    TransferData(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> {
                        onRequestFail(it.code, it.message)
                        publishFaild()
                    }
                    is TransferData -> ext.data
                }
            }
        }, Consumer {
            // A thrown error skips onRequestFail because there is no server code or message. The
            // stack trace is printed even when the view is detached.
            mvpView?.run {
                hideDialogLoading()
                publishFaild()
            }
            it.printStackTrace()
        })
    }

    /**
     * inquiryId is passed unchanged as the detail id.
     */
    fun getOutInspectDetail(inquiryId: String) {
        mvpView?.showDialogLoading(null)
        mOutInspectModel.getOutInspectDetail(inquiryId, Consumer {
            mvpView?.run {
                hideDialogLoading()
                val ext: BooleanExt<Unit> = if (it.isSuccess) {
                    getInspectDetailSuccess(it.data)
                    TransferData(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> {
                        onRequestFail(it.code, it.message)
                        getInspectDetailFaild()
                    }
                    is TransferData -> ext.data
                }
            }
        }, Consumer {
            mvpView?.run {
                hideDialogLoading()
                getInspectDetailFaild()
            }
            it.printStackTrace()
        })
    }

}
