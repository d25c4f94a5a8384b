/*
 * Gives final, typed handles to fragment_select_enquiry_type_dialog: a LinearLayout root and five
 * TextViews. Callers inflate a new view or bind an existing one. bind resolves the children in a
 * fixed order and builds the binding only when all five are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Typed handles to fragment_select_enquiry_type_dialog. The root is a LinearLayout, and all five
 * TextView ids come from com.cyradex.cloud.R.
 */
public final class FragmentSelectEnquiryTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhigong;

  @NonNull
  public final TextView tvZhipei;

  private FragmentSelectEnquiryTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvZhigong, @NonNull TextView tvZhipei) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvZhigong = tvZhigong;
    this.tvZhipei = tvZhipei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEnquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root's layout_ attributes
    // are not resolved against any container, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEnquiryTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_select_enquiry_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEnquiryTypeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The order is tv_cancel, tv_no, tv_title, tv_zhigong, tv_zhipei. For instance, if tv_no and
    // tv_zhipei are both absent, the block exits after the second lookup and the error names
    // tv_no.
    missingId: {
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_zhigong;
      TextView tvZhigong = ViewBindings.findChildViewById(rootView, id);
      if (tvZhigong == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_zhipei;
      TextView tvZhipei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhipei == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentSelectEnquiryTypeDialogBinding((LinearLayout) rootView, tvCancel, tvNo,
          tvTitle, tvZhigong, tvZhipei);
    }
    // Resources.getResourceName turns the numeric id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
