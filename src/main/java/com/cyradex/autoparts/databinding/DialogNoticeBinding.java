/*
 * Holds typed references to the views of the dialog_notice layout under a RelativeLayout root. The
 * inflate overloads inflate the layout and then call bind. bind looks up btnNo, btnOk, tvContent,
 * tvTitle and view, in that order, and throws at the first one that is absent, naming its id. A
 * caller therefore gets either a binding with every field set or no binding at all.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget kind that carries R.id.view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private DialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOk, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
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
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent. The root is added below instead, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button, content and title ids come from com.cyradex.cloud.R, so the views in this
      // layout must carry those ids and not same-named ids of this module.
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

      // Unlike the four lookups above, this id comes from this module's R.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogNoticeBinding((RelativeLayout) rootView, btnNo, btnOk, tvContent, tvTitle,
          view);
    }
    // getResourceName returns the id in package:type/name form, so a layout without btn_no fails
    // with a message ending in id/btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
