// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo), not served: the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** The view an attach / part-shadow popup is placed against. */
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDarkTheme = false;
    /** Corner radius in px; below 0 means the default (15dp), set when the popup is first shown. */
    public float borderRadius = -1;
}
