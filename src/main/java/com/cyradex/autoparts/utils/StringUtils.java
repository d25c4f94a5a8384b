/*
 * Formats a string resource with a phone number and colors the text from the number onward.
 */
package com.cyradex.autoparts.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtils {
    public static SpannableStringBuilder StrSigPhdCorUtil(Context context, int strId, String phoneNum, int color){
        String str = String.format(context.getString(strId), phoneNum);
        // Example: "Call %s now" with "555" gives start 5 and end 12, coloring "555 now";
        // SPAN_EXCLUSIVE_INCLUSIVE also colors text appended later.
        int start = str.indexOf(String.valueOf(phoneNum));
        int end = str.length();
        ForegroundColorSpan phone_format = new ForegroundColorSpan(color);
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        span.setSpan(phone_format, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }
}
