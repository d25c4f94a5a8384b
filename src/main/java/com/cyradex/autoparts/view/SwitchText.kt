/*
 * A two-state text toggle: a LinearLayout that inflates one TextView and switches its text,
 * background and horizontal alignment between an on look and an off look. Styled attributes set
 * both looks and the starting state once, at construction. A tap on the text flips the state,
 * tells the optional listener and then redraws, while setChecked and toggle only redraw.
 */
package com.cyradex.autoparts.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.cyradex.autoparts.R

class SwitchText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    interface SwitchCheckedChangeListener {
        fun onCheckStatusChanged(isCheck: Boolean)
    }

    fun setOnSwitchChange(currentListener: SwitchCheckedChangeListener) {
        listener = currentListener
    }

    private var checkedOn = false
    private var listener: SwitchCheckedChangeListener? = null
    private lateinit var mTextView: TextView
    private var checkOnText: String = ""
    private var checkOffText: String = ""
    private var checkOnBgId: Int = R.drawable.ic_bg_switch_text_yes
    private var checkOffBgId: Int = R.drawable.ic_bg_switch_text_no

    init {
        //加载布局
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_switchtext, this)

        // Attributes are read by position index within the SwitchText styleable. Any that are
        // missing fall back to the defaults given in initWidget, and the array is recycled
        // straight after.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchText)

        initWidget(array)
        array.recycle()
    }

    private fun initWidget(typedArray: TypedArray) {
        mTextView = findViewById(R.id.tv_switch_on)
        checkOnBgId = typedArray.getResourceId(2, R.drawable.ic_bg_switch_text_yes)
        checkOffBgId = typedArray.getResourceId(0, R.drawable.ic_bg_switch_text_no)
        checkOnText = typedArray.getString(4) ?: ""
        checkOffText = typedArray.getString(3) ?: ""
        checkedOn = typedArray.getBoolean(1, false)
        setCheckStaus()

        // The listener gets the new state before the view is redrawn.
        mTextView.setOnClickListener {
            checkedOn = !checkedOn
            listener?.onCheckStatusChanged(checkedOn)
            setCheckStaus()
        }
    }

    fun setCheckStaus() {
        if (checkedOn) {
            mTextView.text = checkOnText
            mTextView.setBackgroundResource(checkOnBgId)
            // In the on state the text sits at the start edge, and in the off state at the end
            // edge. It is centred vertically in both states.
            mTextView.gravity = Gravity.CENTER or Gravity.START
        } else {
            mTextView.text = checkOffText
            mTextView.setBackgroundResource(checkOffBgId)
            mTextView.gravity = Gravity.CENTER or Gravity.END
        }
    }

    /**
     * Unlike a tap on the text, this never calls the listener, so changing the state from code
     * raises no change event.
     */
    override fun setChecked(checked: Boolean) {
        this.checkedOn = checked
        setCheckStaus()
    }

    override fun isChecked(): Boolean = checkedOn

    override fun toggle() = setChecked(!checkedOn)

}
