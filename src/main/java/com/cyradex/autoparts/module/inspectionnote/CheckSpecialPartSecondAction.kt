/*
 * Clears the shared checkPass flag, so anyone reading that BooleanRef afterwards sees false.
 */
package com.cyradex.autoparts.module.inspectionnote

import kotlin.jvm.internal.Ref

internal class CheckSpecialPartSecondAction(val checkPass: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        checkPass.element = false
    }
}
