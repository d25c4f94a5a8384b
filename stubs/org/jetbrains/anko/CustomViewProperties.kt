// Stand-in for Anko (org.jetbrains.anko), whose group is not served: the function form of textColorResource.
// Kept in its own file so its JVM name does not clash with the property setter in Sdk.kt.
package org.jetbrains.anko

import android.widget.TextView

fun TextView.setTextColorResource(colorId: Int) = setTextColor(context.resources.getColor(colorId))
