/*
 * Shows a two-column grid of purchasable products, a support notice with a tappable phone number,
 * and a link to a detail web page. onViewCreated sets up the grid and its tap handler, then starts
 * getPayProduct, whose callbacks fill the grid or swap in an empty view. A tap marks the product
 * in PayVipAdapter and passes its data to the host activity, so the fragment must be hosted by
 * PayForVipActivity. The request's Disposable is held in productDisposable and disposed in
 * onDestroyView, before the view goes away.
 */
package com.cyradex.autoparts.vip.pay

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads them
 * back.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

class PayForVipFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Created with the fragment, not the view, so the same adapter is attached again if the view
     * is recreated.
     */
    private var payVipAdapter = PayVipAdapter()

    private var productDisposable: Disposable? = null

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
        return inflater.inflate(R.layout.fragment_pay_for_vip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvBean = requireView().findViewById<RecyclerView>(R.id.rv_bean)
        rvBean.layoutManager = GridLayoutManager(requireContext(),2)
        // The grid does not start nested scrolls of its own.
        rvBean.isNestedScrollingEnabled = false
        rvBean.adapter = payVipAdapter
        // The adapter stores the tapped position and rebinds; the cast throws ClassCastException
        // if another activity hosts this fragment.
        payVipAdapter.setOnItemChildClickListener { adapter, view, position ->
            payVipAdapter.setCheck(position)
            val data = payVipAdapter.getData()[position]
            (activity as PayForVipActivity).setPayMoney(data)
        }

        getPayProduct()

        // The prefix holds no '4' or '3', so both spans cover just the number: with a prefix of
        // length L they run from L to L + 12.
        requireView().findViewById<TextView>(R.id.tv_content).text = getSsbContent("支付成功5-10分钟内新权益生效，如有咨询/退款/权益未生效等\n相关问题，请联系客服电话：")
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        requireView().findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())

        requireView().findViewById<TextView>(R.id.tv_desc).singleClick{
            // Opens the member detail page, passing this label's current text along with the URL.
            WebActivity.launch(requireActivity(),Const.getVipMemberDetail(),requireView().findViewById<TextView>(R.id.tv_desc).text.toString())
        }
    }

    /**
     * Both spans start at the first '4' in the whole text, and the click span ends after the first
     * '3'. So prefix must contain neither digit, or the colour and tap ranges shift into it.
     */
    fun getSsbContent(prefix: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(prefix)
        // Appended after the prefix, so the span indexes below are searched over the combined
        // text.
        ssb.append("400-0100-203")
        //设置前景色
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FE6702")),
            ssb.toString().indexOf("4"), ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Asks for confirmation first; ACTION_DIAL then only opens the dialer with the
                // number filled in, and the user still places the call.
                AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("是否拨打：${"400-0100-203"} ?")
                    .setPositiveButton("确认") { dialog, which ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-010-0203"))
                        startActivity(intent)
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
        //添加点击事件
        ssb.setSpan(
            clickableSpan,
            ssb.toString().indexOf("4"),
            ssb.toString().indexOf("3") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * The returned Disposable is kept and disposed in onDestroyView, so no result arrives
     * after the view is gone.
     */
    @SuppressLint("CheckResult")
    fun getPayProduct(){
        val jsonObject = JsonObject()
        // The filter is sent as a JSON request body.
        jsonObject.addProperty("productType","2")
        productDisposable = NetWork.getPayApi().getProductList(RequestBodyFactory.create(jsonObject))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A failed response and a successful but empty list are handled alike: empty view
                // shown, info block hidden.
                if(it.isSuccess && CommonUtil.isNotEmpty(it.data)){
                    Log.e("isSuccess",it.toString())
                    payVipAdapter.setNewData(it.data)
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
                } else {
                    // The empty view is placed in the RecyclerView's parent group.
                    payVipAdapter.setEmptyView(R.layout.layout_enquiry_empty, requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup)
                    requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
                }
            },{
                // A network or parsing error takes the same path as an empty result, after logging
                // the message.
                Log.e("Throwable",it.message.toString())
                payVipAdapter.setEmptyView(R.layout.layout_enquiry_empty, requireView().findViewById<RecyclerView>(R.id.rv_bean).parent as ViewGroup)
                requireView().findViewById<LinearLayout>(R.id.ll_info).visibility = View.GONE
            })
    }

    override fun onDestroyView() {
        // Disposing before super stops any pending callback from calling requireView after the
        // view is destroyed; nulling the field leaves nothing to dispose twice.
        productDisposable?.dispose()
        productDisposable = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PayForVipFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PayForVipFragment().apply {
                // Fragment arguments are kept across recreation, so onCreate finds these values
                // again.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
