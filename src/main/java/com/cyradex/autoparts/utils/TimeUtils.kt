package com.cyradex.autoparts.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Formats a millisecond timestamp given as text ("1700000000000") with [pattern].
     * Text that is not a number throws NumberFormatException (callers show the raw text then).
     */
    fun formatTime(time: String?, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time!!.trim().toLong()))
    }

    /** Parses [date] written with [pattern] into a millisecond timestamp; throws ParseException. */
    fun parseTime(date: String?, pattern: String): Long {
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(date!!)!!.time
    }
}
