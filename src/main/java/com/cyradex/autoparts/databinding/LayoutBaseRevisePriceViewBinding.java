/*
 * Binds a layout that holds one AppCompatButton and is inflated directly into a caller's parent.
 * inflate adds the layout's views to parent and then binds parent itself, so getRoot returns that
 * container. bind can also be used alone on a view that already contains the button; it throws if
 * the button cannot be found.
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

public final class LayoutBaseRevisePriceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Required child; bind throws rather than return a binding without it.
   */
  @NonNull
  public final AppCompatButton btnRevise;

  private LayoutBaseRevisePriceViewBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnRevise) {
    this.rootView = rootView;
    this.btnRevise = btnRevise;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRevisePriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the returned root, so a null value is rejected up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_base_revise_price_view, parent);
    // The binding wraps parent, so getRoot returns the caller's own container, not a separate
    // layout root.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseRevisePriceViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_revise;
      AppCompatButton btnRevise = ViewBindings.findChildViewById(rootView, id);
      if (btnRevise == null) {
        break missingId;
      }

      return new LayoutBaseRevisePriceViewBinding(rootView, btnRevise);
    }
    // Only reached after the break; the message gives the full resource name of the missing
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
