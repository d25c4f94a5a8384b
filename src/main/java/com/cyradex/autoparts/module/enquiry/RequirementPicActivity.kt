/*
 * Shows an enquiry's description and two four-column picture grids, and lets the user add pictures
 * to the enquiry. The caller passes the enquiry id, description, status and two picture lists
 * through launch. onCreate reads them, and initWidget binds both grids, the preview taps and the
 * add button. Adding goes to AddEnquiryPhotoActivity under request 999. onActivityResult then
 * appends the returned pictures to picDatas, and saveBatchImage posts the whole list for the
 * enquiry. If that request fails, the new entries are trimmed off again, using savedPicCount,
 * which those two steps share.
 */
package com.cyradex.autoparts.module.enquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.InquiryImageDO
import com.cyradex.autoparts.beans.SaveBatchImg
import com.cyradex.autoparts.beans.enums.EnquiryStatusEnum
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.extraParcelArrayList
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.module.photoview.ViewPagerShowPhotoActivity
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_requirement_pic.*
import java.util.ArrayList
import java.util.Locale

class RequirementPicActivity : BaseActivityWithBack() {
    companion object {
        private const val DATA_PIC_LIST = "DATA_PIC_LIST"
        private const val DATA_PRO_LIST = "DATA_PRO_LIST"
        private const val DATA_DECS = "DATA_DECS"
        private const val DATA_STAUS = "DATA_STAUS"
        private const val DATA_INQUIRYID = "DATA_INQUIRYID"

        /**
         * Starts the screen for a result under request code 9998, so the caller must match that
         * code in its own onActivityResult. Both picture lists default to empty, which hides the
         * second grid. A context that is neither an Activity nor a Fragment matches no branch and
         * starts nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(context: Context, inquiryId: String, desc: String,status:String, picList: ArrayList<ImageUploadBean> = arrayListOf(), proList: ArrayList<ImageUploadBean> = arrayListOf()) {
            val intent = Intent(context, RequirementPicActivity::class.java)
                .putExtra(DATA_DECS, desc)
                .putParcelableArrayListExtra(DATA_PIC_LIST, picList)
                .putParcelableArrayListExtra(DATA_PRO_LIST, proList)
                .putExtra(DATA_STAUS, status)
                .putExtra(DATA_INQUIRYID, inquiryId)
            when (val target: Any = context) {
                is Activity -> target.startActivityForResult(intent, 9998)
                is Fragment -> target.startActivityForResult(intent, 9998)
            }
        }
    }

    private var bundle: Bundle? = null
    private var inquiryId: String = ""
    private var desc: String? = ""
    private var status:String? = ""
    /**
     * Size of picDatas just before the latest batch was appended; the failure path of
     * saveBatchImage cuts the list back to this index.
     */
    private var savedPicCount: Int = 0
    private val picDatas: ArrayList<ImageUploadBean> by extraParcelArrayList(DATA_PIC_LIST)
    private val proDatas: ArrayList<ImageUploadBean> by extraParcelArrayList(DATA_PRO_LIST)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requirement_pic)
        // A missing extra becomes the text "null" here, since toString is called on a nullable
        // String.
        inquiryId = intent.getStringExtra(DATA_INQUIRYID).toString()
        desc = intent.getStringExtra(DATA_DECS)
        status = intent.getStringExtra(DATA_STAUS)
        // An empty or missing description shows a fixed placeholder text instead.
        tv_desc.text = if (TextUtils.isEmpty(desc)) "暂无描述" else desc
        initView()
        initWidget()
    }


    private fun initWidget() {
        rv_list.layoutManager = GridLayoutManager(this, 4)
        rv_list.adapter = mAdapter

        // The second grid and its title appear only when the caller passed at least one picture in
        // the second list.
        if (proDatas.size > 0) {
            tv_zhipei.visibility = View.VISIBLE
            recycler_zhipei.visibility = View.VISIBLE
            recycler_zhipei.layoutManager = GridLayoutManager(this, 4)
            recycler_zhipei.adapter = mZhiPeiAdapter

            // Tapping a cell opens the full-screen viewer at that position over the file paths of
            // the same list, passing the tapped cell's image view.
            mZhiPeiAdapter.setOnItemClickListener { _, view, position ->
                ViewPagerShowPhotoActivity.start(this, proDatas.map { t -> t.filePath }, position, view.findViewById(R.id.iv_pic))
            }
            mZhiPeiAdapter.setNewData(proDatas)

        } else {
            tv_zhipei.visibility = View.GONE
            recycler_zhipei.visibility = View.GONE
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            ViewPagerShowPhotoActivity.start(this, picDatas.map { t -> t.filePath }, position, view.findViewById(R.id.iv_pic))
        }
        mAdapter.setNewData(picDatas)
        // The add button is shown for six enquiry statuses and hidden for any other; with an empty
        // status its visibility is left as the layout sets it.
        if (CommonUtil.isNotEmpty(status)){
 if (status == EnquiryStatusEnum.WILL_ENQUIRY.value || status == EnquiryStatusEnum.WAIT_DECODING.value || status == EnquiryStatusEnum.ENQUIRING.value || status == EnquiryStatusEnum.QUOTING.value || status == EnquiryStatusEnum.WILL_APPLY.value|| status == EnquiryStatusEnum.COMPLETED.value){
                btn_ok.visibility = View.VISIBLE
            }else{
                btn_ok.visibility = View.GONE
            }
        }
        btn_ok.singleClick {
            // The picker gets 10 minus CommonUtil.length(picDatas) as its limit, e.g. 7 when that
            // length is 3.
            val num: Int = 10 - CommonUtil.length(picDatas)
            AddEnquiryPhotoActivity.launch(this, 999, num)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 999 is the add-picture call made by btn_ok; only the presence of data and its
        // selectPic list decide whether anything is added.
        if (requestCode == 999 && data != null) {
            val newselectmImages = data.extras?.getParcelableArrayList<ImageUploadBean>("selectPic")
            if (newselectmImages != null) {
                // Recorded before appending so a failed save removes exactly this batch; e.g. 4
                // existing plus 2 new gives 6 entries, and a rollback clears indices 4 and 5.
                savedPicCount = picDatas.size
                // Each returned picture is rebuilt from its filePathUpload and id, with false as
                // the third argument.
                picDatas.addAll(newselectmImages.map { t -> ImageUploadBean(t.filePathUpload, t.id, false)  })
                mAdapter.setNewData(picDatas)
                // The whole list, old and new pictures alike, is sent, not only the new batch.
                saveBatchImage(picDatas)
            }
        }
    }
    /**
     * The server result is ignored. On failure, the pictures just added are removed from the
     * screen and the user is told.
     */
    private fun saveBatchImage(images: ArrayList<ImageUploadBean>){
        // Each picture becomes an InquiryImageDO of file name, id and path, and the list is
        // wrapped with inquiryId into the request body.
        val inquiryImgs = images.map {
            InquiryImageDO(it.fileName, it.id, it.filePath)
        }
        // The request runs on the io scheduler and its outcome is delivered on the main thread,
        // where the adapter can be updated.
        NetWork.getEnquiryDetailsApi().saveBatchImage(RequestBodyFactory.create(SaveBatchImg(inquiryId, inquiryImgs)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { baseBean ->
                    val b: Boolean = baseBean.data
                }, { throwable: Throwable ->
                    Log.e("Throwable", throwable.message.toString())
                    // Clearing the subList view removes those entries from picDatas itself; the
                    // size check skips the trim when nothing lies beyond savedPicCount.
                    if (picDatas.size > savedPicCount) picDatas.subList(savedPicCount, picDatas.size).clear()
                    mAdapter.setNewData(picDatas)
                    Toast.makeText(this@RequirementPicActivity, "图片保存失败", Toast.LENGTH_SHORT).show()
                }
            )
    }
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        bundle = Bundle(data.extras)

    }
    /**
     * Binds cells of the first grid. A path that does not start with http in any letter case gets
     * a fixed host prefix, so a relative path such as a/b.jpg becomes prefix plus a/b.jpg, while
     * full URLs load as given. Load failures show error_img.
     */
    private val mAdapter = object : BaseQuickAdapter<ImageUploadBean, BaseViewHolder>(R.layout.item_view_pic) {
        override fun convert(helper: BaseViewHolder, item: ImageUploadBean) {
            Logger.e("询价单图片："+ item.filePath)
            val url = if(!item.filePath.lowercase(Locale.ROOT).startsWith("http")&&!item.filePath.lowercase(Locale.ROOT).startsWith("https"))  "http://image.example/" + item.filePath else item.filePath
            Glide.with(mContext).load(url).error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.iv_pic))

        }
    }
    /**
     * Binds the second grid exactly as mAdapter binds the first.
     */
    private val mZhiPeiAdapter = object : BaseQuickAdapter<ImageUploadBean, BaseViewHolder>(R.layout.item_view_pic) {
        override fun convert(helper: BaseViewHolder, item: ImageUploadBean) {
            Logger.e("询价单图片："+ item.filePath)
            val url = if(!item.filePath.lowercase(Locale.ROOT).startsWith("http")&&!item.filePath.lowercase(Locale.ROOT).startsWith("https"))  "http://image.example/" + item.filePath else item.filePath
            Glide.with(mContext).load(url).error(R.drawable.error_img).into(helper.getView<ImageView>(R.id.iv_pic))

        }
    }
}
