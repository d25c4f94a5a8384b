package com.cyradex.autoparts.utils;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Null-safe helpers used all over the app: emptiness and length of text, lists, maps and arrays,
 * null text as "", and text-to-number conversion that gives 0 for empty or unparsable text.
 */
public class CommonUtil {

    // 普通车牌(省份简称 + 字母 + 5位) 及 新能源车牌(省份简称 + 字母 + 6位)
    private static final Pattern PLATE_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳])|([DF][A-HJ-NP-Z0-9][0-9]{4})|([0-9]{5}[DF]))$");

    public static boolean isEmpty(Object o) {
        return length(o) == 0;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * Length of text, size of a collection/map, length of an array; 0 for null.
     * Any other object counts as one element.
     */
    public static int length(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length();
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).size();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).size();
        }
        if (o instanceof Object[]) {
            return ((Object[]) o).length;
        }
        return 1;
    }

    public static String value(Object o) {
        return o == null ? "" : o.toString();
    }

    public static double doubleValue(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.parseDouble(value(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int intValue(Object o) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        String s = value(o).trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return (int) doubleValue(s);
        }
    }

    public static boolean isZero(Object o) {
        return doubleValue(o) == 0;
    }

    public static boolean validatePlateNumber(String plateNumber) {
        return plateNumber != null && PLATE_NUMBER.matcher(plateNumber).matches();
    }
}
