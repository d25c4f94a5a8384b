/*
 * Builds a VectorDrawableCompat from a vector resource with the context's theme, tints it with a
 * color resource, and returns the tinted drawable.
 */
package com.cyradex.autoparts.utils;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SVGUtils {

    @Nullable
    public static VectorDrawableCompat changeSVGcolor(Context context, int RES_SVG, int RES_COL)
    {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), RES_SVG, context.getTheme());
        drawable.setTint( ContextCompat.getColor(context, RES_COL));
        return drawable;
    }
}
