/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, and exposes
 * the one RecyclerView found there. inflate attaches the layout's views to parent and then calls
 * bind on that same parent, so the binding's root is the parent itself rather than a new view.
 * bind can also be called alone on any view that already holds the list, and it throws if the list
 * is absent.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseRepairCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by ID under the root view; bind never builds a binding without it.
   */
  @NonNull
  public final RecyclerView recycleRepairCompanyInfo;

  private LayoutBaseRepairCompanyInfoBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleRepairCompanyInfo) {
    this.rootView = rootView;
    this.recycleRepairCompanyInfo = recycleRepairCompanyInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRepairCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation because parent receives the inflated children and also
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the children, so its return value is not
    // needed and the list is reached through parent.
    inflater.inflate(R.layout.layout_base_repair_company_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseRepairCompanyInfoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block and reports the ID that was not found.
    int id;
    missingId: {
      id = R.id.recycle_repair_company_info;
      RecyclerView recycleRepairCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleRepairCompanyInfo == null) {
        break missingId;
      }

      return new LayoutBaseRepairCompanyInfoBinding(rootView, recycleRepairCompanyInfo);
    }
    // Reached only through the break; getResourceName yields a package:id/entry string, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
