/*
 * An empty () -> Unit action; invoking it changes no state.
 */
package com.cyradex.autoparts.module.inspectionnote

/**
 * 啥都不干
 */
internal object ActivityResultNoopAction1 : () -> Unit {
    override fun invoke() {
        //啥都没干
    }
}
