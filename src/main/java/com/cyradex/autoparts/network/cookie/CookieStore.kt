package com.cyradex.autoparts.network.cookie

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp cookie jar that keeps the server cookies across app starts in SharedPreferences.
 * Expired cookies are dropped when they are next loaded.
 */
class CookieStore private constructor(context: Context) : CookieJar {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)

    /** Keyed by domain + path + name, so a new cookie replaces the old one of the same name. */
    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        for ((key, value) in prefs.all) {
            val url = HttpUrl.Builder().scheme("https").host(key.substringBefore('|')).build()
            Cookie.parse(url, value as String)?.let { cookies[key] = it }
        }
    }

    private fun keyOf(cookie: Cookie) = cookie.domain + "|" + cookie.path + "|" + cookie.name

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) {
            val key = keyOf(cookie)
            if (cookie.expiresAt < System.currentTimeMillis()) {
                this.cookies.remove(key)
                editor.remove(key)
            } else {
                this.cookies[key] = cookie
                // Session cookies are kept in memory only.
                if (cookie.persistent) editor.putString(key, cookie.toString()) else editor.remove(key)
            }
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cookies.filterValues { it.expiresAt < now }.keys
        if (expired.isNotEmpty()) {
            val editor = prefs.edit()
            expired.forEach {
                cookies.remove(it)
                editor.remove(it)
            }
            editor.apply()
        }
        return cookies.values.filter { it.matches(url) }
    }

    companion object {
        private const val COOKIE_PREFS = "cookie_store"

        @Volatile
        private var instance: CookieStore? = null

        @JvmStatic
        fun getInstance(context: Context): CookieStore =
            instance ?: synchronized(this) {
                instance ?: CookieStore(context).also { instance = it }
            }
    }
}
