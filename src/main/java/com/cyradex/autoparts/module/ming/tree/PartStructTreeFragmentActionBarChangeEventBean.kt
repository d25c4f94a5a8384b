/*
 * EventBus payload for PartStructTreeFragment: isLeft true shows the tree lists, and false shows
 * the other container.
 */
package com.cyradex.autoparts.module.ming.tree

data class PartStructTreeFragmentActionBarChangeEventBean(
        var isLeft: Boolean
)
