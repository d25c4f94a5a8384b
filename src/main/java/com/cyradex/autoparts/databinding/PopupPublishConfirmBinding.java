/*
 * Binds the popup_publish_confirm layout: two Buttons, a content LinearLayout, three TextViews and
 * one EditText under a LinearLayout root. The inflate overloads build the tree and hand it to
 * bind. bind resolves the seven children in field order and builds the instance only when all are
 * present, throwing with the first missing id otherwise. Of those ids only btn_confirm is taken
 * from com.cyradex.cloud.R; the rest come from this module's R.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupPublishConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGarageType;

  @NonNull
  public final TextView tvPriceRate;

  /**
   * Typed as EditText, so the view under tv_starting_price must be an EditText or a subclass for
   * bind to succeed, and callers can read input from it.
   */
  @NonNull
  public final EditText tvStartingPrice;

  @NonNull
  public final TextView tvTotalAmount;

  private PopupPublishConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llContent, @NonNull TextView tvGarageType,
      @NonNull TextView tvPriceRate, @NonNull EditText tvStartingPrice,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llContent = llContent;
    this.tvGarageType = tvGarageType;
    this.tvPriceRate = tvPriceRate;
    this.tvStartingPrice = tvStartingPrice;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublishConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root during inflation, so its layout_
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublishConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent shape the LayoutParams; attaching is done by addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_publish_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublishConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_confirm comes from com.cyradex.cloud.R while btn_cancel uses this module's R.
      id = com.cyradex.cloud.R.id.btn_confirm;
      // The cloud id and this module's ids must all resolve inside the one popup_publish_confirm
      // tree; if btn_confirm there uses another id, this lookup returns null and bind throws.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_garage_type;
      TextView tvGarageType = ViewBindings.findChildViewById(rootView, id);
      if (tvGarageType == null) {
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      // The assignment casts whatever view findChildViewById returns, so a plain TextView under
      // tv_starting_price throws ClassCastException here rather than taking the missing-view path.
      EditText tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the tree; any other type throws
      // ClassCastException after all seven lookups passed.
      return new PopupPublishConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          llContent, tvGarageType, tvPriceRate, tvStartingPrice, tvTotalAmount);
    }
    // Only a break reaches this point; id then names the first failed lookup, and getResourceName
    // turns it into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
