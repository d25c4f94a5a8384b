/*
 * Binds the children of the fragment_part_search_result layout, whose root is a LinearLayout, to
 * five fields: an image view, a RecyclerView, two TextViews and an inner LinearLayout. The inflate
 * methods inflate without attaching, add the view to parent on request, then delegate to bind.
 * bind resolves each ID in turn and either returns a complete instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * There is no public constructor; instances exist only after bind has found every view.
 */
public final class FragmentPartSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearchStr;

  /**
   * A LinearLayout found below the root by ID, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout viewSearch;

  private FragmentPartSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recycle, @NonNull TextView tvFilter,
      @NonNull TextView tvSearchStr, @NonNull LinearLayout viewSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycle = recycle;
    this.tvFilter = tvFilter;
    this.tvSearchStr = tvSearchStr;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout attributes on the layout's root are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still shapes the root's layout
    // params, and attachToParent true requires that parent.
    View root = inflater.inflate(R.layout.fragment_part_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs; the root must also be a LinearLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentPartSearchResultBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view ID can be reported.
    int id;
    missingId: {
      // Every ID in this method comes from com.cyradex.cloud.R, none from this module's R.
      id = com.cyradex.cloud.R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_search_str;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_search;
      LinearLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded, in the order written above.
      return new FragmentPartSearchResultBinding((LinearLayout) rootView, ivBack, recycle, tvFilter,
          tvSearchStr, viewSearch);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
