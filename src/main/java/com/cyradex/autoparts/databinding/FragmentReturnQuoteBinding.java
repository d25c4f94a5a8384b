/*
 * Holds typed references to fragment_return_quote's root ConstraintLayout, a RecyclerView and two
 * TextViews. Inflating goes through bind, which finds each child by id and throws on the first one
 * missing. It then builds the binding, whose fields never change.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Typed handles to fragment_return_quote. The ids come from the com.cyradex.cloud and
 * com.cyradex.cmr R classes, so the layout must use ids with those same values.
 */
public final class FragmentReturnQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with com.cyradex.cloud.R.id.rv_supplier, not this module's R.
   */
  @NonNull
  public final RecyclerView rvSupplier;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private FragmentReturnQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSupplier, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rvSupplier = rvSupplier;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource itself comes from this module's R, even though bind resolves its
    // children through other R classes.
    View root = inflater.inflate(R.layout.fragment_return_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnQuoteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in the order rv_supplier, tv_cancel, tv_confirm. When more than one is
    // absent, only the first in that order is named in the error.
    missingId: {
      id = com.cyradex.cloud.R.id.rv_supplier;
      RecyclerView rvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rvSupplier == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike the two ids above, this one is taken from com.cyradex.cmr.R.
      id = com.cyradex.cmr.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new FragmentReturnQuoteBinding((ConstraintLayout) rootView, rvSupplier, tvCancel,
          tvConfirm);
    }
    // getResourceName resolves id through the root's Resources, so the message shows the name the
    // running app knows, whichever R class supplied the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
