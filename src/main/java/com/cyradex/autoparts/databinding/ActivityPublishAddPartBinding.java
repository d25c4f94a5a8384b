/*
 * Holds the views of the add-part layout: a button, a RecyclerView and an included toolbar section
 * wrapped in its own LayoutToolbarBinding. Its lookups, error handling and shape match the
 * add-out-inspect-part binding. The only difference is the layout resource it inflates.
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

public final class ActivityPublishAddPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddPart;

  @NonNull
  public final RecyclerView recyAddPart;

  @NonNull
  public final LayoutToolbarBinding title;

  private ActivityPublishAddPartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddPart, @NonNull RecyclerView recyAddPart,
      @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.btnAddPart = btnAddPart;
    this.recyAddPart = recyAddPart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishAddPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root is added to parent only by the explicit call
    // below, and only when requested.
    View root = inflater.inflate(R.layout.activity_publish_add_part, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishAddPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks past the return with id naming the view it wanted.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_add_part;
      TextView btnAddPart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPart == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recy_add_part;
      RecyclerView recyAddPart = ViewBindings.findChildViewById(rootView, id);
      if (recyAddPart == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once the include's root has been found. Checks on the views inside it belong to
      // that nested bind.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The root is cast to LinearLayout here, after every lookup has succeeded.
      return new ActivityPublishAddPartBinding((LinearLayout) rootView, btnAddPart, recyAddPart,
          binding_title);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
