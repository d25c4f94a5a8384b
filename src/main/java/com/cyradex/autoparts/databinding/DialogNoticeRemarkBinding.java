/*
 * Binds the dialog_notice_remark layout: a RelativeLayout root with two button TextViews, a close
 * image, content and title TextViews and a plain View. inflate inflates the layout, adds it to the
 * parent if asked, and hands the root to bind. bind looks up the six views in field order and
 * returns a binding holding all of them, or throws a NullPointerException naming the first id it
 * could not find. Its lookups are those of DialogNoticeBinding plus iv_close.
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

public final class DialogNoticeRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private DialogNoticeRemarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOk, @NonNull AppCompatImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Adding happens on
    // the next line, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeRemarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids come from com.cyradex.cloud.R, not this module, so the layout must use those
      // shared ids.
      TextView btnNo = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.btn_no);
      if (btnNo == null) {
        id = com.cyradex.cloud.R.id.btn_no;
        break missingId;
      }

      TextView btnOk = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.btn_ok);
      if (btnOk == null) {
        id = com.cyradex.cloud.R.id.btn_ok;
        break missingId;
      }

      // ivClose must be an AppCompatImageView or a subclass in the layout; a plain ImageView makes
      // this typed assignment throw ClassCastException.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.iv_close);
      if (ivClose == null) {
        id = com.cyradex.cloud.R.id.iv_close;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.tv_content);
      if (tvContent == null) {
        id = com.cyradex.cloud.R.id.tv_content;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.tv_title);
      if (tvTitle == null) {
        id = com.cyradex.cloud.R.id.tv_title;
        break missingId;
      }

      // This is the one id taken from this module's R rather than com.cyradex.cloud.R.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      return new DialogNoticeRemarkBinding((RelativeLayout) rootView, btnNo, btnOk, ivClose,
          tvContent, tvTitle, view);
    }
    // If both iv_close and tv_title are absent, the message names only iv_close, because the
    // lookups stop at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
