/*
 * Wraps the views of the activity_recycle_order layout under a LinearLayout root: a toolbar, three
 * RelativeLayout rows and two TextViews holding counts. The inflate methods build the tree and
 * pass its root to bind, which finds each child by id and constructs the binding only if all are
 * present. Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Created only through bind, so each public field refers to a view already located under the root.
 */
public final class ActivityRecycleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relaPartException;

  /**
   * Despite its prefix this is a TextView, not a RelativeLayout, so it holds text inside a row
   * rather than being a row itself.
   */
  @NonNull
  public final TextView relaPartExceptionNum;

  @NonNull
  public final RelativeLayout relaRecycleOrder;

  @NonNull
  public final RelativeLayout relaSingleException;

  @NonNull
  public final TextView relaSingleExceptionNum;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the references without checks; bind ensures none is null.
   */
  private ActivityRecycleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relaPartException, @NonNull TextView relaPartExceptionNum,
      @NonNull RelativeLayout relaRecycleOrder, @NonNull RelativeLayout relaSingleException,
      @NonNull TextView relaSingleExceptionNum, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.relaPartException = relaPartException;
    this.relaPartExceptionNum = relaPartExceptionNum;
    this.relaRecycleOrder = relaRecycleOrder;
    this.relaSingleException = relaSingleException;
    this.relaSingleExceptionNum = relaSingleExceptionNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself only when asked; a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recycle_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every id in this binding, toolbar included, comes from com.cyradex.cloud.R. Changes to that
      // module's ids decide whether these lookups succeed.
      id = com.cyradex.cloud.R.id.rela_part_exception;
      RelativeLayout relaPartException = ViewBindings.findChildViewById(rootView, id);
      if (relaPartException == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_part_exception_num;
      TextView relaPartExceptionNum = ViewBindings.findChildViewById(rootView, id);
      if (relaPartExceptionNum == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_recycle_order;
      RelativeLayout relaRecycleOrder = ViewBindings.findChildViewById(rootView, id);
      if (relaRecycleOrder == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_single_exception;
      RelativeLayout relaSingleException = ViewBindings.findChildViewById(rootView, id);
      if (relaSingleException == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_single_exception_num;
      TextView relaSingleExceptionNum = ViewBindings.findChildViewById(rootView, id);
      if (relaSingleExceptionNum == null) {
        break missingId;
      }

      // The result is assigned to the appcompat Toolbar type, so a view with this id of any other
      // class fails with a ClassCastException here instead of being reported as missing.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecycleOrderBinding((LinearLayout) rootView, relaPartException,
          relaPartExceptionNum, relaRecycleOrder, relaSingleException, relaSingleExceptionNum,
          toolbar);
    }
    // Reports only the first id in lookup order that was missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
