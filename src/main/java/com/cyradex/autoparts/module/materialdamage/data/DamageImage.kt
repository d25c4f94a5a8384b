/*
 * Holds one image record: its busiType, id and imgUrl strings.
 */
package com.cyradex.autoparts.module.materialdamage.data

data class DamageImage(
    var busiType: String = "",
    var id: String = "",
    var imgUrl: String = ""

)
