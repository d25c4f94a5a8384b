package com.cyradex.autoparts.event

/**
 * 从首页品牌点击后，点击车系关闭选择车型页面
 */
class FinishSelectCarModelActivity()
