/*
 * Shows the common problem list fetched once from the settings API. onCreate sets the layout and
 * an immersive status bar, calls initView, and then calls reqProblem. On a successful response,
 * each problem gets its own content appended as an Answer, and a CommonProblemAdapter is built
 * over the response data and attached to the RecyclerView. Section clicks come back from the
 * adapter through clickSection and are handed to the adapter's checked. Any failure shows a toast.
 */
package com.cyradex.autoparts.module.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.module.me.adapter.CommonProblemAdapter
import com.cyradex.autoparts.module.me.data.Answer
import com.cyradex.autoparts.module.me.data.CommonProblem
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.utils.ToastMan

// 常见问题
class CommonProblemActivity : BaseActivityWithBack(), CommonProblemAdapter.ClickListner {
    /**
     * Assigned only after a successful response. clickSection relies on it, and that is consistent
     * because only this adapter holds the listener.
     */
    private lateinit var adapters: CommonProblemAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_common_problem)
        ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init()

        initView()

        reqProblem()
    }

    private fun reqProblem() {
        NetWork.getSettingApi().commonProblem().async(this)
                .subscribe({
                    if (it.isSuccess){
                        val list = it.data as MutableList<CommonProblem>
                        for (problem in list) {
                            // The problem's own content and id are appended as one more Answer.
                            // For example, a problem with 2 answers ends with 3. Requesting again
                            // would append again.
                            problem.answers.add(Answer(problem.content, problem.id.toString()))
                        }
                        // The adapter receives it.data, which is the same list whose problems were
                        // just extended in the loop above.
                        adapters = CommonProblemAdapter(this@CommonProblemActivity, it.data)
                        var view = findViewById<RecyclerView>(R.id.recy_problem)
                        view.layoutManager = LinearLayoutManager(view.context)
                        view.adapter = adapters
                        // The listener is registered after the adapter is attached. From then on,
                        // section clicks reach clickSection.
                        adapters.setLisener(this@CommonProblemActivity)
                    }else{
                        ToastMan.show("操作失败")
                    }

                    // The loading state is dismissed whether or not isSuccess holds. The error
                    // path below dismisses it too.
                    dismissNewLoading()
                }, {
                    dismissNewLoading()
                    ToastMan.show("操作失败")
                })
    }

    companion object{
        /**
         * JvmStatic lets Java callers use CommonProblemActivity.launch(context) without going
         * through Companion.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CommonProblemActivity::class.java))
        }
    }

    /**
     * The clicked section index is passed straight to the adapter's checked, which decides how
     * that section is shown.
     */
    override fun clickSection(section: Int) {
        adapters.checked(section)
    }
}
