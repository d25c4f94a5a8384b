/*
 * Binds a layout inflated into a caller-supplied container that supplies a single AppCompatButton,
 * held as getyuanSubmit. inflate attaches the views to parent and binds parent as the root. bind
 * looks up the button by id and throws a NullPointerException naming that id if the button is
 * absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

import java.util.Objects;

public final class LayoutBaseGetButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton getyuanSubmit;

  private LayoutBaseGetButtonBinding(@NonNull View rootView,
      @NonNull AppCompatButton getyuanSubmit) {
    this.rootView = rootView;
    this.getyuanSubmit = getyuanSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseGetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_base_get_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseGetButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.cyradex.cloud.R, not the app's own R. The layout must use that
      // module's getyuan_submit id, or the lookup fails.
      id = com.cyradex.cloud.R.id.getyuan_submit;
      // If a view with this id exists but is not an AppCompatButton, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      AppCompatButton getyuanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (getyuanSubmit == null) {
        break missingId;
      }

      return new LayoutBaseGetButtonBinding(rootView, getyuanSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message,
    // resolved through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
