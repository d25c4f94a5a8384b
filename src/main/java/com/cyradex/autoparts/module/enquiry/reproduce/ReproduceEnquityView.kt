/*
 * View callbacks reporting whether a Qiniu upload token request succeeded.
 */
package com.cyradex.autoparts.module.enquiry.reproduce

import com.cyradex.autoparts.app.view.BaseMvpView

interface ReproduceEnquityView : BaseMvpView {

    fun requestQiniuFail()

    fun requestQiniuSuccess(token: String)
}
