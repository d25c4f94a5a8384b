/*
 * Binds a layout that is inflated straight into a caller-supplied container and contributes one
 * AppCompatButton. inflate adds the layout's views under parent and then binds parent itself, so
 * getRoot returns that container rather than a view of the layout's own. bind throws a
 * NullPointerException naming the button's id when the button cannot be found.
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

public final class LayoutBaseChangeSupplierButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnChangeSupplier;

  private LayoutBaseChangeSupplierButtonBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnChangeSupplier) {
    this.rootView = rootView;
    this.btnChangeSupplier = btnChangeSupplier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseChangeSupplierButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // That is why parent, and not the returned view, is bound next.
    inflater.inflate(R.layout.layout_base_change_supplier_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseChangeSupplierButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_change_supplier;
      AppCompatButton btnChangeSupplier = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeSupplier == null) {
        break missingId;
      }

      return new LayoutBaseChangeSupplierButtonBinding(rootView, btnChangeSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
