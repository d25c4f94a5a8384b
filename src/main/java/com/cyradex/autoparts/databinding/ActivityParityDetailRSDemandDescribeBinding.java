/*
 * Binds the activity_parity_detail_r_s_demand_describe layout, which has a RelativeLayout root, to
 * five typed fields: two RecyclerViews, a Toolbar and two TextViews. The inflate overloads produce
 * the view tree and delegate to bind. bind builds an instance only after every lookup succeeds,
 * and the instance holds nothing but final view references.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSDemandDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerZhipei;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvZhipei;

  /**
   * Private, so every instance comes from bind with all five views already known to be non-null.
   */
  private ActivityParityDetailRSDemandDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerZhipei,
      @NonNull Toolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvZhipei) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerZhipei = recyclerZhipei;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvZhipei = tvZhipei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailRSDemandDescribeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSDemandDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root params that suit the parent,
    // while still returning the root for bind.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_demand_describe, parent, false);
    // When attachToParent is true the parent must be non-null, because it receives the root
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id here comes from com.cyradex.cloud.R. The first id not found under the root is reported
   * in a NullPointerException. A root that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityParityDetailRSDemandDescribeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A break from any lookup skips the return below, so execution reaches the throw with id set
    // to the view that was not found.
    missingId: {
      // findChildViewById searches only the root's descendants, so these ids must sit on views
      // below the RelativeLayout and not on the root itself.
      id = com.cyradex.cloud.R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler_zhipei;
      RecyclerView recyclerZhipei = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZhipei == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_zhipei;
      TextView tvZhipei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhipei == null) {
        break missingId;
      }

      return new ActivityParityDetailRSDemandDescribeBinding((RelativeLayout) rootView, recycler,
          recyclerZhipei, toolbar, tvDesc, tvZhipei);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
