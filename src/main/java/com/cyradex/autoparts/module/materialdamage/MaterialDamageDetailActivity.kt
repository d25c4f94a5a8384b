/*
 * Shows the material damage detail screen as two ViewPager2 pages, a detail fragment and an
 * operation history fragment, chosen through a radio group. onCreate reads the inquiry id, entry
 * mode and motor damage flag from the intent, and a push payload may replace the id. Only then are
 * the pages built, because each fragment gets the id when it is created. Radio buttons and page
 * swipes keep each other in step.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.utils.CommonUtil
import kotlinx.android.synthetic.main.activity_material_damag_detail.*
import org.json.JSONException
import org.json.JSONObject

/**
 * 物料异常 详情Activity
 */
class MaterialDamageDetailActivity : BaseActivityWithBack() {
    // 进入方式
    private var enterTime = 0

    companion object {
        private const val EXTRA_ENTER_TIME = "extra_enter_time"
        private const val EXTRA_PARAM_INQUIRY_ID = "extra_inquiry_id"
        private const val EXTRA_PARAM_IS_MOTOR_DAMAGE = "extra_param_is_motor_damage"

        /**
         * @param enterTime 进入方式
         */
        fun launch(context: Context, inquiryId: String = "", enterTime: Int, isMotorDamage: Boolean = false) {
            // All three extras are always written, so a default call gives onCreate an empty id
            // rather than a missing one.
            val intent = Intent(context, MaterialDamageDetailActivity::class.java)
            intent.putExtra(EXTRA_PARAM_INQUIRY_ID, inquiryId)
            intent.putExtra(EXTRA_ENTER_TIME, enterTime)
            intent.putExtra(EXTRA_PARAM_IS_MOTOR_DAMAGE, isMotorDamage)
            context.startActivity(intent)
        }

        /**
         * Opens without an inquiry id, so the id stays an empty string.
         */
        fun launch(context: Context, entryTime: Int) =  launch(context, enterTime = entryTime, isMotorDamage = false)

        fun launch(context: Context, inquiryId: String, entryTime: Int) =  launch(context, inquiryId, entryTime, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_material_damag_detail)
        // The defaults of 0 and false apply when the activity is started without going through
        // launch.
        enterTime = intent.getIntExtra(EXTRA_ENTER_TIME, 0)
        mInquiryId = CommonUtil.value(intent.getStringExtra(EXTRA_PARAM_INQUIRY_ID))
        isMotorDamage = intent.getBooleanExtra(EXTRA_PARAM_IS_MOTOR_DAMAGE, false)

        val immersionBar = ImmersionBar.with(this)

        immersionBar.reset()
        immersionBar.init()
        immersionBar.statusBarColor(R.color.colorAccent)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        ic_back.singleClick { finish() }

        this.let {
            // For push entries, URL_PARAM is parsed as JSON and its "ID" field replaces the
            // intent's inquiry id. optString gives an empty string when that field is absent, and
            // a parse failure keeps the earlier id.
            fromPush = intent.getBooleanExtra("fromPush", false)
            // 推送跳转 类型
            if (fromPush) {
                // A missing extra turns into the text "null" through toString.
                urlType = intent.getStringExtra("URL_TYPE").toString()
                urlparam = intent.getStringExtra("URL_PARAM").toString()
                try {
                    val notificationObj = JSONObject(urlparam)
                    mInquiryId = notificationObj.optString("ID")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        // This must run after the id is final, because both fragments copy it when they are
        // created.
        initViewPager()
    }

    /**
     * These fields are set when the instance is built, before onCreate runs, even though they are
     * declared after it.
     */
    private var fromPush = false    //是否从推送通知栏进入的
    private var urlparam = ""
    private var urlType = ""
    private var mInquiryId = ""
    private var isMotorDamage = false

    private fun initViewPager() {
        val fragmentList = ArrayList<Fragment>().apply {
            add(MaterialDamageDetailFragment.newInstance(mInquiryId, enterTime, isMotorDamage))
            add(OperationHistoryFragment.newInstance("2", mInquiryId))
        }
        vp.adapter = TitleSlideAdapter(this, fragmentList)
        // There are only two pages, so a limit of 2 keeps the other page built while either one is
        // shown.
        vp.offscreenPageLimit = 2

        // A tab tap moves the pager, and the page callback below checks the matching tab, so taps
        // and swipes end on the same page.
        rg_title.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_detail -> {
                    vp.currentItem = 0
                }
                R.id.rb_history -> {
                    vp.currentItem = 1
                }
            }
        }

        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> rb_detail.isChecked = true
                    1 -> rb_history.isChecked = true
                }
            }
        })
    }

}
