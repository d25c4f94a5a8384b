/*
 * Lets a Boolean pick a value: yes or no wraps its block's result only on the matching value, and
 * otherwise either unwraps that result or runs its own block.
 */
package com.cyradex.autoparts.extensions

inline infix fun <T> Boolean.yes(block: () -> T) =
    when {
        this -> TransferData(block())
        else -> Otherwise
    }

inline infix fun <T> Boolean.no(block: () -> T) =
    when {
        this -> Otherwise
        else -> TransferData(block())
    }

infix fun <T> BooleanExt<T>.otherwise(block: () -> T) =
    when (this) {
        is Otherwise -> block()
        is TransferData -> this.data
    }
