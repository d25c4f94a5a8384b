/*
 * Binds a layout that is inflated into a caller-supplied container and provides a RecyclerView and
 * a title TextView. inflate adds the views under parent and binds parent as the root, so the
 * binding's root is the container itself. bind looks up the two views in a fixed order and throws
 * a NullPointerException with the resource name of the first one that is missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

import java.util.Objects;

public final class LayoutBaseCheckInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycleCheckInfo;

  @NonNull
  public final TextView tvCheckTitle;

  private LayoutBaseCheckInfoBinding(@NonNull View rootView,
      @NonNull RecyclerView recycleCheckInfo, @NonNull TextView tvCheckTitle) {
    this.rootView = rootView;
    this.recycleCheckInfo = recycleCheckInfo;
    this.tvCheckTitle = tvCheckTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_base_check_info, parent);
    // The lookup runs over everything beneath parent, so views the container held before this
    // inflate are searched too.
    return bind(parent);
  }

  @NonNull
  public static LayoutBaseCheckInfoBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so when a lookup breaks out, that id is the
    // one reported in the exception.
    int id;
    missingId: {
      id = R.id.recycle_check_info;
      RecyclerView recycleCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (recycleCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      return new LayoutBaseCheckInfoBinding(rootView, recycleCheckInfo, tvCheckTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
