/*
 * Gives typed access to an ImageView, a RelativeLayout and a RecyclerView inside an inflated
 * fragment_bill_releative_result layout. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds ic_back, ll_title and recycle in that order, and throws naming the
 * first one missing.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * fragment_bill_releative_result.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentBillReleativeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView recycle;

  private FragmentBillReleativeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icBack, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llTitle = llTitle;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillReleativeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillReleativeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflater itself is always told not to
    // attach, so this method adds the view at most once.
    View root = inflater.inflate(R.layout.fragment_bill_releative_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillReleativeResultBinding bind(@NonNull View rootView) {
    int id;
    // If ic_back is found but ll_title is not, id holds R.id.ll_title when the block is left, and
    // recycle is never looked up.
    missingId: {
      // ic_back and recycle are read from com.cyradex.cloud.R, while ll_title comes from this
      // module's R.
      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The assignment casts to RelativeLayout, so a view of another type with this id throws
      // ClassCastException.
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBillReleativeResultBinding((LinearLayout) rootView, icBack, llTitle,
          recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
