/*
 * Binds a LinearLayout layout holding three DrawableCenterTextViews, an EditText, an ImageView, a
 * nested LinearLayout and two TextViews to public fields. inflate builds the tree and passes its
 * root to bind. bind resolves every child through the cloud module's ids and builds the binding,
 * or throws naming the first one missing. getRoot hands back the same root that bind cast.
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

public final class FragmentReeditEnquiryPassengerCarBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type fails with a ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like btnPicInquiryPic and btnPrecisionInquiry, this is the app's DrawableCenterTextView, and a
   * view with its id but of another class fails on the cast at assignment in bind.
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

  /**
   * A container found by id under the root, separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llCarModel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvVinMatchResult;

  private FragmentReeditEnquiryPassengerCarBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnPicInquiry,
      @NonNull DrawableCenterTextView btnPicInquiryPic,
      @NonNull DrawableCenterTextView btnPrecisionInquiry, @NonNull EditText etVinCode,
      @NonNull ImageView ivCameraScan, @NonNull LinearLayout llCarModel,
      @NonNull TextView tvCarModel, @NonNull TextView tvVinMatchResult) {
    this.rootView = rootView;
    this.btnPicInquiry = btnPicInquiry;
    this.btnPicInquiryPic = btnPicInquiryPic;
    this.btnPrecisionInquiry = btnPrecisionInquiry;
    this.etVinCode = etVinCode;
    this.ivCameraScan = ivCameraScan;
    this.llCarModel = llCarModel;
    this.tvCarModel = tvCarModel;
    this.tvVinMatchResult = tvVinMatchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReeditEnquiryPassengerCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout detached with no parent; callers can attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReeditEnquiryPassengerCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_reedit_enquiry_passenger_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight ids resolve through com.cyradex.cloud.R, none through this module's R. The first
   * absent id, in field order, ends the search and is the one named.
   */
  @NonNull
  public static FragmentReeditEnquiryPassengerCarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btnPicInquiry;
      DrawableCenterTextView btnPicInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnPicInquiry == null) {
        break missingId;
      }

      // This id differs from the one above only by its _pic suffix; each is searched on its own,
      // and either can be the one reported.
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

      // All eight children are non-null here, matching the @NonNull fields the constructor fills.
      return new FragmentReeditEnquiryPassengerCarBinding((LinearLayout) rootView, btnPicInquiry,
          btnPicInquiryPic, btnPrecisionInquiry, etVinCode, ivCameraScan, llCarModel, tvCarModel,
          tvVinMatchResult);
    }
    // With et_vin_code missing, the three button lookups succeed, id holds the cloud et_vin_code
    // id, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
