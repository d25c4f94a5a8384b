/*
 * Shows the details of one inspection note and lets the user reject it, restart the inspection or
 * give it up. The note id arrives as an intent extra and is the key for every inspect API call
 * here. On creation the screen requests the note's details and fills the receiver, sender and
 * base-info views. On success it also stores the order id that the preview menu later passes on.
 * Rejection goes through a lazily built bottom-sheet dialog. Restarting goes through a
 * confirmation, and Back and Up both lead to the give-up confirmation.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.qiniu.android.storage.UploadManager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.otherwise
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.transfer
import com.cyradex.autoparts.module.enquiry.pic_inquiry.SelectImageTypeFragment
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import com.cyradex.autoparts.view.BottomSheetDialog

/**
 * Implements the image-type fragment's listener so that showSelectView can register this activity
 * as the callback target.
 */
class InspectionNoteDetail1Activity :BaseActivityWithBack(), SelectImageTypeFragment.OnFragmentInteractionListener {
    private var isCancelUpload = false
    private lateinit var mSelectImageTypeFragment: SelectImageTypeFragment
    private  var uploadManager: UploadManager? = null
    private var mQiNiuToken = ""
    /**
     * Empty until requestData succeeds, so a preview tapped before the detail response arrives
     * launches with an empty order id.
     */
    var orderId = ""
    companion object {

        /**
         * Intent extra key that launch writes and mInquiryId reads back.
         */
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"//验货单

        /**
         * JvmOverloads gives Java callers a launch(context) overload, in which the note id
         * defaults to an empty string.
         */
        @JvmOverloads
        fun launch(context: Context, inquiryId: String = "") {
            val starter = Intent(context, InspectionNoteDetail1Activity::class.java)
            starter.putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            context.startActivity(starter)
        }


    }
    /**
     * Falls back to an empty string when the extra is missing, and that value is still sent in the
     * detail, reject and re-inspect requests.
     */
    internal val mInquiryId: String by extraString(EXTRA_PARAM_INQUIRY_ID, "")

    /**
     * Built on first access and reused, so the inflated view and any reason typed into it stay in
     * place between showings.
     */
    internal  val mClaimcheckDialog: BottomSheetDialog by lazy{
        BottomSheetDialog(this).apply {
            val v = LayoutInflater.from(this@InspectionNoteDetail1Activity).inflate(R.layout.dialog_in_note_dialog,null)
            v.findViewById<View>(R.id.claim_dialog_cancel).singleClick {
                dismiss()
            }

            v.findViewById<View>(R.id.claim_dialog_sure).singleClick {
                val reason = v.findViewById<AppCompatEditText>(R.id.et_input_reason).text.toString()
                // TextUtils.isEmpty checks only for zero length, so a reason of just spaces, such
                // as "  ", passes and is submitted.
                if (TextUtils.isEmpty(reason)){
                    ToastMan.show("请输入拒绝理由")
                    return@singleClick
                }
                val json =JsonObject().apply{
                    this.addProperty("complainRejectReason",reason)
                    this.addProperty("inspectId",mInquiryId)
                }

                // On a successful response the dialog closes and a success toast shows. On a
                // failed response or an error only the message is toasted and the dialog stays
                // open, so the user can edit the reason and resend.
                NetWork.getInspectApi().requestInspectReject(RequestBodyFactory.create(json))
                    .doAfterTerminate{
                    }            .async(this@InspectionNoteDetail1Activity)
                    .subscribe({
                        if(it.isSuccess) {
                            dismiss()
                            ToastMan.show("提交成功")
                        }else{
                            ToastMan.show(it.message)
                        }

                    }){
                        ToastMan.show(it.message)
                    }

            }

            setContentView(v)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // The drag-to-hide handling is only attached when the sheet container view is found.
            // Otherwise the dialog keeps its default behaviour.
            val view = delegate.findViewById<View>(R.id.design_bottom_sheet)
            if (view != null){
                val behavior = BottomSheetBehavior.from(view)
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN){
                            // Inside the callback `this` is the callback object, so the dialog is
                            // reached through the activity property. The state is then reset to
                            // collapsed so that the next show does not open an already hidden
                            // sheet.
                            this@InspectionNoteDetail1Activity.mClaimcheckDialog.dismiss()
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_inspection_note_detail1)
        initView()
        val  linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = linearLayoutManager
        // The request completes asynchronously, so orderId and the detail views are filled only
        // after onCreate has returned.
        requestData()
        findViewById<TextView>(R.id.tv_detail_refuse).singleClick{
            mClaimcheckDialog.isShowing.not().transfer {
              mClaimcheckDialog.show()
            }.otherwise {  }
        }

        findViewById<TextView>(R.id.tv_detail_reback).singleClick{
            reInspection()
        }
        findViewById<TextView>(R.id.tv_detail_all_agree).singleClick {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_preview,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId ) {
            R.id.menu_preview ->{
                // Passes orderId as it is at the moment of the tap, which may still be empty.
                HistoricalInspectionActivity.launch(this,orderId)
                return true
            }
            // Asks to confirm giving up; only the confirmation closes the screen.
            android.R.id.home ->{
                giveUpInspection()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * super is not called, so Back never closes the screen directly. Only confirming the give-up
     * dialog finishes it.
     */
    override fun onBackPressed() {
        giveUpInspection()
    }

    //重新验货
    fun reInspection() {
        // After confirmation the re-inspect request is sent for the current note id. On success
        // the edit screen opens with that id and an empty second argument, and this screen
        // finishes so Back does not return to the old note. On failure the message is toasted and
        // the screen stays.
        confirmDialog("是否重新验货","重新验货将生成新的验货单？","确定"){
                NetWork.getInspectApi().requestInspectReInspect(mInquiryId).doAfterTerminate{
                }.async(this).subscribe({
                    if (it.isSuccess) {
                        InspectionDetailEditActivity.launch(this,mInquiryId,"")
                        finish()
                    }else {
                        ToastMan.show(it.message)
                    }
                },{
                    ToastMan.show(it.message)
                })
            }
    }

    //放弃验货
    fun giveUpInspection() {
        // Confirming only finishes this activity. No request is sent from here.
        confirmDialog("是否放弃验货","放弃验货不会保留已有的验货数据，是否仍要继续？","确定"){
            finish()
        }
    }

    //配件不符
    fun partsDoNotMatch() {
        confirmDialog("配件不符","请检查验货码是否正确？","确定",""){
        }
    }

    //配件未验证
    fun partsVerification() {
        confirmDialog("配件未验证","根据保险公司规定，单价大于XXX元的原厂配件需验证配件码或填写备注","确定",""){
        }
    }

    //配件缺少发货照
    fun partsNoPhoto() {
        confirmDialog("配件缺少发货照","供应商未按规定上传单价高于XXX元的原厂配件发货照片，是否仍然验货通过","仍然通过","不通过"){
        }
    }
    //配件未拍照
    fun partsNotPhotographed() {
        confirmDialog("配件未拍照","根据保险公司规定，单价大于XXX元的原厂配件需拍照验货","去拍照",""){
        }
    }

    fun checkAddress() {
        confirmDialog("地理位置授权","为了保证验货过程真实有效，需要请你提供当前所在位置","授权","拒绝"){

        }
    }

    fun requestData() {
        // A response with isSuccess false changes nothing on screen and shows no message. Only a
        // thrown error is toasted.
        NetWork.getInspectApi().requestInspectDetail(mInquiryId).async(this).subscribe({
            if (it.isSuccess){
                //验货基本数据
                val receiveAddress = it.data.receiveAddress
                val sendAddress = it.data.sendAddress
                val baseInfo = it.data.baseInfo
                orderId = it.data.baseInfo.orderId
                setReceiveAddressData(receiveAddress)
                setSendAddressData(sendAddress)
                setBaseData(baseInfo)
                // The part list decides only whether the recycler is visible: an empty list hides
                // it, any other list shows it.
                if(it.data.partList.isEmpty()) {
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
                }else {
                    findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
                }
            }
        },{
            ToastMan.show(it.message)
        })
    }

    private  fun setBaseData(baseInfo: BaseInfo) {
        // Each null field is shown as empty text, so a missing value never appears as "null".
        findViewById<TextView>(R.id.tv_detail_number).text = baseInfo.orderCode ?: ""
        findViewById<TextView>(R.id.tv_detail_coo).text =baseInfo.insOrgName ?: ""
        findViewById<TextView>(R.id.tv_detail_car_vin).text = baseInfo.vin ?: ""
        findViewById<TextView>(R.id.tv_detail_car_info).text = baseInfo.carInfo ?: ""
        findViewById<TextView>(R.id.tv_detail_car_plate_num).text = baseInfo.plateNum ?: ""
        findViewById<TextView>(R.id.tv_detail_part_num).text = baseInfo.partCount ?: ""
    }

    //收件人信息
    private fun setReceiveAddressData(receiveAddress: ReceiveAddress) {
        // Name and phone are joined with two spaces, so a null phone leaves the name followed by
        // two trailing spaces.
        findViewById<TextView>(R.id.tv_shou_name).text = "${receiveAddress.deliverior ?: ""}  ${receiveAddress.deliveryPhone ?:""}"
        // The four address parts are joined with single spaces and nulls become empty, so a null
        // province gives a leading space, as in " City Area Street".
        findViewById<TextView>(R.id.tv_shou_address).text = "${receiveAddress.deliveryProvinceName ?: ""} ${receiveAddress.deliveryCityName ?: ""} ${receiveAddress.deliveryAreaName ?: ""} ${receiveAddress.deliveryDetailAddress ?: ""}"
    }
    //寄件人信息详情
    private fun setSendAddressData(sendAddress: SendAddress) {
        findViewById<TextView>(R.id.tv_ji_name).text = "${sendAddress.deliverior ?: ""}  ${sendAddress.deliveryPhone ?: ""}"
        findViewById<TextView>(R.id.tv_ji_address).text = "${sendAddress.deliveryProvinceName ?: ""} ${sendAddress.deliveryCityName ?: ""} ${sendAddress.deliveryAreaName ?: ""} ${sendAddress.deliveryDetailAddress ?: ""}"
    }

    fun showSelectView() {
        // The fragment is created once and reused on later calls. The listener is set again on
        // every call before the fragment is shown under a fixed tag.
        if(!this::mSelectImageTypeFragment.isInitialized) {
            mSelectImageTypeFragment = SelectImageTypeFragment.newInstance("","")
        }
        mSelectImageTypeFragment.setListener(this)
        mSelectImageTypeFragment.show(supportFragmentManager,"select img type")
    }


    override fun onFragmentInteraction(actionStr: String) {
        TODO("Not yet implemented")
    }

    override fun onCancel() {

    }

}
