package com.cyradex.autoparts.lc_repair.publish

/**
 * 完成事件数据类
 */
class FinishEventBean
