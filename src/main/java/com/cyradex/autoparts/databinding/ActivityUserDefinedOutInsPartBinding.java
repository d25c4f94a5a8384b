/*
 * Binds the activity_user_defined_out_ins_part layout under a LinearLayout root. inflate builds
 * the tree and passes its root to bind, which looks up lin_add_part, recy_user_defined, title and
 * tv_sure in that order. The title view is wrapped in a nested LayoutToolbarBinding rather than
 * kept as a plain view. Any missing view ends bind with a NullPointerException naming the first id
 * that was not found.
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

public final class ActivityUserDefinedOutInsPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root LinearLayout. It is found by lin_add_part and is never the root
   * itself.
   */
  @NonNull
  public final LinearLayout linAddPart;

  @NonNull
  public final RecyclerView recyUserDefined;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvSure;

  private ActivityUserDefinedOutInsPartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAddPart, @NonNull RecyclerView recyUserDefined,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.linAddPart = linAddPart;
    this.recyUserDefined = recyUserDefined;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDefinedOutInsPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDefinedOutInsPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attach set to false; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_defined_out_ins_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDefinedOutInsPartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every id except title comes from com.cyradex.cloud.R. title comes from this module's R.
      id = com.cyradex.cloud.R.id.lin_add_part;
      LinearLayout linAddPart = ViewBindings.findChildViewById(rootView, id);
      if (linAddPart == null) {
        break missingId;
      }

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
      // Built right after the title lookup succeeds and before tv_sure is checked, so if tv_sure
      // is missing, the nested binding is dropped when bind throws.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityUserDefinedOutInsPartBinding((LinearLayout) rootView, linAddPart,
          recyUserDefined, binding_title, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
