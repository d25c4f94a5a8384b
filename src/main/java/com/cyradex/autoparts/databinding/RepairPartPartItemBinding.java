/*
 * Gives typed references to the views of the repair_part_part_item layout: one AppCompatImageView
 * and nine TextViews under a LinearLayoutCompat root. Either inflate overload builds the tree and
 * passes its root to bind. bind searches for each child by id in a fixed order, stops at the first
 * missing one and throws with its resource name. Only after all ten lookups succeed does bind cast
 * the root and call the private constructor.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class RepairPartPartItemBinding implements ViewBinding {
    /**
     * No other field aliases the root here; getRoot is the way to reach it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPartImg;

    @NonNull
    public final TextView tvCheckRemark;

    @NonNull
    public final TextView tvExtrapayDutyratio;

    @NonNull
    public final TextView tvImgNumber;

    @NonNull
    public final TextView tvJiaohouTime;

    @NonNull
    public final TextView tvNewPartPrice;

    @NonNull
    public final TextView tvPartName;

    @NonNull
    public final TextView tvPriceTag;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvZhibaoTime;

    /**
     * Private and called only from bind after every lookup succeeded, so all ten view fields are
     * non-null in any instance.
     */
    private RepairPartPartItemBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivPartImg, @NonNull TextView tvCheckRemark,
            @NonNull TextView tvExtrapayDutyratio, @NonNull TextView tvImgNumber, @NonNull TextView tvJiaohouTime,
            @NonNull TextView tvNewPartPrice, @NonNull TextView tvPartName, @NonNull TextView tvPriceTag,
            @NonNull TextView tvRemark, @NonNull TextView tvZhibaoTime) {
        this.rootView = rootView;
        this.ivPartImg = ivPartImg;
        this.tvCheckRemark = tvCheckRemark;
        this.tvExtrapayDutyratio = tvExtrapayDutyratio;
        this.tvImgNumber = tvImgNumber;
        this.tvJiaohouTime = tvJiaohouTime;
        this.tvNewPartPrice = tvNewPartPrice;
        this.tvPartName = tvPartName;
        this.tvPriceTag = tvPriceTag;
        this.tvRemark = tvRemark;
        this.tvZhibaoTime = tvZhibaoTime;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the root's layout params to whatever
     * container later receives it.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairPartPartItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns this layout's root rather than parent.
     * The root is then added by hand, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairPartPartItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.repair_part_part_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if iv_part_img and tv_check_remark are found but tv_extrapay_dutyratio is not, the
     * break leaves id = R.id.tv_extrapay_dutyratio. The seven later views are never searched, and
     * the message ends with that id's resource name.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairPartPartItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids from com.cyradex.cloud.R and this module's R are mixed. Each must match the id
            // the layout uses. A view found with the wrong class throws a ClassCastException at
            // the assignment.
            id = com.cyradex.cloud.R.id.iv_part_img;
            androidx.appcompat.widget.AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPartImg == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_check_remark;
            TextView tvCheckRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckRemark == null) {
                break missingId;
            }

            id = R.id.tv_extrapay_dutyratio;
            TextView tvExtrapayDutyratio = ViewBindings.findChildViewById(rootView, id);
            if (tvExtrapayDutyratio == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_img_number;
            TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNumber == null) {
                break missingId;
            }

            id = R.id.tv_jiaohou_time;
            TextView tvJiaohouTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaohouTime == null) {
                break missingId;
            }

            id = R.id.tv_new_part_price;
            TextView tvNewPartPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPartPrice == null) {
                break missingId;
            }

            id = R.id.tv_part_name;
            TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
            if (tvPartName == null) {
                break missingId;
            }

            id = R.id.tv_price_tag;
            TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTag == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            // tv_zhibao_time is the last lookup; getting past it means every child was found.
            id = R.id.tv_zhibao_time;
            TextView tvZhibaoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvZhibaoTime == null) {
                break missingId;
            }

            // The root is cast only now, after all lookups, so a missing child is reported before
            // a wrong root type can throw ClassCastException.
            return new RepairPartPartItemBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, ivPartImg,
                    tvCheckRemark, tvExtrapayDutyratio, tvImgNumber, tvJiaohouTime, tvNewPartPrice, tvPartName,
                    tvPriceTag, tvRemark, tvZhibaoTime);
        }
        // getResourceName renders the int id as package:type/entry. An id unknown to these
        // resources would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing is the only failure path; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
