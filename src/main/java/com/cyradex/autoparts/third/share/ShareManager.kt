/*
 * Sends share requests to QQ and WeChat through their SDKs, after first checking that the target
 * app is installed and otherwise showing a toast. The public WeChat methods differ only in the
 * scene constant they pass to a private builder, which wraps the content in a WXMediaMessage and
 * hands a SendMessageToWX.Req to the shared, lazily registered IWXAPI. QQ shares fill a Bundle and
 * report their result to a single shared listener.
 */
package com.cyradex.autoparts.third.share

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.cyradex.autoparts.utils.ToastMan

object ShareManager {
    private const val PACKAGE_NAME_WECHAT = "com.tencent.mm"
    private const val PACKAGE_NAME_QQ = "com.tencent.mobileqq"


    /**
     * Created on the first QQ share, not when the object loads.
     */
    private val mTencent: Tencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", Utils.getApp())
    }

    val mIWXApi: IWXAPI by lazy {
        // registerApp runs inside the lazy block, so every caller receives an instance that is
        // already registered before its first sendReq.
        val wxApi = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        wxApi
    }

    /**
     * One listener instance receives the result of every QQ share.
     */
    val qqShareResultListener by lazy { QQShareBaseUiListener() }

    /**
     * 分享图文消息
     *
     * @param title     标题
     * @param summary   摘要
     * @param imgUrl    图片链接
     * @param targetUrl 消息链接
     */
    fun shareImgAndText2QQFriends(
        activity: Activity,
        title: String = "",
        summary: String = "",
        imgUrl: String,
        targetUrl: String
    ) {
        if (AppUtils.isAppInstalled(PACKAGE_NAME_QQ)) {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", title)
            params.putString("summary", summary)
            params.putString("imageUrl", imgUrl)
            params.putString("targetUrl", targetUrl)
            params.putString("appName", AppUtils.getAppName())
            // The result arrives asynchronously at qqShareResultListener, which shows the toast;
            // this method returns without waiting.
            mTencent.shareToQQ(activity, params, qqShareResultListener)
        } else ToastMan.show("未安装 QQ ，无法分享！")
    }

    /**
     * 分享图片
     */
    fun shareImg2QQFriends(activity: Activity, imgUrl: String) {
        if (AppUtils.isAppInstalled(PACKAGE_NAME_QQ)) {
            val params = Bundle()
            params.putInt("req_type", 5)
            params.putString("imageLocalUrl", imgUrl)
            params.putString("appName", AppUtils.getAppName())
            params.putInt("req_type", 5)
            mTencent.shareToQQ(activity, params, qqShareResultListener)
        } else ToastMan.show("未安装 QQ ，无法分享！")
    }

    /**
     * 分享网页到微信好友
     */
    fun shareWebpage2WeChatFriends(
        title: String = "",
        summary: String = "",
        targetUrl: String,
        thumbData: Int
    ) = shareWebPage2WeChat(SendMessageToWX.Req.WXSceneSession, title, summary, targetUrl, thumbData)

    /**
     * 分享网页到朋友圈
     */
    fun shareWebpage2WeChatTimeLine(
        title: String = "",
        summary: String = "",
        targetUrl: String,
        thumbData: Int
    ) = shareWebPage2WeChat(SendMessageToWX.Req.WXSceneTimeline, title, summary, targetUrl, thumbData)

    /**
     * 分享网页到微信收藏
     */
    fun shareWebpage2WeChatFavorite(
        title: String = "",
        summary: String = "",
        targetUrl: String,
        thumbData: Int
    ) = shareWebPage2WeChat(SendMessageToWX.Req.WXSceneFavorite, title, summary, targetUrl, thumbData)

    /**
     * 微信分享文字，内容为 targetUrl
     */
    private fun shareText2Wechat(scene: Int, targetUrl: String) {
        // The URL is sent as plain text; no title or thumbnail is attached. This method does no
        // install check of its own and is only reached from shareWebPage2WeChat after that check
        // has passed.
        val webpage = WXTextObject(targetUrl)
        val msg = WXMediaMessage()
        msg.mediaObject = webpage
        msg.description = targetUrl
        val req = SendMessageToWX.Req()
        // The timestamp plus a type suffix, such as "12345text", gives each request its own
        // transaction string.
        req.transaction = "${System.currentTimeMillis()}text"
        req.message = msg
        req.scene = scene
        mIWXApi.sendReq(req)
    }

    /**
     * title 为 "" 时，改为调用 shareText2Wechat
     */
    private fun shareWebPage2WeChat(
        scene: Int,
        title: String = "",
        summary: String = "",
        targetUrl: String,
        thumbData: Int
    ) {
        if (AppUtils.isAppInstalled(PACKAGE_NAME_WECHAT)) {
            // With an empty title, summary and thumbData are ignored, and the URL is shared as
            // text instead of as a webpage card.
            if (title.isEmpty()) shareText2Wechat(scene, targetUrl)
            else {
                val webpage = WXWebpageObject()
                webpage.webpageUrl = targetUrl
                val msg = WXMediaMessage(webpage)
                msg.title = title
                msg.description = summary
                // thumbData is a drawable resource id, not bytes. The drawable is encoded as JPEG
                // at quality 90 to form the thumbnail bytes.
                msg.thumbData = ImageUtils.drawable2Bytes(
                    Utils.getApp().resources.getDrawable(thumbData),
                    Bitmap.CompressFormat.JPEG,
                    90
                )
                val req = SendMessageToWX.Req()
                req.message = msg
                req.transaction = "${System.currentTimeMillis()}webpage"
                req.scene = scene
                mIWXApi.sendReq(req)
            }
        } else ToastMan.show("未安装微信，无法分享！")
    }

    /**
     * 微信分享图片
     */
    fun shareImg2WeChatFriends(bitmap: Bitmap) = shareImg2WeChat(bitmap, SendMessageToWX.Req.WXSceneSession)

    /**
     * 分享图片到微信朋友圈
     */
    fun shareImg2WeChatTimeline(bitmap: Bitmap) = shareImg2WeChat(bitmap, SendMessageToWX.Req.WXSceneTimeline)

    /**
     * 分享图片到微信收藏
     */
    fun shareImg2WeChatFavorite(bitmap: Bitmap) = shareImg2WeChat(bitmap, SendMessageToWX.Req.WXSceneFavorite)

    /**
     * The caller must not use the bitmap after this call, because it is recycled here.
     */
    private fun shareImg2WeChat(bitmap: Bitmap, scene: Int) {
        if (AppUtils.isAppInstalled(PACKAGE_NAME_WECHAT)) {
            val image = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = image
            // The thumbnail is always 100×100 whatever the source aspect ratio, so a 400×200 image
            // is squashed rather than cropped.
            val thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
            msg.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 90)
            // Recycling happens only after the thumbnail has been drawn and encoded from this
            // bitmap, so both steps still have valid pixels to read.
            bitmap.recycle()
            val req = SendMessageToWX.Req()
            req.message = msg
            req.transaction = "${System.currentTimeMillis()}img"
            req.scene = scene
            mIWXApi.sendReq(req)
        } else ToastMan.show("未安装微信，无法分享！")
    }

}
