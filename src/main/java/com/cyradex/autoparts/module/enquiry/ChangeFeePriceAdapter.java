/*
 * Shows supplier quotes as a two-level expandable list. Header rows (type 0) expand or collapse
 * their quote. Quote rows (type 1) show price totals and per-quality quoted counts, a nested
 * ChangeFeePriceInnerAdapter list of parts, and a bulk repricing panel. In that panel, three
 * toggle labels each enable one percentage field. The "change all" button then sets feePrice on
 * parts of the matching quality and refreshes the nested list. Those are the same objects
 * ChangeFeePriceActivity serializes on submit, so bulk changes are saved.
 */
package com.cyradex.autoparts.module.enquiry;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePrice;
import com.cyradex.autoparts.beans.enquiry.ChangeFeePriceItemHeaderBean;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;

import java.util.List;

public class ChangeFeePriceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * The constructor registers these view types: type 0 uses the header layout and type 1 uses
     * the quote layout.
     */
    public static  final int TYPE_LEVEL_0 = 0;
    public static  final int TYPE_LEVEL_1 = 1;
    public ChangeFeePriceAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.activity_change_fee_price_item_header);
        addItemType(TYPE_LEVEL_1, R.layout.activity_change_fee_price_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity  item) {

        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case TYPE_LEVEL_0:
                final ChangeFeePriceItemHeaderBean model = (ChangeFeePriceItemHeaderBean) item;
                 // The click listener chooses between collapse and expand using this value
                 // captured at bind time, not the header's state at click time.
                 final boolean isExpanded = model.isExpanded();

              ImageView icon_fold = helper.getView(R.id.icon_fold);
                // The fold icon and the header background both reflect the expanded state the row
                // was bound with.
                icon_fold.setImageResource(isExpanded?R.drawable.ic_expand:R.drawable.ic_collapse);
                helper.itemView.setBackgroundResource(isExpanded?R.drawable.shape_change_fee_price_header_up:R.drawable.shape_change_fee_price_header);
                helper.setText(com.cyradex.cloud.R.id.tv_name, model.name);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because rows shift when other groups
                        // expand or collapse.
                        int pos = helper.getAdapterPosition();
                        if (isExpanded){
                            // 收起
                            collapse(pos);
                        }else{
                            // 展开
                            expand(pos);
                        }
                    }
                });

                break;
            case TYPE_LEVEL_1:
               final ChangeFeePrice changeFeePrice =  (ChangeFeePrice) item;

                helper.setText(R.id.tv_yc_price_total,changeFeePrice.originPriceTotal+"")
                .setText(R.id.tv_pp_price_total,changeFeePrice.brandPriceTotal+"")
                        .setText(R.id.tv_sy_price_total,(changeFeePrice.carPartsPriceTotal)+"")
                        .setText(R.id.tv_yc_parts_num,changeFeePrice.totalCount+"")
                        .setText(R.id.tv_sy_parts_num,changeFeePrice.totalCount+"")
                        .setText(R.id.tv_pp_parts_num,changeFeePrice.totalCount+"")
                        .setText(R.id.tv_pp_part_num_total,changeFeePrice.brandQuoted+"")
                        .setGone(R.id.ll_pp,changeFeePrice.brandQuoted==0?false:true)
                        .setText(R.id.tv_yc_part_num_total,changeFeePrice.originalQuoted+"")
                        .setGone(R.id.ll_yc,changeFeePrice.originalQuoted==0?false:true)
                        .setText(R.id.tv_sy_part_num_total,changeFeePrice.carPartsQuoted+"")
                        .setGone(R.id.ll_sy,changeFeePrice.carPartsQuoted==0?false:true)
                        .setText(R.id.tv_beizhu,changeFeePrice.remark)
                        .setText(R.id.tv_time,changeFeePrice.quoteDate);

                        List<ChangeFeePrice.FixedPartVOSBean> list = changeFeePrice.fixedPartVOS;
                RecyclerView recyclerView = helper.getView(com.cyradex.cloud.R.id.recycle);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // A new inner adapter is made on every bind. It wraps the quote's own fixedPartVOS
                // list, so feePrice changes below appear after notifyDataSetChanged.
                ChangeFeePriceInnerAdapter changeFeePriceInnerAdapter = new ChangeFeePriceInnerAdapter(list);
                recyclerView.setAdapter(changeFeePriceInnerAdapter);

                View btnYC = helper.getView(R.id.tv_yc);
                View btnPP = helper.getView(R.id.tv_pp);
                View btnSY = helper.getView(R.id.tv_sy);
                // 底部全部改价区域
                final EditText etYC = helper.getView(R.id.et_yc);
                final EditText etPP = helper.getView(R.id.et_pp);
                final EditText etSY = helper.getView(R.id.et_sy);
                // Each label carries its EditText as a tag, so one shared listener can serve all
                // three.
                btnYC.setTag(etYC);
                btnPP.setTag(etPP);
                btnSY.setTag(etSY);

                // Rows are recycled, so all three fields are disabled, cleared and styled as
                // inactive on every bind. Typed percentages do not survive a rebind.
                etYC.setEnabled(false);
                etPP.setEnabled(false);
                etSY.setEnabled(false);
                etYC.setText("");
                etPP.setText("");
                etSY.setText("");
                btnYC.setBackgroundResource(R.drawable.shape_change_fee_price_et_cir_border);
                btnPP.setBackgroundResource(R.drawable.shape_change_fee_price_et_cir_border);
                btnSY.setBackgroundResource(R.drawable.shape_change_fee_price_et_cir_border);
                // The same literal color is used by the toggle listener for the inactive state.
                helper.setTextColor(R.id.tv_yc, -0x555556)
                        .setTextColor(R.id.tv_pp, -0x555556)
                        .setTextColor(R.id.tv_sy, -0x555556);

               View.OnClickListener onClickListener =new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = (EditText) view.getTag();
                        // Each click flips the field: an enabled field becomes disabled with gray
                        // text and a plain border, and a disabled field becomes enabled with red
                        // text and a light border.
                        boolean enabled = editText.isEnabled();
                        view.setBackgroundResource(enabled? R.drawable.shape_change_fee_price_et_cir_border:R.drawable.shape_change_fee_price_et_cir_light_border);
                        TextView textView = (TextView) view;
                        textView.setTextColor(enabled? -0x555556:mContext.getResources().getColor(R.color.colorRed));
                        editText.setEnabled(!enabled);
                    }
                };
                btnYC.setOnClickListener(onClickListener);
                btnPP.setOnClickListener(onClickListener);
                btnSY.setOnClickListener(onClickListener);

                helper.getView(R.id.btn_change_price_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A field's text is read whether its toggle is on or off.
                        String yc = etYC.getText().toString();
                        String pp = etPP.getText().toString();
                        String sy = etSY.getText().toString();
                        int ycEf, ppEf, syEf;
                        try {
                            // An empty field maps to Integer.MIN_VALUE, meaning that quality is
                            // left alone. Any non-integer text, such as "5.5", aborts the whole
                            // action without feedback.
                            ycEf = TextUtils.isEmpty(yc)? Integer.MIN_VALUE:Integer.valueOf(yc);
                            ppEf = TextUtils.isEmpty(pp)? Integer.MIN_VALUE:Integer.valueOf(pp);
                            syEf = TextUtils.isEmpty(sy)? Integer.MIN_VALUE:Integer.valueOf(sy);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // If all three fields are empty, nothing changes.
                        if (Integer.MIN_VALUE==ycEf&& Integer.MIN_VALUE==ppEf&&Integer.MIN_VALUE==syEf){
                            return;
                        }else{
                            for (ChangeFeePrice.FixedPartVOSBean fixedPartVOSBean : changeFeePrice.fixedPartVOS) {
                                for (ChangeFeePrice.FixedPartVOSBean.PartQuoteBaseDTOSBean partQuoteBaseDTOSBean : fixedPartVOSBean.partQuoteBaseDTOS) {
                                    // The quality is compared as a string against each
                                    // PartQualityEnum value. Parts matching none of the three
                                    // qualities are left as they are.
                                    String partType = partQuoteBaseDTOSBean.quality+"";
                                    if (partType.equals(PartQualityEnum.ORIGINAL.getValue())){
                                        if (ycEf!=Integer.MIN_VALUE){
                                            // Sets an absolute price marked up by a percentage,
                                            // with no rounding here. A price of 200 with 10
                                            // becomes about 220, and with -15 about 170. The
                                            // activity rounds the delta when saving.
                                            partQuoteBaseDTOSBean.feePrice = partQuoteBaseDTOSBean.getPrice()*(1+(ycEf*0.01));
                                        }
                                    }else if (partType.equals(PartQualityEnum.BRAND.getValue())){
                                        if (ppEf!=Integer.MIN_VALUE){
                                            partQuoteBaseDTOSBean.feePrice = partQuoteBaseDTOSBean.getPrice()*(1+(ppEf*0.01));
                                        }
                                    }else if (partType.equals(PartQualityEnum.OPEN.getValue())){
                                        if (syEf!=Integer.MIN_VALUE){
                                            partQuoteBaseDTOSBean.feePrice = partQuoteBaseDTOSBean.getPrice()*(1+(syEf*0.01));
                                        }
                                    }
                                }
                            }
                            // Only the nested part list is refreshed. The totals shown in this
                            // quote row are not recomputed.
                            changeFeePriceInnerAdapter.notifyDataSetChanged();
                        }
                    }
                });
                break;
        }
    }
}
