/*
 * Binds the fragment_creat_order_bottom_sheet_dialog layout, whose root must be a
 * ConstraintLayout, to nineteen public view fields. They are a pay button, a total text, a head
 * text, a close view, and three sets named alipay, wechat and guazhang, each made of a container,
 * a checkbox, an image, a label and a tip text. Callers get an instance from either inflate
 * overload or from bind on an already inflated view. All three routes end in bind, which checks
 * every view before the private constructor stores them. Nothing here reacts to the checkboxes or
 * the button; the class only hands out the views.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class FragmentCreatOrderBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CheckBox checkboxAlipay;

  @NonNull
  public final CheckBox checkboxGuazhang;

  @NonNull
  public final CheckBox checkboxWechat;

  /**
   * imgAlipay and imgGuazhang are typed AppCompatImageView, while imgWechat is a plain ImageView.
   * The view inflated under each id must be an instance of its field's type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgAlipay;

  @NonNull
  public final AppCompatImageView imgGuazhang;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayTip;

  @NonNull
  public final TextView tvGuazhang;

  @NonNull
  public final TextView tvGuazhangTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatTip;

  @NonNull
  public final ConstraintLayout viewAlipay;

  /**
   * Typed only as View, so callers get View methods such as setOnClickListener but no
   * widget-specific ones without a cast.
   */
  @NonNull
  public final View viewClose;

  @NonNull
  public final ConstraintLayout viewGuazhang;

  /**
   * A TextView, unlike the other view-prefixed fields, which are ConstraintLayout containers or,
   * for viewClose, a plain View.
   */
  @NonNull
  public final TextView viewHead;

  @NonNull
  public final ConstraintLayout viewWechatPay;

  /**
   * Private, so only bind creates instances, and bind calls it only after all nineteen lookups
   * returned non-null views.
   */
  private FragmentCreatOrderBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull CheckBox checkboxAlipay,
      @NonNull CheckBox checkboxGuazhang, @NonNull CheckBox checkboxWechat,
      @NonNull AppCompatImageView imgAlipay, @NonNull AppCompatImageView imgGuazhang,
      @NonNull ImageView imgWechat, @NonNull TextView tvAlipay, @NonNull TextView tvAlipayTip,
      @NonNull TextView tvGuazhang, @NonNull TextView tvGuazhangTip, @NonNull TextView tvTotal,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatTip,
      @NonNull ConstraintLayout viewAlipay, @NonNull View viewClose,
      @NonNull ConstraintLayout viewGuazhang, @NonNull TextView viewHead,
      @NonNull ConstraintLayout viewWechatPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkboxAlipay = checkboxAlipay;
    this.checkboxGuazhang = checkboxGuazhang;
    this.checkboxWechat = checkboxWechat;
    this.imgAlipay = imgAlipay;
    this.imgGuazhang = imgGuazhang;
    this.imgWechat = imgWechat;
    this.tvAlipay = tvAlipay;
    this.tvAlipayTip = tvAlipayTip;
    this.tvGuazhang = tvGuazhang;
    this.tvGuazhangTip = tvGuazhangTip;
    this.tvTotal = tvTotal;
    this.tvWechat = tvWechat;
    this.tvWechatTip = tvWechatTip;
    this.viewAlipay = viewAlipay;
    this.viewClose = viewClose;
    this.viewGuazhang = viewGuazhang;
    this.viewHead = viewHead;
    this.viewWechatPay = viewWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatOrderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatOrderBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. With attachToRoot false, the call
    // returns the inflated root itself, which is what bind must receive, and attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_creat_order_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatOrderBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, btn_pay first and view_wechat_pay last. The first null breaks
    // out of this block with id left at that view's id. So if both tv_total and view_close are
    // missing, the error names tv_total only.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById is generic, so its result is cast to MaterialButton at this assignment.
      // Every lookup below is cast the same way to its declared type.
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.checkbox_alipay;
      CheckBox checkboxAlipay = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAlipay == null) {
        break missingId;
      }

      id = R.id.checkbox_guazhang;
      CheckBox checkboxGuazhang = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGuazhang == null) {
        break missingId;
      }

      id = R.id.checkbox_wechat;
      CheckBox checkboxWechat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWechat == null) {
        break missingId;
      }

      id = R.id.img_alipay;
      AppCompatImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.img_guazhang;
      AppCompatImageView imgGuazhang = ViewBindings.findChildViewById(rootView, id);
      if (imgGuazhang == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_tip;
      TextView tvAlipayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayTip == null) {
        break missingId;
      }

      id = R.id.tv_guazhang;
      TextView tvGuazhang = ViewBindings.findChildViewById(rootView, id);
      if (tvGuazhang == null) {
        break missingId;
      }

      id = R.id.tv_guazhang_tip;
      TextView tvGuazhangTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuazhangTip == null) {
        break missingId;
      }

      // Unlike its neighbours, tv_total is read from com.cyradex.cloud.R. The total view in this
      // layout must carry that id value.
      id = com.cyradex.cloud.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_tip;
      TextView tvWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTip == null) {
        break missingId;
      }

      id = R.id.view_alipay;
      ConstraintLayout viewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (viewAlipay == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_guazhang;
      ConstraintLayout viewGuazhang = ViewBindings.findChildViewById(rootView, id);
      if (viewGuazhang == null) {
        break missingId;
      }

      id = R.id.view_head;
      TextView viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_wechat_pay;
      ConstraintLayout viewWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (viewWechatPay == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentCreatOrderBottomSheetDialogBinding((ConstraintLayout) rootView, btnPay,
          checkboxAlipay, checkboxGuazhang, checkboxWechat, imgAlipay, imgGuazhang, imgWechat,
          tvAlipay, tvAlipayTip, tvGuazhang, tvGuazhangTip, tvTotal, tvWechat, tvWechatTip,
          viewAlipay, viewClose, viewGuazhang, viewHead, viewWechatPay);
    }
    // Reached only after a break. The id is turned into its resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
