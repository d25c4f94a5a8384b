/*
 * Binds the car-model selection layout to eleven typed views: three DrawableCenterTextView
 * buttons, the VIN input, the camera-scan icon, two LinearLayout sections, the match-records
 * RecyclerView, the toolbar and two text views. inflate creates the layout from this module's
 * R.layout.activity_select_car_model and passes the root to bind. bind resolves the views one by
 * one and builds the binding only when none is missing; otherwise it throws an exception naming
 * the first missing ID. The layout's root must be a LinearLayout because bind casts it to one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.DrawableCenterTextView;

/**
 * 选择车型
 *
 */
public final class ActivitySelectCarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be declared as the project's DrawableCenterTextView in the layout; a different view class
   * under this ID makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final DrawableCenterTextView btnPicInquiry;

  @NonNull
  public final DrawableCenterTextView btnPicInquiryPic;

  @NonNull
  public final DrawableCenterTextView btnPrecisionInquiry;

  @NonNull
  public final EditText etVinCode;

  @NonNull
  public final ImageView ivCameraScan;

  @NonNull
  public final LinearLayout llCarModel;

  @NonNull
  public final LinearLayout llMatchRecords;

  @NonNull
  public final RecyclerView rvMatchRecords;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvVinMatchResult;

  /**
   * Private so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned non-null.
   */
  private ActivitySelectCarModelBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnPicInquiry,
      @NonNull DrawableCenterTextView btnPicInquiryPic,
      @NonNull DrawableCenterTextView btnPrecisionInquiry, @NonNull EditText etVinCode,
      @NonNull ImageView ivCameraScan, @NonNull LinearLayout llCarModel,
      @NonNull LinearLayout llMatchRecords, @NonNull RecyclerView rvMatchRecords,
      @NonNull Toolbar toolbar, @NonNull TextView tvCarModel, @NonNull TextView tvVinMatchResult) {
    this.rootView = rootView;
    this.btnPicInquiry = btnPicInquiry;
    this.btnPicInquiryPic = btnPicInquiryPic;
    this.btnPrecisionInquiry = btnPrecisionInquiry;
    this.etVinCode = etVinCode;
    this.ivCameraScan = ivCameraScan;
    this.llCarModel = llCarModel;
    this.llMatchRecords = llMatchRecords;
    this.rvMatchRecords = rvMatchRecords;
    this.toolbar = toolbar;
    this.tvCarModel = tvCarModel;
    this.tvVinMatchResult = tvVinMatchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. When parent is
    // given, it only supplies layout params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_select_car_model, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCarModelBinding bind(@NonNull View rootView) {
    int id;
    // Every view ID here comes from com.cyradex.cloud.R, while the layout itself comes from this
    // module's R. id keeps the last ID tried, so a break leaves it naming the first view not
    // found.
    missingId: {
      // Lookups run in this fixed order. For example, if both et_vin_code and toolbar are absent,
      // the break after et_vin_code skips the toolbar lookup, so only et_vin_code is reported.
      id = com.cyradex.cloud.R.id.btnPicInquiry;
      DrawableCenterTextView btnPicInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPicInquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btnPicInquiry_pic;
      DrawableCenterTextView btnPicInquiryPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPicInquiryPic == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btnPrecisionInquiry;
      DrawableCenterTextView btnPrecisionInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPrecisionInquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_vin_code;
      EditText etVinCode = ViewBindings.findChildViewById(rootView, id);
      if (etVinCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_camera_scan;
      ImageView ivCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraScan == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_car_model;
      LinearLayout llCarModel = ViewBindings.findChildViewById(rootView, id);
      if (llCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_match_records;
      LinearLayout llMatchRecords = ViewBindings.findChildViewById(rootView, id);
      if (llMatchRecords == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_match_records;
      RecyclerView rvMatchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchRecords == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin_match_result;
      TextView tvVinMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVinMatchResult == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectCarModelBinding((LinearLayout) rootView, btnPicInquiry,
          btnPicInquiryPic, btnPrecisionInquiry, etVinCode, ivCameraScan, llCarModel, llMatchRecords,
          rvMatchRecords, toolbar, tvCarModel, tvVinMatchResult);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable. The exception type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
