/*
 * Binds the fragment_replace_no_dialog layout, a LinearLayout root with one ImageView and four
 * TextViews, to typed final fields. Inflating goes through bind. bind resolves the five views in a
 * fixed order against this module's R, then either builds the binding or throws an exception
 * naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentReplaceNoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id tv_close must be an ImageView, because the typed assignment in bind throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvNowNo;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldNo;

  @NonNull
  public final TextView tvOldPrice;

  private FragmentReplaceNoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvClose, @NonNull TextView tvNowNo, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOldNo, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNowNo = tvNowNo;
    this.tvNowPrice = tvNowPrice;
    this.tvOldNo = tvOldNo;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is always the layout root, which
    // bind needs. Attaching, if requested, follows as a separate step.
    View root = inflater.inflate(R.layout.fragment_replace_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceNoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_now_no;
      TextView tvNowNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNowNo == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_no;
      TextView tvOldNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNo == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new FragmentReplaceNoDialogBinding((LinearLayout) rootView, tvClose, tvNowNo,
          tvNowPrice, tvOldNo, tvOldPrice);
    }
    // Example: if tv_now_price is absent, tvClose and tvNowNo are found and the third lookup
    // breaks out with id set to R.id.tv_now_price. The message then ends with that id's resource
    // name, and tv_old_no and tv_old_price are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
