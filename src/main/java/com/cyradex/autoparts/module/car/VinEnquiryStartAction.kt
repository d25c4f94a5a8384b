/*
 * Callback that resets the fragment's click flag and loading state, then opens
 * PostImageEnquiryActivity with a bundle built from the fragment's VIN field and car fields.
 */
package com.cyradex.autoparts.module.car

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.module.enquiry.pic_inquiry.PostImageEnquiryActivity

internal class VinEnquiryStartAction(private val fragment: PassengerCarFragment):() -> Unit {
    override fun invoke() {
        fragment.mBtnClick = false
        fragment.hideDialogLoading()
        // When the fragment has no activity, nothing is launched, but the flag and loading state
        // above are still reset.
        fragment.activity?.apply {
            Bundle().apply bundle@{
                putInt(
                    "vinType",
                    if (fragment.mIsLYVin) 2 else 1
                )
                // view!! throws if the fragment's view has already been destroyed.
                putString(
                    "vinCode", fragment.view!!.findViewById<EditText>(R.id.et_vin_code).text.toString()
                )
                putString("carBrand", fragment.mCarBrand)
                putString("brandClass", fragment.mBrandClass)
                putString("brand", fragment.mBrand)
                putParcelable("carBean", fragment.mCarModelInfo)
                putInt("inquiryType", 20)
                putBoolean("isShow", true)
                fragment.startActivity(
                    Intent(fragment.context, PostImageEnquiryActivity::class.java).apply {
                        putExtra(
                            "bundle",
                            this@bundle
                        )
                    }
                )
            }
        }
    }
}
