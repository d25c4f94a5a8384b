/*
 * Builds the drawing page URL by appending the given values as query parameters to URL_XM_ROOT.
 */
@file:JvmName("DrawPartWebViewKt")

package com.cyradex.cmr

import android.text.TextUtils

const val URL_XM_ROOT = "https://ai-circle.vendor.example/index.html#/circle"
const val URL_2 = "https://web-uat.vendor.example/circle/index.html#/circle"

internal const val TAG = "DrawPartWebView"

fun jointURL(token: String?, vinCode: String?, optionCode: String?, body: String?, findVehicleWay: String?): String {
   // An empty vinCode becomes blank when findVehicleWay is C and a fixed fallback otherwise.
   // Values are inserted unencoded, and nulls appear as the text null.
   return "$URL_XM_ROOT?vinCode=${
        if (TextUtils.isEmpty(vinCode)) {
            if ("C" == findVehicleWay) "" else "WBAPX32060C186115"
        } else {
            vinCode
        }
    }&token=$token&optionCode=$optionCode&resultOnly=1&containOperation=1&productCode=A0601&bigCase=0&body=$body&findVehicleWay=$findVehicleWay"
}
