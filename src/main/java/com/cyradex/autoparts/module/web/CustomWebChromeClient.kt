package com.cyradex.autoparts.module.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.orhanobut.logger.Logger

/**
 * Chrome client of WebActivity: passes the page's console output to the log, where the JS
 * bridge calls of the H5 page can be followed.
 */
class CustomWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            Logger.d("web console: ${it.message()} (${it.sourceId()}:${it.lineNumber()})")
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
