/*
 * Handles OkHttp authentication challenges by trading the stored refresh token for new tokens
 * through the main Retrofit client. The call is synchronous, inside OkHttp's call path. On code 0
 * the tokens are persisted and a copy of the challenged request is returned, so OkHttp retries it.
 * Otherwise it returns null, so OkHttp hands the challenge response to the caller, and a missing
 * body or nonzero code also posts a login event.
 */
package com.cyradex.autoparts.network.token

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.cyradex.autoparts.event.JumpLoginEvent
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.RefreshRequestTokenApi
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.greenrobot.eventbus.EventBus

/**
 * Refreshes the access token when the server answers with an authentication challenge.
 */
class TokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshToken = SPUtils.getInstance().getString("dsb_refresh_token")
        // With no stored refresh token nothing is attempted and null is returned.
        if (refreshToken.isNotEmpty()) {
            val refreshRequestTokenApi = NetWork.getRetrofit().create(RefreshRequestTokenApi::class.java)
            val requestParams = JsonObject()
            requestParams.addProperty("refresh_token", SPUtils.getInstance().getString("dsb_refresh_token"))
            requestParams.addProperty("grant_type", "refresh_token")
            val body = refreshRequestTokenApi
                .refreshToken(RequestBodyFactory.create(requestParams))
                .execute()
                .body()
            if (body == null) { // 当获取不到数据时，需要登出系统
                jump2Login()
            } else {
                if (body.code == 0) {
                    with(SPUtils.getInstance()) {
                        put("dsb_refresh_token", body.data.refresh_token)
                        put("dsb_user_token", body.data.access_token)
                        put("dsb_user_token_type", body.data.token_type)
                        put("dsb_user_token_expriation", body.data.expires_in ?: 0)
                    }
                    // Returning a non-null request tells OkHttp to send it again.
                    return response.request.newBuilder().build()
                } else {
                    jump2Login()
                }
            }
        }
        // Also reached after jump2Login(), so a failed refresh never causes a retry.
        return null
    }

    /**
     * Only posts JumpLoginEvent on the default EventBus and leaves navigation to whoever
     * subscribes.
     */
    private fun jump2Login() {
        EventBus.getDefault().post(JumpLoginEvent())
    }

}
