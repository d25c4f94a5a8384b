/*
 * Binds each chosen PartBean to a dialog row: its standard name, a delete child click, and an
 * image. The image comes from Glide for a thumbnail URL, from MingImageLoader by standard name, or
 * is the default drawable. The comeFrom value given at construction picks the rest of the row:
 * 8738 hides the badge, price and OE views. 4369 shows a ratio-scaled price in red, the part
 * number and the in-cart badge.
 */
package com.cyradex.autoparts.module.ming;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.MingImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class SelectPartsDialogFragmentAdapter extends BaseQuickAdapter<PartBean, BaseViewHolder> {
    private int mComefrom;

    public SelectPartsDialogFragmentAdapter(List<PartBean> data, int comeFrom) {
        super(R.layout.fragment_select_parts_dialog_item, data);
        mComefrom = comeFrom;
    }

    /**
     * Stays at 1.0 until setRatio is called, so prices show unscaled until then.
     */
    private float ratio = 1.0f;

    @Override
    protected void convert(BaseViewHolder holder, PartBean item) {
        // Registering tv_delete as a child click is what lets the fragment's item-child listener
        // remove the row.
        holder.setText(R.id.tv_part_name, item.getStandardPartNames())
                .addOnClickListener(R.id.tv_delete);
        if (!TextUtils.isEmpty(item.getThumbnailImage())) {
            Glide.with(mContext)
                    .load(item.getThumbnailImage())
                    .placeholder(R.drawable.part_img_def)
                    .error(R.drawable.part_img_def)
                    .into((ImageView) holder.getView(R.id.img_part));
        } else if (!TextUtils.isEmpty(item.getStandardPartNames())) {
            MingImageLoader.load(mContext, item.getStandardPartNames(), (ImageView) holder.getView(R.id.img_part));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.part_img_def)
                    .into((ImageView) holder.getView(R.id.img_part));
        }
        switch (mComefrom) {
            case 8738:
                holder
                        .setVisible(R.id.icon_badge, false)
                        .setVisible(R.id.tv_part_price, false)
                        .setVisible(R.id.tv_part_oe, false);
                break;
//4s
            case 4369:

                StringBuilder stringBuilder = new StringBuilder("4S店价格：");

                // Marks where the label ends, so only the amount after it gets the red color span.
                int startIndex = stringBuilder.length();

                // An empty price leaves the amount blank. Otherwise price times ratio is formatted
                // with "#.##": at most two decimals and no trailing zeros. For example, "80" with
                // ratio 1.25 shows "100".
                stringBuilder.append(mContext.getString(R.string.rmb_X_str,
                        TextUtils.isEmpty(item.getPartPrice()) ? "" :
                                String.valueOf(new DecimalFormat("#.##")
                                        .format(Double.valueOf(item.getPartPrice()) * ratio))));

                SpannableString spannableString = new SpannableString(stringBuilder);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorRed)),
                        startIndex,
                        stringBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder
                        .setText(R.id.tv_part_price, spannableString)
                        .setText(R.id.tv_part_oe, mContext.getString(R.string.ljh_X, item.getPartNumber()));
                //原厂的加入询价单图标
                holder
                        .setVisible(R.id.icon_badge, item.getInCart());
                break;
        }

    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        // Rebinds every row, so the displayed prices pick up the new ratio at once.
        this.ratio = ratio;
        notifyDataSetChanged();
        Logger.e("刷新");
    }
}
