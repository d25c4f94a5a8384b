/*
 * Shows a per-part price list for one inquiry, whose id arrives as an intent extra set by launch.
 * onCreate checks the id, wires the adapter to the list, then fetches rows from the network. On
 * success, the rows replace the adapter data and the four column totals are recomputed from that
 * same data. The save menu action stacks the header, the full list and the footer into one bitmap
 * and writes it to the gallery.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.enquirybill.ManagerPriceBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.combineBitmapVertical
import com.cyradex.autoparts.extensions.extraString
import com.cyradex.autoparts.extensions.format
import com.cyradex.autoparts.extensions.format2D
import com.cyradex.autoparts.extensions.shotRecyclerView
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.SaveBitmapToGalleryUtils
import com.cyradex.autoparts.utils.ToastMan
import java.math.BigDecimal
import java.math.RoundingMode

class ManagerPriceActivity : BaseActivityWithBack() {

    companion object {
        /**
         * The same key is written by launch and read by the inquiryId delegate, so the two must
         * stay in step.
         */
        private const val EXTRA_PARAM_ID = "inquiry_id"

        fun launch(context: Context, inquiryId: String) {
            val intent = Intent(context, ManagerPriceActivity::class.java)
            intent.putExtra(EXTRA_PARAM_ID, inquiryId)
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is missing, this falls back to the empty string, which onCreate rejects.
     */
    private val inquiryId by extraString(EXTRA_PARAM_ID, "")

    /**
     * Each ManagerPriceBean becomes one row. mAdapter.data is also the source for the totals and
     * the empty check in the save action.
     */
    private val mAdapter = object :
        BaseQuickAdapter<ManagerPriceBean, BaseViewHolder>(R.layout.item_parity_deatil_manager_price) {
        override fun convert(helper: BaseViewHolder, item: ManagerPriceBean) {
            helper.setText(R.id.tv_part_name, item.partName)
                .setText(R.id.tv_part_oem, item.oem)
                .setText(R.id.tv_part_price_orininal1, item.price.format2D())
                .setText(R.id.tv_part_price_orininal, item.managePrice.format2D())
                .setText(R.id.tv_part_price_brand, item.brandPrice.format2D())
                .setText(R.id.tv_part_price_suite, item.suitPrice.format2D())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manager_price)
        initView()

        // An empty id is the extraString default, used when the extra is missing. finish() does
        // not leave onCreate, so it returns right after to skip the setup below.
        if (inquiryId.isEmpty()) {
            ToastMan.show("询价单信息有误！")
            finish()
            return
        }
        // The list is set up only after the id check passes, so a rejected id never starts a
        // request.
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@ManagerPriceActivity)
            adapter = mAdapter
        }
        getManagerPrice()
    }

    /**
     * This adds the menu that holds action_save, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_share_part_list_activity, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            // If there are no rows, no image is built, since there would be nothing to capture
            // below the header.
            if (mAdapter.data.isEmpty()) {
                ToastMan.show("暂无数据~")
            } else {
                val listView = findViewById<RecyclerView>(R.id.rv_list)
                // The header, list and footer are captured in that order, and
                // combineBitmapVertical receives them in the same order to stack them top to
                // bottom. The list capture uses the adapter so that rows scrolled off screen are
                // included too.
                val topBitmap = ImageUtils.view2Bitmap(findViewById<LinearLayout>(R.id.ll_top))
                val listBitmap = mAdapter.shotRecyclerView(listView)
                val bottomBitmap = ImageUtils.view2Bitmap(findViewById<LinearLayout>(R.id.ll_bottom))

                SaveBitmapToGalleryUtils.saveBitmap2file(
                    this@ManagerPriceActivity.combineBitmapVertical(
                        listOf(topBitmap, listBitmap, bottomBitmap)
                    ), applicationContext
                )
            }
            // Returning true marks the save item as handled, so it is not passed to super.
            return true;
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The loading indicator is dismissed in both the result and error branches. A failed response
     * goes to onRequestFail, while a thrown error shows a toast and closes the screen.
     */
    private fun getManagerPrice() {
        showNewLoading()
        NetWork.getEnquiryDetailsApi()
            .getManagerPriceList(inquiryId)
            .async()
            .subscribe({
                dismissNewLoading()
                if (it.isSuccess) {
                    mAdapter.setNewData(it.data)
                    // This must run after setNewData, because calculateTotalPrice reads
                    // mAdapter.data.
                    calculateTotalPrice()
                } else {
                    onRequestFail(it.code, it.message)
                }
            }, {
                dismissNewLoading()
                ToastMan.show("获取管理费失败！")
                finish()
            })
    }

    /**
     * Each column is summed as Doubles and then rounded. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, which becomes 0.3. Double.toString drops trailing zeros, so a total of
     * 12.50 shows as 12.5.
     */
    private fun calculateTotalPrice() {
        val list = mAdapter.data
        findViewById<TextView>(R.id.tv_total_price_manage).text =
            list.map { it.price.format("0").toDouble() }.sum().roundTo2DecimalPlaces().toString()
        findViewById<TextView>(R.id.tv_total_price_original).text =
            list.map { it.managePrice.format("0").toDouble() }.sum().roundTo2DecimalPlaces().toString()
        findViewById<TextView>(R.id.tv_total_price_brand).text =
            list.map { it.brandPrice.format("0").toDouble() }.sum().roundTo2DecimalPlaces().toString()
        findViewById<TextView>(R.id.tv_total_price_suite).text =
            list.map { it.suitPrice.format("0").toDouble() }.sum().roundTo2DecimalPlaces().toString()
    }

    fun Double.roundTo2DecimalPlaces(): Double {
        // BigDecimal.valueOf uses the shortest decimal text of the Double, so 2.675 rounds to 2.68.
        return BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
