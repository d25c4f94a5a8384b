/*
 * Holds typed references to the views of the dialog_part_reference_price layout: a
 * ConstraintLayout root, a divider view, four LinearLayouts, five price and title TextViews, and a
 * cancel TextView. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up every child by id in a fixed order and either returns a fully filled binding or throws,
 * naming the first id it could not find. Every field is final and set only once, in the
 * constructor, so callers can read any of them without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogPartReferencePriceBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPrice4s;

  @NonNull
  public final LinearLayout llPriceBrand;

  @NonNull
  public final LinearLayout llPriceOpen;

  @NonNull
  public final LinearLayout llPriceOriginal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice4s;

  @NonNull
  public final TextView tvPriceBrand;

  @NonNull
  public final TextView tvPriceOpen;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private DialogPartReferencePriceBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llPrice4s, @NonNull LinearLayout llPriceBrand,
      @NonNull LinearLayout llPriceOpen, @NonNull LinearLayout llPriceOriginal,
      @NonNull TextView tvCancel, @NonNull TextView tvPrice4s, @NonNull TextView tvPriceBrand,
      @NonNull TextView tvPriceOpen, @NonNull TextView tvPriceOriginal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llPrice4s = llPrice4s;
    this.llPriceBrand = llPriceBrand;
    this.llPriceOpen = llPriceOpen;
    this.llPriceOriginal = llPriceOriginal;
    this.tvCancel = tvCancel;
    this.tvPrice4s = tvPrice4s;
    this.tvPriceBrand = tvPriceBrand;
    this.tvPriceOpen = tvPriceOpen;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the inflated layout root itself, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is built without a parent's layout
   * params.
   */
  @NonNull
  public static DialogPartReferencePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartReferencePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by hand below so
    // that root stays the inflated layout; with attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_part_reference_price, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the eleven child views is absent, so a returned binding
   * never holds a null field.
   */
  @NonNull
  public static DialogPartReferencePriceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call while id still holds
    // the id that failed.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_price_4s;
      LinearLayout llPrice4s = ViewBindings.findChildViewById(rootView, id);
      if (llPrice4s == null) {
        break missingId;
      }

      id = R.id.ll_price_brand;
      LinearLayout llPriceBrand = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBrand == null) {
        break missingId;
      }

      id = R.id.ll_price_open;
      LinearLayout llPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (llPriceOpen == null) {
        break missingId;
      }

      id = R.id.ll_price_original;
      LinearLayout llPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llPriceOriginal == null) {
        break missingId;
      }

      // From here the ids come from com.cyradex.cloud.R, so the layout must use those ids rather
      // than ids declared in this module's R.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_4s;
      TextView tvPrice4s = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4s == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_brand;
      TextView tvPriceBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBrand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_open;
      TextView tvPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOpen == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogPartReferencePriceBinding((ConstraintLayout) rootView, line, llPrice4s,
          llPriceBrand, llPriceOpen, llPriceOriginal, tvCancel, tvPrice4s, tvPriceBrand,
          tvPriceOpen, tvPriceOriginal, tvTitle);
    }
    // Converts the numeric id into its resource name for the message. For example, a missing title
    // reports the name of com.cyradex.cloud.R.id.tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
