/*
 * Wraps the part-info editing layout, rooted in a RelativeLayout, with a submit text view, a
 * remark EditText, a picture FrameLayout and an included toolbar. bind resolves these in order and
 * throws on the first missing id. For the included toolbar, bind finds its root view and then
 * delegates to LayoutToolbarBinding.bind, so this binding holds a nested binding rather than a
 * plain View.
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

public final class ActivityEditPartInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final LayoutToolbarBinding title;

  private ActivityEditPartInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etRemark,
      @NonNull FrameLayout flPicContainer, @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.flPicContainer = flPicContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself; a requested attachment is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_edit_part_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPartInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the code after the
    // block reports.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // Unlike the first two lookups, fl_pic_container and title use the app's own R, not
      // com.cyradex.cloud.R.
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because it is the root of an included layout, which is bound
      // separately below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout, so a missing
      // child there throws from LayoutToolbarBinding, not from this method.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // Reached only when every lookup succeeded; the cast requires a RelativeLayout root.
      return new ActivityEditPartInfoBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          flPicContainer, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
