/*
 * Wraps the layout_enquiry_empty layout, a ConstraintLayout root holding an AppCompatImageView
 * under icon_empty and a TextView under tv_empty. inflate builds the tree without attaching, adds
 * it to the parent only on request, and hands the root to bind. bind finds both children in turn
 * and returns the binding, or throws a NullPointerException naming the first id it could not find.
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
 * Only bind can create an instance, and only after both children are found, so no field is ever
 * null.
 */
public final class LayoutEnquiryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEnquiryEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutEnquiryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnquiryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater leaves the view unattached, so the returned view is the layout root
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_enquiry_empty, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnquiryEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_empty;
      // A view under icon_empty that is not an AppCompatImageView throws ClassCastException on
      // assignment, which differs from the missing-view error.
      AppCompatImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutEnquiryEmptyBinding((ConstraintLayout) rootView, iconEmpty, tvEmpty);
    }
    // id is left at the failing lookup, so with both views absent the message names icon_empty,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
