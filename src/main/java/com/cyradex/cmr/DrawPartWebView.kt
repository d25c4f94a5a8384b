/*
 * A JS bridge web view that loads the drawing page from its parameters and forwards results of the
 * page's onCircle handler to drawPartListener.
 */
package com.cyradex.cmr

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeWebView

class DrawPartWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BridgeWebView(context, attrs, defStyleAttr) {

    var drawPartListener: DrawPartListener? = null

    init {
        // The handler is registered at construction, so results arriving before a listener is set
        // are logged but dropped.
        registerHandler("onCircle"){ data, _ ->
            Log.i(TAG,"The results of draw part:$data")
            drawPartListener?.onDrawParted(data)
        }
    }

    /**
     * 加载画圈页面
     * @param token Token
     * @param vinCode VinCode
     */
    fun loadUrl(token: String?, vinCode: String?, optionCode: String?, body: String?, findVehicleWay: String?) {
        super.loadUrl(jointURL(token, vinCode, optionCode, body, findVehicleWay))
    }
}
