/*
 * Binds the activity_enquirys_item layout to typed fields. That layout is a LinearLayout tree
 * holding a Fresco image view, quality rows, counter views and several price text views. Both
 * inflate overloads end in bind. bind looks up 27 children by id in field order, then casts the
 * root and passes all of them to the private constructor. If any lookup comes back null, bind
 * skips construction and throws, naming that id, so a binding never exists with a null field.
 * Instances share no state, so each inflated tree gets its own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class ActivityEnquirysItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to LinearLayout; getRoot returns exactly this
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Fresco's SimpleDraweeView, so the view with id draw_goods must be that class or a
   * subclass, or bind fails on its cast.
   */
  @NonNull
  public final SimpleDraweeView drawGoods;

  /**
   * Typed as AppCompatImageView rather than ImageView, so bind needs the icon_delete view to be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final ImageView ivQualityOne;

  @NonNull
  public final ImageView ivQualityThree;

  @NonNull
  public final ImageView ivQualityTwo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNewQuality;

  @NonNull
  public final LinearLayout llOldQuality;

  @NonNull
  public final LinearLayout llQualityOne;

  @NonNull
  public final LinearLayout llQualityThree;

  @NonNull
  public final LinearLayout llQualityTwo;

  @NonNull
  public final TextView tv4s;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPartPricePingpai;

  @NonNull
  public final TextView tvPartPriceShiyong;

  @NonNull
  public final TextView tvPartPriceYuanchang;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final LinearLayout view3price;

  @NonNull
  public final LinearLayout viewNumber;

  /**
   * The constructor is private. Only bind calls it, and only after every lookup has returned
   * non-null.
   */
  private ActivityEnquirysItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView drawGoods, @NonNull AppCompatImageView iconDelete,
      @NonNull ImageView ivQualityOne, @NonNull ImageView ivQualityThree,
      @NonNull ImageView ivQualityTwo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llNewQuality, @NonNull LinearLayout llOldQuality,
      @NonNull LinearLayout llQualityOne, @NonNull LinearLayout llQualityThree,
      @NonNull LinearLayout llQualityTwo, @NonNull TextView tv4s, @NonNull TextView tvAdd,
      @NonNull TextView tvBadge, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull TextView tvPartPricePingpai,
      @NonNull TextView tvPartPriceShiyong, @NonNull TextView tvPartPriceYuanchang,
      @NonNull TextView tvPrice, @NonNull TextView tvQuality, @NonNull TextView tvReduce,
      @NonNull TextView tvRemark, @NonNull LinearLayout view3price,
      @NonNull LinearLayout viewNumber) {
    this.rootView = rootView;
    this.drawGoods = drawGoods;
    this.iconDelete = iconDelete;
    this.ivQualityOne = ivQualityOne;
    this.ivQualityThree = ivQualityThree;
    this.ivQualityTwo = ivQualityTwo;
    this.llInfo = llInfo;
    this.llNewQuality = llNewQuality;
    this.llOldQuality = llOldQuality;
    this.llQualityOne = llQualityOne;
    this.llQualityThree = llQualityThree;
    this.llQualityTwo = llQualityTwo;
    this.tv4s = tv4s;
    this.tvAdd = tvAdd;
    this.tvBadge = tvBadge;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvPartPricePingpai = tvPartPricePingpai;
    this.tvPartPriceShiyong = tvPartPriceShiyong;
    this.tvPartPriceYuanchang = tvPartPriceYuanchang;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvReduce = tvReduce;
    this.tvRemark = tvRemark;
    this.view3price = view3price;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquirysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The caller owns placing getRoot() into a container, and the
    // root has no parent-derived layout params until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquirysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here. Because attachToRoot is false,
    // inflate returns the layout's own root rather than the parent, which is what bind needs to
    // cast.
    View root = inflater.inflate(R.layout.activity_enquirys_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquirysItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById looks below rootView, not at rootView itself, and casts what it finds to
      // the local's type. An id match on a view of the wrong class throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.draw_goods;
      SimpleDraweeView drawGoods = ViewBindings.findChildViewById(rootView, id);
      if (drawGoods == null) {
        break missingId;
      }

      id = R.id.icon_delete;
      AppCompatImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iv_quality_one;
      ImageView ivQualityOne = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityOne == null) {
        break missingId;
      }

      id = R.id.iv_quality_three;
      ImageView ivQualityThree = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityThree == null) {
        break missingId;
      }

      id = R.id.iv_quality_two;
      ImageView ivQualityTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivQualityTwo == null) {
        break missingId;
      }

      // ll_info, tv_name, tv_price and tv_remark resolve through com.cyradex.cloud.R, and the
      // others through this package's R. Each must be the id the layout assigns, or the lookup
      // returns null and bind throws.
      id = com.cyradex.cloud.R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_quality;
      LinearLayout llNewQuality = ViewBindings.findChildViewById(rootView, id);
      if (llNewQuality == null) {
        break missingId;
      }

      id = R.id.ll_old_quality;
      LinearLayout llOldQuality = ViewBindings.findChildViewById(rootView, id);
      if (llOldQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality_one;
      LinearLayout llQualityOne = ViewBindings.findChildViewById(rootView, id);
      if (llQualityOne == null) {
        break missingId;
      }

      id = R.id.ll_quality_three;
      LinearLayout llQualityThree = ViewBindings.findChildViewById(rootView, id);
      if (llQualityThree == null) {
        break missingId;
      }

      id = R.id.ll_quality_two;
      LinearLayout llQualityTwo = ViewBindings.findChildViewById(rootView, id);
      if (llQualityTwo == null) {
        break missingId;
      }

      // The remaining TextView lookups follow the field order. Each is required, so a layout
      // lacking any one of them makes bind throw.
      id = R.id.tv_4s;
      TextView tv4s = ViewBindings.findChildViewById(rootView, id);
      if (tv4s == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All three tv_part_price_* views are checked separately. A tree missing only
      // tv_part_price_shiyong stops here after pingpai succeeds and reports shiyong.
      id = R.id.tv_part_price_pingpai;
      TextView tvPartPricePingpai = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPricePingpai == null) {
        break missingId;
      }

      id = R.id.tv_part_price_shiyong;
      TextView tvPartPriceShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceShiyong == null) {
        break missingId;
      }

      id = R.id.tv_part_price_yuanchang;
      TextView tvPartPriceYuanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvPartPriceYuanchang == null) {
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

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // view_3price and view_number are checked last, so a tree missing one of them is reported
      // only if every earlier view was found.
      id = R.id.view_3price;
      LinearLayout view3price = ViewBindings.findChildViewById(rootView, id);
      if (view3price == null) {
        break missingId;
      }

      id = R.id.view_number;
      LinearLayout viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      // This constructor call has 28 positional arguments. Its runs of same-typed parameters,
      // fifteen TextViews in a row from tv4s to tvRemark, mean reordering two of them still
      // compiles but binds each field to the wrong view.
      return new ActivityEnquirysItemBinding((LinearLayout) rootView, drawGoods, iconDelete,
          ivQualityOne, ivQualityThree, ivQualityTwo, llInfo, llNewQuality, llOldQuality,
          llQualityOne, llQualityThree, llQualityTwo, tv4s, tvAdd, tvBadge, tvCount, tvName, tvNum,
          tvNumber, tvPartPricePingpai, tvPartPriceShiyong, tvPartPriceYuanchang, tvPrice,
          tvQuality, tvReduce, tvRemark, view3price, viewNumber);
    }
    // id holds the first id whose lookup returned null. For example, if tv_add and tv_reduce are
    // both missing, only tv_add appears, as a name ending in id/tv_add. getResourceName itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
