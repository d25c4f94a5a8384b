/*
 * Shows a two-column grid of bean products loaded from the pay API, a notice line with a tappable
 * hotline, and a label that opens a bill web page. onViewCreated sets up the grid and its click
 * handler, starts the product request and builds the notice text. The request's callbacks either
 * fill the grid and reveal ll_info, or show an empty view and hide ll_info. Tapping a product
 * marks it checked and hands it to the hosting PayForVipActivity, and pending requests are held in
 * disposables until the view is destroyed.
 */
package com.cyradex.autoparts.vip.pay

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.Const
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.web.WebActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.vip.PayForVipActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PayKangarooBeanFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PayKangarooBeanFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private val payBeanAdapter = PayBeanAdapter()
    /**
     * Holds the product request's subscription so onDestroyView can drop it, because its callbacks
     * call requireView(), which throws once the view is gone.
     */
    private val disposables = CompositeDisposable()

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
        return inflater.inflate(R.layout.fragment_pay_kangaroo_bean, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_bean).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            isNestedScrollingEnabled = false
            adapter = payBeanAdapter
        }
        // Marks the tapped position checked, then passes that item to the host activity. The cast
        // requires this fragment to be hosted by PayForVipActivity, and any other host throws
        // ClassCastException here.
        payBeanAdapter.setOnItemChildClickListener { adapter, view, position ->
            payBeanAdapter.setCheck(position)
            val bean = payBeanAdapter.data[position]
            val activity = activity as PayForVipActivity
            activity.setPayMoney(bean)
        }
        getPayProduct()
        requireView().findViewById<TextView>(R.id.tv_content).text =
            getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
        // Without LinkMovementMethod, the ClickableSpan added by getSsbContent would not receive
        // taps.
        requireView().findViewById<TextView>(R.id.tv_content).movementMethod =
            LinkMovementMethod.getInstance()
        // Opens the page from Const.getPayBeanBill() and passes along the label's current text.
        requireView().findViewById<TextView>(R.id.tv_desc).singleClick {
            WebActivity.launch(
                requireActivity(),
                Const.getPayBeanBill(),
                requireView().findViewById<TextView>(R.id.tv_desc).text.toString()
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so an in-flight request cannot reach callbacks that call
        // requireView() after the view is destroyed. clear() leaves the container usable, so a
        // recreated view can add new requests.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Requests products of type "1" off the main thread and handles the result on it. Success with
     * non-empty data replaces the adapter's list and shows ll_info. A failed flag, empty data or a
     * thrown error all end the same way: the empty layout goes into rv_bean's parent and ll_info
     * is hidden.
     */
    fun getPayProduct() {
        val map = JsonObject()
        map.addProperty("productType", "1")
        disposables.add(NetWork.getPayApi().getProductList(RequestBodyFactory.create(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess && CommonUtil.isNotEmpty(it.getData())) {
                    Log.e("isSuccess", it.toString())
                    payBeanAdapter.setNewData(it.getData())
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                } else {
                    payBeanAdapter.setEmptyView(
                        R.layout.layout_enquiry_empty,
                        requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                    )
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                }
            }, {
                Log.e("Throwable", it.message.toString())
                payBeanAdapter.setEmptyView(
                    R.layout.layout_enquiry_empty,
                    requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup
                )
                requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
            }))
    }

    /**
     * Appends the hotline after prefix and colours it and makes it tappable. Both spans start at the
     * first '4' in the whole text, so prefix must contain no '4' or '3'. With prefix of length n, the
     * colour runs from n to the end, and the click span ends at the first '3' (index n+11) plus 1,
     * which is also n+12. Both cover the full 12-character number.
     */
    fun getSsbContent(prefix: String): SpannableStringBuilder {
        val span = SpannableStringBuilder()
        span.append(prefix)
        span.append("400-0000-003")
        span.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#FE6702")
            ), span.toString().indexOf("4"), span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Confirming opens the dialer with ACTION_DIAL, which fills in a number
                    // without placing the call.
                    AlertDialog.Builder(requireContext())
                        .setTitle("提示")
                        .setMessage("是否拨打：400-0000-003 ?")
                        .setPositiveButton("确认") { dialog, which ->
                            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0003")))
                            dialog.dismiss()
                        }
                        .create()
                        .show();
                }
            },
            span.toString().indexOf("4"), span.toString().indexOf("3") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PayKangarooBeanFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayKangarooBeanFragment().apply {
                // Arguments go in a Bundle so the system can restore them when it recreates the
                // fragment, and onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
