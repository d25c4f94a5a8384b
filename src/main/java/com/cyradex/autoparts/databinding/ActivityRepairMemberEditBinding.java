/*
 * Wraps the repair-member edit layout in an object holding typed, final references to its views,
 * so callers reach each widget without doing their own lookups. Callers get an instance from
 * inflate, which builds the view tree and passes its root to bind, or they call bind directly on a
 * tree they already have. bind looks up the views in a fixed order and either returns a binding
 * with every looked-up field set or throws an exception naming the first view it could not find.
 * The title field holds a second, nested binding for the toolbar instead of a raw View.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances cannot change: every field is final and is set once in the private constructor, so the
 * only ways to get one are inflate and bind.
 */
public final class ActivityRepairMemberEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to this type, so a layout whose top
   * element is some other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentRepair;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView iconJiaoMore;

  @NonNull
  public final ImageView iconLimitMore;

  @NonNull
  public final ImageView iconRoleMore;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final Switch switchInquiry;

  @NonNull
  public final Switch switchWithdraw;

  /**
   * Holds the binding that LayoutToolbarBinding.bind built from the view with id title, not that
   * View itself.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCanInquiryTip;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvJiaoRole;

  @NonNull
  public final TextView tvJiaoTip;

  @NonNull
  public final TextView tvLimitRole;

  @NonNull
  public final TextView tvLimitTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectRole;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewJiao;

  @NonNull
  public final View viewLimit;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewNametips;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores the references.
   */
  private ActivityRepairMemberEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentRepair,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView iconJiaoMore,
      @NonNull ImageView iconLimitMore, @NonNull ImageView iconRoleMore,
      @NonNull AppCompatImageView ivPhone, @NonNull Switch switchInquiry,
      @NonNull Switch switchWithdraw, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvCanInquiryTip, @NonNull TextView tvCanWithdraw,
      @NonNull TextView tvJiaoRole, @NonNull TextView tvJiaoTip, @NonNull TextView tvLimitRole,
      @NonNull TextView tvLimitTip, @NonNull TextView tvNameTip, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvRole, @NonNull TextView tvSave, @NonNull TextView tvSelectRole,
      @NonNull TextView tvTips, @NonNull View viewJiao, @NonNull View viewLimit,
      @NonNull View viewName, @NonNull View viewNametips, @NonNull View viewPhone,
      @NonNull View viewWithdraw) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContentRepair = clContentRepair;
    this.etName = etName;
    this.etPhone = etPhone;
    this.iconJiaoMore = iconJiaoMore;
    this.iconLimitMore = iconLimitMore;
    this.iconRoleMore = iconRoleMore;
    this.ivPhone = ivPhone;
    this.switchInquiry = switchInquiry;
    this.switchWithdraw = switchWithdraw;
    this.title = title;
    this.tvCanInquiryTip = tvCanInquiryTip;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvJiaoRole = tvJiaoRole;
    this.tvJiaoTip = tvJiaoTip;
    this.tvLimitRole = tvLimitRole;
    this.tvLimitTip = tvLimitTip;
    this.tvNameTip = tvNameTip;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvSelectRole = tvSelectRole;
    this.tvTips = tvTips;
    this.viewJiao = viewJiao;
    this.viewLimit = viewLimit;
    this.viewName = viewName;
    this.viewNametips = viewNametips;
    this.viewPhone = viewPhone;
    this.viewWithdraw = viewWithdraw;
  }

  /**
   * Returns the view passed to bind; when the binding came from inflate, that view is attached to
   * a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRepairMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching; passing attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_repair_member_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout; only the root's descendants are
   * matched against the ids, never the root itself.
   */
  @NonNull
  public static ActivityRepairMemberEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump straight past the return while id still holds
    // the failing id; for example, if et_name is absent, the two container lookups succeed, id is
    // set to et_name's id, the break skips all later lookups, and the message names et_name.
    missingId: {
      // Ids are taken from com.cyradex.cloud.R or this module's R as listed. A lookup matches only
      // the integer value and searches the whole subtree under rootView.
      id = com.cyradex.cloud.R.id.cl_content;
      // Each result is assigned to a specific widget type, so a view with the right id but a
      // different class throws ClassCastException here instead of producing the missing-view
      // error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.cl_content_repair;
      ConstraintLayout clContentRepair = ViewBindings.findChildViewById(rootView, id);
      if (clContentRepair == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.icon_jiao_more;
      ImageView iconJiaoMore = ViewBindings.findChildViewById(rootView, id);
      if (iconJiaoMore == null) {
        break missingId;
      }

      id = R.id.icon_limit_more;
      ImageView iconLimitMore = ViewBindings.findChildViewById(rootView, id);
      if (iconLimitMore == null) {
        break missingId;
      }

      id = R.id.icon_role_more;
      ImageView iconRoleMore = ViewBindings.findChildViewById(rootView, id);
      if (iconRoleMore == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_phone;
      AppCompatImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.switch_inquiry;
      Switch switchInquiry = ViewBindings.findChildViewById(rootView, id);
      if (switchInquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.switch_withdraw;
      Switch switchWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (switchWithdraw == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because its typed children are wrapped by
      // LayoutToolbarBinding.bind on the next line, which runs before any of the remaining
      // lookups.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_can_inquiry_tip;
      TextView tvCanInquiryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCanInquiryTip == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_jiao_role;
      TextView tvJiaoRole = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoRole == null) {
        break missingId;
      }

      id = R.id.tv_jiao_tip;
      TextView tvJiaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_limit_role;
      TextView tvLimitRole = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitRole == null) {
        break missingId;
      }

      id = R.id.tv_limit_tip;
      TextView tvLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_select_role;
      TextView tvSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRole == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_jiao;
      View viewJiao = ViewBindings.findChildViewById(rootView, id);
      if (viewJiao == null) {
        break missingId;
      }

      id = R.id.view_limit;
      View viewLimit = ViewBindings.findChildViewById(rootView, id);
      if (viewLimit == null) {
        break missingId;
      }

      id = R.id.view_name;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_nametips;
      View viewNametips = ViewBindings.findChildViewById(rootView, id);
      if (viewNametips == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_withdraw;
      View viewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdraw == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityRepairMemberEditBinding((ConstraintLayout) rootView, clContent,
          clContentRepair, etName, etPhone, iconJiaoMore, iconLimitMore, iconRoleMore, ivPhone,
          switchInquiry, switchWithdraw, binding_title, tvCanInquiryTip, tvCanWithdraw, tvJiaoRole,
          tvJiaoTip, tvLimitRole, tvLimitTip, tvNameTip, tvPhoneTip, tvRole, tvSave, tvSelectRole,
          tvTips, viewJiao, viewLimit, viewName, viewNametips, viewPhone, viewWithdraw);
    }
    // Reached only through a break; getResourceName turns the failing integer id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
