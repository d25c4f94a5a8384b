/*
 * Fetches one enquiry's details by id for its view, showing a loading dialog until the model calls
 * back. A success response passes its data to requestSuccess, while a failed response or an error
 * ends in requestFail, and teardown calls unsubscribe4 to unsubscribe7 on the model.
 */
package com.cyradex.autoparts.module.enquiry.presenter

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.extensions.otherWise
import com.cyradex.autoparts.extensions.yes
import com.cyradex.autoparts.model.EnquiryDetailsModel
import com.cyradex.autoparts.module.enquiry.view.EnquiryDetailsEmptyView

class EnquiryDetailsEmptyPresenter : BaseMvpPresenter<EnquiryDetailsEmptyView>() {

    /**
     * Created on first use, which may be teardown if no request was made.
     */
    private val mEnquiryDetailsModel: EnquiryDetailsModel by lazy {
        EnquiryDetailsModel()
    }

    fun requestList(inquiryId: String) {
        mvpView?.showDialogLoading(null)
        mEnquiryDetailsModel.getEnquiryDetailById(inquiryId, {
            // Safe calls skip view updates once the view is detached.
            mvpView?.hideDialogLoading()
            it.isSuccess().yes {
                mvpView?.requestSuccess(it.data)
            }.otherWise {
                // Failed responses report their code and message before the generic failure
                // callback.
                mvpView?.onRequestFail(it.code, it.message)
                mvpView?.requestFail()
            }
        }, {
            // Error path hides the dialog too, so it never stays open.
            mvpView?.hideDialogLoading()
            mvpView?.requestFail()
            it.printStackTrace()
        })
    }

    override fun onDestroyPersenter() {
        mEnquiryDetailsModel.unsubscribe4()
        mEnquiryDetailsModel.unsubscribe5()
        mEnquiryDetailsModel.unsubscribe6()
        mEnquiryDetailsModel.unsubscribe7()
        super.onDestroyPersenter()
    }
}
