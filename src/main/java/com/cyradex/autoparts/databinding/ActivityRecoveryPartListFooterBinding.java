/*
 * Binds the activity_recovery_part_list_footer layout, a LinearLayout whose one required child is
 * the tv_add_part text view.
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

public final class ActivityRecoveryPartListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddPart;

  private ActivityRecoveryPartListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddPart) {
    this.rootView = rootView;
    this.tvAddPart = tvAddPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveryPartListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, and returns a detached root for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveryPartListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recovery_part_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveryPartListFooterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_add_part;
      TextView tvAddPart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPart == null) {
        break missingId;
      }

      // The binding is built only after tv_add_part is found, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityRecoveryPartListFooterBinding((LinearLayout) rootView, tvAddPart);
    }
    // id can only equal R.id.tv_add_part here, since that is the sole lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
