/*
 * A click action for the repair detail screen. It opens DamageRevisePriceActivity with the bean's
 * price-adjustment data, or does nothing when adjustPriceVO is null.
 */
package com.cyradex.autoparts.module.materialdamage

import com.cyradex.autoparts.beans.exception.DemageRepairDetailBean

/**
 * 有调价信息时打开调价页面
 */
internal class RevisePriceClickAction(
        private val bean: DemageRepairDetailBean,
        private val activity: DamageRepairDetailActivity
) : () -> Unit {
    override fun invoke() {
        bean.adjustPriceVO?.also {
            DamageRevisePriceActivity.launch(activity, it)
        }


    }
}
