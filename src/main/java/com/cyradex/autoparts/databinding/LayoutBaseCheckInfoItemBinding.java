/*
 * Binds a standalone LinearLayout-rooted layout holding two TextViews, one for people and one for
 * time. The one-argument inflate forwards to the three-argument form with no parent; that form
 * inflates unattached, optionally adds the root to parent, and passes the root to bind. bind
 * fetches both TextViews in order and wraps them with the cast root, or throws a
 * NullPointerException naming the id of the first one not found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class LayoutBaseCheckInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckPeople;

  @NonNull
  public final TextView tvCheckTime;

  private LayoutBaseCheckInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckPeople, @NonNull TextView tvCheckTime) {
    this.rootView = rootView;
    this.tvCheckPeople = tvCheckPeople;
    this.tvCheckTime = tvCheckTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseCheckInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseCheckInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned root equal
    // to the layout's own root. Letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.layout_base_check_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseCheckInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_check_people;
      TextView tvCheckPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPeople == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutBaseCheckInfoItemBinding((LinearLayout) rootView, tvCheckPeople,
          tvCheckTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
