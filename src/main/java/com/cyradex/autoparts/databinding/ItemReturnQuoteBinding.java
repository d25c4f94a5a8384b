/*
 * Gives typed access to the item_return_quote layout, whose ConstraintLayout root holds a CheckBox
 * and a TextView. inflate builds the tree and hands its root to bind, which looks up the two
 * children and throws naming the first one not found. The CheckBox id comes from the app's R
 * class, while the TextView id comes from com.cyradex.cloud.R.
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

public final class ItemReturnQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chbSelect;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Private, so bind is its only caller and both children arrive already null-checked.
   */
  private ItemReturnQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chbSelect,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.chbSelect = chbSelect;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually instead of through inflate keeps root as the item view, which bind
    // expects; attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_return_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnQuoteBinding bind(@NonNull View rootView) {
    int id;
    // A missing chb_select stops the search before tv_supplier_name is looked up, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.chb_select;
      CheckBox chbSelect = ViewBindings.findChildViewById(rootView, id);
      if (chbSelect == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings in this package, this cast needs a ConstraintLayout root.
      return new ItemReturnQuoteBinding((ConstraintLayout) rootView, chbSelect, tvSupplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
