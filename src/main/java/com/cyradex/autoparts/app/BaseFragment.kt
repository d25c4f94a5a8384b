package com.cyradex.autoparts.app

import androidx.fragment.app.Fragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.view.LoadingDialog

/**
 * Plain fragment base with a reusable loading dialog.
 */
open class BaseFragment : Fragment() {
    private var mNewLoadingDialog: LoadingDialog? = null

    /**
     * The dialog is created once and reused; only its message changes between calls.
     */
    fun showNewDialogLoading(msg: CharSequence) {
        if (mNewLoadingDialog == null) {
            mNewLoadingDialog = LoadingDialog(requireContext(), R.style.OCNLoadingDialogTheme).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        }
        mNewLoadingDialog!!.setMessage(msg)
        if (activity?.isFinishing == false) {
            mNewLoadingDialog!!.show()
        }
    }

    fun hideNewDialogLoading() {
        mNewLoadingDialog?.dismiss()
    }
}
