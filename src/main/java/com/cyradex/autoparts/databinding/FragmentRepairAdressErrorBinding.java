/*
 * Holds typed references to the root LinearLayout and four required children of the
 * fragment_repair_adress_error layout: a button, an edit text, a toolbar and a text view. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up each child by ID,
 * stops at the first one it cannot find and throws with that ID's resource name. When all four are
 * found, it builds the binding through the private constructor. All fields are final, so one
 * binding keeps referring to the same views.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class FragmentRepairAdressErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etAddressDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSsq;

  private FragmentRepairAdressErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatEditText etAddressDetail,
      @NonNull Toolbar toolbar, @NonNull TextView tvSsq) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddressDetail = etAddressDetail;
    this.toolbar = toolbar;
    this.tvSsq = tvSsq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairAdressErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairAdressErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive; the parent is passed only so layout parameters can
    // be built for the root.
    View root = inflater.inflate(R.layout.fragment_repair_adress_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairAdressErrorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_address_detail;
      AppCompatEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_ssq;
      TextView tvSsq = ViewBindings.findChildViewById(rootView, id);
      if (tvSsq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentRepairAdressErrorBinding((LinearLayout) rootView, btnSubmit,
          etAddressDetail, toolbar, tvSsq);
    }
    // Reached only through a break, so id holds the ID of the first child that was not found;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
