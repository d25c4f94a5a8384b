/*
 * Gives typed, non-null access to the eight views of the activity_repair_login layout, whose root
 * is a FrameLayout. Each inflate overload builds the layout and hands the root to bind. bind looks
 * up btnLogin, etPhone, etPwd, icChecked, icUnchecked, tvForgetPwd, tvService and tvXieyi in that
 * order, with ids from com.cyradex.cloud.R. The binding is created only when every lookup
 * succeeds; the first missing view makes bind throw a NullPointerException naming it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as TextView, so only TextView members are reachable through this field
   * even if the layout uses a subclass.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final ImageView icUnchecked;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private and called only from bind once all eight views are found.
   */
  private ActivityRepairLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView icChecked,
      @NonNull ImageView icUnchecked, @NonNull TextView tvForgetPwd, @NonNull TextView tvService,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.icChecked = icChecked;
    this.icUnchecked = icUnchecked;
    this.tvForgetPwd = tvForgetPwd;
    this.tvService = tvService;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_login, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand because the inflater was told not to attach; parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairLoginBinding bind(@NonNull View rootView) {
    // Set to each view's id just before its lookup, so the error path knows which one came back
    // null.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ic_unchecked;
      ImageView icUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (icUnchecked == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a root of another type.
      return new ActivityRepairLoginBinding((FrameLayout) rootView, btnLogin, etPhone, etPwd,
          icChecked, icUnchecked, tvForgetPwd, tvService, tvXieyi);
    }
    // For example, if tvService is absent, the break leaves id at the tv_service id, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
