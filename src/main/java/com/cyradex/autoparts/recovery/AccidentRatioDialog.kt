package com.cyradex.autoparts.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.lc_repair.publish.InquiryPartAddParamBean

/**
 * Argument key names; the string in each constant is what gets stored and looked up.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A bottom sheet for choosing the accident liability ratio.
 * Use the [AccidentRatioDialog.newInstance] factory method to
 * create an instance of this fragment.
 */
class AccidentRatioDialog : BottomSheetDialogFragment() {
    private var param1: InquiryPartAddParamBean? = null

    // Text view that shows the chosen ratio, set by the caller
    var accentRadio: TextView? = null

    /**
     * Order matters: index i is the value for tv_item_(i+1), so the five rows and these five
     * strings must stay in step. The chosen string is stored as-is in liabilityRatio.
     */
    private val accidentRatioStr = listOf(
        "全部责任", "主要责任", "同等责任", "次要责任", "没有责任"
    )
    private var itemClickCallback: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, param1 stays null and a row click then only updates accentRadio.
        arguments?.let {
            param1 = it.getParcelable("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_accident_ratio, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_cancel).singleClick {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_item_1).singleClick {
            // Each row writes its ratio into the bean, mirrors it in accentRadio when one is set,
            // then closes the sheet. Either target may be null and is then skipped.
            param1?.liabilityRatio = accidentRatioStr[0]
            accentRadio?.text = accidentRatioStr[0]
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_item_2).singleClick {
            param1?.liabilityRatio = accidentRatioStr[1]
            accentRadio?.text = accidentRatioStr[1]
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_item_3).singleClick {
            param1?.liabilityRatio = accidentRatioStr[2]
            accentRadio?.text = accidentRatioStr[2]
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_item_4).singleClick {
            param1?.liabilityRatio = accidentRatioStr[3]
            accentRadio?.text = accidentRatioStr[3]
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_item_5).singleClick {
            param1?.liabilityRatio = accidentRatioStr[4]
            accentRadio?.text = accidentRatioStr[4]
            dismiss()
        }
    }

    /**
     * Always shows under the fixed tag "AccidentRatioDialog".
     */
    fun show(manager: FragmentManager) {
        show(manager, "AccidentRatioDialog")
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment AccidentRatioDialog.
         */
        fun newInstance(param1: InquiryPartAddParamBean) =
            AccidentRatioDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("param1", param1)
                }
            }
    }

    /**
     * Replaces both the arguments and param1, so the live instance and any instance rebuilt from
     * its arguments in onCreate work on the same bean.
     */
    fun setNewData(bean: InquiryPartAddParamBean) {
        // 创建新的arguments Bundle
        val newArguments = Bundle()
        newArguments.putParcelable("param1", bean)
        // 设置新的arguments到片段
        arguments = newArguments
        // 更新本地的param1变量
        param1 = bean
    }


}
