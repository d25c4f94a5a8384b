/*
 * Side popup where the user picks a scope (self or all) with a radio group and any number of
 * cities from a three-column grid. Confirm writes the choice into the application-wide filterEvent
 * and posts it on EventBus. The host supplies cities through setCityData, and initDefState then
 * copies the current filterEvent into the radio group and grid checks, so reopening shows the
 * saved filter. Showing the popup dims the host window to half alpha, and dismiss restores full
 * alpha. Reset clears the saved filter without posting or closing.
 */
package com.cyradex.autoparts.lc_repair.repair_bill

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.beans.lc_repair.City
import com.cyradex.autoparts.module.outinspect.adapter.AverageGridItemDecoration
import com.cyradex.autoparts.view.BasePopwindow
import org.greenrobot.eventbus.EventBus

class RepairFilterPopWindow : BasePopwindow, View.OnClickListener {
    /**
     * Used for inflation and also cast to Activity in show, so show throws if this is not an
     * Activity.
     */
    var context: Context
    private var cityFilterAdapter: CityFilterAdapter
    private var cityList: List<City> = ArrayList()
    /**
     * Assigned in initPopWindow during construction and read by initDefState and by confirm.
     */
    private lateinit var radioGroup: RadioGroup

    constructor(context: Context) : super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, R.style.pop_animation_right) {
        this.context = context
        cityFilterAdapter = CityFilterAdapter()
        val contentView = LayoutInflater.from(context).inflate(R.layout.popu_waixiu_filter, null)
        initUI(contentView)
        isTouchable = true
        val cd = ColorDrawable(-0x4f7f7f80)
        contentView.background = cd
        animationStyle = R.style.pop_animation_right
        setOnDismissListener { }
        // Runs after initUI on the same inflated view and wires the reset and confirm buttons, the
        // radio group and the city grid.
        initPopWindow(contentView)
        isTouchable = true
        // Taps outside the popup do not close it.
        isOutsideTouchable = false
    }

    /**
     * Reads the shared filterEvent rather than local state, so it shows the last confirmed or
     * reset choice. A city is checked exactly when the string of its code is in event.cityCodes;
     * for example, saved codes ["12"] check only the city whose code is 12 and uncheck every other
     * city.
     */
    fun initDefState(){
        val application = context.applicationContext as BaseApplication
        val event = application.filterEvent

        // Anything other than event.self being true selects the all button.
        radioGroup.check(when {
            event.self -> R.id.bt_self
            else -> R.id.bt_all
        })

        cityFilterAdapter.data.forEach {
            it.isCheck = event.cityCodes.contains(it.code.toString())
        }

        // Full refresh, because any item's check flag may have changed.
        cityFilterAdapter.notifyDataSetChanged()
    }

    private fun initPopWindow(contentView: View) {
        contentView.findViewById<View>(R.id.tv_reset).setOnClickListener(this)
        contentView.findViewById<View>(com.cyradex.cmr.R.id.tv_confirm).setOnClickListener(this)

        radioGroup = contentView.findViewById<RadioGroup>(R.id.rg_group)

        // Restyles every RadioButton child on each change: the checked one gets the yellow
        // background and white text, and the rest get gray with dark text. The style therefore
        // follows the selection, including checks made by initDefState.
        radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            radioGroup.children.forEach {
                if (it is RadioButton) {
                    when (it.id == checkedId) {
                        true -> {
                            it.background = it.resources.getDrawable(R.drawable.shape_round_5dp_yellow_bg)
                            it.setTextColor(it.resources.getColor(R.color.white))
                        }
                        else -> {
                            it.background = it.resources.getDrawable(R.drawable.shape_round_5dp_gray_bg)
                            it.setTextColor(it.resources.getColor(R.color.rgb_333333))
                        }
                    }
                }
            }
        }

        val rv_title: RecyclerView = contentView.findViewById(R.id.rv_place)
        cityFilterAdapter = CityFilterAdapter()
        // Toggling is left to the adapter's check(position); nothing is saved to filterEvent until
        // confirm.
        cityFilterAdapter.setOnItemChildClickListener { _, _, position ->
            cityFilterAdapter.check(position)
        }

        // Three cities per row.
        rv_title.layoutManager = GridLayoutManager(rv_title.context, 3)
        rv_title.addItemDecoration(AverageGridItemDecoration())
        rv_title.adapter = cityFilterAdapter
    }

    /**
     * Halves the host window alpha, then shows the popup at the end edge of the anchor's window;
     * dismiss sets the alpha back.
     */
    fun show(anchor: View) {
        val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
        lp.alpha = 0.5f
        (context as Activity).window.attributes = lp
        this.showAtLocation(anchor, Gravity.END, 0, 0)
    }

    override fun dismiss() {
        super.dismiss()
        // When context is not an Activity, the base class's hostActivity() is used, and if that
        // returns null the alpha is left unchanged.
        if (context is Activity) {
            val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
            lp.alpha = 1f
            (context as Activity).window.attributes = lp
        } else {
            val activity = hostActivity() ?: return
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
    }

    /**
     * Replaces the grid data and immediately reapplies the saved filter, so the new items show the
     * correct checks.
     */
    fun setCityData(list: List<City>) {
        cityList = list
        cityFilterAdapter.setNewData(list)

        initDefState()
    }

    override fun onClick(v: View) {
        val application = context.applicationContext as BaseApplication
        val event = application.filterEvent

        when (v.id) {
            R.id.tv_reset -> {
                // Clears the shared filter in place but neither posts it nor closes the popup, so
                // subscribers only learn of the cleared state at the next confirm.
                event.cityCodes = emptyArray()
                event.self = false

                initDefState()
            }

            com.cyradex.cmr.R.id.tv_confirm -> {
                // Collects the codes of checked cities as strings, the same format initDefState
                // compares against.
                event.cityCodes = cityFilterAdapter.data
                        .filter { it.isCheck }
                        .map { it.code.toString() }
                        .toTypedArray()
                // True only when the self button is the checked one.
                event.self = radioGroup.checkedRadioButtonId.equals(R.id.bt_self)

                // Posts the same shared filterEvent instance that was just updated.
                EventBus.getDefault().post(event)

                dismiss()
            }
            else -> {}
        }
    }
}
