/*
 * Binds the view with id recycle in the inflated layout to ResultFragment.sRecycle, and clears it
 * on unbind.
 */
package com.cyradex.autoparts.module.ming;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    target.sRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'sRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultFragment target = this.target;
    // Unbinding twice throws, since the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycle = null;
  }
}
