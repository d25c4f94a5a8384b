/*
 * Wraps the layout_empty2 layout, a ConstraintLayout root with an AppCompatImageView and a
 * TextView. inflate creates the tree without attaching, adds it to the parent only when
 * attachToParent is true, and gives the root to bind. bind looks up icon_empty then tv_empty and
 * returns a binding only when both are found, else it throws a NullPointerException naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * The constructor is private and only bind calls it, so neither view field is ever null.
 */
public final class LayoutEmpty2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmpty2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root unattached; parent only informs its layout params.
    View root = inflater.inflate(R.layout.layout_empty2, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_empty;
      // The found view must be an AppCompatImageView or a subclass; any other widget under
      // icon_empty throws ClassCastException on assignment.
      AppCompatImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutEmpty2Binding((ConstraintLayout) rootView, iconEmpty, tvEmpty);
    }
    // id still holds the id that failed; with both views missing, icon_empty is checked first and
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
