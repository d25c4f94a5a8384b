/*
 * Binds the material damage detail screen: a back icon, a top RelativeLayout, a RadioGroup, two
 * RadioButtons and a ViewPager2. Callers go through inflate or bind. bind checks six ids in order
 * and builds the binding through the private constructor only when all of them exist. Otherwise it
 * throws a NullPointerException naming the first absent id. The root view must be a
 * ConstraintLayout.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyradex.autoparts.R;

/**
 * Binds activity_material_damag_detail. All view ids come from com.cyradex.cloud.R, while the
 * layout itself comes from this module's R.
 */
public final class ActivityMaterialDamagDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Reached only from bind after all six views were found, so every field is non-null for the
   * binding's whole life.
   */
  private ActivityMaterialDamagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull RelativeLayout llTop, @NonNull RadioButton rbDetail,
      @NonNull RadioButton rbHistory, @NonNull RadioGroup rgTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llTop = llTop;
    this.rbDetail = rbDetail;
    this.rbHistory = rbHistory;
    this.rgTitle = rgTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDamagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDamagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. Attaching
    // is then done explicitly, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_material_damag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDamagDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error. If rb_detail and rb_history are both missing, the
    // exception names rb_detail and stops there.
    missingId: {
      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rb_detail;
      RadioButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rb_history;
      RadioButton rbHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbHistory == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      // Each lookup's result type comes from the variable it is assigned to, so a view with this
      // id that is not a ViewPager2 fails with ClassCastException instead of taking the missingId
      // path.
      id = com.cyradex.cloud.R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is anything else
      // throws ClassCastException here.
      return new ActivityMaterialDamagDetailBinding((ConstraintLayout) rootView, icBack, llTop,
          rbDetail, rbHistory, rgTitle, vp);
    }
    // getResourceName resolves the com.cyradex.cloud.R id through the root's resources. This
    // produces a readable package:id/name form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
