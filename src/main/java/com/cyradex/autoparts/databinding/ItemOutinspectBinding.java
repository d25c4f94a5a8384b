/*
 * Binds the item_outinspect layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds one image view and five text views by id and stores them, with the
 * root, in final fields. The root must be a LinearLayout, and the parent field is that same root
 * object rather than a child view. A missing view stops binding with a NullPointerException that
 * names its resource, so callers receive either a complete binding or none.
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

public final class ItemOutinspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPartImg;

  /**
   * Not a child: bind fills this with the root view cast to LinearLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvPartImgCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ItemOutinspectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPartImg,
      @NonNull LinearLayout parent, @NonNull TextView tvPartImgCount, @NonNull TextView tvPrice,
      @NonNull TextView tvQuality, @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPartImg = ivPartImg;
    this.parent = parent;
    this.tvPartImgCount = tvPartImgCount;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutinspectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is attached nowhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutinspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params. Attaching
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_outinspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutinspectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id, like most below, comes from com.cyradex.cloud.R rather than this package's R.
      id = com.cyradex.cloud.R.id.iv_part_img;
      // Lookups run in a fixed order and the first null breaks out of the block. If tv_price were
      // absent, id would still hold its value, the later views would not be searched, and the
      // message would name tv_price.
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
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

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOutinspectBinding((LinearLayout) rootView, ivPartImg, parent, tvPartImgCount,
          tvPrice, tvQuality, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
