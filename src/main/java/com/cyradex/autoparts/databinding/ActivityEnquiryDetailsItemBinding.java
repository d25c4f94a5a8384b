/*
 * Binds the activity_enquiry_details_item layout, whose root is a ConstraintLayout, to a checkbox
 * and four text views. inflate builds the tree and bind checks each child in order. The first
 * missing ID ends bind with a NullPointerException that carries that ID's resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityEnquiryDetailsItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so this layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPz;

  @NonNull
  public final TextView tvTips;

  private ActivityEnquiryDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPz, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPz = tvPz;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enquiry_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only checkbox is looked up through this module's R. The four text views use
   * com.cyradex.cloud.R IDs, so the lookup reports whichever comes first in that order.
   */
  @NonNull
  public static ActivityEnquiryDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_pz;
      TextView tvPz = ViewBindings.findChildViewById(rootView, id);
      if (tvPz == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast can still throw if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityEnquiryDetailsItemBinding((ConstraintLayout) rootView, checkbox, tvName,
          tvPrice, tvPz, tvTips);
    }
    // getResourceName throws Resources.NotFoundException if the failed ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
