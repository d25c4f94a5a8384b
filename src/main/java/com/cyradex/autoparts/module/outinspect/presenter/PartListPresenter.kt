/*
 * Loads the part list for the view behind a loading dialog and routes the outcome to the view's
 * success or failure callbacks. A reply whose isSuccess is false is handled like a failed request,
 * plus onRequestFail with the server's code and message.
 */
package com.cyradex.autoparts.module.outinspect.presenter

import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.extensions.BooleanExt
import com.cyradex.autoparts.extensions.Otherwise
import com.cyradex.autoparts.extensions.TransferData
import com.cyradex.autoparts.module.outinspect.model.PartListModel
import com.cyradex.autoparts.module.outinspect.view.PartListView
import io.reactivex.functions.Consumer

class PartListPresenter : BaseMvpPresenter<PartListView>() {

    private val mPartList: PartListModel by lazy { PartListModel() }

    fun getOutInspectPartList() {
        mvpView?.showDialogLoading(null)
        mPartList.getPartList(Consumer {
            // Each callback checks mvpView first, so a result arriving after the view is detached
            // touches no UI.
            mvpView?.let { view ->
                view.hideDialogLoading()
                val ext: BooleanExt<Unit> = if (it.isSuccess) {
                    view.getPartListSuccess(it.data)
                    TransferData(Unit)
                } else {
                    Otherwise
                }
                // TransferData carries only Unit here, so that branch does nothing, and all
                // failure handling sits under Otherwise.
                when (ext) {
                    is Otherwise -> view.run {
                        onRequestFail(it.code, it.message)
                        getPartListFaild()
                    }
                    is TransferData -> ext.data
                }
            }
        }, Consumer {
            // A thrown error skips onRequestFail because there is no server code or message to
            // pass on.
            mvpView?.run {
                hideDialogLoading()
                getPartListFaild()
            }
            it.printStackTrace()
        })
    }

}
