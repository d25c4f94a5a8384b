/*
 * Gives typed access to the CardView root and fourteen child views of an inflated
 * fragment_bill_list_base_item layout. Both inflate overloads inflate the layout and pass the root
 * to bind, and a caller holding an inflated root can call bind directly. bind looks up the
 * fourteen children one after another and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id that failed. The binding is immutable after
 * construction, so changing the layout means updating the fields, the constructor and bind
 * together.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * fragment_bill_list_base_item.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentBillListBaseItemBinding implements ViewBinding {
  /**
   * Kept as CardView because bind casts the inflated root to that type, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatImageView ivPartImg;

  @NonNull
  public final TextView tvBaoanhao;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvImgNumber;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVinCode;

  @NonNull
  public final TextView tvZi;

  @NonNull
  public final LinearLayout viewHead;

  /**
   * The parameter order here must match the argument order in bind. Twelve of the references share
   * the TextView type, so a swap would still compile.
   */
  private FragmentBillListBaseItemBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull AppCompatImageView ivPartImg, @NonNull TextView tvBaoanhao,
      @NonNull TextView tvCarName, @NonNull TextView tvCarNumber, @NonNull TextView tvImgNumber,
      @NonNull TextView tvJi, @NonNull TextView tvPartName, @NonNull TextView tvPartNum,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvVinCode,
      @NonNull TextView tvZi, @NonNull LinearLayout viewHead) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivPartImg = ivPartImg;
    this.tvBaoanhao = tvBaoanhao;
    this.tvCarName = tvCarName;
    this.tvCarNumber = tvCarNumber;
    this.tvImgNumber = tvImgNumber;
    this.tvJi = tvJi;
    this.tvPartName = tvPartName;
    this.tvPartNum = tvPartNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVinCode = tvVinCode;
    this.tvZi = tvZi;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillListBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root while attachToRoot stays false.
    // addView is then called only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bill_list_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first failure breaks out with id still set. For
    // example, if btn_close, iv_part_img and tv_baoanhao are found but tv_car_name is not, the
    // error names tv_car_name and the remaining ten views are never checked.
    missingId: {
      // Lookups mix this module's R and com.cyradex.cloud.R; each id must be the one declared under
      // the class it is read from.
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_part_img;
      // The found view is cast to AppCompatImageView on assignment, so a view of another type with
      // this id throws ClassCastException.
      AppCompatImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_baoanhao;
      TextView tvBaoanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoanhao == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_img_number;
      TextView tvImgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNumber == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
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

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      TextView tvZi = ViewBindings.findChildViewById(rootView, id);
      if (tvZi == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise ClassCastException is thrown
      // after all lookups have passed.
      return new FragmentBillListBaseItemBinding((CardView) rootView, btnClose, ivPartImg,
          tvBaoanhao, tvCarName, tvCarNumber, tvImgNumber, tvJi, tvPartName, tvPartNum, tvStatus,
          tvTime, tvVinCode, tvZi, viewHead);
    }
    // getResourceName converts the failed integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
