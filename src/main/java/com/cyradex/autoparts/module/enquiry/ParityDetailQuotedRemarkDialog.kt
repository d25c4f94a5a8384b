/*
 * Shows a set of quoted remarks in a bottom sheet, split into two lists. Remarks with a non-empty
 * orgId go to the first RecyclerView. Remarks whose orgId is null or empty are turned into
 * CheckPriceRemark entries for the second one. Both newInstance and setNewData store the list in
 * the arguments. The split happens in onCreate or setNewData, and onCreateView then binds adapters
 * to the two resulting field lists.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquirybill.CheckPriceRemark
import com.cyradex.autoparts.beans.enquirybill.QuotedRemark
import com.cyradex.autoparts.extensions.setVisible

class ParityDetailQuotedRemarkDialog : BottomSheetDialogFragment() {
    private lateinit var mAdapter: QuotedRemarkAdapter
    private lateinit var checkPriceAdpter: CheckPriceRemarkAdapter
    /**
     * After splitting, this holds only remarks with a non-empty orgId, in their original order.
     */
    private val data = mutableListOf<QuotedRemark>()
    /**
     * Keeps only the remark text of each remark that lacked an orgId.
     */
    private val checkPriceRemarkList = mutableListOf<CheckPriceRemark>()

    companion object {
        const val PARAM_DATA = "param_data_remark"
        // The list is stored under PARAM_DATA so onCreate can split it, including when the dialog
        // is recreated.
        fun newInstance(data: ArrayList<QuotedRemark>): ParityDetailQuotedRemarkDialog {
            val dialog = ParityDetailQuotedRemarkDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PARAM_DATA, data)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the remarks from the arguments, which are kept when the dialog is recreated.
        arguments?.let {
            val dataList = it.getParcelableArrayList<QuotedRemark>(PARAM_DATA)
            if (null != dataList) {
                // Both lists are cleared first so a repeated onCreate does not add entries twice;
                // for example, three remarks with one empty orgId leave two in data and one here.
                data.clear()
                checkPriceRemarkList.clear()
                data.addAll(dataList)
                // Remarks without an orgId are moved to the check-price list
                val iterator = data.iterator()
                // Removal goes through the iterator so the list can shrink during traversal
                // without a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    val remarkBean = iterator.next()
                    if (TextUtils.isEmpty(remarkBean.orgId)) {
                        checkPriceRemarkList.add(CheckPriceRemark(remarkBean.remark))
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun setNewData(newData: ArrayList<QuotedRemark>) {
        val bundle = Bundle()
        bundle.putParcelableArrayList(PARAM_DATA, newData)
        // Replacing the arguments makes a recreated dialog split this new list rather than the old
        // one.
        arguments = bundle
        data.clear()
        checkPriceRemarkList.clear()
        data.addAll(newData)
        // Remarks without an orgId are moved to the check-price list
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val remarkBean = iterator.next()
            if (TextUtils.isEmpty(remarkBean.orgId)) {
                checkPriceRemarkList.add(CheckPriceRemark(remarkBean.remark))
                iterator.remove()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_quoted_remark, container, false)
        // The adapters are built from the field lists filled earlier, so splitting must happen
        // before the view is created.
        mAdapter = QuotedRemarkAdapter(R.layout.item_quoted_part_remark, data)
        checkPriceAdpter =
            CheckPriceRemarkAdapter(R.layout.item_quoted_part_remark1, checkPriceRemarkList)
        return view.apply {
            findViewById<RecyclerView>(R.id.rv_remark).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            findViewById<RecyclerView>(R.id.rv1_remark).apply {
                // Visibility is set only here, hiding the second list when every remark had an
                // orgId.
                setVisible(checkPriceRemarkList.size > 0)
                layoutManager = LinearLayoutManager(context)
                adapter = checkPriceAdpter
            }

        }
    }

}
