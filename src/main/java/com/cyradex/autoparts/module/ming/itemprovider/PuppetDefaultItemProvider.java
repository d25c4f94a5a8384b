/*
 * Binds a PartBean into a slimmer row that shows only the part name, an add-to-list button and an
 * image. The button's background, text and colour follow isSelect in both branches. The image
 * tries MingImageLoader by part name first, then the thumbnail URL, and then a default drawable.
 * This is the reverse of DefaultItemProvider's order. No price or part number is bound here.
 */
package com.cyradex.autoparts.module.ming.itemprovider;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

/**
 * @description 木偶车品牌默认显示
 */
public class PuppetDefaultItemProvider extends AbstractPartItemProvider<PartBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PartBean item, int position) {
        // The add button is the only click target this row registers.
        helper.setText(R.id.tv_part_name, item.getStandardPartNames()).addOnClickListener(R.id.btn_add_select);
        TextView button = helper.getView(R.id.btn_add_select);
        if (item.isSelect()) {
            button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action));
            button.setText("已在列表");
            button.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            button.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_order_btn_action_red));
            button.setText("加入列表");
            button.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
        }
        // The name takes priority here, so any item with a name never uses its thumbnail URL.
        if (!TextUtils.isEmpty(item.getStandardPartNames())) {
            MingImageLoader.load(mContext, item.getStandardPartNames(), (ImageView) helper.getView(R.id.img_part));
        } else if (!TextUtils.isEmpty(item.getThumbnailImage())) {
            Glide.with(mContext).load(item.getThumbnailImage()).error(R.drawable.error_img).into((ImageView) helper.getView(R.id.img_part));
        } else {
            Glide.with(mContext).load(R.drawable.part_img_def).into((ImageView) helper.getView(R.id.img_part));
        }
    }

    @Override
    public int viewType() {
        // The view type constant that selects this provider.
        return 769;
    }

    @Override
    public int layout() {
        return R.layout.fragment_result_item_puppet_default;
    }
}
