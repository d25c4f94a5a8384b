/*
 * Holds typed references to the views of the activity_setting_delivery layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the thirteen child views by id and passes them, with the root,
 * to the private constructor. Every field is final and set once there, so a binding that bind
 * returns never holds a null view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivitySettingDeliveryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must have that type or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llCommonProblem;

  @NonNull
  public final LinearLayout llContactCustomerService;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLovePush;

  @NonNull
  public final LinearLayout llPermissionsRule;

  @NonNull
  public final LinearLayout llPermissionsSetting;

  @NonNull
  public final LinearLayout llPrivacyagreement;

  @NonNull
  public final LinearLayout llTermsOfService;

  @NonNull
  public final Switch switchLovePush;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnExit, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llCommonProblem, @NonNull LinearLayout llContactCustomerService,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLovePush,
      @NonNull LinearLayout llPermissionsRule, @NonNull LinearLayout llPermissionsSetting,
      @NonNull LinearLayout llPrivacyagreement, @NonNull LinearLayout llTermsOfService,
      @NonNull Switch switchLovePush, @NonNull Toolbar toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.llCheckUpdate = llCheckUpdate;
    this.llCommonProblem = llCommonProblem;
    this.llContactCustomerService = llContactCustomerService;
    this.llFeedback = llFeedback;
    this.llLovePush = llLovePush;
    this.llPermissionsRule = llPermissionsRule;
    this.llPermissionsSetting = llPermissionsSetting;
    this.llPrivacyagreement = llPrivacyagreement;
    this.llTermsOfService = llTermsOfService;
    this.switchLovePush = switchLovePush;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the call returns the
    // layout root itself rather than the parent, and a given parent only supplies layout params.
    // Passing true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. If btn_exit and tv_version were both absent, only btn_exit would be
    // reported, because lookups stop at the first miss.
    missingId: {
      id = R.id.btn_exit;
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_common_problem;
      LinearLayout llCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (llCommonProblem == null) {
        break missingId;
      }

      id = R.id.ll_contact_customer_service;
      LinearLayout llContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llContactCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_love_push;
      LinearLayout llLovePush = ViewBindings.findChildViewById(rootView, id);
      if (llLovePush == null) {
        break missingId;
      }

      id = R.id.ll_permissions_rule;
      LinearLayout llPermissionsRule = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsRule == null) {
        break missingId;
      }

      id = R.id.ll_permissions_setting;
      LinearLayout llPermissionsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsSetting == null) {
        break missingId;
      }

      id = R.id.ll_privacyagreement;
      LinearLayout llPrivacyagreement = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyagreement == null) {
        break missingId;
      }

      id = R.id.ll_terms_of_service;
      LinearLayout llTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (llTermsOfService == null) {
        break missingId;
      }

      id = R.id.switch_love_push;
      Switch switchLovePush = ViewBindings.findChildViewById(rootView, id);
      if (switchLovePush == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, not this module's R. The toolbar in the layout must
      // carry that shared id or the lookup returns null.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingDeliveryBinding((LinearLayout) rootView, btnExit, llCheckUpdate,
          llCommonProblem, llContactCustomerService, llFeedback, llLovePush, llPermissionsRule,
          llPermissionsSetting, llPrivacyagreement, llTermsOfService, switchLovePush, toolbar,
          tvVersion);
    }
    // getResourceName turns the int id back into its full name of the form package:id/entry, so a
    // missing tv_version gives a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
