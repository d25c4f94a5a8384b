/*
 * Binds the item_parity_part layout, whose root is a ConstraintLayout, to final fields for a
 * LinearLayout, a plain View, a RecyclerView and seven text views. inflate creates the tree and
 * hands the root to bind, which resolves ten ids in field order and constructs the holder only
 * after all are found. The binding only holds references; it sets no text, adapter or listener, so
 * the nested RecyclerView must still be configured by its user. A missing view throws a
 * NullPointerException naming its resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemParityPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clCenter;

  /**
   * Typed as plain View, so bind only requires that a view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvParityPart;

  @NonNull
  public final TextView tvErrOem;

  @NonNull
  public final TextView tvErrorPartName;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvParityPartName;

  @NonNull
  public final TextView tvPartInfo;

  @NonNull
  public final TextView tvPartQuality;

  private ItemParityPartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clCenter,
      @NonNull View line, @NonNull RecyclerView rvParityPart, @NonNull TextView tvErrOem,
      @NonNull TextView tvErrorPartName, @NonNull TextView tvLocalPrice, @NonNull TextView tvOem,
      @NonNull TextView tvParityPartName, @NonNull TextView tvPartInfo,
      @NonNull TextView tvPartQuality) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.line = line;
    this.rvParityPart = rvParityPart;
    this.tvErrOem = tvErrOem;
    this.tvErrorPartName = tvErrorPartName;
    this.tvLocalPrice = tvLocalPrice;
    this.tvOem = tvOem;
    this.tvParityPartName = tvParityPartName;
    this.tvPartInfo = tvPartInfo;
    this.tvPartQuality = tvPartQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParityPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParityPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parity_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParityPartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_center;
      // The generic lookup casts its result at this assignment. A view with this id whose class is
      // not LinearLayout throws ClassCastException instead of breaking to the missing-view path.
      LinearLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_parity_part;
      RecyclerView rvParityPart = ViewBindings.findChildViewById(rootView, id);
      if (rvParityPart == null) {
        break missingId;
      }

      id = R.id.tv_errOem;
      TextView tvErrOem = ViewBindings.findChildViewById(rootView, id);
      if (tvErrOem == null) {
        break missingId;
      }

      id = R.id.tv_error_part_name;
      TextView tvErrorPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPartName == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = R.id.tv_oem;
      TextView tvOem = ViewBindings.findChildViewById(rootView, id);
      if (tvOem == null) {
        break missingId;
      }

      id = R.id.tv_parity_part_name;
      TextView tvParityPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvParityPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_info;
      TextView tvPartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartInfo == null) {
        break missingId;
      }

      id = R.id.tv_part_quality;
      TextView tvPartQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQuality == null) {
        break missingId;
      }

      // Ten lookups have succeeded by this point. The root cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is another type.
      return new ItemParityPartBinding((ConstraintLayout) rootView, clCenter, line, rvParityPart,
          tvErrOem, tvErrorPartName, tvLocalPrice, tvOem, tvParityPartName, tvPartInfo,
          tvPartQuality);
    }
    // Reached only by a break, so id names the first view in lookup order that was absent. For
    // example, it names tv_oem if every view before it was found but tv_oem was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
