/*
 * Gives typed access to the views of an inflated fragment_applicable_models_details_item layout.
 * Both inflate overloads end in bind, and a caller that already holds an inflated root can call
 * bind directly. bind looks up six child views in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws, naming the first missing id. Every field is final
 * and set once by the private constructor, so a binding stays tied to the view tree it was built
 * from.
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

/**
 * fragment_applicable_models_details_item.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentApplicableModelsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCar;

  @NonNull
  public final ImageView iconLess;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final RecyclerView recycleInner;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final LinearLayout viewHead;

  private FragmentApplicableModelsDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCar, @NonNull ImageView iconLess, @NonNull ImageView iconMore,
      @NonNull RecyclerView recycleInner, @NonNull TextView tvCarName,
      @NonNull LinearLayout viewHead) {
    this.rootView = rootView;
    this.iconCar = iconCar;
    this.iconLess = iconLess;
    this.iconMore = iconMore;
    this.recycleInner = recycleInner;
    this.tvCarName = tvCarName;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params suited
    // to that parent while the view stays detached. Attaching then happens through addView only
    // when asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_applicable_models_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. For example, if icon_car and icon_less are found but icon_more is not, id equals
    // R.id.icon_more on the error path.
    missingId: {
      id = R.id.icon_car;
      ImageView iconCar = ViewBindings.findChildViewById(rootView, id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.icon_less;
      ImageView iconLess = ViewBindings.findChildViewById(rootView, id);
      if (iconLess == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.recycle_inner;
      RecyclerView recycleInner = ViewBindings.findChildViewById(rootView, id);
      if (recycleInner == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R rather than this module's R, and the lookup matches
      // on the integer value alone.
      id = com.cyradex.cloud.R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all six children were found.
      return new FragmentApplicableModelsDetailsItemBinding((LinearLayout) rootView, iconCar,
          iconLess, iconMore, recycleInner, tvCarName, viewHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
