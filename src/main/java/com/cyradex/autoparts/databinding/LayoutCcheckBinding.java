/*
 * Binds a LinearLayout root holding two AppCompatButtons. The inflate overloads create the layout,
 * may attach it to a parent, and call bind. bind finds both buttons by ID and throws on the first
 * missing one. linCheck is the root itself, not a looked-up child.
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

public final class LayoutCcheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCcheckRefu;

  @NonNull
  public final AppCompatButton btnCheckSure;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout linCheck;

  private LayoutCcheckBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCcheckRefu, @NonNull AppCompatButton btnCheckSure,
      @NonNull LinearLayout linCheck) {
    this.rootView = rootView;
    this.btnCcheckRefu = btnCcheckRefu;
    this.btnCheckSure = btnCheckSure;
    this.linCheck = linCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent the root's layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_ccheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcheckBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      // btn_ccheck_refu is checked first, so it is the one reported when both buttons are missing.
      id = R.id.btn_ccheck_refu;
      AppCompatButton btnCcheckRefu = ViewBindings.findChildViewById(rootView, id);
      if (btnCcheckRefu == null) {
        break missingId;
      }

      id = R.id.btn_check_sure;
      AppCompatButton btnCheckSure = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckSure == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so the root must be a LinearLayout.
      LinearLayout linCheck = (LinearLayout) rootView;

      // Both root arguments are the same cast view; a root of another class throws
      // ClassCastException after both buttons are found.
      return new LayoutCcheckBinding((LinearLayout) rootView, btnCcheckRefu, btnCheckSure, linCheck);
    }
    // The message gives the full resource name of the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
