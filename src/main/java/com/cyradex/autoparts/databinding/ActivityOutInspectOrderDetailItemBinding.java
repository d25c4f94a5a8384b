/*
 * Binds the activity_out_inspect_order_detail_item layout to eleven typed view fields plus its
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up every view by
 * id in field order. bind builds the instance only if all eleven views are present; otherwise it
 * throws, naming the first missing id. Fields are final once set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityOutInspectOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested RecyclerView inside this layout; the binding only locates it, so any adapter must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView imgRecy;

  @NonNull
  public final ImageView imgResult;

  /**
   * Typed as AppCompatImageView, so the XML view with id iv_part_img must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final LinearLayout linReason;

  @NonNull
  public final TextView tvImgNumber;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvPartPrice;

  @NonNull
  public final TextView tvPartQuality;

  @NonNull
  public final TextView tvPartReason;

  @NonNull
  public final TextView tvPartRemark;

  /**
   * Only bind calls this, with every argument already null-checked. Seven of the eleven view
   * arguments are TextViews, so reordering them would compile yet bind the wrong views.
   */
  private ActivityOutInspectOrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgRecy, @NonNull ImageView imgResult,
      @NonNull AppCompatImageView ivPartImg, @NonNull LinearLayout linReason,
      @NonNull TextView tvImgNumber, @NonNull TextView tvPartName, @NonNull TextView tvPartNum,
      @NonNull TextView tvPartPrice, @NonNull TextView tvPartQuality,
      @NonNull TextView tvPartReason, @NonNull TextView tvPartRemark) {
    this.rootView = rootView;
    this.imgRecy = imgRecy;
    this.imgResult = imgResult;
    this.ivPartImg = ivPartImg;
    this.linReason = linReason;
    this.tvImgNumber = tvImgNumber;
    this.tvPartName = tvPartName;
    this.tvPartNum = tvPartNum;
    this.tvPartPrice = tvPartPrice;
    this.tvPartQuality = tvPartQuality;
    this.tvPartReason = tvPartReason;
    this.tvPartRemark = tvPartRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutInspectOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutInspectOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params, since attachToRoot is false. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_out_inspect_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so a missing view throws after the root is in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOutInspectOrderDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the code after the block can report whichever lookup
    // broke out.
    missingId: {
      id = R.id.img_recy;
      // A null result from the search below rootView ends the block at once, so later ids are not
      // checked.
      RecyclerView imgRecy = ViewBindings.findChildViewById(rootView, id);
      if (imgRecy == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      // This id and tvImgNumber's come from com.cyradex.cloud.R, while the others come from this
      // module's R.
      id = com.cyradex.cloud.R.id.iv_part_img;
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = R.id.lin_reason;
      LinearLayout linReason = ViewBindings.findChildViewById(rootView, id);
      if (linReason == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_img_number;
      TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNumber == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView tvPartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNum == null) {
        break missingId;
      }

      id = R.id.tv_part_price;
      TextView tvPartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPrice == null) {
        break missingId;
      }

      id = R.id.tv_part_quality;
      TextView tvPartQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvPartQuality == null) {
        break missingId;
      }

      id = R.id.tv_part_reason;
      TextView tvPartReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPartReason == null) {
        break missingId;
      }

      id = R.id.tv_part_remark;
      TextView tvPartRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPartRemark == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout, or it throws
      // ClassCastException after all lookups succeeded.
      return new ActivityOutInspectOrderDetailItemBinding((LinearLayout) rootView, imgRecy,
          imgResult, ivPartImg, linReason, tvImgNumber, tvPartName, tvPartNum, tvPartPrice,
          tvPartQuality, tvPartReason, tvPartRemark);
    }
    // If tv_part_name were the first missing view, the message would end in id/tv_part_name,
    // because img_recy through tv_img_number were found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
