/*
 * Gives typed access to the nine child views of the select-model layout, whose root is a
 * LinearLayout. These include a toolbar, an edit field with a camera-scan icon, car-model and
 * match-records rows, and a RecyclerView. inflate creates the tree and forwards it to bind. bind
 * looks up the children in a fixed order and builds the holder only when every one is present. The
 * first missing view stops the lookups and raises a NullPointerException that names its resource.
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

public final class ActivityProduceSelectModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own DrawableCenterTextView. The generic lookup result is assigned to this
   * type, so a view of another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final DrawableCenterTextView btnReproduce;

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

  private ActivityProduceSelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnReproduce, @NonNull EditText etVinCode,
      @NonNull ImageView ivCameraScan, @NonNull LinearLayout llCarModel,
      @NonNull LinearLayout llMatchRecords, @NonNull RecyclerView rvMatchRecords,
      @NonNull Toolbar toolbar, @NonNull TextView tvCarModel, @NonNull TextView tvVinMatchResult) {
    this.rootView = rootView;
    this.btnReproduce = btnReproduce;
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

  /**
   * Builds a detached tree with no parent. The caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static ActivityProduceSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProduceSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater never adds the view. Attachment happens only in
    // the explicit addView call, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_produce_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProduceSelectModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block with id still naming the lookup that
    // failed. No other path leads there.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_reproduce;
      // findChildViewById searches the root's children only, never the root itself, and returns
      // null when nothing matches the id.
      DrawableCenterTextView btnReproduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReproduce == null) {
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

      // The root is cast to LinearLayout only after all nine lookups succeed. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityProduceSelectModelBinding((LinearLayout) rootView, btnReproduce, etVinCode,
          ivCameraScan, llCarModel, llMatchRecords, rvMatchRecords, toolbar, tvCarModel,
          tvVinMatchResult);
    }
    // Turns the id left by the failed step into its resource name, so the exception reports which
    // view the layout lacks instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
