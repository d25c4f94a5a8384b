/*
 * Holds final references to one item layout's views: a header row with a name text, three icons, a
 * divider, a left padding view and a nested RecyclerView. Both inflate overloads end in bind.
 * Callers that already have the root view call bind directly. bind finds every child by ID and
 * then either returns a binding with every field set or throws, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutFactoryEpcItemviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it is given, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewPaddingLeft;

  @NonNull
  public final LinearLayout viewgroupHeader;

  /**
   * Private, so instances come only from bind, after all eight child lookups have succeeded.
   */
  private LayoutFactoryEpcItemviewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFold, @NonNull ImageView ivMore,
      @NonNull RecyclerView recycle, @NonNull TextView tvName, @NonNull View viewPaddingLeft,
      @NonNull LinearLayout viewgroupHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivExpand = ivExpand;
    this.ivFold = ivFold;
    this.ivMore = ivMore;
    this.recycle = recycle;
    this.tvName = tvName;
    this.viewPaddingLeft = viewPaddingLeft;
    this.viewgroupHeader = viewgroupHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFactoryEpcItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to take layout params from and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFactoryEpcItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build the root's layout
    // params; attaching happens in the explicit addView below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_factory_epc_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFactoryEpcItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block, which skips the return and falls through to
    // the throw with id still holding the failed ID. Lookups run in a fixed order, so only the
    // first missing view is reported. For example, if tv_name is absent, every lookup before it
    // has already succeeded, id holds the tv_name ID, and the exception names that resource.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This ID, like those for recycle and tv_name, comes from com.cyradex.cloud.R rather than
      // this module's R.
      id = com.cyradex.cloud.R.id.iv_fold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_padding_left;
      View viewPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingLeft == null) {
        break missingId;
      }

      id = R.id.viewgroup_header;
      LinearLayout viewgroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewgroupHeader == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutFactoryEpcItemviewBinding((LinearLayout) rootView, divider, ivExpand, ivFold,
          ivMore, recycle, tvName, viewPaddingLeft, viewgroupHeader);
    }
    // Converts the numeric ID into its full resource name so the message identifies the view by
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
