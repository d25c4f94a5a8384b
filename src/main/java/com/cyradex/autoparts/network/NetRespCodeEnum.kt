/*
 * Lists response codes as string values, each paired with a description. Success is "0", server
 * and login errors use 1000xx, authentication and permission errors use 1300xx, and daily query
 * limits use 2000xx.
 */
package com.cyradex.autoparts.network

/**
 * 响应码枚举类
 */
enum class NetRespCodeEnum(val value: String, val desc: String) {

    CODE_SUCCESS("0", "SUCCESS"),

    /**
     * 服务繁忙 请稍后重试
     */
    CODE_SERVER_BIZ("100000", "服务器繁忙，请稍后再试"),

    /**
     * 用户未登录
     */
    CODE_NOT_LOGIN("100002", "用户未登陆"),

    /**
     * 认证失败
     */
    CODE_AUTH_ERROR("130001","认证失败"),

    /**
     * 用户名或者密码错误
     */
    CODE_USER_ERROR("130002","用户名或者密码错误"),

    /**
     * 用户没有权限
     */
    CODE_NOT_ACCESS("130003","用户没有权限"),

    /**
     * 认证头部信息错误
     */
    CODE_AUTH_HEADER_ERROR("130004","认证头部信息错误"),

    /**
     * 无效的刷新token
     */
    CODE_INVALID_REF_TOKEN("130005","无效的刷新token"),


    /**
     * The daily VIN code query limit has been reached.
     */
    VIN_LIMIT("200000","您的当日VIN码查询次数已到上限"),

    /**
     * The daily OE query limit has been reached.
     */
    OE_LIMIT("200001","您的当日OE查询次数已到上限"),
}
