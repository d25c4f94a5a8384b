package com.cyradex.autoparts.network.api

/**
 * All fields default to empty strings, so unset values are sent as "" rather than null.
 */
data class MiPushUserDeviceBean(
    //客户端GUID
    val clientId: String = "",
    //通知类型 MUI/PUSH
    val info: String = "",
    //登录用户手机号
    val phone: String = "",
    //返回的regId
    val regId: String = "",
    //登录用户ID
    val userId: String = ""
)
