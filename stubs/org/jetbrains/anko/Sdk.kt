// Stand-in for Anko (org.jetbrains.anko, commons + sdk properties), whose group is not served.
// The view properties, runOnUiThread and toast the app imports, as plain extensions over the Android SDK.
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

/** Reads back only a plain colour background; any other background reads as 0. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Write-only: a colour resource id cannot be read back from the view. */
var TextView.textColorResource: Int
    get() = throw UnsupportedOperationException("textColorResource has no getter")
    set(value) = setTextColor(context.resources.getColor(value))

/** Write-only: an image resource id cannot be read back from the view. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource has no getter")
    set(value) = setImageResource(value)

/** Runs [f] on the main thread: at once when already there, else posted to it. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) {
        f()
    } else {
        Handler(Looper.getMainLooper()).post { f() }
    }
}

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
