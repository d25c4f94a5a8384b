/*
 * Holds one feedback entry: its description text, a list of images and a source.
 */
package com.cyradex.autoparts.module.pricacy.data

data class FeedBack(
    var describe: String = "",
    var images: MutableList<String> = mutableListOf(),
    var source: String = ""
) {

}
