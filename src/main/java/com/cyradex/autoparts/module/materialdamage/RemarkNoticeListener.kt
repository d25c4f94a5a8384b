/*
 * A NoticeListener whose ok callback does nothing when the notice is confirmed.
 */
package com.cyradex.autoparts.module.materialdamage

import com.cyradex.autoparts.utils.NoticeListener

internal class RemarkNoticeListener : NoticeListener {
    override fun ok() {}
}
