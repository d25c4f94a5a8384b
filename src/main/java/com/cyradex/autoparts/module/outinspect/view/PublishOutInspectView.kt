/*
 * Callbacks for the publish screen. One pair reports a publish result with its id, and the other
 * delivers a loaded inspection detail or its failure.
 */
package com.cyradex.autoparts.module.outinspect.view

import com.cyradex.autoparts.app.view.BaseMvpView
import com.cyradex.autoparts.beans.outinspect.OutInspectDetailBean

interface PublishOutInspectView : BaseMvpView {


    fun publishSuccess(isPublish: Boolean, id: Long)

    fun publishFaild()

    fun getInspectDetailSuccess(detail: OutInspectDetailBean)

    fun getInspectDetailFaild()
}
