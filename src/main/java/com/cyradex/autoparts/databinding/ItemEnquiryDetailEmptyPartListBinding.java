/*
 * Binds the views of the item_enquiry_detail_empty_part_list layout to typed public final fields
 * under a ConstraintLayout root. Both inflate overloads end in bind, and bind also accepts a view
 * inflated elsewhere. bind looks up all thirteen child views in a fixed order. It returns the
 * holder only when every one is found, and otherwise throws an exception naming the first id it
 * could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemEnquiryDetailEmptyPartListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind stores here the view it was handed,
   * after a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final TextView tv4sHint;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOe;

  /**
   * Typed as ImageView, so the view under tv_oe_icon must be an ImageView or a subclass. Any other
   * type makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvOeIcon;

  @NonNull
  public final TextView tvOeText;

  @NonNull
  public final TextView tvPartQuality;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each field is final and set once here.
   */
  private ItemEnquiryDetailEmptyPartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPartImg, @NonNull RelativeLayout rlImages, @NonNull TextView tv4sHint,
      @NonNull TextView tvImageCount, @NonNull TextView tvLocalPrice, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOe, @NonNull ImageView tvOeIcon,
      @NonNull TextView tvOeText, @NonNull TextView tvPartQuality, @NonNull TextView tvPrice,
      @NonNull TextView tvQuality) {
    this.rootView = rootView;
    this.ivPartImg = ivPartImg;
    this.rlImages = rlImages;
    this.tv4sHint = tv4sHint;
    this.tvImageCount = tvImageCount;
    this.tvLocalPrice = tvLocalPrice;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOe = tvOe;
    this.tvOeIcon = tvOeIcon;
    this.tvOeText = tvOeText;
    this.tvPartQuality = tvPartQuality;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while attaching is left to the explicit addView below. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_enquiry_detail_empty_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnquiryDetailEmptyPartListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent only the first is reported. For
    // example, with both rl_images and tv_name missing, the message names rl_images.
    missingId: {
      // This id, and those for tv_name and tv_price, come from com.cyradex.cloud.R rather than this
      // module's R. The layout must use views with exactly those ids or binding stops there.
      id = com.cyradex.cloud.R.id.iv_part_img;
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.rl_images;
      RelativeLayout rlImages = ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.tv_4s_hint;
      TextView tv4sHint = ViewBindings.findChildViewById(rootView, id);
      if (tv4sHint == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_local_price;
      TextView tvLocalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_oe;
      TextView tvOe = ViewBindings.findChildViewById(rootView, id);
      if (tvOe == null) {
        break missingId;
      }

      id = R.id.tv_oe_icon;
      ImageView tvOeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvOeIcon == null) {
        break missingId;
      }

      id = R.id.tv_oe_text;
      TextView tvOeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOeText == null) {
        break missingId;
      }

      id = R.id.tv_part_quality;
      TextView tvPartQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQuality == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemEnquiryDetailEmptyPartListBinding((ConstraintLayout) rootView, ivPartImg,
          rlImages, tv4sHint, tvImageCount, tvLocalPrice, tvName, tvNumber, tvOe, tvOeIcon,
          tvOeText, tvPartQuality, tvPrice, tvQuality);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
