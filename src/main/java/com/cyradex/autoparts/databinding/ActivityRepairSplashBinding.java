/*
 * Binds the three required views of the splash layout, under a FrameLayout root, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds the full-screen container,
 * the logo and the splash image in that order, and throws a NullPointerException naming the first
 * id it cannot find.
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

public final class ActivityRepairSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fullscreenContent;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final AppCompatImageView imgSplash;

  private ActivityRepairSplashBinding(@NonNull FrameLayout rootView,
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
  public static ActivityRepairSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_splash, parent, false);
    // When attachToParent is true, addView is called on the parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairSplashBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed, so the message names the view that is
    // absent.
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
      // The layout must declare this view as an AppCompatImageView or a subclass; a plain
      // ImageView with this id would throw ClassCastException on assignment.
      AppCompatImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityRepairSplashBinding((FrameLayout) rootView, fullscreenContent, iconLogo,
          imgSplash);
    }
    // Example: if fullscreen_content and icon_logo are found but img_splash is not, id holds
    // R.id.img_splash and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
