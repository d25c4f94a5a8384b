/*
 * Wraps the layout activty_feedback in an object of typed view references with a RelativeLayout
 * root; one field is a nested LayoutToolbarBinding over the view with id title. Construction runs
 * from inflate to bind to the private constructor. bind checks ids in a fixed order and throws on
 * the first it cannot find, so a returned instance has every field set.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivtyFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit1;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flPicContainer;

  /**
   * Made by LayoutToolbarBinding.bind over the title view, so that view's contents are reached
   * through this nested binding rather than a raw View.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCharNums;

  private ActivtyFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit1,
      @NonNull EditText etRemark, @NonNull FrameLayout flPicContainer,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvCharNums) {
    this.rootView = rootView;
    this.btnSubmit1 = btnSubmit1;
    this.etRemark = etRemark;
    this.flPicContainer = flPicContainer;
    this.title = title;
    this.tvCharNums = tvCharNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; it is added to parent
    // afterwards only if asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activty_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit1;
      TextView btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs between lookups, so if it throws, the tv_char_nums lookup below never
      // runs.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // id is reassigned after the title step, so a missing tv_char_nums is reported under its own
      // name rather than title's.
      id = com.cyradex.cloud.R.id.tv_char_nums;
      TextView tvCharNums = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNums == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; otherwise all five children
      // are non-null at this point.
      return new ActivtyFeedbackBinding((RelativeLayout) rootView, btnSubmit1, etRemark,
          flPicContainer, binding_title, tvCharNums);
    }
    // Example: with et_remark absent, id holds et_remark's id, and the exception message ends with
    // its resource name in package:id/et_remark form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
