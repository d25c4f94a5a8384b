/*
 * Binds the activity_brand_list layout to a LinearLayout root holding an empty-state view, a brand
 * text field, an IndexableLayout and a toolbar. The empty-state view is wrapped through
 * LayoutEmptyBinding.bind, so that field holds a nested binding. inflate always finishes in bind,
 * which returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the LayoutEmptyBinding built over the view with id empty, not the view itself.
   */
  @NonNull
  public final LayoutEmptyBinding empty;

  @NonNull
  public final EditText etCarBrand;

  @NonNull
  public final IndexableLayout indexBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBrandListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding empty, @NonNull EditText etCarBrand,
      @NonNull IndexableLayout indexBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.etCarBrand = etCarBrand;
    this.indexBar = indexBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null and leave id pointing at it; the throw after the block
    // reports that id.
    missingId: {
      id = com.cyradex.cloud.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The empty view is bound before et_car_brand is checked, so an exception from
      // LayoutEmptyBinding.bind takes precedence over a later missing view.
      LayoutEmptyBinding binding_empty = LayoutEmptyBinding.bind(empty);

      id = com.cyradex.cloud.R.id.et_car_brand;
      EditText etCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (etCarBrand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.indexBar;
      // The view with id indexBar must be an IndexableLayout from the indexablerv library, or this
      // assignment throws ClassCastException.
      IndexableLayout indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBrandListBinding((LinearLayout) rootView, binding_empty, etCarBrand,
          indexBar, toolbar);
    }
    // Reached only through a break; the resource name of the failing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
