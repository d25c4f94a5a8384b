/*
 * Shows a bottom sheet listing employees by name so that one can be picked and passed back to a
 * PopClickListener. setData stores the employee list and gives only the names to the adapter, so a
 * name is what links a checked row back to its employee object. show pre-checks the current
 * employee, dims the host activity window to half alpha and displays the sheet from the bottom.
 * dismiss puts the alpha back to full. setData has to run before show for the pre-check to find
 * anything.
 */
package com.cyradex.autoparts.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.exception.CheckEmpEmp
import com.cyradex.autoparts.lc_repair.repair_bill.TextAdapter
import com.cyradex.autoparts.utils.CommonUtil

class WsDispatchPopup(var context: Context) : BasePopwindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.style.pop_bottom_sheet) {


    private var textAdapter: TextAdapter?=null

    /**
     * Kept in the same order as the adapter's names, so a row index or a checked name maps back to
     * its employee.
     */
    private var checkEmpList:List<CheckEmpEmp> = ArrayList()

    private var view_head: TextView? = null
    private var recycler: RecyclerView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var btn_cancel: TextView? = null
    private var btn_sure: TextView? = null
    private var listener: PopClickListener? = null

    init {
        val view = LayoutInflater.from(this.context).inflate(R.layout.pop_bottom_sheet_dialog, null)
        initUI(view)
        this.isTouchable = true
        view.setBackgroundColor(Color.TRANSPARENT)
        this.animationStyle = R.style.pop_bottom_sheet
        this.setOnDismissListener {

        }
        this.isTouchable=true
        // Touches outside the sheet do not close it; the cancel button is what calls dismiss here.
        this.isOutsideTouchable=false
        initPopWindow(view)


    }

    public fun setListener(listener: PopClickListener) {
        this.listener = listener
    }

    private fun initPopWindow(contentView: View) {
        view_head = contentView.findViewById(R.id.view_head)
        recycler = contentView.findViewById(com.cyradex.cloud.R.id.recycler)
        btn_cancel = contentView.findViewById(R.id.btn_cancel)
        btn_sure = contentView.findViewById(R.id.btn_sure)



        textAdapter = TextAdapter(ArrayList())
        linearLayoutManager = LinearLayoutManager(context)
        recycler?.layoutManager = linearLayoutManager
        recycler?.adapter = textAdapter
        // Does nothing while no row is checked. Otherwise it reports the first employee whose name
        // equals the checked text, so with duplicate names the earliest entry wins. The sheet
        // stays open after the callback.
        btn_sure?.setOnClickListener {
            if(textAdapter != null && CommonUtil.isNotEmpty(textAdapter!!.getCheck())){
                val emp = checkEmpList.filter { checkEmp -> checkEmp.name == textAdapter!!.getCheck() }.first()
                listener?.onPopClick(emp)
            }
        }
        btn_cancel?.setOnClickListener {
            this.dismiss()
        }
        // A tap only marks the row as checked in the adapter; the choice is reported when the
        // confirm button is pressed.
        textAdapter!!.setOnItemClickListener { _, _, position ->
            textAdapter!!.check(position)
        }




    }

    /**
     * Replaces the backing list and the shown names together; the default empty list clears both.
     */
    fun setData(list: List<CheckEmpEmp> = ArrayList()) {
        checkEmpList = list
        textAdapter?.setNewData(list.map { emp -> emp.name })


    }

    fun show(currentEmp: CheckEmpEmp?) {
        // Matching uses equals on CheckEmpEmp. If no entry matches, this loop checks no row.
        if(textAdapter != null && CommonUtil.isNotEmpty(checkEmpList)){
            checkEmpList.forEachIndexed { index, checkEmpEmp ->
                if (checkEmpEmp == currentEmp) {
                    textAdapter!!.check(index)
                }
            }
            textAdapter!!.notifyDataSetChanged()
        }


        // The context must be an Activity for these casts. The window is dimmed to 0.5 alpha
        // before the sheet appears, and dismiss sets it back to 1.
        var lp:WindowManager.LayoutParams=(context as Activity).getWindow().attributes
        lp.alpha = 0.5f
        (context as Activity).getWindow().attributes = lp
        this.showFromBottom(context as Activity)
    }

    override fun dismiss() {
        super.dismiss()

        // Undoes the dimming done in show. For a non-Activity context the window of hostActivity()
        // is used, and a null result leaves the alpha unchanged.
        if(context is Activity){
            var lp:WindowManager.LayoutParams=(context as Activity).getWindow().attributes
            lp.alpha = 1f
            (context as Activity).getWindow().attributes = lp
        }else{
            val activity = hostActivity() ?: return
            var lp:WindowManager.LayoutParams=activity.getWindow().attributes
            lp.alpha = 1f
            activity.getWindow().attributes = lp
        }


    }
   /**
    * Gets the employee chosen when the confirm button is pressed.
    */
   public interface PopClickListener {
        fun onPopClick(emp: CheckEmpEmp)
    }


}
