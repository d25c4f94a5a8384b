/*
 * Gives typed, non-null access to the views of the fragment_commercial_car layout, whose root must
 * be a LinearLayout. Both inflate overloads end in bind, which looks up seven child views by id.
 * The private constructor runs only once every lookup has succeeded, so each public field holds a
 * view for the life of the object. If any view is absent, bind throws rather than returning a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.DrawableCenterTextView;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FragmentCommercialCarBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(), typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnPicInquiry;

  @NonNull
  public final DrawableCenterTextView btnPrecisionInquiry;

  @NonNull
  public final TextView etCarBrand;

  @NonNull
  public final EditText etVinCode;

  @NonNull
  public final IndexableLayout indexBar;

  @NonNull
  public final ImageView ivCameraScan;

  @NonNull
  public final TextView tvVinError;

  private FragmentCommercialCarBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnPicInquiry,
      @NonNull DrawableCenterTextView btnPrecisionInquiry, @NonNull TextView etCarBrand,
      @NonNull EditText etVinCode, @NonNull IndexableLayout indexBar,
      @NonNull ImageView ivCameraScan, @NonNull TextView tvVinError) {
    this.rootView = rootView;
    this.btnPicInquiry = btnPicInquiry;
    this.btnPrecisionInquiry = btnPrecisionInquiry;
    this.etCarBrand = etCarBrand;
    this.etVinCode = etVinCode;
    this.indexBar = indexBar;
    this.ivCameraScan = ivCameraScan;
    this.tvVinError = tvVinError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. When
    // attachToParent is set, the root is added by hand afterwards, and bind receives the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_commercial_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialCarBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the id just
    // tried. The exception therefore names only the first missing view in lookup order, and the
    // later lookups are skipped.
    missingId: {
      // Every id here comes from com.cyradex.cloud.R, so the views in this layout must carry those
      // id values.
      id = com.cyradex.cloud.R.id.btnPicInquiry;
      DrawableCenterTextView btnPicInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPicInquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btnPrecisionInquiry;
      DrawableCenterTextView btnPrecisionInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPrecisionInquiry == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_car_brand;
      TextView etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_vin_code;
      EditText etVinCode = ViewBindings.findChildViewById(rootView, id);
      if (etVinCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.indexBar;
      IndexableLayout indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_camera_scan;
      ImageView ivCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraScan == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin_error;
      TextView tvVinError = ViewBindings.findChildViewById(rootView, id);
      if (tvVinError == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentCommercialCarBinding((LinearLayout) rootView, btnPicInquiry,
          btnPrecisionInquiry, etCarBrand, etVinCode, indexBar, ivCameraScan, tvVinError);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message. For example, if et_vin_code is absent, the message
    // ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
