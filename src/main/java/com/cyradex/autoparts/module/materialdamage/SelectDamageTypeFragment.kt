/*
 * Bottom sheet that loads damage types from the server and reports the one the user taps.
 * onViewCreated starts the request and installs an adapter that shows each item's type. The
 * request callback finds that adapter through the view and fills it with the returned list. A tap
 * passes the tapped item to listener.onSelectChanged, when a listener is set, and then closes the
 * sheet. The two string arguments from the factory are read back in onCreate.
 */
package com.cyradex.autoparts.module.materialdamage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.materialdamage.data.DamageTye
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SelectDamageTypeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectDamageTypeFragment : BottomSheetDialogFragment() {
    /**
     * Read from the arguments bundle in onCreate; they stay null when no arguments were set.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Public so a caller can assign it; when it is null, a tap only closes the sheet.
     */
    var listener: OnSelectDamageTypeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select_recovery_org, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback of this request reads the adapter that is assigned a few lines below,
        // looking it up through the fragment's view.
        requestData()
        view.findViewById<RecyclerView>(R.id.recycle).run {
            setLayoutManager(LinearLayoutManager(context))
            adapter = object : BaseQuickAdapter<DamageTye, BaseViewHolder>(R.layout.fragment_select_recovery_org_item) {
                override fun convert(helper: BaseViewHolder?, item: DamageTye) {
                    helper?.apply {
                        // Each row shows only the item's type field, turned into text with
                        // toString.
                        setText(R.id.tv_hss, item.type.toString())
                    }
                }
            }.apply {
                // adapter.data is the list last given to setNewData, so position indexes directly
                // into the server's result. dismiss runs whether or not a listener is set.
                setOnItemClickListener { adapter, view, position ->
                    listener?.run {
                        onSelectChanged(adapter.data[position] as DamageTye)
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * A successful response with a null or empty list shows a "nothing matched" toast, but the
     * list is still passed to setNewData. An unsuccessful response shows the server message after
     * a prefix, and a request error shows a generic failure toast.
     */
    @SuppressLint("CheckResult")
    private fun requestData() {
        NetWork.getDamageApi().listDamageType()
            .async(this)
            .subscribe({
                when {
                    it.isSuccess -> {
                        if (it.data.isNullOrEmpty()) {
                            ToastMan.show("没有匹配到物损类型")
                        }
                        // The adapter is not kept in a field; it is fetched from the RecyclerView
                        // and cast back to the DamageTye adapter made in onViewCreated.
                        view?.findViewById<RecyclerView>(R.id.recycle)?.adapter.let { adapter ->
                            (adapter as BaseQuickAdapter<DamageTye,*>).setNewData(it.data)
                        }
                    }
                    else -> ToastMan.show("请求失败：" + it.message)
                }
            }, {
                ToastMan.show("请求失败~")
            })
    }

    /**
     * Called once for each tapped row, just before the sheet is dismissed.
     */
    interface OnSelectDamageTypeListener {
        fun onSelectChanged(damageType: DamageTye)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SelectDamageTypeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SelectDamageTypeFragment().apply {
                // The arguments go in a Bundle so they are restored when the fragment is
                // recreated, and onCreate reads them back from there.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
