/*
 * Holds the token in one string field that defaults to empty.
 */
package com.cyradex.autoparts.network.api

data class XMTokenBean(
	var  value:String=""
)
