/*
 * Sends a material damage record to a lazily created MaterialDamageModel, with no loading dialog.
 * The first callback reports publishSuccess with the same isPublish flag, or toasts the message
 * when the response is not a success. The second callback calls publishFaild and logs.
 */
package com.cyradex.autoparts.module.materialdamage.presenter

import com.orhanobut.logger.Logger
import com.cyradex.autoparts.app.presenter.BaseMvpPresenter
import com.cyradex.autoparts.model.MaterialDamageModel
import com.cyradex.autoparts.module.materialdamage.data.MaterialDamage
import com.cyradex.autoparts.module.materialdamage.view.PublishMaterialDamageView
import com.cyradex.autoparts.utils.ToastMan

class PublishMaterialDamagePresenter : BaseMvpPresenter<PublishMaterialDamageView>() {

    private val mMaterialDamageModel: MaterialDamageModel by lazy {
        MaterialDamageModel()
    }

    fun publishMaterialDamage(isPublish: Boolean, bean: MaterialDamage) {
        mMaterialDamageModel.publishMaterialDamage(isPublish, bean,
                {
                    if (mvpView != null) {
                        // A non-success response only toasts. publishFaild is reached only through
                        // the second callback.
                        if (it.isSuccess) {
                            mvpView?.publishSuccess(isPublish)
                        }else{
                            ToastMan.show(it.message)
                        }
                    }
                }
                , {
            // Unlike the success path, there is no explicit null check here. The safe call makes
            // this a no-op when the view is detached, but the log line still runs.
            mvpView?.publishFaild()
            Logger.e("get enquiry number error:" + it.message)
        })
    }

    override fun onDestroyPersenter() {
        mMaterialDamageModel.unsubscribe()
        super.onDestroyPersenter()
    }
}
