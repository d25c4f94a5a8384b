/*
 * Binds the fragment_cart_goodsrecyclerview layout, a RelativeLayout root with a RecyclerView, two
 * TextViews and a LinearLayout. bind looks up the four children in order and constructs the object
 * only when all are found; otherwise it throws with the first missing id. Both inflate overloads
 * return through bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentCartGoodsrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a RecyclerView, while the same exListView id in fragment_cart is bound as an
   * ExpandableListView, so each layout must use the widget class its binding expects.
   */
  @NonNull
  public final RecyclerView exListView;

  @NonNull
  public final TextView tvCleanOuttimes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewHead;

  private FragmentCartGoodsrecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView exListView, @NonNull TextView tvCleanOuttimes,
      @NonNull TextView tvTotal, @NonNull LinearLayout viewHead) {
    this.rootView = rootView;
    this.exListView = exListView;
    this.tvCleanOuttimes = tvCleanOuttimes;
    this.tvTotal = tvTotal;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartGoodsrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartGoodsrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params even when it is
    // not attached.
    View root = inflater.inflate(R.layout.fragment_cart_goodsrecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartGoodsrecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exListView;
      RecyclerView exListView = ViewBindings.findChildViewById(rootView, id);
      if (exListView == null) {
        break missingId;
      }

      id = R.id.tv_clean_outtimes;
      TextView tvCleanOuttimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanOuttimes == null) {
        break missingId;
      }

      // tv_total is read from the com.cyradex.cloud R class, unlike the other ids here.
      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast fixes the root type: the layout's top element must be a RelativeLayout.
      return new FragmentCartGoodsrecyclerviewBinding((RelativeLayout) rootView, exListView,
          tvCleanOuttimes, tvTotal, viewHead);
    }
    // For example, with tv_clean_outtimes absent, the block exits right after exListView is found
    // and the message names tv_clean_outtimes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
