/*
 * Presents a bottom sheet where the user enters a repair amount and picks one supplier from a
 * list, then hands both to a listener on confirm. newInstance stores the amount in the arguments,
 * and onViewCreated copies it into the amount field. show fills the adapter with the supplier list
 * and opens the sheet only when that list isn't empty. Confirm checks the amount and the adapter's
 * selection, passes both to PopSelectListener.onSelect and dismisses, while cancel just dismisses.
 * The listener has to be set before confirm is tapped, or the choice goes nowhere.
 */
package com.cyradex.autoparts.module.materialdamage

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.NumberWithDotWatcher
import com.cyradex.autoparts.utils.ToastMan

class ChooseSupplierDialogFragment : BottomSheetDialogFragment() {

    // 添加监听
    var onPopSelectListener: PopSelectListener? = null

    fun setListener(listener: PopSelectListener?) {
        onPopSelectListener = listener
    }

    companion object {
        const val ARG_ITEM_MONEY = "money"
        const val ARG_IS_MOTOR_DAMAGE = "is_motor_damage"

        /**
         * The amount is kept as a string and appears unchanged in the amount field once the view
         * exists.
         */
        fun newInstance(money: String, isMotorDamage: Boolean = false): ChooseSupplierDialogFragment {
            val fragment =
                ChooseSupplierDialogFragment()
            val args = Bundle()
            args.putString(ARG_ITEM_MONEY, money)
            args.putBoolean(ARG_IS_MOTOR_DAMAGE, isMotorDamage)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_supplier_dialog, container, false)
    }

    /**
     * show() can load data into this adapter before onViewCreated attaches it to the RecyclerView;
     * the rows appear once the list is bound.
     */
    var mAdapter = ChooseSupplierAdapter()


    fun show(
        manager: FragmentManager,
        mSupplierQuoteVOS: List<DamageSupplier>,
        money: String
    ) {
        //供应商列表不能为空
        if (CommonUtil.isNotEmpty(mSupplierQuoteVOS)) {
            //将输入的维修金额带入
            view?.findViewById<EditText>(R.id.et_money)?.setText(money)
            mAdapter?.setNewData(mSupplierQuoteVOS)
            super.show(manager, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //点击取消
        requireView().findViewById<TextView>(R.id.btn_no)!!.singleClick {
                dismiss()
        }

        //将输入的维修金额带入
        val money = arguments?.run { getString(ARG_ITEM_MONEY).toString() } ?: ""
        requireView().findViewById<EditText>(R.id.et_money)?.setText(money)

        //点击确认
        requireView().findViewById<TextView>(R.id.btn_yes)!!.singleClick {
            val inputMoney = requireView().findViewById<EditText>(R.id.et_money)!!.text.toString()
            // Rejects an empty amount or one CommonUtil treats as zero, and leaves the sheet open
            // so the user can correct it.
            if (CommonUtil.isEmpty(inputMoney) || CommonUtil.isZero(inputMoney)) {
                ToastMan.show("请输入正确的维修金额")
                return@singleClick
            }

            // No row counts as selected while the adapter's currentPosition is still -1.
            if (mAdapter.getCheck() == null) {
                ToastMan.show("请选择需要切换的物损商")
            } else {
                val check = mAdapter.getCheck()
                check?.let { onPopSelectListener?.onSelect(inputMoney, it) }
                dismiss()
            }
        }

        //列表
        requireView().findViewById<RecyclerView>(R.id.rv_supplier)!!.run {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mAdapter
        }

        //输入金额框
        requireView().findViewById<EditText>(R.id.et_money)!!
            .addTextChangedListener(
                NumberWithDotWatcher(
                    -1,
                    1,
                    false,
                    object : NumberWithDotWatcher.ReturnValue {
                        // The callback is empty, so the amount is read only when confirm is
                        // tapped.
                        override fun value(s: Editable) {
                        }

                    })
            )
    }


    /**
     * Receives the entered amount as raw text together with the chosen supplier, once per
     * successful confirm, right before the sheet is dismissed.
     */
    interface PopSelectListener {
        fun onSelect(money: String, mSupplierQuote: DamageSupplier)
    }
}
