/*
 * Gives typed access to the five TextViews of the activity_share_part_list_head layout. Callers
 * use an inflate overload, or bind on a tree they already hold. Both paths end in bind, which
 * resolves each view by id in a fixed order before calling the private constructor, so the
 * resulting fields are final and never null.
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

public final class ActivitySharePartListHeadBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot hands it back for the caller to place.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarBrand;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVin;

  private ActivitySharePartListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarBrand, @NonNull TextView tvOrg, @NonNull TextView tvPeople,
      @NonNull TextView tvTime, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.tvCarBrand = tvCarBrand;
    this.tvOrg = tvOrg;
    this.tvPeople = tvPeople;
    this.tvTime = tvTime;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePartListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the caller must attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePartListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so the return value is always the
    // layout root; passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_share_part_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePartListHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids mix this module's R with com.cyradex.cloud.R (tv_org, tv_vin). A view declared under the
    // other namespace's id is not found. The first null leaves the block, and the exception names
    // that id.
    missingId: {
      // Example: if tv_car_brand and tv_org are found but tv_people is absent, id is
      // R.id.tv_people at the break, tv_time and tv_vin are never searched, and the message ends
      // in id/tv_people.
      id = R.id.tv_car_brand;
      TextView tvCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrand == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout.
      return new ActivitySharePartListHeadBinding((LinearLayout) rootView, tvCarBrand, tvOrg,
          tvPeople, tvTime, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
