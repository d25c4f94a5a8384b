/*
 * Binds the item_pay_type layout, whose RelativeLayout root holds an ImageView and a TextView, and
 * exposes the root under two names. bind looks up iv_check and then tv_name, throwing for
 * whichever is absent first.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as rootView: the root is stored twice, privately for getRoot and publicly under
   * this name.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView tvName;

  private ItemPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added in the next step, so a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root view itself is the ll_parent layout.
      RelativeLayout llParent = (RelativeLayout) rootView;

      // tv_name comes from com.cyradex.cloud.R; iv_check comes from this package's R.
      id = com.cyradex.cloud.R.id.tv_name;
      // ViewBindings.findChildViewById searches only the root's children, never the root itself,
      // which is why the root was cast directly above instead of being looked up.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have thrown ClassCastException at the
      // earlier llParent cast, so this second cast on the same object cannot fail.
      return new ItemPayTypeBinding((RelativeLayout) rootView, ivCheck, llParent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
