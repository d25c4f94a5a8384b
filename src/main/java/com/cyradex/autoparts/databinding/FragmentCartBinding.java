/*
 * Binds the fragment_cart layout, whose LinearLayout root holds an ExpandableListView, a
 * SwipeRefreshLayout, two LinearLayout and ConstraintLayout containers, an AppCompatImageView,
 * TextViews and the Button tvGoToPay. inflate produces the view tree and bind resolves ten
 * children in sequence, mixing ids from this package's R with two from the com.cyradex.cloud R.
 * The object exists only when all ten resolve; the first null lookup ends the block and bind
 * throws with that id's resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvGoToPay is typed as Button, not TextView, so the element with id tv_go_to_pay must be a
   * Button or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Button tvGoToPay;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final LinearLayout viewHead;

  private FragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView exListView, @NonNull AppCompatImageView iconEmpty,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAllSelect, @NonNull TextView tvDone,
      @NonNull TextView tvEmpty, @NonNull Button tvGoToPay, @NonNull TextView tvTotalPrice,
      @NonNull ConstraintLayout viewEmpty, @NonNull LinearLayout viewHead) {
    this.rootView = rootView;
    this.exListView = exListView;
    this.iconEmpty = iconEmpty;
    this.swipe = swipe;
    this.tvAllSelect = tvAllSelect;
    this.tvDone = tvDone;
    this.tvEmpty = tvEmpty;
    this.tvGoToPay = tvGoToPay;
    this.tvTotalPrice = tvTotalPrice;
    this.viewEmpty = viewEmpty;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. Attachment happens only through
    // addView below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exListView;
      // findChildViewById returns the view as the type of the variable it is assigned to, so an
      // element of another class under this id fails with ClassCastException.
      ExpandableListView exListView = ViewBindings.findChildViewById(rootView, id);
      if (exListView == null) {
        break missingId;
      }

      id = R.id.icon_empty;
      AppCompatImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      // swipe and tv_total_price resolve through the com.cyradex.cloud R class, while the other ids
      // use this package's R. Renaming either of them in its own module breaks this lookup.
      id = com.cyradex.cloud.R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_to_pay;
      Button tvGoToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPay == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every field is required, so viewEmpty and iconEmpty must be present in the inflated layout
      // whether or not they are shown.
      id = R.id.view_empty;
      ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. Several are TextViews,
      // so a swapped pair still compiles but binds the wrong views.
      return new FragmentCartBinding((LinearLayout) rootView, exListView, iconEmpty, swipe,
          tvAllSelect, tvDone, tvEmpty, tvGoToPay, tvTotalPrice, viewEmpty, viewHead);
    }
    // For example, if tv_done is the first missing id, the earlier lookups have passed and id
    // holds tv_done, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
