/*
 * Bottom sheet that lists DamageSupplier entries, each with a check toggle, and can cap how many
 * are checked using a count passed to newInstance. Callers build it with newInstance, register a
 * PopSelectListener and call show with the suppliers. show loads them into the adapter before the
 * dialog's view exists; later, onViewCreated reads the cap, sizes the sheet and binds the list.
 * Toggling writes the check flag on the supplier objects themselves, and confirming hands the
 * checked ones to the listener before the sheet is dismissed.
 */
package com.cyradex.autoparts.module.materialdamage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import kotlin.math.roundToInt

class ChangeCooperateSupplierDialogFragment : BottomSheetDialogFragment() {

    interface PopSelectListener {
        fun onSelect(mSupplierQuoteVOS: MutableList<DamageSupplier>)
    }

    var onPopSelectListener: PopSelectListener? = null
    /**
     * Maximum number of checked suppliers; 0 turns the cap off, and the value becomes null when
     * the fragment has no arguments.
     */
    internal var limit: Int? = 0

    var adapter: BaseQuickAdapter<DamageSupplier, BaseViewHolder> = object :
        BaseQuickAdapter<DamageSupplier,
                BaseViewHolder>(R.layout.item_change_supplier, arrayListOf()) {
        override fun convert(helper: BaseViewHolder?, item: DamageSupplier?) {
            helper?.setText(R.id.tv_supplier, "${item?.orgName}")

            helper?.getView<View>(R.id.iv_check_all)?.singleClick {
                if (item != null) {
                    // a limit of 0 means no limit on checked suppliers
                    if (!item.check && CommonUtil.length(data.filter { it.check }) == limit
                        && limit != 0
                    ) {
                        ToastMan.show("已超出最大匹配物损商数量")
                        return@singleClick
                    }
                    item.check = !item.check
                }
                // Rebinding the row runs convert again, which redraws the icon from the new check
                // value.
                notifyItemChanged(
                    helper.layoutPosition
                )
            }
            val view = helper?.getView<ImageView?>(R.id.iv_check_all)
            // The icon is set from item.check on every bind, so a recycled row does not keep
            // another item's state.
            if (item!!.check) {
                view!!.setImageResource(R.drawable.ic_ws_checked)
            } else {
                view!!.setImageResource(R.drawable.ic_ws_uncheck)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_change_cooperate_supplier_dialog,
            container, false
        )
    }

    fun setListener(listener: PopSelectListener?) {
        onPopSelectListener = listener
    }

    fun show(manager: FragmentManager, mSupplierQuoteVOS: List<DamageSupplier>) {
        // An empty list shows nothing, and the listener is not called.
        if (CommonUtil.isNotEmpty(mSupplierQuoteVOS)) {
            // The data is set before showing, so the adapter already holds the rows when
            // onViewCreated attaches it to the list.
            adapter.setNewData(mSupplierQuoteVOS)
            super.show(manager, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        limit = arguments?.getInt(ARG_ITEM_COUNT, 0)

        val layoutParams = view.layoutParams
        // The sheet takes half the screen height, for example 960 px on a 1920 px display.
        layoutParams.height = (requireContext().resources.displayMetrics.heightPixels * 0.5).roundToInt()
        view.layoutParams = layoutParams

        requireView().findViewById<TextView>(R.id.btn_no).singleClick {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btn_yes).singleClick {
            // Only checked suppliers are passed, as a new list built by filter.
            onPopSelectListener?.onSelect(adapter.data.filter { it.check } as MutableList<DamageSupplier>)
            dismiss()
        }
        with(requireView().findViewById<RecyclerView>(R.id.list)) {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside with, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ChangeCooperateSupplierDialogFragment.adapter
        }
    }

    companion object {
        const val ARG_ITEM_COUNT = "item_count"
        /**
         * The count is stored in the arguments bundle, which onViewCreated reads back as limit.
         */
        fun newInstance(itemCount: Int): ChangeCooperateSupplierDialogFragment {
            val fragment = ChangeCooperateSupplierDialogFragment()
            val args = Bundle()
            args.putInt(ARG_ITEM_COUNT, itemCount)
            fragment.arguments = args
            return fragment
        }
    }
}
