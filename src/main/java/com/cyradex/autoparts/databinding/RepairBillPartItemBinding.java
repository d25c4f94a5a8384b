/*
 * Gives typed, non-null references to the views of the repair_bill_part_item layout, so callers
 * use fields instead of searching by id. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child in a fixed order, stops at the first one it
 * cannot find and throws with that id's resource name. Only when every lookup succeeds does bind
 * call the private constructor, which stores the root and all twenty public view fields. The root
 * must be a LinearLayoutCompat and is stored twice, as rootView and as llParent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds nothing but view references. The fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class RepairBillPartItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayoutCompat, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnCenter;

    @NonNull
    public final TextView btnEnd;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImageEdit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPartImg;

    /**
     * Not found by id: bind assigns the root view itself here, so llParent and getRoot() return
     * the same object.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llParent;

    @NonNull
    public final TextView tvCarName;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvIdnumberBaoanhao;

    @NonNull
    public final TextView tvImgNumber;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiaohouTime;

    @NonNull
    public final TextView tvPartName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvZhibaoTime;

    @NonNull
    public final TextView tvZi;

    /**
     * The view with com.cyradex.cloud.R.id.view_action must be a LinearLayout or a subclass,
     * because the generic lookup result is cast to this type on assignment.
     */
    @NonNull
    public final LinearLayout viewAction;

    private RepairBillPartItemBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView, @NonNull TextView btnCenter,
            @NonNull TextView btnEnd, @NonNull TextView btnLeft, @NonNull TextView btnRight,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivImageEdit,
            @NonNull androidx.appcompat.widget.AppCompatImageView ivPartImg,
            @NonNull androidx.appcompat.widget.LinearLayoutCompat llParent, @NonNull TextView tvCarName,
            @NonNull TextView tvCarNumber, @NonNull TextView tvCompanyName,
            @NonNull TextView tvIdnumberBaoanhao, @NonNull TextView tvImgNumber, @NonNull TextView tvJi,
            @NonNull TextView tvJiaohouTime, @NonNull TextView tvPartName, @NonNull TextView tvStatus,
            @NonNull TextView tvTime, @NonNull TextView tvZhibaoTime, @NonNull TextView tvZi,
            @NonNull LinearLayout viewAction) {
        this.rootView = rootView;
        this.btnCenter = btnCenter;
        this.btnEnd = btnEnd;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivImageEdit = ivImageEdit;
        this.ivPartImg = ivPartImg;
        this.llParent = llParent;
        this.tvCarName = tvCarName;
        this.tvCarNumber = tvCarNumber;
        this.tvCompanyName = tvCompanyName;
        this.tvIdnumberBaoanhao = tvIdnumberBaoanhao;
        this.tvImgNumber = tvImgNumber;
        this.tvJi = tvJi;
        this.tvJiaohouTime = tvJiaohouTime;
        this.tvPartName = tvPartName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvZhibaoTime = tvZhibaoTime;
        this.tvZi = tvZi;
        this.viewAction = viewAction;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets its layout params from whatever
     * container it is later added to.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairBillPartItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false, so the inflater returns the layout's own root rather than
     * parent, which is what bind needs; parent still lends its layout params. Attaching is then
     * done by hand, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairBillPartItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.repair_bill_part_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes id before searching, so a break out of missingId leaves id naming the first
     * view not found, and later views go unchecked. Example: with btn_center and btn_end present
     * but btn_left absent, the third step breaks with id = R.id.btn_left, and the thrown message
     * ends with that id's resource name.
     */
    @NonNull
    public static com.cyradex.autoparts.databinding.RepairBillPartItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_center;
            TextView btnCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnCenter == null) {
                break missingId;
            }

            id = R.id.btn_end;
            TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // Some ids come from com.cyradex.cloud.R rather than this module's R. The layout must
            // use views with those same ids.
            id = com.cyradex.cloud.R.id.iv_image_edit;
            AppCompatImageView ivImageEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivImageEdit == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_part_img;
            androidx.appcompat.widget.AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPartImg == null) {
                break missingId;
            }

            // The root is cast here, between lookups, so a root that is not a LinearLayoutCompat
            // throws ClassCastException even if a later id such as tv_car_name is also missing.
            androidx.appcompat.widget.LinearLayoutCompat llParent = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

            id = com.cyradex.cloud.R.id.tv_car_name;
            TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_car_number;
            TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_idnumber_baoanhao;
            TextView tvIdnumberBaoanhao = ViewBindings.findChildViewById(rootView, id);
            if (tvIdnumberBaoanhao == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_img_number;
            TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvImgNumber == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_jiaohou_time;
            TextView tvJiaohouTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJiaohouTime == null) {
                break missingId;
            }

            id = R.id.tv_part_name;
            TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
            if (tvPartName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_zhibao_time;
            TextView tvZhibaoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvZhibaoTime == null) {
                break missingId;
            }

            id = R.id.tv_zi;
            TextView tvZi = ViewBindings.findChildViewById(rootView, id);
            if (tvZi == null) {
                break missingId;
            }

            // viewAction is the last lookup, so reaching the return means all nineteen searched
            // views were found.
            id = com.cyradex.cloud.R.id.view_action;
            LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
            if (viewAction == null) {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object already assigned to
            // llParent above.
            return new RepairBillPartItemBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, btnCenter,
                    btnEnd, btnLeft, btnRight, ivImageEdit, ivPartImg, llParent, tvCarName, tvCarNumber, tvCompanyName,
                    tvIdnumberBaoanhao, tvImgNumber, tvJi, tvJiaohouTime, tvPartName, tvStatus, tvTime, tvZhibaoTime,
                    tvZi, viewAction);
        }
        // getResourceName turns the int id into package:type/entry form for the message. For an id
        // unknown to these resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported only by throwing; no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
