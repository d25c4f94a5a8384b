/*
 * Fills GuidePageFragment's image, title and content fields from its inflated layout, and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if a view
 * is missing or has the wrong type. unbind nulls the three fields and the stored target, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.cyradex.autoparts.module.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class GuidePageFragment_ViewBinding implements Unbinder {
  private GuidePageFragment target;

  public GuidePageFragment_ViewBinding(GuidePageFragment target, View source) {
    this.target = target;

    target.sImageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'sImageview'", ImageView.class);
    target.sTvTitle = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_title, "field 'sTvTitle'", TextView.class);
    target.sTvContent = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_content, "field 'sTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GuidePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sImageview = null;
    target.sTvTitle = null;
    target.sTvContent = null;
  }
}
