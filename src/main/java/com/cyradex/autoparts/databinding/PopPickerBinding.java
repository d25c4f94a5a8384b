/*
 * Binds the pop_picker layout, a LinearLayout with a single WheelView and a title bar holding
 * cancel, sure and title TextViews. inflate builds the view tree and passes its root to bind,
 * which finds six children by id in a fixed order and throws with the first missing id's name; the
 * root view itself is stored twice, as rootView and as llTitleBackground. Apart from the ids from
 * com.cyradex.cloud.R, the lookups use this module's R.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ocnyang.city_picker.style.citypickerview.widget.wheel.WheelView;
import com.cyradex.autoparts.R;

public final class PopPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by id; bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llTitleBackground;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and llTitleBackground as separate parameters even though bind passes the same
   * view for both.
   */
  private PopPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView idProvince,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleBackground,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idProvince = idProvince;
    this.llTitle = llTitle;
    this.llTitleBackground = llTitleBackground;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so bind gets the pop_picker root; the optional attach
    // happens next.
    View root = inflater.inflate(R.layout.pop_picker, parent, false);
    // With this true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_province;
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // No id is recorded for this step; a root that is not a LinearLayout throws
      // ClassCastException here, before rl_title is searched, rather than the missing-view error.
      LinearLayout llTitleBackground = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // tv_cancel, tv_sure and tv_title all come from com.cyradex.cloud.R; the layout must use
      // those ids.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Same cast as for llTitleBackground, so it cannot fail once that one has succeeded.
      return new PopPickerBinding((LinearLayout) rootView, idProvince, llTitle, llTitleBackground,
          rlTitle, tvCancel, tvSure, tvTitle);
    }
    // The first null lookup sets the message: if id_province, ll_title and rl_title resolve but
    // tv_cancel does not, tv_cancel is named and tv_sure and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
