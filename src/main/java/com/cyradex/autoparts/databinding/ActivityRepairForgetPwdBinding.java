/*
 * Wraps the views of the activity_repair_forget_pwd layout so callers reach them as typed,
 * non-null fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up all fifteen child views in a fixed order and builds the
 * binding only when every one is found. If any lookup fails, bind throws before construction, so a
 * returned binding never holds a null view. getRoot returns the same root view that was bound.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairForgetPwdBinding implements ViewBinding {
  /**
   * The bound layout's root, typed as FrameLayout because bind casts the view it is given to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivSee2;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvNewPwd2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * fifteen lookups have succeeded.
   */
  private ActivityRepairForgetPwdBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2,
      @NonNull EditText etPhone, @NonNull ImageView icBack, @NonNull ImageView ivSee,
      @NonNull ImageView ivSee2, @NonNull RelativeLayout llTop, @NonNull TextView tvCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvNewPwd, @NonNull TextView tvNewPwd2,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etPhone = etPhone;
    this.icBack = icBack;
    this.ivSee = ivSee;
    this.ivSee2 = ivSee2;
    this.llTop = llTop;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.tvNewPwd = tvNewPwd;
    this.tvNewPwd2 = tvNewPwd2;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, so adding it to a hierarchy shows the views these
    // fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityRepairForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root's layout params
    // can be built from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_repair_forget_pwd, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairForgetPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below; since
    // the block ends in a return, that path is reached only through a break.
    missingId: {
      // Ids are drawn from both com.cyradex.cloud.R and this module's R. A view is found only if
      // the id value here matches the one set in the inflated layout.
      id = com.cyradex.cloud.R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_new_pwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_see2;
      ImageView ivSee2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSee2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd2;
      TextView tvNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRepairForgetPwdBinding((FrameLayout) rootView, btnSubmit, etCode, etNewPwd,
          etNewPwd2, etPhone, icBack, ivSee, ivSee2, llTop, tvCode, tvGetCode, tvNewPwd, tvNewPwd2,
          tvPhone, tvTitle);
    }
    // Turns the stored id into its resource name for the message. For example, if et_code is
    // absent, id still holds the et_code value and the message names that resource. Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
