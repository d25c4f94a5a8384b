/*
 * Shows enquiry images from two string lists passed in the launching Intent, each in a four-column
 * grid. Before display, each entry is turned into a full URL: entries that already start with http
 * are kept, and the rest get the image host prefixed. Tapping a thumbnail opens
 * ViewPagerShowPhotoActivity with the whole list, the tapped position and the tapped ImageView.
 * The second grid and its title are shown only when that list has entries.
 */
package com.cyradex.autoparts.module.enquiry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.extraStringArray
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity

class ViewPicListActivity : BaseActivityWithBack() {


    private var bundle: Bundle? = null

    /**
     * Binds each URL into iv_pic with Glide and shows error_img if loading fails. The second
     * adapter below does the same for the other list.
     */
    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {
        override fun convert(helper: BaseViewHolder, item: String) {
            Logger.e("询价单图片：" + item)
            Glide.with(mContext).load(item).error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.iv_pic))
        }

    }
    private val mZhiPeiAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_pic) {
        override fun convert(helper: BaseViewHolder, item: String) {
            Logger.e("询价单图片：" + item)
            Glide.with(mContext).load(item).error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.iv_pic))
        }

    }

    /**
     * Both lists are read from the Intent extras under the keys set by launch.
     */
    private val picDatas by extraStringArray(DATA_PIC_LIST)
    private val picList = arrayListOf<String>()

    private val proDatas by extraStringArray(DATA_PRO_LIST)
    private val proList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_pic_list)

        initView()
        initWidget()
    }

    private fun initWidget() {
        val rececler = findViewById<RecyclerView>(R.id.rv_list)
        rececler!!.layoutManager = GridLayoutManager(this, 4)
        rececler!!.adapter = mAdapter
        // A missing or empty second list hides both tv_zhipei and recycler_zhipei, so no empty
        // header is left on screen.
        if (proDatas != null && proDatas!!.size > 0) {
            findViewById<TextView>(R.id.tv_zhipei).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_zhipei).visibility = View.VISIBLE
            val recycler_zhipei = findViewById<RecyclerView>(R.id.recycler_zhipei)
            recycler_zhipei!!.layoutManager = GridLayoutManager(this, 4)
            recycler_zhipei!!.adapter = mZhiPeiAdapter
            // The click listener passes proList, which is the normalised list, so pager positions
            // match grid positions.
            mZhiPeiAdapter.setOnItemClickListener { _, view, position ->
                ViewPagerShowPhotoActivity.start(this@ViewPicListActivity, proList, position, view.findViewById(R.id.iv_pic))
            }
            // Clearing first keeps a repeated initWidget call from adding the same entries twice.
            proList.clear()
            for (path in proDatas!!) {
                var newPath = path
                if(newPath.toLowerCase().startsWith("http") || newPath.toLowerCase().startsWith("https")){

                }else{
                    newPath = "http://image.enquiry-pics.example/$path"
                }
                proList.add(newPath)
            }
            mZhiPeiAdapter!!.setNewData(proList)
        } else {
            findViewById<TextView>(R.id.tv_zhipei).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_zhipei).visibility = View.GONE
        }


        mAdapter.setOnItemClickListener { _, view, position ->
            ViewPagerShowPhotoActivity.start(this@ViewPicListActivity, picList, position, view.findViewById(R.id.iv_pic))
        }
        picList.clear()
        // The !! needs the DATA_PIC_LIST extra to be present; launch always sets it, even if only
        // to an empty list.
        for (path in picDatas!!) {
            var newPath = path
            if(newPath.toLowerCase().startsWith("http") || newPath.toLowerCase().startsWith("https")){

            }else{
                newPath = "http://image.enquiry-pics.example/$path"
            }
            picList.add(newPath)
        }
        mAdapter!!.setNewData(picList)
    }


    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        // Copies the extras returned when coming back from the photo pager into bundle.
        bundle = Bundle(data.extras)
    }


    companion object {
        private const val DATA_PIC_LIST = "DATA_PIC_LIST"
        private const val DATA_PRO_LIST = "DATA_PRO_LIST"

        /**
         * JvmOverloads lets Java callers leave out trailing lists. They default to empty, so
         * calling launch with picList only shows a single grid.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, picList: ArrayList<String> = ArrayList(), proList: ArrayList<String> = ArrayList()) {
            context.startActivity(Intent(context, ViewPicListActivity::class.java)
                    .putStringArrayListExtra(DATA_PIC_LIST, picList).putStringArrayListExtra(DATA_PRO_LIST, proList))
        }
    }
}
