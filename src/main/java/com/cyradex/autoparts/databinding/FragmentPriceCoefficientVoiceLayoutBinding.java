/*
 * Wraps a layout made of a LinearLayout root, a GuideRippleView and an ImageView in a ViewBinding.
 * Inflation and binding run in sequence: inflate builds the tree, and bind pulls out the two
 * children by id and returns the holder, throwing if either is absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.GuideRippleView;

public final class FragmentPriceCoefficientVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's GuideRippleView; the generic result of findChildViewById is cast on
   * assignment, so a view with this id but another class fails with a ClassCastException there.
   */
  @NonNull
  public final GuideRippleView guideRippleView;

  @NonNull
  public final ImageView ivMicro;

  private FragmentPriceCoefficientVoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GuideRippleView guideRippleView, @NonNull ImageView ivMicro) {
    this.rootView = rootView;
    this.guideRippleView = guideRippleView;
    this.ivMicro = ivMicro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceCoefficientVoiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceCoefficientVoiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this step it only supplies layout params for the root; the view
    // is added only by the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_price_coefficient_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceCoefficientVoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // guideRippleView is checked first, so if both views are absent the exception names
      // guideRippleView, and ivMicro is never searched.
      id = R.id.guideRippleView;
      GuideRippleView guideRippleView = ViewBindings.findChildViewById(rootView, id);
      if (guideRippleView == null) {
        break missingId;
      }

      id = R.id.ivMicro;
      ImageView ivMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivMicro == null) {
        break missingId;
      }

      return new FragmentPriceCoefficientVoiceLayoutBinding((LinearLayout) rootView,
          guideRippleView, ivMicro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
