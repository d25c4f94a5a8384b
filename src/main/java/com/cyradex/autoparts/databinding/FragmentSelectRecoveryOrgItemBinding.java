/*
 * Binds the fragment_select_recovery_org_item layout, a LinearLayout holding one required TextView
 * exposed as tvHss. inflate turns the layout into views and passes the root to bind, while bind
 * alone works on a root that already exists, such as one inflated elsewhere. If tv_hss is absent,
 * bind throws a NullPointerException naming its resource instead of returning an object with a
 * null field.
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

public final class FragmentSelectRecoveryOrgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHss;

  private FragmentSelectRecoveryOrgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHss) {
    this.rootView = rootView;
    this.tvHss = tvHss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRecoveryOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRecoveryOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_recovery_org_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRecoveryOrgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id comes from this module's R, unlike the list in the recovery-org binding, which
      // uses com.cyradex.cloud R.
      id = R.id.tv_hss;
      TextView tvHss = ViewBindings.findChildViewById(rootView, id);
      if (tvHss == null) {
        break missingId;
      }

      // Reached only once tv_hss has been found. The root must also be a LinearLayout for this
      // cast to succeed.
      return new FragmentSelectRecoveryOrgItemBinding((LinearLayout) rootView, tvHss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
