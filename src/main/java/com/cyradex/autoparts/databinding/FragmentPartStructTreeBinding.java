/*
 * Binds the children of fragment_part_struct_tree, whose root is a ConstraintLayout, to six
 * fields: a plain View, two RecyclerViews, two TextViews and a FrameLayout. inflate builds the
 * hierarchy and hands it to bind. bind looks up each ID beneath the root and either returns a
 * filled instance or throws a NullPointerException naming the first absent ID.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every field is non-null, because bind is the only caller of the private constructor and checks
 * each value first.
 */
public final class FragmentPartStructTreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * rvFirst and rvSecond are two separate RecyclerViews; nothing in this class links their
   * contents.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvVinCode;

  /**
   * A FrameLayout container; this class only holds it and adds no children to it.
   */
  @NonNull
  public final FrameLayout viewgroupCjEpc;

  private FragmentPartStructTreeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond, @NonNull TextView tvCarInfo,
      @NonNull TextView tvVinCode, @NonNull FrameLayout viewgroupCjEpc) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.tvCarInfo = tvCarInfo;
    this.tvVinCode = tvVinCode;
    this.viewgroupCjEpc = viewgroupCjEpc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartStructTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartStructTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent on the next line only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_part_struct_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only at the end, so a root of another type fails with
   * ClassCastException after the lookups rather than before them.
   */
  @NonNull
  public static FragmentPartStructTreeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the missing view ID can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The remaining IDs come from com.cyradex.cloud.R and must exist there for this to compile.
      id = com.cyradex.cloud.R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewgroup_cj_epc;
      FrameLayout viewgroupCjEpc = ViewBindings.findChildViewById(rootView, id);
      if (viewgroupCjEpc == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view.
      return new FragmentPartStructTreeBinding((ConstraintLayout) rootView, divider, rvFirst,
          rvSecond, tvCarInfo, tvVinCode, viewgroupCjEpc);
    }
    // id holds the ID of the lookup that failed; for example, if rv_first was found and rv_second
    // was not, the message names rv_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
