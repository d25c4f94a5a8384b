/*
 * Hosts a four-tab pager of inspection-note list fragments with a search box and a QR scan button.
 * Searching works by posting OrderActionRequestBean(3) on the default EventBus when the keyboard
 * hides or the screen resumes, and getKeyWord exposes the box's current text. A scan launches
 * QRCodeActivity with this screen's request code. Its result is parsed into id, type and source,
 * and a valid id opens InspectionDetailEditActivity, while anything else shows an error dialog.
 */
package com.cyradex.autoparts.module.inspectionnote

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.confirmDialog
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.recovery.QRCodeActivity
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.ViewPagerFragmentAdapter
import com.cyradex.autoparts.view.keyboard.KeyBoardShowListener
import kotlinx.android.synthetic.main.activity_inspection_note_tab.*
import org.greenrobot.eventbus.EventBus

class InspectionNoteActivity : BaseActivityWithBack() {

    /**
     * Request code for the scan; onActivityResult acts only on results with this code and
     * RESULT_OK.
     */
    private val action_code_scan = 1000

    private lateinit var titleList: List<String>
    private lateinit var mVpAdapter: ViewPagerFragmentAdapter

    /**
     * Filled by initViewPager in titleList order, so each fragment's index matches its tab's
     * index.
     */
    val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inspection_note_tab)
        //一共几个页面
        titleList = mutableListOf("全部", "待验货", "已验货","申诉中")
        initViewPager()
        tablayout.setupWithViewPager(viewpager)
        // The search key only hides the keyboard; the reload event is then posted by the
        // keyboard-visibility listener below.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                true
            } else false
        }
        tv_search.singleClick {
            QRCodeActivity.launch(this, action_code_scan, "")
        }

        iv_back.singleClick {
            finish()
        }

        KeyBoardShowListener(this).setKeyboardListener(object : KeyBoardShowListener.OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // When the keyboard hides, the trimmed text is written back and the event is
                // posted if the box is empty or has at least 4 characters; 1 to 3 characters only
                // show a toast.
                if (!visible) {
                    val str = et_search.text.toString().trim()
                    et_search.setText(str)
                    if (TextUtils.isEmpty(str)) {
                        EventBus.getDefault().post(OrderActionRequestBean(3))
                    } else {
                        if (str.length < 4) {
                            ToastMan.show("至少输入4位订单号")
                        } else {
                            et_search.setText(str)
                            EventBus.getDefault().post(OrderActionRequestBean(3))
                        }
                    }
                }
            }
        }, this)
    }

    fun getKeyWord(): String {
        return et_search.text.toString()
    }

    /**
     * 需要重新加载
     */
    override fun onResume() {
        super.onResume()
        // On resume the event is posted only for 4 or more trimmed characters, so an empty box
        // does not reload here, unlike in the keyboard listener.
        val str = et_search.text.toString().trim()
        et_search.setText(str)
        if (str.length >= 4) {
            et_search.setText(str)
            EventBus.getDefault().post(OrderActionRequestBean(3))
        }
    }

    private fun initViewPager() {
        for (index in 0 until titleList.size) {
            fragments.add(index, InspectionNoteListFragment.newInstance(titleList[index],index))
            tablayout.addTab(tablayout.newTab().setText(titleList[index]), index)
        }

        mVpAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titleList)

        // A limit equal to the page count keeps every tab's fragment alive while switching tabs.
        viewpager.offscreenPageLimit = titleList.size
        viewpager.adapter = mVpAdapter
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (action_code_scan == requestCode && Activity.RESULT_OK == resultCode) {
            val qr = data?.getStringExtra("qr") ?: ""
            val (id, type, source) =parseInspectionQr(qr)
            // A scan is accepted only with a non-empty id and a source that is absent or one of
            // the two listed values; a missing type is sent as "0".
            if (id.isNotEmpty() && (source.isEmpty()||source=="daishubao" || source=="daishupei")) {
                InspectionDetailEditActivity.launch(this, id, if(type.isEmpty()) "0" else type, false)
            } else {
                confirmDialog(
                    "验货码错误",
                    "请检查验货码是否正确，是否属于当前机构。",
                    "确定",
                    "") {

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns (id, type, source), all empty for blank input. A digits-only code such as 12345
     * gives (12345, "0", ""), and "?id=7&type=2" gives (7, 2, "").
     */
    private fun parseInspectionQr(content: String): Triple<String, String, String> {
        val raw = content.trim()
        if (raw.isEmpty()) return Triple("", "", "")
        // 纯数字 -> id
        if (raw.matches(Regex("\\d+"))) return Triple(raw, "0", "")
        val query = when {
            // && binds tighter than ||, so this branch runs for any '?' or for text containing
            // both '=' and '&'. Without '?', Uri.query is null and substringAfter falls back to
            // the whole text.
            raw.contains("?") || raw.contains("=") && raw.contains("&") -> {
                try {
                    val uri = Uri.parse(raw)
                    uri.query ?: raw.substringAfter("?", raw)
                } catch (e: Throwable) {
                    raw.substringAfter("?", raw)
                }
            }
            else -> raw
        }
        // Pieces without '=' are dropped, only the text between the first and second '=' is kept
        // as the value, and toMap lets a repeated key's last value win.
        val map = query.split("&").mapNotNull {
            val kv = it.split("=")
            if (kv.size >= 2) kv[0] to kv[1] else null
        }.toMap()
        val id = map["id"] ?: ""
        val type = map["type"] ?: ""
        val source = map["source"] ?: ""
        return Triple(id, type, source)
    }
}
