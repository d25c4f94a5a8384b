/*
 * Binds the four required children of the activity_damage_inquiry_history layout, whose root is a
 * ConstraintLayout, to final fields. Both inflate overloads end in bind. bind looks the children
 * up in the order ic_back, ll_title, rv_list, swipe and throws with the name of the first one it
 * cannot find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityDamageInquiryHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held as the SwipeRefreshLayout itself; refresh listeners and the refreshing state are left for
   * the screen code to set.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityDamageInquiryHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBack, @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDamageInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamageInquiryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which bind needs for its
    // ConstraintLayout cast; addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_damage_inquiry_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDamageInquiryHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      // If ic_back is absent the block ends here, ll_title, rv_list and swipe are never searched,
      // and the exception names ic_back.
      if (icBack == null) {
        break missingId;
      }

      // Only this id comes from com.cyradex.autoparts.R; the rest use com.cyradex.cloud.R.
      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root cast throws if the view given to bind
      // is not a ConstraintLayout.
      return new ActivityDamageInquiryHistoryBinding((ConstraintLayout) rootView, icBack, llTitle,
          rvList, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
