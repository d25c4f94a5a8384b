/*
 * Submits a rejection for the current inspection. It reads the reason typed in the dialog and
 * sends it with mInquiryId to requestInspectReject. On a successful reply it closes the dialog,
 * posts OrderActionRequestBean(3) on EventBus and finishes the activity. A failed reply or a
 * stream error only shows a toast with its message, leaving the dialog open with the reason still
 * typed.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

internal class RefuseSubmitAction(val dialogView: View, val activity: InspectionDetailEditActivity) : () -> Unit {
    override fun invoke() {
        val refuseReason = dialogView.findViewById<AppCompatEditText>(R.id.et_input_reason).text.toString()
        // An empty reason stops here with a toast and no request is sent; whitespace-only text is
        // not empty, so it passes.
        if (TextUtils.isEmpty(refuseReason)) {
            ToastMan.show("请输入拒绝理由")
            return
        }
        //确定拒绝
        val map = JsonObject()
                .apply {
                    // The inspection is identified by mInquiryId, so that field must be set before
                    // this runs.
                    addProperty("inspectId", activity.mInquiryId)
                    addProperty("complainRejectReason", refuseReason)
                }
        NetWork.getInspectApi()
                .requestInspectReject(RequestBodyFactory.create(map))
                .async(activity)
                .subscribe(Consumer<BaseBean<Boolean>> {
                    if (it.isSuccess) {
                        ToastMan.show("成功")
                        activity.refuseDialog.dismiss()
                        // The event is posted before finish, so subscribers are told of the
                        // rejection while this screen closes.
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                        activity.finish()
                    } else {
                        ToastMan.show(it.message)
                    }
                }, Consumer<Throwable> {
                    ToastMan.show(it.message)
                })
    }
}
