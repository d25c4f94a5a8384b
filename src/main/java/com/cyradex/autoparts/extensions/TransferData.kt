/*
 * Wraps a value of type T in a BooleanExt subtype.
 */
package com.cyradex.autoparts.extensions

class TransferData<T>(val data: T) : BooleanExt<T>()
