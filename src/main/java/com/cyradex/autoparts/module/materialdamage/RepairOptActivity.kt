/*
 * Collects photos and a remark for one quote and submits them to close the case. Other screens
 * start it through launch, which passes the title and quote id as extras. onCreate shows the
 * title, keeps a live count of the remark's characters and hosts a picture picker. Tapping confirm
 * needs at least one picture; it runs the picker's upload first and only then calls commitReturn,
 * which sends the id, image paths and remark as one JSON body.
 */
package com.cyradex.autoparts.module.materialdamage

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivity
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.lc_repair.publish.SelectPicFragment
import com.cyradex.autoparts.module.materialdamage.data.DamageSupplier
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory
import org.greenrobot.eventbus.EventBus

class RepairOptActivity : BaseActivity() {

    /**
     * Created by initCarPic during onCreate, before the confirm button can be tapped, so the click
     * handler and commitReturn can use it without an initialization check.
     */
    private lateinit var mfeedbackSelectPicFragment: SelectPicFragment
    var title: String? = ""
    /**
     * Both come from the launch intent; either is null if the activity is started without that
     * extra. quoteId becomes the request's id property.
     */
    var quoteId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repair_opt)
        ImmersionBar.with(this).run {
            reset()
            init()
            statusBarColor(R.color.colorAccent)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        title = intent.getStringExtra(QUOTE_TITLE)
        quoteId = intent.getStringExtra(QUOTE_ID)
        findViewById<TextView>(R.id.tv_title).text = title
        // Shows the remark's current length; a null Editable counts as zero characters.
        findViewById<EditText>(R.id.et_remark).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_char_nums).text = (s?.length ?: 0).toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<ImageView>(R.id.ic_back).setOnClickListener { finish() }
        initCarPic()
        findViewById<TextView>(R.id.btn_yes).setOnClickListener {
            // With no pictures picked, a toast is shown and nothing is uploaded or sent.
            if (mfeedbackSelectPicFragment.selectPicList.isEmpty()) {
                ToastMan.show("请输入上传图片")
                return@setOnClickListener
            }
            // The request is built inside this callback, so it is sent only after the upload call
            // reports back.
            mfeedbackSelectPicFragment.uploadPic2Qiniu {
                commitReturn()

            }

        }
    }

    /**
     * Builds a body of the form {id, imageList, remark} and calls closeCase. A null upload path
     * becomes an empty string, so imageList keeps one entry per picture. For example, three
     * pictures where the second has no path give three strings, and the middle one is empty.
     */
    @SuppressLint("CheckResult")
    internal fun commitReturn() {
        JsonObject().apply {
            addProperty("id", quoteId)
            JsonArray().apply {
                mfeedbackSelectPicFragment.selectPicList.forEach {
                    add(it.filePathUpload ?: "")
                }
            }.run { add("imageList", this) }
            addProperty("remark", findViewById<EditText>(R.id.et_remark).text.toString())
        }.run { RequestBodyFactory.create(this) }.run {
            // The subscription returned by subscribe is not kept, which is why the CheckResult
            // lint is suppressed on this method.
            NetWork.getWsApi().closeCase(this).async(this@RepairOptActivity)
                .subscribe({
                    when {
                        // data is a boolean flag: true shows a success toast, and false shows the
                        // server's message instead.
                        it.data -> {
                            ToastMan.show("提交成功")
                        }
                        else -> ToastMan.show(it.message)
                    }
                    // Posted and finished whether data is true or false; only an error callback
                    // keeps the screen open, and that logs the error and shows a message.
                    EventBus.getDefault().post(DamageSupplier())
                    finish()
                }, {
                    // On an error the message is logged under the tag "throwable" and a failure
                    // toast is shown. The screen stays open, so confirm can be tapped again.
                    Log.e("throwable", it.message.toString())
                    ToastMan.show("提交失败")
                })

        }
    }

    /**
     * picList defaults to empty, so the picker starts with no pictures. commitAllowingStateLoss
     * lets the add go through even if the activity's state has already been saved.
     */
    private fun initCarPic(
        picList: ArrayList<ImageUploadBean> = arrayListOf()
    ) {
        mfeedbackSelectPicFragment = SelectPicFragment.newInstance(
            5,
            picList
        )

        supportFragmentManager.beginTransaction()
            .add(R.id.fl_pic_container, mfeedbackSelectPicFragment)
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val QUOTE_TITLE = "QUOTE_TITLE"
        private const val QUOTE_ID = "QUOTE_ID"

        /**
         * The extra keys are private, so this is the way to start the screen with the title and
         * quote id that onCreate reads.
         */
        @JvmStatic
        fun launch(context: Context, title: String, quoteId: String) {
            val intent = Intent(context, RepairOptActivity::class.java)
            intent.putExtra(QUOTE_TITLE, title)
            intent.putExtra(QUOTE_ID, quoteId)
            context.startActivity(intent)
        }
    }
}
