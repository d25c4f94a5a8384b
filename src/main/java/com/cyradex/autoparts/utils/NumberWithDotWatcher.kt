/*
 * Restricts what can be typed into a decimal text field by checking the text after each edit.
 * afterTextChanged either fills or clears an empty field, or calls judge, which removes at most
 * one offending character per pass. After every pass, the optional returnValue receives the text.
 * Editing the Editable inside afterTextChanged fires the watcher again, so repeated passes bring
 * the text to a valid value one character at a time.
 */
package com.cyradex.autoparts.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * 监听EditText中可以输入的小数点 例如：小数点前只允许输入两位，后只允许3位时
 * NumberWithDotWatcher(beforeDot = 2, afterDot = 3）
 *
 * 参数：beforeDot小数点前的位数 ， afterDot小数点后的位数,-1 代表不需要限制
 *
 * 传入ReturnValue 接口回调，更新实时返回值通过editable.toString()处理
 */

open class NumberWithDotWatcher(
    private var beforeDot: Int = -1, private var afterDot: Int = 1,
    private var emptyReturnZero: Boolean = true
) : TextWatcher {
    var returnValue: ReturnValue? = null

    interface ReturnValue {
        fun value(s: Editable)
    }

    /**
     * This constructor defaults emptyReturnZero to false, while the primary constructor defaults
     * it to true.
     */
    constructor(
        beforeDot: Int = -1,
        afterDot: Int = 1,
        emptyReturnZero: Boolean = false,
        returnValue: ReturnValue
    ) : this(beforeDot, afterDot, emptyReturnZero) {
        this.returnValue = returnValue
    }

    override fun afterTextChanged(s: Editable) {
        when {
            s.isEmpty() -> {
                /**emptyReturnZero代表是否需要输入框为空时默认为0，这样输入框就不可能为空了*/
                if (emptyReturnZero) s.insert(0, "0")
                else s.clear()
            }
            else -> judge(s)
        }
        // Runs after any correction on every pass, including nested passes, so the receiver sees
        // the text as it stands at that point.
        returnValue?.value(s)
    }

    /**
     * 判断输入是否合理
     */
    private fun judge(editable: Editable) {

        val s = editable.toString()

        // 取小数点位置
        val i = s.indexOf(".")
        // Only the first matching branch applies. For example, with beforeDot=2 and afterDot=3,
        // "123" has no dot (i=-1), so the branch with no dot and a limit deletes index 2, leaving
        // "12".
        when {
            /**第一个字符是'.' 在前面补一位0 变成 0.*/
            i == 0 -> {
                editable.insert(0, "0")
            }
            /**输入了"00" 将第二个"0"去除，因为字符会继续刷新变一次 所以变成"0"*/
            s == "00" -> {
                editable.delete(1, 2)
            }
            /**第一位是"0",下一位不是”.“则删除首位,因为字符会继续刷新变一次 不会再产生00的情况*/
            s.startsWith("0") && s.length > 1 && (i == -1 || i > 1) -> {
                editable.delete(0, 1)
            }
            /**没有小数点且整数位不限制时无需处理*/
            i < 0 && this.beforeDot == -1 -> {
                return
            }
            /**没有"."并且整数超过指定长度，删除超出的那一位*/
            i < 0 && this.beforeDot != -1 -> {
                if (s.length > beforeDot)
                    editable.delete(beforeDot, beforeDot + 1)
            }
            /**有"."并且整数超过指定长度，删除超出的那一位*/
            i > beforeDot && this.beforeDot != -1 -> {
                editable.delete(beforeDot, beforeDot + 1)
            }
            /**数值合理的情况下，筛选小数点后面的字数，并删除超出的那一位*/
            s.length - i - 1 > afterDot && afterDot != -1 -> {
                editable.delete(i + afterDot + 1, i + afterDot + 2)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
