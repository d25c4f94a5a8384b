/*
 * Opens the repair order detail screen for the damage record's repair order id, passed as text.
 */
package com.cyradex.autoparts.module.materialdamage

/**
 * 查看维修单 按钮
 */
internal class DamageRepairLauncher(private val fragment: MaterialDamageDetailFragment) : () -> Unit {
    override fun invoke() {
        DamageRepairDetailActivity.launch(fragment.requireActivity(), fragment.damage.repairOrderId.toString())
    }
}
