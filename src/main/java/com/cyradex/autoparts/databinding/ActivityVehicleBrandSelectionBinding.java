/*
 * Inflates the vehicle brand selection layout and holds typed references to five of its views: a
 * back image, a container of index letters, the brand list, a letter hint text and a title text.
 * Both inflate overloads create the view tree and pass it to bind. bind looks each view up by id
 * in a fixed order and throws on the first one missing, so a returned instance always has all five
 * fields set.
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

public final class ActivityVehicleBrandSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIndexLetters;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final TextView tvLetterHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every reference has been checked
   * before it gets here.
   */
  private ActivityVehicleBrandSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llIndexLetters,
      @NonNull RecyclerView rvBrandList, @NonNull TextView tvLetterHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llIndexLetters = llIndexLetters;
    this.rvBrandList = rvBrandList;
    this.tvLetterHint = tvLetterHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached, and the root's layout
    // attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBrandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards; passing parent still lets
    // the inflater build fitting layout params. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vehicle_brand_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBrandSelectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This id and tv_title resolve through com.cyradex.cloud.R, while the other three resolve
      // through this package's R.
      id = com.cyradex.cloud.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_index_letters;
      LinearLayout llIndexLetters = ViewBindings.findChildViewById(rootView, id);
      if (llIndexLetters == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.tv_letter_hint;
      TextView tvLetterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterHint == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; getRoot
      // later returns this same object.
      return new ActivityVehicleBrandSelectionBinding((LinearLayout) rootView, ivBack,
          llIndexLetters, rvBrandList, tvLetterHint, tvTitle);
    }
    // getResourceName turns the id saved at the break back into a name. For example, if iv_back is
    // found but ll_index_letters is not, the message is "Missing required view with ID: " followed
    // by a name ending in id/ll_index_letters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
