package com.cyradex.autoparts.event

/**
 * 跳转登录页面
 */
class JumpLoginEvent() {
}
