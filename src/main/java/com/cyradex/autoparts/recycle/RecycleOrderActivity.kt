/*
 * Shows the recycle-order hub screen: it inflates the layout, asks the exception API for pending
 * counts, and wires three rows to open the single-exception, part-exception and recycle-order list
 * screens. The count request runs once per onCreate and only changes badge text and visibility.
 */
package com.cyradex.autoparts.recycle

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.exception.ExceptionCountBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import kotlinx.android.synthetic.main.activity_recycle_order.*

class RecycleOrderActivity: BaseActivityWithBack() {

    // Set only after a successful response that has data; reading it before that throws, and
    // nothing here reads it outside that callback.
    private lateinit var mExcetionCountBean:ExceptionCountBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycle_order)
        initView()
        getExceptionCount()
        //单件异常
        rela_single_exception.singleClick{
            startActivity(Intent(this, SingleExceptionActivity::class.java))
        }
        //配件异常
        rela_part_exception.singleClick{
            startActivity(Intent(this, PartExceptionActivity::class.java))
        }
        //回收单列表
        rela_recycle_order.singleClick{
            startActivity(Intent(this, RecycleOrderTabActivity::class.java))
        }
    }

    private fun getExceptionCount(){
        NetWork.getExceptionApi().requestExceptionCount().async(this).subscribe({
            if (it.isSuccess() && it.data != null) {
                mExcetionCountBean = it.data as ExceptionCountBean
                // A nonzero count reveals its badge, e.g. 3 becomes "3条未处理"; a zero count leaves
                // the badge as the layout set it.
                if(mExcetionCountBean.orderExceptCount != 0){
                    rela_single_exception_num.visibility = View.VISIBLE
                    rela_single_exception_num.text = "${mExcetionCountBean.orderExceptCount}条未处理"
                }
                if(mExcetionCountBean.partExceptCount != 0){
                    rela_part_exception_num.visibility = View.VISIBLE
                    rela_part_exception_num.text = "${mExcetionCountBean.partExceptCount}条未处理"
                }
            }
        }, {
            // A failed request leaves both badges as the layout set them.
        })
    }
}
