/*
 * Binds the activity_quote_details_item_item layout, a ConstraintLayout holding one button and
 * three text views, to final fields. Both inflate overloads inflate the layout and pass it to
 * bind, which resolves each child before it constructs the binding, so a binding exists only when
 * all four views were found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityQuoteDetailsItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ActivityQuoteDetailsItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull TextView tv4s, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tv4s = tv4s;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteDetailsItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailsItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps a single path into bind. parent is still
    // used for layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quote_details_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailsItemItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in field order and stop at the first null. With btn_action and tv_price both
      // missing, the message names btn_action alone.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      // tv_name and tv_price resolve through com.cyradex.cloud.R, while btn_action and tv_4s use
      // this module's R.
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

      // This throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new ActivityQuoteDetailsItemItemBinding((ConstraintLayout) rootView, btnAction, tv4s,
          tvName, tvPrice);
    }
    // getResourceName turns the integer id back into its package:id/name form, so the message
    // names the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
