/*
 * Restricts typed money amounts to digits and at most one decimal point, limits the digits after
 * the point by cursor position, and rejects results above MAX_VALUE. A rejected edit returns
 * either an empty string or the span of dest it would replace, so the text stays unchanged.
 */
package com.cyradex.autoparts.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter
{
    /**
     * Compared with the whole text after the edit, parsed as a double; 1000000001 is rejected and
     * 1000000000 is kept.
     */
    private static final int MAX_VALUE = 1000000000;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    /**
     * Allowed decimal places: 2 unless set by the one-argument constructor.
     */
    private int POINTER_LENGTH = 2;

    Pattern mPattern;

    public CashierInputFilter()
    {
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public CashierInputFilter(int pointerLength)
    {
        POINTER_LENGTH = pointerLength;
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }


    /**
     * @param source 新输入的字符串
     * @param start 新输入的字符串起始下标，一般为0
     * @param end 新输入的字符串终点下标（不含），一般为source长度
     * @param dest 输入之前文本框内容
     * @param dstart 原内容中被替换部分的起始下标
     * @param dend 原内容中被替换部分的终点下标（不含）
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText))
        {
            // An empty source is a deletion; returning the empty replacement lets it proceed.
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);

        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER))
        {
            if (!matcher.matches())
            {
                return "";
            }
            else
            {
                if (POINTER.equals(source.toString()))
                {
                    return "";
                }
                //验证小数位精度是否正确
                if ((dstart - destText.indexOf(POINTER, 0)) > POINTER_LENGTH)
                {
                    // With 2 places, dest "12.34" has its point at index 2; typing at the end
                    // gives dstart 5, and 5 - 2 = 3 > 2, so nothing is inserted.
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        else
        {
            //没有输入小数点的情况下，只能输入小数点和数字
            if (!matcher.matches())
            {
                return "";
            }
                if ((POINTER.equals(source.toString())) && TextUtils.isEmpty(destText))
                {
                    // A lone point typed into an empty field is dropped.
                    return "";
                }
                //原内容为0时，只能输入小数点
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText))
                {
                    // With dest exactly "0", a digit would give "05", so only the point is let
                    // through.
                    return "";
                }
        }

        //验证输入金额的大小
        String resultText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        double sumText;
        try
        {
            sumText = Double.parseDouble(resultText);
        }
        catch (NumberFormatException e)
        {
            return dest.subSequence(dstart, dend);
        }
        if (sumText > MAX_VALUE)
        {
            return dest.subSequence(dstart, dend);
        }
        // The typed text replaces the span from dstart to dend.
        return sourceText;
    }

}
