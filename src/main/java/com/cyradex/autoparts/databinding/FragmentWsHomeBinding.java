/*
 * Binds the fragment_ws_home layout: a LinearLayout root holding an ImageView, a RelativeLayout, a
 * SmartRefreshLayout, two RecyclerViews and a TextView. The inflate methods inflate with or
 * without a parent and pass the root to bind. bind finds the six children in declaration order,
 * stops at the first one absent and throws a NullPointerException that names it. Otherwise it
 * builds an object whose final fields stay fixed for its lifetime.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyradex.autoparts.R;

public final class FragmentWsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout llTop;

  /**
   * Type from the SmartRefreshLayout library; a view with this id of any other class fails the
   * typed assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  private FragmentWsHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull RelativeLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent-derived layout params while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_ws_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWsHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // All six ids come from com.cyradex.cloud.R and are searched below the same root; for example,
    // with ll_top absent, ivMsg is found, llTop is null, and the exception names ll_top.
    missingId: {
      id = com.cyradex.cloud.R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv_content is searched before rv_top; the two RecyclerViews are told apart only by id, not
      // by type.
      id = com.cyradex.cloud.R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new FragmentWsHomeBinding((LinearLayout) rootView, ivMsg, llTop, refreshLayout,
          rvContent, rvTop, tvTitle);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
