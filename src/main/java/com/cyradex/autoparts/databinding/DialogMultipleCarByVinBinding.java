package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Binds dialog_multiple_car_by_vin: a LinearLayout root holding one RecyclerView.
 */
public final class DialogMultipleCarByVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  private DialogMultipleCarByVinBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultipleCarByVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a parent. The inflater itself never attaches, so bind receives
   * the layout root.
   */
  @NonNull
  public static DialogMultipleCarByVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_multiple_car_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycle id comes from com.cyradex.cloud.R; if no child carries it, a NullPointerException
   * names it. A root that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static DialogMultipleCarByVinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      return new DialogMultipleCarByVinBinding((LinearLayout) rootView, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
