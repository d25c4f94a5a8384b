/*
 * Binds the item_menu_page layout. Its root is itself the RecyclerView, so bind does no child
 * lookups and simply wraps that view.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyradex.autoparts.R;

public final class ItemMenuPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMenuPage;

  private ItemMenuPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMenuPage) {
    this.rootView = rootView;
    this.rvMenuPage = rvMenuPage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvMenuPage and the root are the same object. The cast throws ClassCastException if the
    // inflated root is not a RecyclerView.
    RecyclerView rvMenuPage = (RecyclerView) rootView;

    return new ItemMenuPageBinding((RecyclerView) rootView, rvMenuPage);
  }
}
