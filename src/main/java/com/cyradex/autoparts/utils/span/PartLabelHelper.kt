/*
 * Turns a part name into styled text with two picture labels after it: one shows standard or
 * custom part, the other shows special or normal repair. The nullable overload normalises its
 * inputs and passes them to the Boolean overload. That overload appends one placeholder space per
 * label and covers each space with a MarginImageSpan. Each span's drawable comes from
 * createLabelDrawable, which renders an off-screen TextView into a bitmap with the text colour and
 * background shape picked for its case.
 */
package com.cyradex.autoparts.utils.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.cyradex.autoparts.R

/**
 * <pre>
 *     desc   : 配件标签助手类，用于在配件名称后显示标签
 * </pre>
 */
object PartLabelHelper {

    // 标签文字颜色常量
    private const val COLOR_CUSTOM_PART_TEXT = "#FFFFFF"    // 自定义配件文字颜色
    private const val COLOR_STANDARD_PART_TEXT = "#42B215"  // 标准配件文字颜色
    private const val COLOR_SPECIAL_REPAIR_TEXT = "#FF7723" // 专修件文字颜色
    private const val COLOR_NORMAL_REPAIR_TEXT = "#F18A25"  // 普通件文字颜色

    /**
     * 在配件名称后追加标签
     * @param context Context
     * @param partName 配件名称
     * @param isCustomPart 是否为自定义配件 (true-自定义配件, false-标准配件)
     * @param isSpecialRepair 是否为专修件
     * @return SpannableStringBuilder 带有标签的配件名称
     */
    fun addLabelsToPartName(
        context: Context, 
        partName: String, 
        isCustomPart: Boolean = false,
        isSpecialRepair: Boolean = false
    ): SpannableStringBuilder {
        // Each label span covers exactly one placeholder character. For "Bolt" the spans land on
        // offsets 4 to 5 and 5 to 6, and the final builder has length 6.
        val builder = SpannableStringBuilder(partName)
        
        // 在配件名称后添加一个空格，作为标签的占位字符
        builder.append(" ")
        
        // 添加配件类型标签
        val customPartLabel = createLabelDrawable(
            context,
            if (isCustomPart) "自定义配件" else "标准配件",
            if (isCustomPart) Color.parseColor(COLOR_CUSTOM_PART_TEXT) else Color.parseColor(COLOR_STANDARD_PART_TEXT),
            if (isCustomPart) R.drawable.shape_custom_part_label else R.drawable.shape_standard_part_label
        )
        
        // 设置配件类型标签的间距
        val customPartLabelSpan = MarginImageSpan(customPartLabel, (8 * context.resources.displayMetrics.density).toInt(), 0)
        // The margin argument is 8 dp converted to pixels and truncated, so a density of 2.75
        // gives 22. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        builder.setSpan(customPartLabelSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // 在配件类型标签后添加空格
        builder.append(" ")
        
        // 添加维修类型标签
        val repairLabel = createLabelDrawable(
            context,
            if (isSpecialRepair) "专修件" else "普通件",
            if (isSpecialRepair) Color.parseColor(COLOR_SPECIAL_REPAIR_TEXT) else Color.parseColor(COLOR_NORMAL_REPAIR_TEXT),
            if (isSpecialRepair) R.drawable.shape_special_repair_label else R.drawable.shape_normal_part_label
        )
        
        // 设置维修类型标签的间距
        val repairLabelSpan = MarginImageSpan(repairLabel, (8 * context.resources.displayMetrics.density).toInt(), 0)
        // Because the offsets are taken from builder.length after the second append, this span
        // lands on the new space and not on the one already carrying the part-type label.
        builder.setSpan(repairLabelSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        return builder
    }
    
    /**
     * 在配件名称后追加标签
     * @param context Context
     * @param partName 配件名称
     * @param customPart 是否为自定义配件 (1-自定义配件, 其他-标准配件)
     * @param specialRepair 是否为专修件
     * @return SpannableStringBuilder 带有标签的配件名称
     */
    fun addLabelsToPartName(
        context: Context, 
        partName: String, 
        customPart: Int?,
        specialRepair: Boolean?
    ): SpannableStringBuilder {
        // Only the exact value 1 marks a custom part; null, 0 or any other number gives the
        // standard label, and a null repair flag likewise means normal part.
        val isCustomPart = customPart == 1
        val isSpecialRepair = specialRepair ?: false
        
        return addLabelsToPartName(context, partName, isCustomPart, isSpecialRepair)
    }
    
    /**
     * 创建标签Drawable
     */
    private fun createLabelDrawable(context: Context, text: String, textColor: Int, backgroundResId: Int): BitmapDrawable {
        // 创建一个临时的TextView用于绘制标签
        val tempView = TextView(context)
        tempView.text = text
        tempView.setTextColor(textColor)
        tempView.setBackgroundResource(backgroundResId)
        // The size is in scaled pixels, so it follows the user's font scale, while the padding on
        // the next line is in raw pixels.
        tempView.textSize = 10f
        tempView.setPadding(8, 2, 8, 2)
        tempView.gravity = Gravity.CENTER
        
        // 先让TextView测量自己
        tempView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        
        // 布局TextView
        tempView.layout(0, 0, tempView.measuredWidth, tempView.measuredHeight)
        
        // 创建Bitmap并绘制TextView
        val bitmap = Bitmap.createBitmap(
            tempView.measuredWidth,
            tempView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // The UNSPECIFIED measure gives the view the natural size of its text plus padding, and
        // the layout call gives it those bounds; drawing needs both, and the bitmap is sized from
        // the same measured values.
        val canvas = Canvas(bitmap)
        tempView.draw(canvas)
        
        // 将Bitmap转换为Drawable
        val drawable = BitmapDrawable(context.resources, bitmap)
        // Bounds are set to the bitmap's size so a span that sizes itself from the drawable's
        // bounds gets the label's real width and height.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        
        return drawable
    }
}
