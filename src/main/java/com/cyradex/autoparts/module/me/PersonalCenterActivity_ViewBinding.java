/*
 * Connects PersonalCenterActivity's fields to its layout. The constructor finds each view by id in
 * the source view, which defaults to the window decor view, and assigns it to the activity field.
 * unbind sets them all to null and throws if it is called a second time.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  private PersonalCenterActivity target;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Searches the whole window hierarchy, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has a different type, naming the field in the message; ids
    // come from two R classes, matching the activity's annotations.
    target.sImgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'sImgUserHead'", SimpleDraweeView.class);
    target.sViewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'sViewHead'", LinearLayout.class);
    target.sTvName = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_name, "field 'sTvName'", TextView.class);
    target.sViewName = Utils.findRequiredViewAsType(source, R.id.view_name, "field 'sViewName'", LinearLayout.class);
    target.sTvPhone = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_phone, "field 'sTvPhone'", TextView.class);
    target.sViewPhone = Utils.findRequiredViewAsType(source, R.id.view_phone, "field 'sViewPhone'", LinearLayout.class);
    target.sTvCompanyName = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_company_name, "field 'sTvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null leaves no bound view reachable from the activity after
    // unbinding.
    target.sImgUserHead = null;
    target.sViewHead = null;
    target.sTvName = null;
    target.sViewName = null;
    target.sTvPhone = null;
    target.sViewPhone = null;
    target.sTvCompanyName = null;
  }
}
