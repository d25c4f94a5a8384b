/*
 * Holds typed references to the views of the select_pay_popup layout, so callers can reach each
 * child without doing their own lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves the thirteen child views by id in a fixed order and builds the
 * binding through the private constructor only when every one is found. The root must be a
 * RelativeLayout, since bind casts it, and getRoot returns that same view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class SelectPayPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivAlipayCheck;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivWechatCheck;

  @NonNull
  public final ConstraintLayout llAlipay;

  @NonNull
  public final ConstraintLayout llWechat;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayDes;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayCommit;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatDes;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which passes an
   * argument only after finding it non-null.
   */
  private SelectPayPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAlipay, @NonNull AppCompatImageView ivAlipayCheck,
      @NonNull AppCompatImageView ivWechat, @NonNull AppCompatImageView ivWechatCheck,
      @NonNull ConstraintLayout llAlipay, @NonNull ConstraintLayout llWechat,
      @NonNull TextView tvAlipay, @NonNull TextView tvAlipayDes, @NonNull TextView tvCancel,
      @NonNull TextView tvMoney, @NonNull TextView tvPayCommit, @NonNull TextView tvWechat,
      @NonNull TextView tvWechatDes) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.tvAlipay = tvAlipay;
    this.tvAlipayDes = tvAlipayDes;
    this.tvCancel = tvCancel;
    this.tvMoney = tvMoney;
    this.tvPayCommit = tvPayCommit;
    this.tvWechat = tvWechat;
    this.tvWechatDes = tvWechatDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a container are not
    // applied and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without attaching, so the view returned here is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.select_pay_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayPopupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block at the first missing child, and control reaches
    // the return only if all thirteen succeed. For example, if iv_alipay is present but iv_wechat
    // is not, id is left at R.id.iv_wechat and the message reports that id.
    missingId: {
      id = R.id.iv_alipay;
      AppCompatImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_check;
      AppCompatImageView ivAlipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayCheck == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      AppCompatImageView ivWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      ConstraintLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      ConstraintLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_des;
      TextView tvAlipayDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayDes == null) {
        break missingId;
      }

      // This id comes from the com.cyradex.cloud module's R class, not this app's, so renaming it
      // there breaks this lookup.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_commit;
      TextView tvPayCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCommit == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat_des;
      TextView tvWechatDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new SelectPayPopupBinding((RelativeLayout) rootView, ivAlipay, ivAlipayCheck, ivWechat,
          ivWechatCheck, llAlipay, llWechat, tvAlipay, tvAlipayDes, tvCancel, tvMoney, tvPayCommit,
          tvWechat, tvWechatDes);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
