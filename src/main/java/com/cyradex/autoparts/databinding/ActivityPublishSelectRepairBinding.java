/*
 * Holds typed references to the views of the activity_publish_select_repair layout: a LinearLayout
 * root, an add button, a search field, a list, a swipe-refresh container and an included toolbar
 * layout. Either inflate overload creates the view tree and passes its root to bind. bind looks up
 * every required view by id and builds the instance only when all of them are present. If a view
 * cannot be found, binding ends with a NullPointerException naming its resource, so callers get
 * either every reference filled or no object at all.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Instances come only from bind, through the private constructor, so each public field is non-null
 * and stays fixed for the life of the binding.
 */
public final class ActivityPublishSelectRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddRepair;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * title holds a nested binding rather than a View; it wraps whatever view bind finds under
   * R.id.title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  private ActivityPublishSelectRepairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddRepair, @NonNull EditText etSearch, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipe, @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.btnAddRepair = btnAddRepair;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.swipe = swipe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSelectRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishSelectRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so LayoutInflater can take layout params from
    // parent without adding the view; attaching is done by hand just below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_publish_select_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishSelectRepairBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Four of these ids come from com.cyradex.cloud.R, and title alone comes from this module's
      // R.
      id = com.cyradex.cloud.R.id.btn_add_repair;
      TextView btnAddRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRepair == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The raw title view is not stored; it goes to LayoutToolbarBinding.bind, and the binding
      // that call returns is kept instead.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The cast assumes the root is a LinearLayout; any other root class throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityPublishSelectRepairBinding((LinearLayout) rootView, btnAddRepair,
          etSearch, rvList, swipe, binding_title);
    }
    // id still holds the value of the first lookup that failed. For example, if et_search is
    // absent, the break happens before rv_list is tried, so the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
