/*
 * Binds the activity_requirement_pic layout, whose root is a RelativeLayout, to typed fields. One
 * child view is itself wrapped in a LayoutToolbarBinding. Both inflate overloads end in bind,
 * which finds five plain views and that sub-layout in a fixed order. bind throws on the first
 * absent one; otherwise it passes them all to the private constructor. The two RecyclerViews are
 * only located, and nothing here gives them adapters.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRequirementPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RecyclerView recyclerZhipei;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds a binding object rather than a View, so the sub-layout's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvZhipei;

  private ActivityRequirementPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull RecyclerView recyclerZhipei, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvDesc, @NonNull TextView tvZhipei) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclerZhipei = recyclerZhipei;
    this.rvList = rvList;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvZhipei = tvZhipei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequirementPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams; attach is false, so the returned view is the
    // layout root, which is what bind expects. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_requirement_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementPicBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycler_zhipei;
      RecyclerView recyclerZhipei = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZhipei == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // title comes from the app's R, unlike the other ids in this method. It is found as a plain
      // View and then handed to LayoutToolbarBinding.bind, not stored directly.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs here, before tv_desc and tv_zhipei are looked up, so it has already
      // run even when a later lookup fails and no ActivityRequirementPicBinding is returned.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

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

      // rootView must be a RelativeLayout; any other root type passes every lookup and then fails
      // this cast with ClassCastException.
      return new ActivityRequirementPicBinding((RelativeLayout) rootView, btnOk, recyclerZhipei,
          rvList, binding_title, tvDesc, tvZhipei);
    }
    // id is the last one tried: a missing tv_zhipei is reached after five successful checks
    // (btn_ok, recycler_zhipei, rv_list, title, tv_desc), so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
