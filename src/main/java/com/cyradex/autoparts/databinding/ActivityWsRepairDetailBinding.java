/*
 * Turns the layout activty_ws_repair_detail into one object holding typed references to its
 * RelativeLayout root and fourteen child views. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and builds the object only when every one
 * is found; otherwise it throws. A caller therefore gets either a fully populated binding or an
 * exception, never a partial one, and no field changes after construction.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityWsRepairDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bbl;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivRepairRemarkCopy;

  @NonNull
  public final ImageView ivWsRemarkCopy;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llFixInfo;

  /**
   * Declared as RelativeLayout despite the ll prefix. bind assigns the lookup result to this type,
   * so a view of another class under ll_top fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvRepairRemarkContent;

  @NonNull
  public final TextView tvRepairRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWsRemarkContent;

  @NonNull
  public final TextView tvWsRemarkTitle;

  /**
   * Private, so only bind calls it, and only after every lookup has returned non-null; no field is
   * ever stored as null.
   */
  private ActivityWsRepairDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bbl,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull ImageView icBack,
      @NonNull ImageView ivRepairRemarkCopy, @NonNull ImageView ivWsRemarkCopy,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llFixInfo,
      @NonNull RelativeLayout llTop, @NonNull TextView tvRepairRemarkContent,
      @NonNull TextView tvRepairRemarkTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWsRemarkContent, @NonNull TextView tvWsRemarkTitle) {
    this.rootView = rootView;
    this.bbl = bbl;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.icBack = icBack;
    this.ivRepairRemarkCopy = ivRepairRemarkCopy;
    this.ivWsRemarkCopy = ivWsRemarkCopy;
    this.llBaseInfo = llBaseInfo;
    this.llFixInfo = llFixInfo;
    this.llTop = llTop;
    this.tvRepairRemarkContent = tvRepairRemarkContent;
    this.tvRepairRemarkTitle = tvRepairRemarkTitle;
    this.tvTitle = tvTitle;
    this.tvWsRemarkContent = tvWsRemarkContent;
    this.tvWsRemarkTitle = tvWsRemarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWsRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWsRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent still supplies layout
    // params for the root, but inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ws_repair_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWsRepairDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails and breaks out of the block, the code
    // below knows which view was missing.
    int id;
    // Labeled block: any null lookup breaks out and skips the return, so the throw after the block
    // runs only when some required view is absent.
    missingId: {
      id = R.id.bbl;
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported and later ones are not checked.
      LinearLayout bbl = ViewBindings.findChildViewById(rootView, id);
      if (bbl == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R rather than the app's own R class; both are looked
      // up the same way under rootView.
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

      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_repair_remark_copy;
      ImageView ivRepairRemarkCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairRemarkCopy == null) {
        break missingId;
      }

      id = R.id.iv_ws_remark_copy;
      ImageView ivWsRemarkCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivWsRemarkCopy == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_fix_info;
      LinearLayout llFixInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFixInfo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_repair_remark_content;
      TextView tvRepairRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_repair_remark_title;
      TextView tvRepairRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairRemarkTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ws_remark_content;
      TextView tvWsRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWsRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_ws_remark_title;
      TextView tvWsRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsRemarkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a tree whose root is not a
      // RelativeLayout.
      return new ActivityWsRepairDetailBinding((RelativeLayout) rootView, bbl, btnNo, btnYes,
          icBack, ivRepairRemarkCopy, ivWsRemarkCopy, llBaseInfo, llFixInfo, llTop,
          tvRepairRemarkContent, tvRepairRemarkTitle, tvTitle, tvWsRemarkContent,
          tvWsRemarkTitle);
    }
    // Example: if btn_yes were absent, id still holds its value, and getResourceName gives a name
    // of the form package:id/btn_yes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means a layout lacking a required view fails at bind
    // time instead of leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
