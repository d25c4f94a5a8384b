/*
 * Gives typed access to the views of the fragment_repair_part_type layout: a LinearLayout root
 * holding two LinearLayouts and two RecyclerViews. Both inflate overloads end in bind. bind finds
 * the four child views and passes them, with the root, to the private constructor. Because of
 * this, every instance refers to one fully resolved view tree.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepairPartTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView rvListNeedDeal;

  @NonNull
  public final RecyclerView rvListOther;

  private FragmentRepairPartTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeal, @NonNull LinearLayout llOther,
      @NonNull RecyclerView rvListNeedDeal, @NonNull RecyclerView rvListOther) {
    this.rootView = rootView;
    this.llDeal = llDeal;
    this.llOther = llOther;
    this.rvListNeedDeal = rvListNeedDeal;
    this.rvListOther = rvListOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairPartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairPartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left to the check below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_repair_part_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairPartTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All four ids come from com.cyradex.cloud.R rather than this module's R, so the layout's
      // views must carry exactly those ids. Lookups stop at the first missing view, and only that
      // one is reported.
      id = com.cyradex.cloud.R.id.ll_deal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list_need_deal;
      RecyclerView rvListNeedDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvListNeedDeal == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list_other;
      RecyclerView rvListOther = ViewBindings.findChildViewById(rootView, id);
      if (rvListOther == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new FragmentRepairPartTypeBinding((LinearLayout) rootView, llDeal, llOther,
          rvListNeedDeal, rvListOther);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
