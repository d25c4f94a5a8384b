/*
 * Binds the activity_change_fee_price layout to typed fields. Its LinearLayout root holds a save
 * MaterialButton, two remark EditTexts, a RecyclerView and a title, which is wrapped as a
 * LayoutToolbarBinding. inflate creates the tree and always passes it to bind. bind resolves the
 * five views in order, building the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

/**
 * The public fields are final and filled once by the private constructor, so each one refers to
 * the same view for the binding's lifetime.
 */
public final class ActivityChangeFeePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etDingsunRemark;

  @NonNull
  public final EditText etHejiaRemark;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LayoutToolbarBinding title;

  private ActivityChangeFeePriceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull EditText etDingsunRemark,
      @NonNull EditText etHejiaRemark, @NonNull RecyclerView recycle,
      @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDingsunRemark = etDingsunRemark;
    this.etHejiaRemark = etHejiaRemark;
    this.recycle = recycle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFeePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFeePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_fee_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFeePriceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The block exits at the first null lookup, and id then names that view in the exception. For
    // example, if only et_hejia_remark is absent, btn_save and et_dingsun_remark are found, the
    // break happens there, and recycle is never checked.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The two remark fields use this module's R, while btn_save and recycle use
      // com.cyradex.cloud.R; each must match the layout.
      id = R.id.et_dingsun_remark;
      EditText etDingsunRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDingsunRemark == null) {
        break missingId;
      }

      id = R.id.et_hejia_remark;
      EditText etHejiaRemark = ViewBindings.findChildViewById(rootView, id);
      if (etHejiaRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Any exception from LayoutToolbarBinding.bind comes through here, after every other view
      // has already been found.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChangeFeePriceBinding((LinearLayout) rootView, btnSave, etDingsunRemark,
          etHejiaRemark, recycle, binding_title);
    }
    // Reached only by a break; the resource name of the failing id is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
