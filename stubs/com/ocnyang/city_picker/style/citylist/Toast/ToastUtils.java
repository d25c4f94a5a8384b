// Stand-in for the ocnyang city_picker module's com.ocnyang.city_picker.style.citylist.Toast.ToastUtils.
package com.ocnyang.city_picker.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShortToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
