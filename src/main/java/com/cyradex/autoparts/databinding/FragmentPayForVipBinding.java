/*
 * Binds the fragment_pay_for_vip layout, rooted at a NestedScrollView, to four child views found
 * by ids from com.cyradex.cloud.R. inflate loads the layout and passes its root to bind, which
 * checks the four ids in order and either builds the binding or throws naming the first missing
 * one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * A view binding that allows you to access views without having to use {@link findViewById}.
 * <p>
 * This eliminates the need to hard-code view names and the boilerplate code to cast them.
 */
public final class FragmentPayForVipBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvBean;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private FragmentPayForVipBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rvBean, @NonNull TextView tvContent,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.rvBean = rvBean;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayForVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's XML layout params go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayForVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked; attachToParent true with a null parent fails
    // at addView, before bind runs.
    View root = inflater.inflate(R.layout.fragment_pay_for_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayForVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result jumps out of this block with id still set, so the constructor runs only
    // when all four views exist.
    missingId: {
      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_bean;
      RecyclerView rvBean = ViewBindings.findChildViewById(rootView, id);
      if (rvBean == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout's root is not one.
      return new FragmentPayForVipBinding((NestedScrollView) rootView, llInfo, rvBean, tvContent,
          tvDesc);
    }
    // Example: if ll_info and rv_bean are found but tv_content is not, id holds tv_content here
    // and the message names it; tv_desc is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
