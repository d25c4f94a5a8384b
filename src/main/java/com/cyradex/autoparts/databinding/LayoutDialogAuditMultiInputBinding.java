/*
 * Wraps the layout_dialog_audit_multi_input layout: a RelativeLayout root with thirteen required
 * children, namely two EditTexts, two ImageViews, three LinearLayouts and six TextViews. inflate
 * builds the tree without attaching, adds it to the parent only on request, then passes the root
 * to bind. bind resolves each child in field order and either returns a binding holding every view
 * or throws as soon as one id is missing. Because the constructor is private and only bind calls
 * it, a binding never carries a null field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Every public field is final and set once in the constructor, so the binding keeps the same view
 * references for its whole life.
 */
public final class LayoutDialogAuditMultiInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llUncheck;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvMaxText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private LayoutDialogAuditMultiInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull EditText etPrice,
      @NonNull EditText etRemark, @NonNull ImageView ivCheck, @NonNull ImageView ivUncheck,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llUncheck, @NonNull TextView tvCharNums, @NonNull TextView tvMaxText,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivCheck = ivCheck;
    this.ivUncheck = ivUncheck;
    this.llCheck = llCheck;
    this.llPrice = llPrice;
    this.llUncheck = llUncheck;
    this.tvCharNums = tvCharNums;
    this.tvMaxText = tvMaxText;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAuditMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAuditMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only for layout params, so the
    // returned root is the dialog layout itself.
    View root = inflater.inflate(R.layout.layout_dialog_audit_multi_input, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAuditMultiInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids come from two R classes, com.cyradex.cloud.R and this module's R. Renaming an id in the
      // cloud module's resources stops the matching line here from compiling.
      id = com.cyradex.cloud.R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // From here the lookups mix sources: et_price, iv_check, iv_uncheck, ll_price, ll_uncheck,
      // tv_max_text and tv_title2 come from this module's R, while the other six ids come from the
      // cloud R, so each line must name its own class.
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // Each lookup is cast to its field type when assigned, so a view with the right id but the
      // wrong class throws ClassCastException here instead of breaking out.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_uncheck;
      LinearLayout llUncheck = ViewBindings.findChildViewById(rootView, id);
      if (llUncheck == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      id = R.id.tv_max_text;
      TextView tvMaxText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxText == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutDialogAuditMultiInputBinding((RelativeLayout) rootView, btnNo, btnYes,
          etPrice, etRemark, ivCheck, ivUncheck, llCheck, llPrice, llUncheck, tvCharNums,
          tvMaxText, tvTitle, tvTitle2);
    }
    // id still holds the last value assigned before the break, so the message names only the first
    // missing view in lookup order; if et_price and tv_title2 were both absent, lookup stops at
    // et_price and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout mismatch fail at bind time, not on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
