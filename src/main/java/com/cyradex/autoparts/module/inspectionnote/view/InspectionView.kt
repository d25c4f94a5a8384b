/*
 * Callbacks the view receives when an inspection detail request succeeds or fails.
 */
package com.cyradex.autoparts.module.inspectionnote.view

import com.cyradex.autoparts.app.view.BaseMvpView

interface InspectionView : BaseMvpView {
    fun reqInspectDetailSuccess(id: String)
    fun reqInspectDetailFail()
}
