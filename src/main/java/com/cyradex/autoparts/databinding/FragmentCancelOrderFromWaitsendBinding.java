/*
 * Binds the fragment_cancel_order_from_waitsend layout, whose ConstraintLayout root contains a
 * Button, four numbered CheckBoxes, two LinearLayouts, a TextView and a plain View. bind looks up
 * the nine children one by one in a fixed order. It stops at the first id that resolves to null
 * and throws with that id's resource name, and calls the private constructor only when all nine
 * are found. Both inflate overloads end in bind, so a layout lacking any of these ids fails at
 * inflation rather than later when a field is read.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCancelOrderFromWaitsendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * checkbox1 through checkbox4 are separate fields with no array or index over them, so code that
   * treats them as a group has to list all four.
   */
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final LinearLayout checkboxs;

  @NonNull
  public final View viewClose;

  @NonNull
  public final TextView viewHead;

  @NonNull
  public final LinearLayout viewsSeason;

  private FragmentCancelOrderFromWaitsendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPay, @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull LinearLayout checkboxs,
      @NonNull View viewClose, @NonNull TextView viewHead, @NonNull LinearLayout viewsSeason) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkboxs = checkboxs;
    this.viewClose = viewClose;
    this.viewHead = viewHead;
    this.viewsSeason = viewsSeason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderFromWaitsendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderFromWaitsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards means the root is
    // attached at most once, and only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_cancel_order_from_waitsend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderFromWaitsendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these lookups decides which id is reported: if checkbox2 and view_head are both
    // absent, the block exits at checkbox2 and the exception names it.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkboxs;
      LinearLayout checkboxs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxs == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_head;
      TextView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.views_season;
      LinearLayout viewsSeason = ViewBindings.findChildViewById(rootView, id);
      if (viewsSeason == null) {
        break missingId;
      }

      return new FragmentCancelOrderFromWaitsendBinding((ConstraintLayout) rootView, btnPay,
          checkbox1, checkbox2, checkbox3, checkbox4, checkboxs, viewClose, viewHead, viewsSeason);
    }
    // getResourceName turns the failing numeric id into its resource name for the message; a
    // missing btn_pay, for example, produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
