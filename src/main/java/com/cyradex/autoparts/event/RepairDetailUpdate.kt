package com.cyradex.autoparts.event

/**
 * 零售、分享等页面生成的询价单刷新外修返修单详情页面
 */
class RepairDetailUpdate() {
}
