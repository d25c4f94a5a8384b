/*
 * Connects PinImageActivity's sPinchimg field to the view with id pinchimg, found under the
 * window's decor view unless another root is given, and clears the field again on unbind.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public class PinImageActivity_ViewBinding implements Unbinder {
  private PinImageActivity target;

  public PinImageActivity_ViewBinding(PinImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinImageActivity_ViewBinding(PinImageActivity target, View source) {
    this.target = target;

    target.sPinchimg = Utils.findRequiredViewAsType(source, R.id.pinchimg, "field 'sPinchimg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    PinImageActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sPinchimg = null;
  }
}
