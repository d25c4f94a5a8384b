/*
 * Exchanges the stored refresh token for new tokens through the dedicated refresh Retrofit client,
 * at most once per 20-second window. On success the new tokens are written back to SPUtils, where
 * TokenInterceptor reads them. A null body or a nonzero code clears the user token and calls
 * BaseApplication.jump2Login().
 */
package com.cyradex.autoparts.network.token

import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.cyradex.autoparts.app.BaseApplication
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.network.api.RefreshRequestTokenApi
import com.cyradex.autoparts.utils.other.RequestBodyFactory

object RefreshTokenRequest {

    /**
     * Throttle window in milliseconds.
     */
    private const val DEFAULT_REFRESH_TOKEN_TIME = 20000L

    fun refreshToken() {
        // Example: last refresh at 100000 and now 115000 gives 15000, which is within the window,
        // so the call returns without refreshing.
        val dateDif = System.currentTimeMillis() - SPUtils.getInstance().getLong("dsb_last_refresh_token_time")
        if (dateDif <= DEFAULT_REFRESH_TOKEN_TIME) {
            return
        }
        // Holding the object's monitor makes concurrent refreshes run one at a time.
        synchronized(this) {
            val refreshRequestTokenApi = NetWork.getRetrofit4RefToken().create(RefreshRequestTokenApi::class.java)
            val requestParams = JsonObject()
            requestParams.addProperty("refresh_token", SPUtils.getInstance().getString("dsb_refresh_token"))
            requestParams.addProperty("grant_type", "refresh_token")
            val response = refreshRequestTokenApi
                .refreshToken(RequestBodyFactory.create(requestParams))
                .execute()
                .body()
            // The timestamp is stored whatever the outcome, so a failed refresh also starts a new
            // window.
            SPUtils.getInstance().put("dsb_last_refresh_token_time", System.currentTimeMillis())
            if (response == null) { // 当获取不到数据时，需要登出系统
                jump2Login()
            } else {
                if (response.code == 0) {
                    with(SPUtils.getInstance()) {
                        put("dsb_refresh_token", response.data.refresh_token)
                        put("dsb_user_token", response.data.access_token)
                        put("dsb_user_token_type", response.data.token_type)
                        // A null expires_in is stored as 0.
                        put("dsb_user_token_expriation", response.data.expires_in ?: 0)
                    }
                } else {
                    jump2Login()
                }
            }
        }
    }

    /**
     * Common logout process.
     */
    private fun jump2Login() {
        // Only the access token is cleared; the refresh token and the last-refresh time stay
        // stored.
        with(SPUtils.getInstance()) {
            put("dsb_user_token", "")
        }
        BaseApplication.getInstance().jump2Login()
    }

}
