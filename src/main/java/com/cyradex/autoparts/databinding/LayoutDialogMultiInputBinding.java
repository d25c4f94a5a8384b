/*
 * Wraps the layout_dialog_multi_input layout, a RelativeLayout root with six required children:
 * two button TextViews, one EditText and three more TextViews. inflate creates the tree
 * unattached, adds it to the parent only when attachToParent is true, and passes the root to bind.
 * bind checks the six ids in field order and builds the binding only once all are found, otherwise
 * throwing with the first absent id's resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * The private constructor is reached only through bind, so every field of an instance refers to a
 * view that was found.
 */
public final class LayoutDialogMultiInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvCharNums;

  @NonNull
  public final TextView tvMaxText;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogMultiInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull EditText etRemark, @NonNull TextView tvCharNums,
      @NonNull TextView tvMaxText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etRemark = etRemark;
    this.tvCharNums = tvCharNums;
    this.tvMaxText = tvMaxText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach; parent only shapes layout params, and any attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.layout_dialog_multi_input, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMultiInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first null one ends the block, leaving id at that view's
    // id.
    missingId: {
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

      id = com.cyradex.cloud.R.id.et_remark;
      // A view found under et_remark that is not an EditText throws ClassCastException on
      // assignment, not the missing-view error.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      // tv_max_text is the only id here taken from this module's R. The others are from
      // com.cyradex.cloud.R.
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

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutDialogMultiInputBinding((RelativeLayout) rootView, btnNo, btnYes, etRemark,
          tvCharNums, tvMaxText, tvTitle);
    }
    // getResourceName turns the int id into its package-qualified name for the message; if btn_no
    // and tv_title were both absent, only btn_no would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
