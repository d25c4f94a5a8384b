/*
 * Binds the views of activity_personal_center to typed final fields: one image view, a toolbar,
 * three text views and four LinearLayout rows. The inflate overloads create the layout and pass
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up all
 * nine child views by id and throws a NullPointerException naming the first missing one, so an
 * instance only exists with every view present. The root must be a ConstraintLayout, the type that
 * getRoot returns.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * This holds the root that bind cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgUserHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout viewCompanyInfo;

  @NonNull
  public final LinearLayout viewHead;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewPhone;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no argument is
   * checked again here.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgUserHead, @NonNull Toolbar toolbar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull LinearLayout viewCompanyInfo, @NonNull LinearLayout viewHead,
      @NonNull LinearLayout viewName, @NonNull LinearLayout viewPhone) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewCompanyInfo = viewCompanyInfo;
    this.viewHead = viewHead;
    this.viewName = viewName;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for adding getRoot to the
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens on the next
    // lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // A missing view breaks out of this block with id still holding the failed lookup, and the
    // code below reports it.
    missingId: {
      // Ids here come from two R classes. This app's R supplies the head, company info, name and
      // phone rows, and com.cyradex.cloud.R supplies the toolbar and the three text views. Each
      // must resolve to the id placed in activity_personal_center.
      id = R.id.img_user_head;
      // The result is cast to SimpleDraweeView at this assignment, so a view with this id but
      // another type throws ClassCastException instead of the missing-view error.
      SimpleDraweeView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_company_info;
      LinearLayout viewCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCompanyInfo == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting the root throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, imgUserHead, toolbar,
          tvCompanyName, tvName, tvPhone, viewCompanyInfo, viewHead, viewName, viewPhone);
    }
    // Names the first failed id in package:type/name form. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
