/*
 * Shows a list of parts under a header with the VIN, car brand, user name, organization and
 * current time, and lets the user save the whole list as a single image. onCreate reads the parts,
 * brand, VIN and ratio from the intent extras. It then numbers the parts and builds the adapter
 * with the header view. The save menu item renders every adapter row, including the header, off
 * screen, stacks the rows into one tall bitmap, and passes it to the gallery utility.
 */
package com.cyradex.autoparts.module.ming.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.LruCache
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.ming.PartBean
import com.cyradex.autoparts.utils.SaveBitmapToGalleryUtils
import java.text.SimpleDateFormat
import java.util.Date

class SharePartListActivity : BaseActivityWithBack() {
  private var mSharePartListAdapter: SharePartListAdapter? = null
  private var mPartBeanList: List<PartBean>? = null
  private var sRecycle: RecyclerView? = null
  private var mTvVIN: TextView? = null
  private var mTvCarBrand: TextView? = null
  private var mTvPeople: TextView? = null
  private var mTvOrg: TextView? = null
  private var mTvTime: TextView? = null

  /**
   * Passed to the adapter; stays 1 when the extra is missing.
   */
  private var mRatio = 1f

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_share_part_list)
    initView()

    var car: String? = ""
    var vin: String? = ""

    intent.extras?.let {
      mPartBeanList = it.getParcelableArrayList("shareParts")
      car = it.getString("carbrand")
      vin = it.getString("vin")
      mRatio = it.getFloat("ratio", 1f)
    }
    // Reuses buyNum as the 1-based row number, so the third part gets 3. The extras must carry the
    // list.
    mPartBeanList!!.forEachIndexed { index, partBean ->
      partBean.buyNum = index + 1
    }

    sRecycle = findViewById(com.cyradex.cloud.R.id.recycle)
    sRecycle!!.layoutManager = LinearLayoutManager(this)
    mSharePartListAdapter = SharePartListAdapter(mPartBeanList!!, mRatio)
    // The parent is given only for layout params; the header is not attached because the adapter
    // owns it.
    val headView =
      layoutInflater.inflate(R.layout.activity_share_part_list_head, sRecycle?.parent as ViewGroup, false)

    mTvVIN = headView.findViewById(com.cyradex.cloud.R.id.tv_vin)
    mTvCarBrand = headView.findViewById<TextView>(R.id.tv_car_brand)
    mTvPeople = headView.findViewById<TextView>(R.id.tv_people)
    mTvOrg = headView.findViewById<TextView>(com.cyradex.cloud.R.id.tv_org)
    mTvTime = headView.findViewById<TextView>(R.id.tv_time)

    mTvVIN?.text = vin
    mTvCarBrand?.text = car
    mTvPeople?.text = SPUtils.getInstance().getString("dsb_user_name")
    mTvOrg?.text = SPUtils.getInstance().getString("dsb_user_org_name")
    // The time shown is when the screen was created, not when the image is saved.
    mTvTime?.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
    mSharePartListAdapter!!.addHeaderView(headView)
    sRecycle!!.adapter = mSharePartListAdapter
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.menu_share_part_list_activity, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle action bar item clicks here.
    val id = item.itemId
    if (id == R.id.action_save) {
      saveImageToLocal()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun saveImageToLocal(){
    sRecycle?.let {
      // This resolves to the one-argument overload, which passes a null background color.
      SaveBitmapToGalleryUtils.saveBitmap2fileWithCompress(mSharePartListAdapter!!.shotRecyclerView(it), applicationContext, 115.0)
    }
  }

  /**
   * Renders each adapter position at the RecyclerView's width and stacks the results top to
   * bottom. Background: white when there is neither a background nor bgColor, the ColorDrawable
   * color when there is one, otherwise bgColor. If none of these apply, the image stays
   * transparent.
   */
  fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerView(
    recyclerView: RecyclerView,
    bgColor: Int? = null
  ): Bitmap {
    val itemCount = this.itemCount
    // The size is an eighth of the max heap in KB. LruCache's default sizeOf counts each entry as
    // 1, so this limits how many rows are kept.
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    val cacheSize = maxMemory / 8
    val cache = LruCache<String, Bitmap>(cacheSize)
    var totalHeight = 0
    for (i in 0 until itemCount) {
      var bitmap: Bitmap?
      val view: View?
      var viewHolder: BaseViewHolder? = null
      // The header reuses the adapter's live headerLayout. Other rows get a new holder bound to
      // position i, so rows that are off screen are drawn too.
      if (getItemViewType(i) == BaseQuickAdapter.HEADER_VIEW) {
        view = this.headerLayout
      } else {
        viewHolder = createViewHolder(recyclerView, getItemViewType(i))
        onBindViewHolder(viewHolder, i)
        view = viewHolder?.itemView
      }
      if (view != null) {
        // The width is exact and the height is unbounded, so each row measures at its full wrapped
        // height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        // The row is laid out at its measured size so that the drawing cache has real dimensions.
        view.layout(view.left, view.top, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        bitmap = view.drawingCache
        if (getItemViewType(i) == BaseQuickAdapter.HEADER_VIEW) {
          // Copies the header cache with height equal to the cache height plus the header's top
          // offset; a top of 0 keeps the same height.
          bitmap = bitmap?.let {
            Bitmap.createBitmap(
              it,
              0,
              0,
              view.width,
              it.height + this.headerLayout.top,
              null,
              false
            )
          }
        }
        // Keyed by position so the second loop draws the rows in order; positions without a bitmap
        // are skipped there.
        bitmap?.let { cache.put(i.toString(), it) }
        totalHeight += view.measuredHeight
      }
    }
    // measuredWidth requires the RecyclerView to be laid out already. With no rows, totalHeight is
    // 0, and createBitmap rejects a zero height.
    val bigBitmap = Bitmap.createBitmap(recyclerView.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bigBitmap)
    val drawable = recyclerView.background
    if (bgColor == null && drawable == null) {
      canvas.drawColor(Color.WHITE)
    } else if (drawable is ColorDrawable) {
      canvas.drawColor(drawable.color)
    } else if (bgColor != null) {
      canvas.drawColor(bgColor)
    }
    // Each row is placed below the previous bitmap: heights 120 and 80 put the rows at 0 and 120.
    var top = 0f
    for (i in 0 until itemCount) {
      val key = i.toString()
      cache[key]?.let {
        canvas.drawBitmap(it, 0F, top, Paint())
        top += it.height.toFloat()
      }
    }
    return bigBitmap
  }

  /**
   * Same capture as above, with no explicit background color.
   */
  fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerView(recyclerView: RecyclerView) =
    shotRecyclerView(recyclerView, null)

  /**
   * Draws only the header into a bitmap of its current measured size, filling the background by
   * the same rules as the full capture.
   */
  fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerViewHeader(bgColor: Int? = null): Bitmap {
    val bitmap = Bitmap.createBitmap(
      this.headerLayout.measuredWidth, this.headerLayout.measuredHeight,
      Bitmap.Config.ARGB_8888
    )
    val header = this.headerLayout
    header?.let {
      val canvas = Canvas(bitmap)
      val drawable = it.background
      if (bgColor == null && drawable == null) {
        canvas.drawColor(Color.WHITE)
      } else if (drawable is ColorDrawable) {
        canvas.drawColor(drawable.color)
      } else if (bgColor != null) {
        canvas.drawColor(bgColor)
      }
      it.draw(canvas)
    }
    return bitmap
  }

  /**
   * Header capture with no explicit background color.
   */
  fun BaseQuickAdapter<*, BaseViewHolder>.shotRecyclerViewHeader() =
    shotRecyclerViewHeader(null)
}
