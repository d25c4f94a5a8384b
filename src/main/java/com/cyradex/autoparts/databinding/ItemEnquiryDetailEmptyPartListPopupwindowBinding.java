/*
 * Binds the four text views of the item_enquiry_detail_empty_part_list_popupwindow layout under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds the children in a fixed order
 * and either returns the holder or throws naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemEnquiryDetailEmptyPartListPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOe;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  private ItemEnquiryDetailEmptyPartListPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOe, @NonNull TextView tvPartName, @NonNull TextView tvPerson,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvOe = tvOe;
    this.tvPartName = tvPartName;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListPopupwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching happens in the
    // next step. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_enquiry_detail_empty_part_list_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is named when several are missing. With both tv_oe and
    // tv_price absent, only tv_oe is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.tv_oe;
      TextView tvOe = ViewBindings.findChildViewById(rootView, id);
      if (tvOe == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Unlike the other three ids here, this one is resolved through com.cyradex.cloud.R.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root handed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEnquiryDetailEmptyPartListPopupwindowBinding((LinearLayout) rootView, tvOe,
          tvPartName, tvPerson, tvPrice);
    }
    // id still holds the failed lookup. Its resource name, in package:type/entry form, is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
