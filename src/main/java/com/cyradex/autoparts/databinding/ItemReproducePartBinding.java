/*
 * Gives typed access to the six TextViews of the item_reproduce_part layout under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind searches for
 * each id in turn and throws NullPointerException naming the first one it cannot find. Otherwise
 * it keeps the root and the six views in final fields.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemReproducePartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv4sHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOe;

  @NonNull
  public final TextView tvOeText;

  @NonNull
  public final TextView tvPrice;

  private ItemReproducePartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv4sHint, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOe, @NonNull TextView tvOeText, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tv4sHint = tv4sHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOe = tvOe;
    this.tvOeText = tvOeText;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReproducePartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReproducePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own ConstraintLayout root, which
    // the cast in bind relies on. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reproduce_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReproducePartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_4s_hint is checked first, so a layout missing it fails before any other lookup runs.
      id = R.id.tv_4s_hint;
      TextView tv4sHint = ViewBindings.findChildViewById(rootView, id);
      if (tv4sHint == null) {
        break missingId;
      }

      // tv_name and tv_price come from com.cyradex.cloud.R. tv_4s_hint, tv_number, tv_oe and
      // tv_oe_text come from this module's R.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_oe;
      TextView tvOe = ViewBindings.findChildViewById(rootView, id);
      if (tvOe == null) {
        break missingId;
      }

      id = R.id.tv_oe_text;
      TextView tvOeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOeText == null) {
        break missingId;
      }

      // Example: if only tv_price is absent, the first five lookups succeed, id ends as
      // com.cyradex.cloud.R.id.tv_price, and the message carries that resource name.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException even when all six views exist.
      return new ItemReproducePartBinding((ConstraintLayout) rootView, tv4sHint, tvName, tvNumber,
          tvOe, tvOeText, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
