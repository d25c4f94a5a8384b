/*
 * Wraps the decoding_dialog_notice layout in typed fields for a RelativeLayout root and five
 * children: two TextViews, btnNo and btnYes, an AppCompatImageView and two more TextViews. inflate
 * builds the tree and hands its root to bind. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DecodingDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * The lookup's generic cast requires the view with this id to be an AppCompatImageView or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DecodingDialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecodingDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecodingDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so inflate returns the root and not parent; the root is then added only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.decoding_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five ids here come from com.cyradex.cloud.R, so the layout must declare exactly those ids.
   */
  @NonNull
  public static DecodingDialogNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      // btn_no is checked first and tv_title last, so if btn_yes and tv_title are both missing the
      // message names btn_yes.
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

      id = com.cyradex.cloud.R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five children are found.
      return new DecodingDialogNoticeBinding((RelativeLayout) rootView, btnNo, btnYes, ivClose,
          tvContent, tvTitle);
    }
    // id holds the failed lookup, and getResourceName turns it into the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
