/*
 * Binds the views of R.layout.activity_publish_select_part: a LinearLayout root holding a search
 * field, a container, two RecyclerViews, two text views and the toolbar include. inflate delegates
 * to bind, which checks seven ids in a fixed order and builds the holder only when all are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances come only from bind, so each final field is non-null.
 */
public final class ActivityPublishSelectPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llPart;

  /**
   * rvListFirst and rvListSecond share a type and are told apart only by id, so their order in
   * bind and the constructor must not be swapped.
   */
  @NonNull
  public final RecyclerView rvListFirst;

  @NonNull
  public final RecyclerView rvListSecond;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvSure;

  /**
   * Must be called with arguments in exactly this order, as bind does.
   */
  private ActivityPublishSelectPartBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llPart, @NonNull RecyclerView rvListFirst,
      @NonNull RecyclerView rvListSecond, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvCustom, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llPart = llPart;
    this.rvListFirst = rvListFirst;
    this.rvListSecond = rvListSecond;
    this.title = title;
    this.tvCustom = tvCustom;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSelectPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPublishSelectPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_select_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must both succeed and match the local's type; a wrong class raises
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityPublishSelectPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_part;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list_first;
      RecyclerView rvListFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvListFirst == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list_second;
      RecyclerView rvListSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvListSecond == null) {
        break missingId;
      }

      // title resolves through this module's R, while the other ids come from com.cyradex.cloud.R.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include's root is wrapped so the toolbar's views are reached through the title field.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityPublishSelectPartBinding((LinearLayout) rootView, etSearch, llPart,
          rvListFirst, rvListSecond, binding_title, tvCustom, tvSure);
    }
    // Reached only by a break. For example, with et_search and ll_part found but rv_list_first
    // absent, the message names rv_list_first, and rv_list_second and later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
