/*
 * Wraps the layout_dialog_notice layout for two-button notice dialogs. inflate creates the tree
 * without attaching, optionally adds it to the parent, then gives the root to bind, which resolves
 * btn_no, btn_yes, tv_content and tv_title in that order. A binding is returned only when all four
 * are found; otherwise bind throws a NullPointerException naming the first absent id.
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

/**
 * Binding for layout_dialog_notice. It has a RelativeLayout root and four required TextViews, all
 * with ids from com.cyradex.cloud.R.
 */
public final class LayoutDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach, so the returned view is the dialog root and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_dialog_notice, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when several are missing.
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

      // Being assigned to a TextView variable, the view under tv_content must be a TextView or a
      // subclass, or ClassCastException is thrown.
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutDialogNoticeBinding((RelativeLayout) rootView, btnNo, btnYes, tvContent,
          tvTitle);
    }
    // id holds the first id whose lookup returned null, since each failed check breaks out before
    // id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
