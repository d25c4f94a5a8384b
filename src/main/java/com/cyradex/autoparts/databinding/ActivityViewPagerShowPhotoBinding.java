/*
 * Inflates the photo viewer layout and exposes its number text and HackyViewPager as fields. The
 * layout root is a RelativeLayout. bind checks tv_number first, then view_pager, and throws naming
 * whichever is missing first.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.module.photoview.HackyViewPager;

public final class ActivityViewPagerShowPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityViewPagerShowPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumber, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_pager_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerShowPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as HackyViewPager, so the view under view_pager must be that class or a subclass, or
      // the assignment throws ClassCastException.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, not LinearLayout.
      return new ActivityViewPagerShowPhotoBinding((RelativeLayout) rootView, tvNumber, viewPager);
    }
    // If both views are missing, only tv_number is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
