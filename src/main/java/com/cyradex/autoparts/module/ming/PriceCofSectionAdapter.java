/*
 * Renders the price-coefficient list: header rows show a garage name with a checkbox, and child
 * rows show a brand with its coefficient. It keeps a single checked header: checkSingClicked maps
 * a tapped position to its group header, checks that header, unchecks the one checked before and
 * returns the header position to the fragment.
 */
package com.cyradex.autoparts.module.ming;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.ming.PriceCoeSection;
import com.cyradex.autoparts.beans.ming.PriceDetail;

import java.util.List;

public class PriceCofSectionAdapter extends BaseSectionQuickAdapter<PriceCoeSection, BaseViewHolder> {

    /**
     * Package-private; the first layout is for child rows and the second for headers, as the
     * fragment passes them.
     */
    PriceCofSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);

    }


    @Override
    protected void convertHead(BaseViewHolder helper, PriceCoeSection item) {
        helper.setText(R.id.tx_wxc_name, item.header);
        // The drawable follows the item's checked flag, which judgeAndDoSingClicked sets and
        // clears.
        if (item.isChecked()) {
            helper.getView(R.id.imCheckbox).setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_checkbox));
        }else {
            helper.getView(R.id.imCheckbox).setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_checkbox_un));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceCoeSection item) {
        PriceDetail t = item.t;
        helper.setText(R.id.brand, t.getBrand());
        helper.setText(R.id.coefficient, t.getXishu().toString());
    }


    /*
     * 记录当前的最新参数
     *
     * */
    private int selectedHeadPostion = -1;

    /**
     * Header position of the latest tap; -1 until the first tap.
     */
    private int currentClickHeadPostion = -1;

    /**
     * The saved header was checked when it was stored, so its JSON already carries the flag;
     * marking 0 as selected keeps the adapter in line, and the next tap on another group unchecks
     * it.
     */
    void setSelectedHeadPostionToZero() {
        selectedHeadPostion = 0;
    }

    /**
     * 点击复选框
     */
    int checkSingClicked(int clickPosition) {
        if (getData().get(clickPosition).isHeader) {
            currentClickHeadPostion = clickPosition;
        } else {
            currentClickHeadPostion = checkOutGroupHeadId(clickPosition);
        }
        judgeAndDoSingClicked();
        return currentClickHeadPostion;
    }

    /***
     *
     * 这里由id执行刷新adapter
     *
     */
    private void judgeAndDoSingClicked() {
        // Tapping the group already selected changes nothing; otherwise the new header is checked,
        // the old one unchecked, and each is redrawn through notifyItemChanged.
        if (currentClickHeadPostion != selectedHeadPostion) {
            getData().get(currentClickHeadPostion).setChecked(true);
            notifyItemChanged(currentClickHeadPostion);
            if (selectedHeadPostion != -1) {
                getData().get(selectedHeadPostion).setChecked(false);
                notifyItemChanged(selectedHeadPostion);
            }
            selectedHeadPostion = currentClickHeadPostion;
        }
    }

    /*
     * 点击的是子项时，向前查找所属分组头部的位置，找不到时返回-1
     *
     * */
    int checkOutGroupHeadId(int clickPosition) {

        // Walks back one row per call: a tap at 6 with its header at 4 checks 5, then 4, and
        // returns 4. Reaching -1 means no header comes before the row.
        if (clickPosition < 0 || getData().get(clickPosition).isHeader) {
            return clickPosition;
        } else {
            return checkOutGroupHeadId(clickPosition - 1);
        }

    }


}
