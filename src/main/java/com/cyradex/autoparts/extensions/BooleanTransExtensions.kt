package com.cyradex.autoparts.extensions

/**
 * Other names of yes/otherwise: the block runs only when the receiver is true, and the result
 * chains with otherwise/otherWise.
 */
inline infix fun <T> Boolean.transTo(block: () -> T) = yes(block)

inline infix fun <T> Boolean.transfer(block: () -> T) = yes(block)

inline infix fun <T> Boolean.isTrue(block: () -> T) = yes(block)

infix fun <T> BooleanExt<T>.otherWise(block: () -> T) = otherwise(block)
