/*
 * Binds four views of EnquiryFragment's layout to the fragment's fields in the constructor, and
 * clears them in unbind. Each lookup fails at once if its id is missing from the source view or
 * has a different type, and the string names the field in that error.
 */
package com.cyradex.autoparts.module.enquiry;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.cloud.R;

public class EnquiryFragment_ViewBinding implements Unbinder {
  private EnquiryFragment target;

  public EnquiryFragment_ViewBinding(EnquiryFragment target, View source) {
    this.target = target;

    target.sTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'sTablayout'", TabLayout.class);
    target.sViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'sViewpager'", ViewPager.class);
    // The last two ids come from a different R class than the first two, so both resource sets
    // must be present in the layout.
    target.sTvHeader = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.stv_header, "field 'sTvHeader'", LinearLayout.class);
    target.sEtSearchs = Utils.findRequiredViewAsType(source, com.cyradex.autoparts.R.id.et_searchs, "field 'sEtSearchs'", EditText.class);
  }

  @Override
  public void unbind() {
    EnquiryFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTablayout = null;
    target.sViewpager = null;
    target.sTvHeader = null;
    target.sEtSearchs = null;
  }
}
