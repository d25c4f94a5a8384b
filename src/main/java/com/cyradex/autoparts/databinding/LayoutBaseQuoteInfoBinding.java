/*
 * Binds a quote information layout that is inflated into a caller-supplied container and exposes
 * sixteen views: three action buttons, an image, price and price-title texts in two pairs, remark,
 * season, status-tip and character-count texts, and four LinearLayout containers. inflate attaches
 * the layout's views to a required non-null parent and binds parent, so getRoot returns the
 * container. bind resolves the sixteen ids one at a time in field order and stops at the first
 * absent one, throwing a NullPointerException with its resource name. The binding is built only
 * when every view is found, and every field is final once constructed.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

import java.util.Objects;

public final class LayoutBaseQuoteInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnAddressError;

  @NonNull
  public final AppCompatButton btnCanntPickup;

  @NonNull
  public final AppCompatButton btnRequestBack;

  @NonNull
  public final ImageView ivImp;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceTitle1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStatusTips;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewPrice;

  @NonNull
  public final LinearLayout viewPrice1;

  /**
   * The argument order must match the call at the end of bind exactly. Many parameters share a
   * type, so swapping two TextViews or two LinearLayouts would still compile.
   */
  private LayoutBaseQuoteInfoBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnAddressError, @NonNull AppCompatButton btnCanntPickup,
      @NonNull AppCompatButton btnRequestBack, @NonNull ImageView ivImp,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCharNums, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceTitle1,
      @NonNull TextView tvRemark, @NonNull TextView tvSeason, @NonNull TextView tvStatusTips,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewPrice,
      @NonNull LinearLayout viewPrice1) {
    this.rootView = rootView;
    this.btnAddressError = btnAddressError;
    this.btnCanntPickup = btnCanntPickup;
    this.btnRequestBack = btnRequestBack;
    this.ivImp = ivImp;
    this.llRemark = llRemark;
    this.tvCharNums = tvCharNums;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTitle1 = tvPriceTitle1;
    this.tvRemark = tvRemark;
    this.tvSeason = tvSeason;
    this.tvStatusTips = tvStatusTips;
    this.viewAction = viewAction;
    this.viewPrice = viewPrice;
    this.viewPrice1 = viewPrice1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseQuoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_base_quote_info, parent);
    // parent is both the inflate target and the bound root, so the lookups below search the
    // container's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseQuoteInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Whichever id was last assigned when a lookup breaks out is
    // the one the exception reports.
    int id;
    missingId: {
      // Most ids here come from com.cyradex.cloud.R. The layout has to reference that module's ids
      // for these lookups to match.
      id = com.cyradex.cloud.R.id.btn_address_error;
      AppCompatButton btnAddressError = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressError == null) {
        break missingId;
      }

      // Lookups run in field order. If btn_address_error and btn_cannt_pickup are both absent,
      // only btn_address_error is reported, and the next one shows up only after the first is
      // fixed in the layout.
      id = com.cyradex.cloud.R.id.btn_cannt_pickup;
      AppCompatButton btnCanntPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnCanntPickup == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_request_back;
      AppCompatButton btnRequestBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestBack == null) {
        break missingId;
      }

      // iv_imp is the one id here taken from the app's own R, so this lookup depends on the app
      // module's id rather than the cloud module's.
      id = R.id.iv_imp;
      ImageView ivImp = ViewBindings.findChildViewById(rootView, id);
      if (ivImp == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      // tv_price and tv_price1 are separate ids, as are tv_price_title and tv_price_title1. Each
      // pair needs both views in the layout, not just one.
      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price_title1;
      TextView tvPriceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      // A view found under this id but of a class other than the declared LinearLayout fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      id = com.cyradex.cloud.R.id.view_action;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_price;
      LinearLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_price1;
      LinearLayout viewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice1 == null) {
        break missingId;
      }

      return new LayoutBaseQuoteInfoBinding(rootView, btnAddressError, btnCanntPickup,
          btnRequestBack, ivImp, llRemark, tvCharNums, tvPrice, tvPrice1, tvPriceTitle,
          tvPriceTitle1, tvRemark, tvSeason, tvStatusTips, viewAction, viewPrice, viewPrice1);
    }
    // Reached only through a break, never after the return above. The message joins the fixed text
    // with the resource name, for example a name ending in id/tv_season when tv_season is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
