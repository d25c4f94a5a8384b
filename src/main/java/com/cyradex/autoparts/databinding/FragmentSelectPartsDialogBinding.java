/*
 * Binds the views of the fragment_select_parts_dialog layout, a LinearLayout root with nine
 * required child views, into one object with a typed field per view. Callers either call inflate,
 * which builds the view tree and hands its root to bind, or pass an existing root straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find. The fields never change after construction, so the object stays valid for as long as the
 * view tree it points into.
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

public final class FragmentSelectPartsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSaveInquiry;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout viewBottombar;

  @NonNull
  public final LinearLayout viewIconInCartTips;

  @NonNull
  public final LinearLayout viewgroup;

  /**
   * Private, so bind is the only way to build one, and every field then holds a non-null view
   * found under the same root.
   */
  private FragmentSelectPartsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnSaveInquiry, @NonNull ImageView iconDelete,
      @NonNull RecyclerView recycle, @NonNull TextView tvDelete, @NonNull TextView tvTotal,
      @NonNull LinearLayout viewBottombar, @NonNull LinearLayout viewIconInCartTips,
      @NonNull LinearLayout viewgroup) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnSaveInquiry = btnSaveInquiry;
    this.iconDelete = iconDelete;
    this.recycle = recycle;
    this.tvDelete = tvDelete;
    this.tvTotal = tvTotal;
    this.viewBottombar = viewBottombar;
    this.viewIconInCartTips = viewIconInCartTips;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPartsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it through
   * addView.
   */
  @NonNull
  public static FragmentSelectPartsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind always
    // receives that root. parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_parts_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPartsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id, recycle and tv_total come from the com.cyradex.cloud R class. The rest come from
      // this module's R, and all of them must resolve to views inside this layout.
      id = com.cyradex.cloud.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_save_inquiry;
      TextView btnSaveInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInquiry == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_bottombar;
      LinearLayout viewBottombar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottombar == null) {
        break missingId;
      }

      id = R.id.view_icon_in_cart_tips;
      LinearLayout viewIconInCartTips = ViewBindings.findChildViewById(rootView, id);
      if (viewIconInCartTips == null) {
        break missingId;
      }

      id = R.id.viewgroup;
      LinearLayout viewgroup = ViewBindings.findChildViewById(rootView, id);
      if (viewgroup == null) {
        break missingId;
      }

      // All nine lookups have returned non-null by this point, so the root cast is the only step
      // left that can fail.
      return new FragmentSelectPartsDialogBinding((LinearLayout) rootView, btnCommit,
          btnSaveInquiry, iconDelete, recycle, tvDelete, tvTotal, viewBottombar, viewIconInCartTips,
          viewgroup);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
