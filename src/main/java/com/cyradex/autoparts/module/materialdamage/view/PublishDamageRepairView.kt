/*
 * View contract for damage repair publishing. publishSuccess receives the presenter's isPublish
 * flag unchanged.
 */
package com.cyradex.autoparts.module.materialdamage.view

import com.cyradex.autoparts.app.view.BaseMvpView

interface PublishDamageRepairView : BaseMvpView {
    fun publishSuccess(isPublish: Boolean)
}
