/*
 * Base bottom sheet that restores two string parameters from its arguments and inflates the layout
 * id passed to its constructor by the subclass.
 */
package com.cyradex.autoparts.lc_repair.repair_bill.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 底部弹窗的共同部分：newInstance 放进 arguments 的 param1/param2 在 onCreate 中读回，
 * onCreateView 加载 [layoutId]。
 */
abstract class ParamBottomSheetDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment() {
    protected var param1: String? = null
    protected var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both parameters stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, because the dialog fragment adds the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }
}
