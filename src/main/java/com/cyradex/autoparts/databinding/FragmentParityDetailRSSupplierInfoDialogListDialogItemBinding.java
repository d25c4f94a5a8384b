/*
 * Binds one row layout of the supplier-info list: a LinearLayout root and six TextViews. inflate
 * creates the row and passes it to bind. bind finds the six views in a fixed order, mixing ids
 * from two R classes, and either returns the binding or throws, naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Binding for one supplier row. btnAccent and btnLower are plain TextViews despite their names.
 * btn_accent, btn_lower, tv_sum_left and tv_sum_right come from this module's R, and tv_phone and
 * tv_supplier_name come from com.cyradex.cloud.R.
 */
public final class FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccent;

  @NonNull
  public final TextView btnLower;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSumLeft;

  @NonNull
  public final TextView tvSumRight;

  @NonNull
  public final TextView tvSupplierName;

  private FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView btnAccent, @NonNull TextView btnLower,
      @NonNull TextView tvPhone, @NonNull TextView tvSumLeft, @NonNull TextView tvSumRight,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.btnAccent = btnAccent;
    this.btnLower = btnLower;
    this.tvPhone = tvPhone;
    this.tvSumLeft = tvSumLeft;
    this.tvSumRight = tvSumRight;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller that attaches the view itself can pass the parent with false: the root then gets the
   * parent's layout params without being added to it.
   */
  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parity_detail_r_s_supplier_info_dialog_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_accent;
      // findChildViewById returns the matching view cast to the requested type. A view with this
      // id whose class is not a TextView would throw ClassCastException at this assignment.
      TextView btnAccent = ViewBindings.findChildViewById(rootView, id);
      if (btnAccent == null) {
        break missingId;
      }

      id = R.id.btn_lower;
      TextView btnLower = ViewBindings.findChildViewById(rootView, id);
      if (btnLower == null) {
        break missingId;
      }

      // Lookups alternate between the two R classes. Each id must exist in the class it is read
      // from, and the layout must contain a view with exactly that id value.
      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sum_left;
      TextView tvSumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSumLeft == null) {
        break missingId;
      }

      id = R.id.tv_sum_right;
      TextView tvSumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSumRight == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentParityDetailRSSupplierInfoDialogListDialogItemBinding(
          (LinearLayout) rootView, btnAccent, btnLower, tvPhone, tvSumLeft, tvSumRight,
          tvSupplierName);
    }
    // Example: a row missing tv_sum_left but holding all the other views fails on the fourth
    // lookup and reports the name of R.id.tv_sum_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
