/*
 * Wraps the activity_quote_details_item layout, whose root must be a ConstraintLayout, and exposes
 * its divider, icon, list and text view as non-null fields. Both inflate overloads end in bind,
 * and bind checks every child before it builds the object, so a returned binding never holds a
 * null field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityQuoteDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView iconGys;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvGys;

  private ActivityQuoteDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull AppCompatImageView iconGys,
      @NonNull RecyclerView recycler, @NonNull TextView tvGys) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.iconGys = iconGys;
    this.recycler = recycler;
    this.tvGys = tvGys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's layout_ attributes have nothing to resolve against
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet it still uses parent to build layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_quote_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.icon_gys;
      AppCompatImageView iconGys = ViewBindings.findChildViewById(rootView, id);
      if (iconGys == null) {
        break missingId;
      }

      // These two ids come from com.cyradex.cloud.R. The layout must use the same ones.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_gys;
      TextView tvGys = ViewBindings.findChildViewById(rootView, id);
      if (tvGys == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, and any other root type throws
      // ClassCastException even when all four children exist.
      return new ActivityQuoteDetailsItemBinding((ConstraintLayout) rootView, headerDivider,
          iconGys, recycler, tvGys);
    }
    // This is reached only through a break, with id still holding the id whose lookup returned
    // null. For example, with icon_gys missing, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
