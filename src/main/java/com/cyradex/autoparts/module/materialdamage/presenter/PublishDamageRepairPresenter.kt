/*
 * Sends a damage repair record to a lazily created DamageRepairModel, passing the isPublish flag
 * through, and shows a loading dialog while the call is pending. The first callback hides the
 * dialog and then either reports publishSuccess with the same flag or toasts the response message.
 * The second callback hides the dialog and only logs. Destroying the presenter unsubscribes the
 * model before the base cleanup runs.
 */
package com.cyradex.autoparts.module.materialdamage.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.DamageRepairModel
import com.cyradex.autoparts.module.materialdamage.data.DamageRpair
import com.cyradex.autoparts.module.materialdamage.view.PublishDamageRepairView
import com.cyradex.autoparts.utils.ToastMan

class PublishDamageRepairPresenter : BaseMvpPresenter<PublishDamageRepairView>() {

    private val mMaterialDamageModel: DamageRepairModel by lazy {
        DamageRepairModel()
    }

    fun publishDamageRepair(isPublish: Boolean, bean: DamageRpair) {
        mvpView?.showDialogLoading(null)
        mMaterialDamageModel.publishDamageRepair(isPublish, bean,
                {
                    // When the view is detached, the response is ignored: no dialog is hidden, no
                    // success is reported and no toast is shown.
                    if (mvpView != null) {
                        mvpView?.hideDialogLoading()
                        if (it.isSuccess) {
                            mvpView?.publishSuccess(isPublish)
                        } else {
                            ToastMan.show(it.message)
                        }
                    }
                }
                , {
            if (mvpView != null) {
                mvpView?.hideDialogLoading()
            }
            Logger.e("get enquiry number error:" + it.message)
        })
    }

    override fun onDestroyPersenter() {
        mMaterialDamageModel.unsubscribe()
        super.onDestroyPersenter()
    }
}
