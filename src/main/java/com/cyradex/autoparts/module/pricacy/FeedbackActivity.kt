/*
 * Screen where the user writes feedback text, attaches pictures through SelectPicFragment and
 * submits both. onCreate sets up the picture fragment and a watcher that counts characters and
 * swaps the submit button background at 15 characters. It also sets a submit tap that rejects
 * trimmed text under 15 characters. checkCommit first uploads the selected pictures through the
 * fragment when any exist. doCommit then posts the text and uploaded paths and finishes the screen
 * on success.
 */
package com.cyradex.autoparts.module.pricacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.extentions.KTextWatcher
import com.cyradex.autoparts.module.pricacy.data.FeedBack
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.recovery.SelectPicFragment
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

class FeedbackActivity : BaseActivityWithBack() {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mfeedbackSelectPicFragment: SelectPicFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_feedback)

        initView()
        initCarPic()

        val tvCharsRemark = findViewById<TextView>(R.id.tv_char_nums)
        val etRemark = findViewById<EditText>(R.id.et_remark)
        val btnSubmit = findViewById<TextView>(R.id.btn_submit1)


        val tvWatcher = KTextWatcher().apply {
            afterTextChanged {
                // Shows the raw length, spaces included, and shows 0 when the text is null.
                tvCharsRemark.text = it?.length?.toString() ?: "0"
            }
            onTextChanged { _, _, _, _ ->
                when (etRemark.text.length >= 15) {
                    true -> {
                        btnSubmit.setBackgroundResource(R.drawable.btn_orage_bg)
                    }
                    else -> {
                        btnSubmit.setBackgroundResource(R.drawable.shape_item_cart_outtime_flag)
                    }
                }
            }
        }

        etRemark.addTextChangedListener(tvWatcher)

        btnSubmit.singleClick {
            if (findViewById<EditText>(R.id.et_remark).text.toString().trim().length < 15)
                ToastMan.show("请输入不少于15字的反馈内容")
            else
                checkCommit()
        }
    }


    /**
     * 添加反馈图片
     */
    private fun initCarPic(picList: ArrayList<ImageUploadBean> = ArrayList()) {
        // After recreation the fragment manager restores the fragment itself, and reusing it
        // avoids adding a second copy into the container.
        val restored = supportFragmentManager.findFragmentById(R.id.fl_pic_container) as? SelectPicFragment
        if (restored != null) {
            mfeedbackSelectPicFragment = restored
            return
        }
        // On first creation, 3 and the given list (empty by default) are passed in. The fragment
        // is then added with commitAllowingStateLoss, so the commit does not throw if state was
        // already saved.
        mfeedbackSelectPicFragment = SelectPicFragment.newInstance(
                3,
                picList)
        supportFragmentManager?.apply {
            val ft = beginTransaction()
            ft.add(R.id.fl_pic_container, mfeedbackSelectPicFragment).commitAllowingStateLoss()

        }
    }

    /**
     * 1 先检查 是否需要图片上传
     * 2 文件上传 --

     * 3 真正提交
     */
    private fun checkCommit() {
        if (mfeedbackSelectPicFragment.selectPicList.size > 0) {
            // doCommit runs only from the upload callback, so filePathUpload values are read after
            // the fragment's upload reports back.
            mfeedbackSelectPicFragment.uploadPic2Qiniu {
                doCommit()
            }

        } else {
            doCommit()
        }
    }

    /**
     * 真正提交反馈
     */
    fun doCommit() {

        showNewLoading()
        val feedBack = FeedBack().apply {
            describe = findViewById<EditText>(R.id.et_remark).text.toString()
            source = "袋鼠保"

            val list = mfeedbackSelectPicFragment.selectPicList.map {
                // A picture with no filePathUpload is sent as an empty string rather than dropped,
                // so images keeps one entry per selected picture.
                it.filePathUpload ?: ""
            }
            images.addAll(list)
        }

        NetWork.getSettingApi().addFeedback(RequestBodyFactory.create(feedBack))
                .async(this)
                .subscribe({
                    if (it.isSuccess) {
                        ToastMan.show("感谢您的反馈")
                        finish()
                    } else {
                        ToastMan.show(it.message)
                    }
                    // The loading indicator is hidden on both the success and error paths. On a
                    // successful response the screen is finished first.
                    dismissNewLoading()
                }, {
                    dismissNewLoading()
                    ToastMan.show(it.message)
                })
    }
}
