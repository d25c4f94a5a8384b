/*
 * Builds a loading dialog for an activity that neither the back key nor a touch outside can
 * dismiss.
 */
package com.cyradex.autoparts.recycle

import androidx.appcompat.app.AppCompatActivity
import com.cyradex.autoparts.R
import com.cyradex.autoparts.view.LoadingDialog

fun AppCompatActivity.newLoadingDialog(): LoadingDialog =
        LoadingDialog(this, R.style.OCNLoadingDialogTheme).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
