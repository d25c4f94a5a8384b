/*
 * Debounces clicks with one static timestamp shared by all callers. click() returns true only when
 * at least 1000 ms have passed since the previous call, and every call, whether accepted or not,
 * resets that timestamp.
 */
package com.cyradex.autoparts.utils.other;

public class EventSmart {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean click() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

}
