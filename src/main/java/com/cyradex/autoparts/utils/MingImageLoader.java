/*
 * Loads a part image, named by a string, into an ImageView from a fixed base URL with .png
 * appended to the name. A SimpleDraweeView goes through Fresco and any other view through Glide;
 * both show part_img_def when loading fails.
 */
package com.cyradex.autoparts.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

/**
 * 封装的 Glide 加载图片工具类<br/>
 * 1. { @link #load(Context, String, ImageView)} 加载图片 <br/>
 */

public class MingImageLoader {

    private static final String XIAOMING_IMG_MAIN_URL = "https://img.example/part-preview/";

    /**
     * 加载图片<br/>
     *
     * @param context 上下文
     * @param imgStr  图片名称
     * @param img     显示图片的 View
     */
    public static void load(Context context, String imgStr, ImageView img) {
        // A missing context, name or view returns early and leaves the view untouched, so it keeps
        // whatever it showed before.
        if (context == null || TextUtils.isEmpty(imgStr) || img == null)
            return;
        // 获取图片全路径
        String imgUrlStr = XIAOMING_IMG_MAIN_URL + imgStr + ".png";
        // 如果 img 是 SimpleDraweeView，则使用 Fresco 加载图片
        if (img instanceof SimpleDraweeView) {
            SimpleDraweeView draweeView = (SimpleDraweeView) img;
            // The hierarchy is changed in place, so the scale type and failure image stay set on
            // that view for later loads.
            GenericDraweeHierarchy pHierarchy = draweeView.getHierarchy();
            pHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
            pHierarchy.setFailureImage(R.drawable.part_img_def);
            draweeView.setImageURI(imgUrlStr);
        } else {
            // Low priority; the placeholder shows while the image loads.
            Glide.with(context)
                    .load(imgUrlStr)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.part_img_def)
                    .error(R.drawable.part_img_def)
                    .into(img);
        }
    }
}
