/*
 * Binds the inflated activity_guide_page layout, rooted at a FrameLayout, to a TextView, a custom
 * XIndicator and a ViewPager. inflate creates the view tree, and bind resolves the three children
 * by id in order. bind stops at the first missing child and throws an exception that names its
 * resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.XIndicator;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final XIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuidePageBinding(@NonNull FrameLayout rootView, @NonNull TextView btnStart,
      @NonNull XIndicator indicator, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to the parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the throw after this block can report which view was
    // absent.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The lookup's return type is inferred from the variable, so the view with this id must
      // really be an XIndicator.
      XIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // viewpager's id comes from com.cyradex.cloud.R, while the other two come from this module's
      // R.
      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The FrameLayout cast requires the root passed to bind to be a FrameLayout; any other root
      // fails with ClassCastException.
      return new ActivityGuidePageBinding((FrameLayout) rootView, btnStart, indicator, viewpager);
    }
    // The id left in the variable is the one that broke the block. It is turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
