/*
 * Holds typed references to the seven required child views of the item_small_residual_part layout,
 * whose root is a LinearLayout. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from calling bind on a view already inflated from that
 * layout. bind looks up each child by id in a fixed order and either builds the instance or throws
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor.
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

public final class ItemSmallResidualPartBinding implements ViewBinding {
  /**
   * The same view that bind received, kept typed as LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQrCode;

  @NonNull
  public final ImageView ivPartImage;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPrice;

  private ItemSmallResidualPartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQrCode,
      @NonNull ImageView ivPartImage, @NonNull TextView tvCount, @NonNull TextView tvImageCount,
      @NonNull TextView tvOem, @NonNull TextView tvPartName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.ivPartImage = ivPartImage;
    this.tvCount = tvCount;
    this.tvImageCount = tvImageCount;
    this.tvOem = tvOem;
    this.tvPartName = tvPartName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallResidualPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and layout params declared on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallResidualPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
    // params while this method decides attachment; attachToParent true therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_small_residual_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallResidualPartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path, and id still holds the id
    // just tried, so the message names the first missing view. Example: if tv_oem is absent, the
    // break follows id = R.id.tv_oem and the message ends with the tv_oem resource name.
    missingId: {
      id = R.id.btn_qr_code;
      TextView btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.iv_part_image;
      ImageView ivPartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_oem;
      TextView tvOem = ViewBindings.findChildViewById(rootView, id);
      if (tvOem == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      // Resolved through com.cyradex.cloud.R, not this module's R, unlike the other ids here.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ItemSmallResidualPartBinding((LinearLayout) rootView, btnQrCode, ivPartImage,
          tvCount, tvImageCount, tvOem, tvPartName, tvPrice);
    }
    // getResourceName turns the numeric id back into its full "package:id/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
