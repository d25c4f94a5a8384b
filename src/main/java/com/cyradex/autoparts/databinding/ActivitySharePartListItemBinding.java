/*
 * Binds one row of the activity_share_part_list_item layout: four TextViews under a LinearLayout
 * root. inflate creates the row and hands it to bind, which finds every view or throws, so a
 * returned binding always holds all four.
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

public final class ActivitySharePartListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOe;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reachable only from bind, once all four lookups have returned non-null views.
   */
  private ActivitySharePartListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvOe, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOe = tvOe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always gets the row root;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_share_part_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePartListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only tv_oe comes from this module's R; the other three ids come from com.cyradex.cloud.R. The
    // first missing view ends the lookups, and its id goes into the exception message.
    missingId: {
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_oe;
      TextView tvOe = ViewBindings.findChildViewById(rootView, id);
      if (tvOe == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the row layout must have that type at its top.
      return new ActivitySharePartListItemBinding((LinearLayout) rootView, tvName, tvNo, tvOe,
          tvPrice);
    }
    // Example: if tv_oe is absent after tvName and tvNo were found, id is this module's
    // R.id.tv_oe, tv_price is never searched, and the message names tv_oe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
