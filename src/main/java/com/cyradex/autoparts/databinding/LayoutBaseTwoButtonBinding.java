/*
 * Binds a LinearLayout root holding two AppCompatButtons. The inflate overloads create the layout,
 * may attach it to a parent, and pass the new root to bind. bind finds both buttons and throws on
 * the first missing one. linTwo is not looked up: it is the root itself under a second name, so
 * linTwo and getRoot return the same object.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitLeft;

  @NonNull
  public final AppCompatButton btnSubmitRight;

  /**
   * Same object as rootView; setting properties on either affects both.
   */
  @NonNull
  public final LinearLayout linTwo;

  private LayoutBaseTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmitLeft, @NonNull AppCompatButton btnSubmitRight,
      @NonNull LinearLayout linTwo) {
    this.rootView = rootView;
    this.btnSubmitLeft = btnSubmitLeft;
    this.btnSubmitRight = btnSubmitRight;
    this.linTwo = linTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.layout_base_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTwoButtonBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      // Both button IDs are resolved through com.cyradex.cloud.R. The left button is checked first,
      // so it is the one reported if both are missing.
      id = com.cyradex.cloud.R.id.btn_submit_left;
      AppCompatButton btnSubmitLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLeft == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_submit_right;
      AppCompatButton btnSubmitRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRight == null) {
        break missingId;
      }

      // No lookup is made for this field: the root view is reused, so bind needs the root to be a
      // LinearLayout.
      LinearLayout linTwo = (LinearLayout) rootView;

      // Both casts apply to the same view; a root that is not a LinearLayout throws
      // ClassCastException after both buttons are found.
      return new LayoutBaseTwoButtonBinding((LinearLayout) rootView, btnSubmitLeft, btnSubmitRight,
          linTwo);
    }
    // Names the first button that was missing, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
