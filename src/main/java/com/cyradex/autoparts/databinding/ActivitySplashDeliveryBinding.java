/*
 * Binds the views of activity_splash_delivery, whose root must be a FrameLayout. inflate creates
 * the tree without attaching it, adds it to a parent on request, then calls bind. bind resolves
 * each id from this module's R in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Holds no state beyond the root and the child references, each assigned once by the private
 * constructor.
 */
public final class ActivitySplashDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final AppCompatImageView imgSplash;

  private ActivitySplashDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fullscreenContent, @NonNull ImageView iconLogo,
      @NonNull AppCompatImageView imgSplash) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.iconLogo = iconLogo;
    this.imgSplash = imgSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fullscreen_content;
      ConstraintLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.img_splash;
      // img_splash must be an AppCompatImageView, not just any ImageView, or this assignment
      // throws ClassCastException.
      AppCompatImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast needs the root to be a
      // FrameLayout.
      return new ActivitySplashDeliveryBinding((FrameLayout) rootView, fullscreenContent, iconLogo,
          imgSplash);
    }
    // Only a break reaches this line, so id is the first missing one, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
