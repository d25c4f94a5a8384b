/*
 * Wires SupplierManagementActivity's four view fields from the window's decor view, or from
 * another given root, and clears them on unbind. The bare R here is com.cyradex.cloud.R, so
 * recycler and btn_submit come from that class, while the search box and refresh layout name the
 * module's own R in full.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class SupplierManagementActivity_ViewBinding implements Unbinder {
  private SupplierManagementActivity target;

  public SupplierManagementActivity_ViewBinding(SupplierManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierManagementActivity_ViewBinding(SupplierManagementActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is absent or the view has another type, so
    // the layout must contain all four views.
    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'sBtnSubmit'", Button.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.tv_auto_search, "field 'mTvSearch'", AppCompatAutoCompleteTextView.class);
    target.mSrfLayout = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.srf_layout, "field 'mSrfLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupplierManagementActivity target = this.target;
    // Unbinding works once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sBtnSubmit = null;
    target.mTvSearch = null;
    target.mSrfLayout = null;
  }
}
