/*
 * Returns the Class of a PickCarViewModel subtype, with T chosen by the caller.
 */
package com.cyradex.cmr.viewmodel

/**
 * 选车viewmodel
 */
interface PickCarViewModelFactory {

	fun <T : PickCarViewModel> getPickCarViewModel(): Class<T>

}
