/*
 * Callbacks a view implements to receive a Boolean outcome or the failing BaseBean<Boolean>
 * response.
 */
package com.cyradex.autoparts.module.repair.view

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.BaseBean

interface BidWinDetailView:BaseMvpView {
    fun getWinBidSuccess(result: Boolean)
    fun getWinBidFail(baseBean: BaseBean<Boolean>)
}
