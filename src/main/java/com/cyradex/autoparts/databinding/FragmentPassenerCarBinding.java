/*
 * Binds the fragment_passener_car layout, whose root is a LinearLayout, to ten typed child view
 * fields. inflate loads the layout from this package's R and passes the root to bind; bind looks
 * up each child by an id from com.cyradex.cloud.R, in field order, and either returns a complete
 * binding or throws naming the first absent id. Every field is final and is non-null once
 * construction succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.DrawableCenterTextView;

/**
 * A view binding that allows you to access views without having to use {@link findViewById}.
 * <p>
 * This eliminates the need to hard-code view names and the boilerplate code to cast them.
 */
public final class FragmentPassenerCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvVinMatchResult;

  private FragmentPassenerCarBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnPicInquiry,
      @NonNull DrawableCenterTextView btnPicInquiryPic,
      @NonNull DrawableCenterTextView btnPrecisionInquiry, @NonNull EditText etVinCode,
      @NonNull ImageView ivCameraScan, @NonNull LinearLayout llCarModel,
      @NonNull LinearLayout llMatchRecords, @NonNull RecyclerView rvMatchRecords,
      @NonNull TextView tvCarModel, @NonNull TextView tvVinMatchResult) {
    this.rootView = rootView;
    this.btnPicInquiry = btnPicInquiry;
    this.btnPicInquiryPic = btnPicInquiryPic;
    this.btnPrecisionInquiry = btnPrecisionInquiry;
    this.etVinCode = etVinCode;
    this.ivCameraScan = ivCameraScan;
    this.llCarModel = llCarModel;
    this.llMatchRecords = llMatchRecords;
    this.rvMatchRecords = rvMatchRecords;
    this.tvCarModel = tvCarModel;
    this.tvVinMatchResult = tvVinMatchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentPassenerCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassenerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_passener_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true the root is already in parent here, so a throwing bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentPassenerCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out here with id set to the failed id; the constructor call below
    // runs only after all ten lookups succeed.
    missingId: {
      // The layout comes from this package's R while all ten ids here come from
      // com.cyradex.cloud.R; the lookup compares integer values only.
      id = com.cyradex.cloud.R.id.btnPicInquiry;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of reaching the null check.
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

      // Example: if the three views above are found but et_vin_code is not, id still holds
      // et_vin_code at the break and the exception names it; iv_camera_scan and later ids are
      // never searched.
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

      // The cast to LinearLayout happens only after all lookups succeed and throws
      // ClassCastException if the layout's root is another type.
      return new FragmentPassenerCarBinding((LinearLayout) rootView, btnPicInquiry, btnPicInquiryPic,
          btnPrecisionInquiry, etVinCode, ivCameraScan, llCarModel, llMatchRecords, rvMatchRecords,
          tvCarModel, tvVinMatchResult);
    }
    // id here is always the id whose lookup returned null; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
