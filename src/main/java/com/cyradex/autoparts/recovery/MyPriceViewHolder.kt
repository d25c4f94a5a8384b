/*
 * Extends BaseViewHolder with six nullable TextWatcher slots per row; all are null until code
 * outside this class sets them.
 */
package com.cyradex.autoparts.recovery

import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class MyPriceViewHolder(view: View) : BaseViewHolder(view) {
    var textWatcher: TextWatcher? = null
    var textotherFree: TextWatcher? = null
    var changeTime: TextWatcher? = null
    var textRemark: TextWatcher? = null
    var textWarranty: TextWatcher? = null
    var textOeCode: TextWatcher? = null
}
