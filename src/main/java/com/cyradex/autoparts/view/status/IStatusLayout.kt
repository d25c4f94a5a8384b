/*
 * Defines a view that switches among loading, empty, error and success states.
 */
package com.cyradex.autoparts.view.status

interface IStatusLayout {

    fun showLoading()

    fun showEmpty(msg: String = "")

    fun showNetError()

    fun showError(strRes: Int)

    fun showLoadingError(msg: String = "")

    fun showLoadingSuccess()

    fun showSuccessOrEmpty(isSuccess: Boolean)
}
