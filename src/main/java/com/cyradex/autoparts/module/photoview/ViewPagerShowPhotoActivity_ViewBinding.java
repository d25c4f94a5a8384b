/*
 * Looks up the pager and counter views by id and assigns them to the activity's fields; unbind
 * clears them. The one-argument constructor searches the activity's decor view. A missing or
 * wrongly typed view fails at bind time.
 */
package com.cyradex.autoparts.module.photoview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class ViewPagerShowPhotoActivity_ViewBinding implements Unbinder {
  private ViewPagerShowPhotoActivity target;

  @UiThread
  public ViewPagerShowPhotoActivity_ViewBinding(ViewPagerShowPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerShowPhotoActivity_ViewBinding(ViewPagerShowPhotoActivity target, View source) {
    this.target = target;

    target.sViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'sViewPager'", HackyViewPager.class);
    target.sTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'sTvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerShowPhotoActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sViewPager = null;
    target.sTvNumber = null;
  }
}
