/*
 * Binds the activity_user_defined_part layout: a RecyclerView, a nested toolbar binding, and the
 * TextViews tv_continue and tv_sure, under a LinearLayout root. inflate creates the tree and calls
 * bind. bind looks the children up in field order and either returns a fully filled binding or
 * throws a NullPointerException naming the first missing id. Its fields match
 * ActivityUserDefinedOutInsPartBinding except that tvContinue takes the place of linAddPart.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityUserDefinedPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyUserDefined;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSure;

  private ActivityUserDefinedPartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyUserDefined, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvContinue, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.recyUserDefined = recyUserDefined;
    this.title = title;
    this.tvContinue = tvContinue;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDefinedPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDefinedPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the view is added by addView
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_defined_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDefinedPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recy_user_defined, tv_continue and tv_sure resolve through com.cyradex.cloud.R. Only title
      // uses this module's R.
      id = com.cyradex.cloud.R.id.recy_user_defined;
      RecyclerView recyUserDefined = ViewBindings.findChildViewById(rootView, id);
      if (recyUserDefined == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is handed to LayoutToolbarBinding.bind, and only the resulting binding is
      // stored, so the plain title view is not kept as a field here.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityUserDefinedPartBinding((LinearLayout) rootView, recyUserDefined,
          binding_title, tvContinue, tvSure);
    }
    // For example, with recy_user_defined and title present but tv_continue absent, id holds
    // com.cyradex.cloud.R.id.tv_continue at the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
