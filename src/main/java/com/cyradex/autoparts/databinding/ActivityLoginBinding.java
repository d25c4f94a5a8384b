/*
 * Binds the activity_login layout to a ConstraintLayout root and fourteen required children. These
 * are a MaterialButton, two EditText fields, four images, three plain Views, a Toolbar and three
 * TextViews. The inflate overloads inflate the layout, optionally add it to a parent and pass the
 * root to bind. bind finds each child by ID in a fixed order and constructs the binding only when
 * all fourteen exist; otherwise it throws, naming the first ID it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPwd;

  /**
   * Stored as a plain View, so the lookup accepts a view of any class with this ID, and the
   * binding offers only View methods on it.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePwd;

  @NonNull
  public final View space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppWebsite;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private constructor; bind supplies all fourteen children after checking that each is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ImageView icCheck, @NonNull ImageView ivLoginBg, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPwd, @NonNull View linePhone, @NonNull View linePwd, @NonNull View space,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppWebsite, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.icCheck = icCheck;
    this.ivLoginBg = ivLoginBg;
    this.ivPhone = ivPhone;
    this.ivPwd = ivPwd;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.space = space;
    this.toolbar = toolbar;
    this.tvAppWebsite = tvAppWebsite;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On the first null lookup, control leaves this labeled block with id holding that ID and
    // skips the constructor call. For example, if line_phone is absent, the seven lookups before
    // it succeed and the exception names line_phone.
    missingId: {
      // Most IDs here come from com.cyradex.cloud.R. Only iv_login_bg, iv_pwd, line_phone, line_pwd
      // and space use this package's R.
      id = com.cyradex.cloud.R.id.btn_login;
      // The lookup result is checked against MaterialButton here; a plain Button with this ID
      // throws ClassCastException.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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

      id = com.cyradex.cloud.R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.line_phone;
      // Typed as View, so this check only confirms that some view with the ID exists under
      // rootView.
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_app_website;
      TextView tvAppWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvAppWebsite == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etPhone, etPwd, icCheck,
          ivLoginBg, ivPhone, ivPwd, linePhone, linePwd, space, toolbar, tvAppWebsite, tvForgetPwd,
          tvPrivacy);
    }
    // Resolves the failing numeric ID to its resource name; an ID with no resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a binding with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
