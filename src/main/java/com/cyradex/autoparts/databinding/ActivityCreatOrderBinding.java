/*
 * Binds the activity_creat_order layout, a LinearLayout root holding a submit button, a
 * RecyclerView, a Toolbar, address and invoice rows with their text and image views, and a total.
 * inflate always passes the new view to bind, which finds the fourteen children one by one in
 * declaration order and builds the object only if none is missing. A missing id stops the lookups
 * and throws with that id's resource name, so the first failure hides any later ones.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * Fields are final and set once by the private constructor; there is no other state, and nothing
 * here reacts to clicks or data.
 */
public final class ActivityCreatOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Declared as TextView, so any TextView subclass in the layout under edit_invoice satisfies the
   * lookup.
   */
  @NonNull
  public final TextView editInvoice;

  @NonNull
  public final ImageView imgLocation;

  /**
   * A separate view from imgLocation with its own id img_location1; bind requires both to be
   * present.
   */
  @NonNull
  public final ImageView imgLocation1;

  @NonNull
  public final ImageView imgNextpage;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager, so the caller
   * must supply them before rows appear.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTotal;

  /**
   * Same view_address id that ActivityCheckContentBinding reads as a LinearLayout, but typed
   * ConstraintLayout here; each binding casts against its own layout, so the two can differ.
   */
  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewInvoice;

  /**
   * Takes the root plus fourteen views in the same order bind finds them; bind is the only caller.
   */
  private ActivityCreatOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextView editInvoice,
      @NonNull ImageView imgLocation, @NonNull ImageView imgLocation1,
      @NonNull ImageView imgNextpage, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvInvoice, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTotal, @NonNull ConstraintLayout viewAddress,
      @NonNull ConstraintLayout viewInvoice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInvoice = editInvoice;
    this.imgLocation = imgLocation;
    this.imgLocation1 = imgLocation1;
    this.imgNextpage = imgNextpage;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTotal = tvTotal;
    this.viewAddress = viewAddress;
    this.viewInvoice = viewInvoice;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the same object for the life of the
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root; parent, when
    // non-null, only shapes its LayoutParams until addView below.
    View root = inflater.inflate(R.layout.activity_creat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so a missing view throws after the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout; lookups search only below it.
   */
  @NonNull
  public static ActivityCreatOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_invoice;
      TextView editInvoice = ViewBindings.findChildViewById(rootView, id);
      if (editInvoice == null) {
        break missingId;
      }

      // img_location, img_location1 and img_nextpage use this module's ids; each is a separate
      // lookup and any one missing stops bind.
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_location1;
      ImageView imgLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation1 == null) {
        break missingId;
      }

      id = R.id.img_nextpage;
      ImageView imgNextpage = ViewBindings.findChildViewById(rootView, id);
      if (imgNextpage == null) {
        break missingId;
      }

      // recycler, toolbar and every tv_ id except tv_invoice come from com.cyradex.cloud.R. If they
      // differ from the layout's ids, bind fails at run time with the missing-view error.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Both row containers resolve through this module's R, unlike recycler and most tv_ views
      // above.
      id = R.id.view_address;
      ConstraintLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_invoice;
      ConstraintLayout viewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewInvoice == null) {
        break missingId;
      }

      // All fourteen lookups succeeded by this point, so every argument is non-null; the cast to
      // LinearLayout is the last check.
      return new ActivityCreatOrderBinding((LinearLayout) rootView, btnSubmit, editInvoice,
          imgLocation, imgLocation1, imgNextpage, recycler, toolbar, tvAddress, tvInvoice, tvName,
          tvPhone, tvTotal, viewAddress, viewInvoice);
    }
    // For example, if tv_phone is missing, the nine views before it were found, id holds
    // tv_phone's id, and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
