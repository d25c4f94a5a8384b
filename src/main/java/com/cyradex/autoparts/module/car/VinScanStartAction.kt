/*
 * Callback that resets the fragment's click flag and loading state, then opens ScanPartsActivity
 * with the vinCode it was built with.
 */
package com.cyradex.autoparts.module.car

import com.cyradex.autoparts.module.scanparts.ScanPartsActivity

internal class VinScanStartAction(private val fragment: PassengerCarFragment, private val vinCode: String):() -> Unit {
    override fun invoke() {
        fragment.mBtnClick = false
        fragment.hideDialogLoading()
        ScanPartsActivity.enterStart(
            fragment.requireActivity(),
            fragment.mIsLYVin,
            vinCode,
            fragment.mCarBrand,
            fragment.carInfo,
            fragment.mBrand,
            fragment.mCarModelInfo
        )
    }
}
