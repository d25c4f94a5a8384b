/*
 * Binds the item_change_supplier2 layout, a RelativeLayout root with two ImageViews and one
 * TextView. inflate creates the tree and passes it to bind, which collects the children by id. The
 * root itself is exposed both by getRoot and by llParent, since bind fills llParent by casting the
 * root. The first absent child ends bind with a NullPointerException naming it.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemChangeSupplier2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCheckAll;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvSupplier;

  private ItemChangeSupplier2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull ImageView ivCheckAll, @NonNull RelativeLayout llParent,
      @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCheckAll = ivCheckAll;
    this.llParent = llParent;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSupplier2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView does it afterwards when asked; that path needs
   * a non-null parent.
   */
  @NonNull
  public static ItemChangeSupplier2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_supplier2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is iv_call, iv_check_all, then tv_supplier. id is set before each search so a break
   * reports the view that was not found.
   */
  @NonNull
  public static ItemChangeSupplier2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a RelativeLayout fails here only
      // after iv_call and iv_check_all have been found.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ItemChangeSupplier2Binding((RelativeLayout) rootView, ivCall, ivCheckAll,
          llParent, tvSupplier);
    }
    // Reads the resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
