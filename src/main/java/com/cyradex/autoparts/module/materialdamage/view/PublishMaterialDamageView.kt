/*
 * View contract for material damage publishing. publishSuccess echoes isPublish, and publishFaild
 * comes only from the presenter's second callback.
 */
package com.cyradex.autoparts.module.materialdamage.view

import com.cyradex.autoparts.app.view.BaseMvpView

interface PublishMaterialDamageView : BaseMvpView {
    fun publishSuccess(isPublish: Boolean)
    fun publishFaild()
}
