// Stand-in for the MJ SDK's com.mj.base.Utils.StringUtils (proprietary SDK, not available here).
package com.mj.base.Utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
