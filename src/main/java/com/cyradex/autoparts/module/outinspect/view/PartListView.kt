/*
 * Callbacks a presenter uses to hand a loaded part list, or a failure, back to the screen.
 */
package com.cyradex.autoparts.module.outinspect.view

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.lc_repair.publish.AllPartAndCategoryBean

interface PartListView : BaseMvpView {

    fun getPartListSuccess(data: List<AllPartAndCategoryBean>)

    fun getPartListFaild()
}
