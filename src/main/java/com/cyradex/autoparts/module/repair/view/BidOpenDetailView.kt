/*
 * Callbacks a view implements to receive either a BidInfo detail result or a failure signal.
 */
package com.cyradex.autoparts.module.repair.view

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.module.repair.data.BidInfo

interface BidOpenDetailView:BaseMvpView {
    fun getBidOpenDetailSuccess(result: BidInfo)
    fun getBidOpenDetailFail()
}
