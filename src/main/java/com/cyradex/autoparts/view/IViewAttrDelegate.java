/*
 * Single-method contract that takes the context, attribute set and default style a view
 * constructor receives.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;

public interface IViewAttrDelegate {
    void initAttr(Context context, AttributeSet attrs, int defStyle);
}
