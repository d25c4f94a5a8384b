/*
 * RecyclerView adapter for parts the user types in. It binds each PartBean to editable name,
 * part-number and quantity fields, plus the same quality toggles and duplicate badge used for
 * catalog parts. Quality is kept on each bean as a comma-separated token string that setCheck and
 * batchCheck rewrite and convert reads back. Typed text reaches the bean through three
 * TextWatchers that are built on each bind and stored on the AdapterViewHolder. Focus listeners
 * attach each watcher only while its field has focus. All part-number fields go through one
 * KeyboardManager.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyradex.autoparts.R;
import com.cyradex.autoparts.beans.enums.PartQualityEnum;
import com.cyradex.autoparts.beans.ming.PartBean;
import com.cyradex.autoparts.utils.CommonUtil;
import com.cyradex.autoparts.view.keyboard.KeyboardManager;

import java.util.List;

public class EnquirysCustomPartsAdapter extends BaseQuickAdapter<PartBean, AdapterViewHolder> {

    // 是否可修改品质
    private boolean canUpdateQuality = true;
    // 需求的品质要求
    private String reqQuality = "";

    /**
     * One instance for the whole list, built from the constructor's context; every bind attaches
     * that row's part-number field to it.
     */
    private final KeyboardManager keyboardManager;

    public EnquirysCustomPartsAdapter(List<PartBean> data, Context context) {
        super(R.layout.activity_enquirys_custom_parts_item, data);
        keyboardManager = new KeyboardManager(context);
    }

    public void setReqQuality(String reqQuality) {
        this.reqQuality = reqQuality;
        notifyDataSetChanged();
    }

    public void setCanUpdate(boolean canUpdateQuality) {
        this.canUpdateQuality = canUpdateQuality;
        notifyDataSetChanged();
    }

    /**
     * Focus is cleared first so the focused field's listener detaches its watcher before the full
     * rebind; a repeated part then shows a red badge.
     */
    public void setRepeat(int position) {
        removeFocus();
        getData().get(position).setRepeat(true);
        notifyDataSetChanged();
    }

    /**
     * Clearing focus first makes the focused field's listener remove its watcher before rows
     * shift.
     */
    @Override
    public void remove(int position) {
        removeFocus();
        super.remove(position);
    }

    /**
     * Casts mContext to Activity; any other context throws ClassCastException.
     */
    private void removeFocus() {
        View currentFocus = ((Activity) mContext).getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
    }

    /**
     * Adds or removes one quality token on every part. check true drops each token equal to val
     * and keeps the rest, empties included. check false puts val first and keeps the other
     * non-empty tokens, so "B" with val "A" becomes "A,B". Ignored while quality is read-only.
     */
    public void batchCheck(String val, boolean check) {
        if (!canUpdateQuality) {
            return;
        }
        for (int i = 0; i < CommonUtil.length(getData()); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            if (check) {
                String[] split = getItem(i).getFinalQuality().split(",");
                for (int j = 0; j < split.length; j++) {
                    String oldVal = split[j];
                    if (!oldVal.equals(val)) {
                        stringBuilder.append(oldVal);
                        stringBuilder.append(",");
                    }
                }
            } else {
                stringBuilder.append(val);
                stringBuilder.append(",");
                String[] split = getItem(i).getFinalQuality().split(",");
                for (int j = 0; j < split.length; j++) {
                    String oldVal = split[j];
                    if (!oldVal.equals(val) && CommonUtil.isNotEmpty(oldVal)) {
                        stringBuilder.append(oldVal);
                        stringBuilder.append(",");
                    }
                }
            }
            // The loop leaves one trailing comma whenever it wrote anything, and this strips it.
            // Example: an empty quality with check true builds "," and stores "".
            String str = stringBuilder.toString().endsWith(",") ?
                    stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
                    : stringBuilder.toString();
            System.out.print(stringBuilder);
            getItem(i).setQuality(str);
        }
        notifyDataSetChanged();
    }

    /**
     * Toggles val on one part. Substring containment decides the direction, and removal matches
     * whole tokens and keeps empty ones. Adding drops empty tokens and appends, so "A" with "B"
     * gives "A,B".
     */
    public void setCheck(int position, String val) {
        if (!canUpdateQuality) {
            return;
        }
        removeFocus();
        StringBuilder stringBuilder = new StringBuilder();
        String finalQuality = getItem(position).getFinalQuality();
        if (finalQuality.contains(val)) {
            for (int j = 0; j < finalQuality.split(",").length; j++) {
                String oldVal = finalQuality.split(",")[j];
                if (!oldVal.equals(val)) {
                    stringBuilder.append(oldVal);
                    stringBuilder.append(",");
                }
            }
        } else {
            for (int j = 0; j < finalQuality.split(",").length; j++) {
                if (CommonUtil.isNotEmpty(finalQuality.split(",")[j])) {
                    stringBuilder.append(finalQuality.split(",")[j]);
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append(val);
            stringBuilder.append(",");
        }
        String str = stringBuilder.toString().endsWith(",") ?
                stringBuilder.substring(0, stringBuilder.lastIndexOf(","))
                : stringBuilder.toString();
        System.out.print(stringBuilder);
        getItem(position).setQuality(str);
        // Only the toggled row is rebound, unlike batchCheck, which refreshes the whole list.
        notifyItemChanged(position);
    }


    @Override
    protected void convert(AdapterViewHolder helper, PartBean item) {

        helper.addOnClickListener(R.id.icon_delete);

        // With no required quality, the three quality rows keep the visibility the recycled view
        // already had.
        if (CommonUtil.isNotEmpty(reqQuality)) {
            helper.getView(R.id.ll_quality_one).setVisibility(reqQuality.contains(PartQualityEnum.ORIGINAL.getValue()) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ll_quality_two).setVisibility(reqQuality.contains(PartQualityEnum.BRAND.getValue()) ? View.VISIBLE : View.GONE);
            helper.getView(R.id.ll_quality_three).setVisibility(reqQuality.contains(PartQualityEnum.OPEN.getValue()) ? View.VISIBLE : View.GONE);
        }
        // Editable mode shows a tick or an empty box per quality. Read-only mode shows the
        // descriptions of the contained qualities joined by "/", with the trailing slash trimmed.
        if (canUpdateQuality) {
            helper.addOnClickListener(R.id.ll_quality_one);
            helper.addOnClickListener(R.id.ll_quality_two);
            helper.addOnClickListener(R.id.ll_quality_three);
            Drawable check = ContextCompat.getDrawable(mContext, R.drawable.ic_new_checkd);
            Drawable uncheck = ContextCompat.getDrawable(mContext, R.drawable.ic_new_uncheck);
            helper.setImageDrawable(R.id.iv_quality_one, item.getFinalQuality().contains(PartQualityEnum.ORIGINAL.getValue()) ? check : uncheck);
            helper.setImageDrawable(R.id.iv_quality_two, item.getFinalQuality().contains(PartQualityEnum.BRAND.getValue()) ? check : uncheck);
            helper.setImageDrawable(R.id.iv_quality_three, item.getFinalQuality().contains(PartQualityEnum.OPEN.getValue()) ? check : uncheck);
        } else {
            StringBuilder a = new StringBuilder();
            if (item.getFinalQuality().contains(PartQualityEnum.ORIGINAL.getValue())) {
                a.append(PartQualityEnum.ORIGINAL.getDesc());
                a.append("/");
            }
            if (item.getFinalQuality().contains(PartQualityEnum.BRAND.getValue())) {
                a.append(PartQualityEnum.BRAND.getDesc());
                a.append("/");
            }
            if (item.getFinalQuality().contains(PartQualityEnum.OPEN.getValue())) {
                a.append(PartQualityEnum.OPEN.getDesc());
            }
            String data = a.toString().endsWith("/") ?
                    a.substring(0, a.lastIndexOf("/"))
                    : a.toString();
            helper.setText(R.id.tv_quality, data);
        }
        // setGone shows a view when its flag is true, so only one of the editable and read-only
        // quality blocks is visible.
        helper.setGone(R.id.ll_old_quality, canUpdateQuality);
        helper.setGone(R.id.ll_new_quality, !canUpdateQuality);
        helper.addOnClickListener(com.cyradex.cloud.R.id.ll_info);
        helper.setText(com.cyradex.cloud.R.id.tv_remark, item.getRemark());
        if (CommonUtil.isNotEmpty(item.getInquiryDetailImageDOList())) {
            helper.setText(R.id.tv_count, "+" + CommonUtil.length(item.getInquiryDetailImageDOList()));
            helper.setGone(R.id.tv_count, true);
        } else {
            helper.setGone(R.id.tv_count, false);
        }

        TextView tvBadge = helper.getView(R.id.tv_badge);
        // Rows are numbered from 1 by layout position, with no offset; a red dot marks a part
        // flagged by setRepeat.
        tvBadge.setText(helper.getLayoutPosition() + 1 + "");

        if (item.isRepeat()) {
            tvBadge.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_dot));
        } else {
            tvBadge.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yellow_dot));
        }

        EditText etName = helper.getView(com.cyradex.cloud.R.id.et_name);
        EditText etNum = helper.getView(R.id.et_num);
        EditText etOe = helper.getView(R.id.et_oe);

        // Watchers from the previous bind still point at the bean this view showed before. They
        // are removed before setText, because otherwise filling in the fields would write this
        // item's values into that old bean.
        etName.removeTextChangedListener(helper.nameWatcher);
        etOe.removeTextChangedListener(helper.oeWatcher);
        etNum.removeTextChangedListener(helper.numWatcher);
        etName.setText(item.getStandardPartNames());
        etOe.setText(item.getPartNumber());
        // Quantity is shown as a plain number string; only numWatcher parses it back.
        etNum.setText(item.getBuyNum() + "");

        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Name is trimmed before it is stored, while the part number below is stored
                // exactly as typed.
                item.setStandardPartName(s.toString().trim());
            }
        };

        TextWatcher oeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to the part-number text is also passed to the shared keyboard
                // manager.
                keyboardManager.updateKeyboardViewText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setPartNumber(s.toString());
            }
        };

        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Unparseable text, such as an empty field after deleting the digits, stores 1 but
                // leaves the field as typed. A value of 0 is replaced by "1" in the field, and
                // that setText runs this watcher again, which then parses 1. Example: typing "0"
                // shows "1" and stores 1.
                int buyNum;
                try {
                    buyNum = Integer.valueOf(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    buyNum = 1;
                }
                if (buyNum == 0) {
                    etNum.setText("1");
                    buyNum = 1;
                }
                item.setBuyNum(buyNum);
            }
        };

        // Called on every bind, so recycled views are attached again to the shared manager.
        keyboardManager.bindToEditor(etOe, true);

        // Kept on the holder because the focus listeners read these fields at the moment focus
        // changes, so they always use the watchers of the item bound last.
        helper.nameWatcher = nameWatcher;
        helper.oeWatcher = oeWatcher;
        helper.numWatcher = numWatcher;
        // A field that already has focus during a rebind gets no new focus event, so its watcher
        // is attached here directly.
        if (etName.hasFocus()) {
            etName.addTextChangedListener(nameWatcher);
        }
        if (etOe.hasFocus()) {
            etOe.addTextChangedListener(oeWatcher);
        }
        if (etNum.hasFocus()) {
            etNum.addTextChangedListener(numWatcher);
        }

        // Watchers are attached only while the field has focus, so recycled rows don't write into other items
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (v instanceof EditText) {
                if (hasFocus) {
                    ((EditText) v).addTextChangedListener(helper.nameWatcher);
                } else {
                    ((EditText) v).removeTextChangedListener(helper.nameWatcher);
                }
            }
        });

        // Besides swapping the watcher, gaining focus shows the manager's keyboard for this field
        // and losing focus hides it.
        etOe.setOnFocusChangeListener((v, hasFocus) -> {
            if (v instanceof EditText) {
                if (hasFocus) {
                    keyboardManager.showSoftKeyboard((EditText) v);
                    ((EditText) v).addTextChangedListener(helper.oeWatcher);
                } else {
                    keyboardManager.hideSoftKeyboard();
                    ((EditText) v).removeTextChangedListener(helper.oeWatcher);
                }
            }
        });

        etNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (v instanceof EditText) {
                if (hasFocus) {
                    ((EditText) v).addTextChangedListener(helper.numWatcher);
                } else {
                    ((EditText) v).removeTextChangedListener(helper.numWatcher);
                }
            }
        });
    }


}
