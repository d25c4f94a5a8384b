/*
 * Shows the quoted parts of one inquiry, lets the user submit the winning bid, and returns
 * RESULT_OK to the caller when it succeeds. Callers start it through launch, which packs the
 * inquiry id, the supplier-change value, the bid flag and the quote list into the intent. onCreate
 * unpacks these into ManualBidAdapter, which reports running totals back through refreshPrice. The
 * confirm button sends the adapter's current rows to the presenter, whose success callback closes
 * the screen.
 */
package com.cyradex.autoparts.module.repair

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.base.BaseMvpActivityWithBack
import com.cyradex.autoparts.app.factory.CreatePresenter
import com.cyradex.autoparts.beans.BaseBean
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extensions.transTo
import com.cyradex.autoparts.module.repair.adapter.ManualBidAdapter
import com.cyradex.autoparts.module.repair.data.BidOpenPart
import com.cyradex.autoparts.module.repair.data.InnerQuoteVO
import com.cyradex.autoparts.module.repair.presenter.BidWinDetailPresenter
import com.cyradex.autoparts.module.repair.view.BidWinDetailView
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import kotlinx.android.synthetic.main.activity_win_bid.*

/**
 * 中标信息详情
 */
@CreatePresenter(BidWinDetailPresenter::class)
class WinBidActivity :BaseMvpActivityWithBack<BidWinDetailView, BidWinDetailPresenter>(), BidWinDetailView, ManualBidAdapter.RefreshEvent{
    // Read from the intent in onCreate, and 0 when the extra is absent. The same value goes
    // unchanged to the adapter and to the submit request.
    private var changeSupplier = 0
    private var isBid = false

    private lateinit var manualBidAdapter: ManualBidAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_bid)
        initView()

        val inquiryId = intent.getStringExtra("inquiryId")
        val extraArray = intent.getParcelableArrayListExtra<InnerQuoteVO>("data")

        changeSupplier = intent.getIntExtra("changeSupplier",0)
        // Defaults to true only when the extra is missing. launch always writes it, and launch's
        // own default is false.
        isBid = intent.getBooleanExtra("isBid",true)
        manualBidAdapter = ManualBidAdapter(changeSupplier,isBid)
        // Registers this activity as the RefreshEvent listener, so the adapter's price
        // recalculations arrive in refreshPrice.
        manualBidAdapter.setOnRefresh(this)

        with(rv_manualBid){
            layoutManager = LinearLayoutManager(this@WinBidActivity)
            adapter = manualBidAdapter
        }
        manualBidAdapter.calcTotal()


        // A missing data extra leaves the list empty instead of failing.
        extraArray?.let {
            manualBidAdapter.setNewData(extraArray.toMutableList())
        }

        btn_confirm.singleClick{
            // Reads manualBidAdapter.data at click time, so the request carries the adapter's rows
            // as they are then, not as they were at launch.
            mvpPresenter.manualBid(changeSupplier,BidOpenPart(manualBidAdapter.data,CommonUtil.value(inquiryId)))
        }

    }

    // Totals are shown as Double text after a ¥ sign, e.g. 100.0 becomes ¥100.0 and 1250.5 becomes
    // ¥1250.5.
    override fun refreshPrice(totalWinBidPrice: Double, totalQuotePrice: Double) {
        tv_total_price.text = "￥$totalWinBidPrice"
        tv_check_price.text = "￥$totalQuotePrice"
    }

    override fun getWinBidSuccess(result: Boolean) {
        // The toast, RESULT_OK and finish are all inside this block, so a false result leaves the
        // screen open and sets no result.
        result.transTo {
            ToastMan.show("开标成功")
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun getWinBidFail(baseBean: BaseBean<Boolean>) {
    }

    companion object{
        val code_open_bid = 1000
        fun launch(context: Context,reqCode:Int,inquiryId:String,changeSupplier:Int = 0,data:ArrayList<InnerQuoteVO>,isBid:Boolean = false){
            // A non-Activity context starts nothing, because startActivityForResult is only called
            // on an Activity.
            if(context is Activity) {
                val intent = Intent(context, WinBidActivity::class.java)
                intent.putExtra("inquiryId",inquiryId)
                intent.putExtra("changeSupplier",changeSupplier)
                intent.putExtra("isBid",isBid)
                intent.putParcelableArrayListExtra("data", data)
                context.startActivityForResult(
                        intent,reqCode)
            }
        }

    }
}
