/*
 * Gives typed access to the views of a password-change layout: a submit Button, four EditText
 * fields, three ImageViews, a RelativeLayout and five TextViews, all under a FrameLayout root.
 * inflate creates the tree and passes it to bind. bind looks up the fourteen views in a fixed
 * order and either returns a complete binding or throws an exception naming the first id it could
 * not find.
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

public final class ActivityRepairModifyPwdBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, so a layout with any other top
   * element throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivSee2;

  /**
   * bind assigns the ll_top lookup to this type, so the element with that id must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvNewPwd2;

  @NonNull
  public final TextView tvOldPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and it passes only references it has already
   * checked for null.
   */
  private ActivityRepairModifyPwdBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwd2, @NonNull EditText etOldPwd,
      @NonNull EditText etPhone, @NonNull ImageView icBack, @NonNull ImageView ivSee,
      @NonNull ImageView ivSee2, @NonNull RelativeLayout llTop, @NonNull TextView tvNewPwd,
      @NonNull TextView tvNewPwd2, @NonNull TextView tvOldPwd, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.etPhone = etPhone;
    this.icBack = icBack;
    this.ivSee = ivSee;
    this.ivSee2 = ivSee2;
    this.llTop = llTop;
    this.tvNewPwd = tvNewPwd;
    this.tvNewPwd2 = tvNewPwd2;
    this.tvOldPwd = tvOldPwd;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout given to bind; callers add it to the screen themselves unless inflate
   * was asked to attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only shapes layout params; the addView below
    // attaches, and it throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_repair_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairModifyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if
    // et_old_pwd is absent, the submit button and both new-password fields are found, and the
    // exception then names et_old_pwd.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit;
      // A view with the matching id but a different class makes this typed assignment throw
      // ClassCastException instead of the missing-view error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = com.cyradex.cloud.R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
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

      // Unlike iv_see2 below, this id comes from the com.cyradex.autoparts.R import, as do the
      // three password label ids further down.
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

      id = R.id.tv_old_pwd;
      TextView tvOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPwd == null) {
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

      // The root is cast only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new ActivityRepairModifyPwdBinding((FrameLayout) rootView, btnSubmit, etNewPwd,
          etNewPwd2, etOldPwd, etPhone, icBack, ivSee, ivSee2, llTop, tvNewPwd, tvNewPwd2, tvOldPwd,
          tvPhone, tvTitle);
    }
    // Reached only by break; the readable resource name of the failing id goes into the
    // NullPointerException, so a partly filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
