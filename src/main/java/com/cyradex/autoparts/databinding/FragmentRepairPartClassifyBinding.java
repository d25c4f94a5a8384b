/*
 * Binds the fragment_repair_part_classify layout, whose FrameLayout root must contain a TextView
 * with id tv_test. The inflate overloads create the view tree and hand it to bind. bind performs
 * the single lookup and either returns the binding or throws with the resource name of the absent
 * id.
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

import com.cyradex.autoparts.R;

/**
 * A view binding for R.layout.fragment_repair_part_classify.
 */
public final class FragmentRepairPartClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTest;

  private FragmentRepairPartClassifyBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairPartClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairPartClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent held at false keeps the root's layout attributes and
    // leaves attachment to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repair_part_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairPartClassifyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // tv_test is resolved through com.cyradex.cloud.R, while the layout comes from this package's
      // R.
      id = com.cyradex.cloud.R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      return new FragmentRepairPartClassifyBinding((FrameLayout) rootView, tvTest);
    }
    // getResourceName yields a package:type/entry string, so a missing tv_test is reported by its
    // full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
