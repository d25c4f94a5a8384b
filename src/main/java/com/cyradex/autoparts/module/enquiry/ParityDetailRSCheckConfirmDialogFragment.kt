/*
 * Bottom sheet that collects three percentage ratios and a quote value and passes them back to the
 * hosting activity as fractions. It reads its flags and ids from the arguments that newInstance
 * writes. When the host is one of two known activity types, it fills the ratio fields from the
 * host's feeData, and the host's changeManageFee decides whether those ratios can be edited. The
 * confirm button casts the host activity to onCheckConfirmListener, so any activity that shows
 * this sheet must implement it. The adopt-offer button instead calls the listener given to
 * setListener.
 */
package com.cyradex.autoparts.module.enquiry

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_parity_detail_r_s_check_confirm_dialog_list_dialog.*

class ParityDetailRSCheckConfirmDialogFragment : BottomSheetDialogFragment() {

    var comeFram =false
    var inquiryType =""
    var supplierId = ""
    var maker = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_parity_detail_r_s_check_confirm_dialog_list_dialog,
            container, false)
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These keys must match the ones newInstance writes; missing arguments fall back to false
        // or empty strings.
        comeFram = arguments?.getBoolean("comgFram",false)?:false

        inquiryType = arguments?.getString("inquiryType","")?:""
        supplierId = arguments?.getString("supplierId","")?:""
        maker = arguments?.getString("maker","")?:""
        // Fields are pre-filled only for these two host types; any other host gets the layout's
        // defaults for text and enabled state.
        if(activity is ParityDetailRSCheckConfirmActivity){
            val activity=activity as ParityDetailRSCheckConfirmActivity
            // With a null feeData the fields keep their layout defaults; the quote field is always
            // cleared when feeData is present.
            activity.feeData?.let {
                et_yuanchang.setText(it.originalFactoryDefaultRatio)
                et_pingpai.setText(it.brandDefaultRatio)
                et_shiyong.setText(it.carPartsDefaultRatio)
                et_baojia.setText("")
            }
            // comeFram changes only the label text, not any field or value.
            if(comeFram){
                tv_price_tv.text = "定损报价"
            }
            // Only the three ratio fields follow changeManageFee; the quote field stays editable
            // either way.
            if(activity.changeManageFee){
                et_yuanchang.isEnabled=true
                et_pingpai.isEnabled=true
                et_shiyong.isEnabled=true

            }else{
                et_yuanchang.isEnabled=false
                et_pingpai.isEnabled=false
                et_shiyong.isEnabled=false

            }
        }else if(activity is ParityDetailRSFixedLossActivity){
            val activity=activity as ParityDetailRSFixedLossActivity
           activity.feeData.let {
                et_yuanchang.setText(it.originalFactoryDefaultRatio)
                et_pingpai.setText(it.brandDefaultRatio)
                et_shiyong.setText(it.carPartsDefaultRatio)
                et_baojia.setText("")
            }
            if(comeFram){
                tv_price_tv.text = "定损报价"
            }
            if(activity.changeManageFee){
                et_yuanchang.isEnabled=true
                et_pingpai.isEnabled=true
                et_shiyong.isEnabled=true
                tv_sure
            }else{
                et_yuanchang.isEnabled=false
                et_pingpai.isEnabled=false
                et_shiyong.isEnabled=false

            }
        }
        tv_cancel.singleClick {
            dismiss()
        }
        
        // Adopt-offer button is only shown for inquiry type "5"
        tv_adopt_offer.visibility= if (inquiryType=="5") 0 else 8

        // With no listener set the tap does nothing and the sheet stays open.
        tv_adopt_offer.singleClick {
            if (lisener != null) {
                lisener!!.setValue()
                dismiss()
            }
        }
        // Blank fields become null, and other text is read as a percentage and divided by 100, so
        // "15" is sent as 0.15. The values go out in field order: et_yuanchang, et_pingpai,
        // et_shiyong, et_baojia.
        tv_sure.singleClick {
            val yuanchang=et_yuanchang.text.toString()
            val pingpai=et_pingpai.text.toString()
            val shiyong=et_shiyong.text.toString()
            val baojia=et_baojia.text.toString()
            (activity as onCheckConfirmListener).onCheckConfirm(
                if (TextUtils.isEmpty(yuanchang)) null else yuanchang.toDouble() * 0.01,
                if (TextUtils.isEmpty(pingpai)) null else pingpai.toDouble() * 0.01,
                if (TextUtils.isEmpty(shiyong)) null else shiyong.toDouble() * 0.01,
                if (TextUtils.isEmpty(baojia)) null else baojia.toDouble() * 0.01)
            
            dismiss()
        }
    }

    // The quote is cleared on every resume, so a previously typed quote does not reappear.
    override fun onResume() {
        super.onResume()
        et_baojia?.setText("")
    }
    // The parameters arrive in the same order as the fields read in the confirm handler; null
    // means that field was left blank.
    interface onCheckConfirmListener{
        fun onCheckConfirm(yc:Double?,pp:Double?,sy:Double?,bj:Double?)
    }
    // The request runs on the IO scheduler and its result is handled on the main thread; on error
    // a toast is shown.
    private fun getOrgId(){
        NetWork.getEnquiryDetailsApi().getOrgId(supplierId,maker)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.isSuccess()
            },{
                it.stackTrace
                ToastMan.show("请求失败")
            })
    }

    // This stays null until setListener is called.
    var lisener: AdoptOfferListener?=null

    fun setListener(lisener: AdoptOfferListener) {
        this.lisener = lisener
    }

    companion object {
        /**
         * Defaults let callers pass only comeFram; an empty InquiryType hides the adopt-offer
         * button, since it shows only for "5".
         */
        fun newInstance(
            comeFram: Boolean,
            InquiryType: String="",
            supplierId:String="",
            maker:String=""
        ): ParityDetailRSCheckConfirmDialogFragment {
            val fragment = ParityDetailRSCheckConfirmDialogFragment()
            val bundle=Bundle()
            bundle.putBoolean("comgFram",comeFram)
           bundle.putString("inquiryType",InquiryType)
           bundle.putString("supplierId",supplierId)
           bundle.putString("maker",maker)
            fragment.arguments=bundle
            return fragment
        }
    }
// Fired by the adopt-offer button just before the sheet dismisses itself.
interface AdoptOfferListener{
    fun setValue()
}
}
