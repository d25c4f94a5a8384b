/*
 * Binds a layout inflated into a caller-supplied container that contributes one submit
 * AppCompatButton. inflate adds the views under a required non-null parent and binds that parent,
 * so the returned binding's root is the container. bind fetches the button by id or throws a
 * NullPointerException with the id's resource name.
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

public final class LayoutBaseOneButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  private LayoutBaseOneButtonBinding(@NonNull View rootView, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_base_one_button, parent);
    // Because parent is the root passed to bind, a second call with the same parent inflates
    // another copy, and the search then covers both copies.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from com.cyradex.cloud.R. Renaming btn_submit in that module breaks this
      // lookup, not just the layout.
      id = com.cyradex.cloud.R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new LayoutBaseOneButtonBinding(rootView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
