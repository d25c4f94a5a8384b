/*
 * Closes the inspection edit screen by finishing the given activity.
 */
package com.cyradex.autoparts.module.inspectionnote

internal class FinishActivityAction(val activity: InspectionDetailEditActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
