/*
 * Gives typed access to the eight children of the activity_change_password_delivery layout, whose
 * root is a ConstraintLayout. The children are a MaterialButton, four EditTexts, a Toolbar and two
 * TextViews. Both inflate overloads end in bind. bind resolves each id in a fixed order and stops
 * at the first missing one, throwing with its resource name; otherwise it builds the binding from
 * the views it found. The ids come from two R classes, as noted in bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityChangePasswordDeliveryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the fee-price bindings, so getRoot
   * returns that type and bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etPhone;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout must declare
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvGetCode;

  private ActivityChangePasswordDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etCode, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwd2, @NonNull EditText etPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tv86, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tv86 = tv86;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the layout's own root is what gets bound; the parent only
    // supplies layout parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_change_password_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordDeliveryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Most ids here come from com.cyradex.cloud.R, and only tv_86 from this package's R. The
      // layout must use the id values from whichever class is referenced.
      id = com.cyradex.cloud.R.id.btn_submit;
      // Each lookup's generic result is cast on assignment, so a view found under this id but of
      // another class throws ClassCastException instead of breaking out.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_new_pwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All eight lookups succeeded to get here; a root that is not a ConstraintLayout still fails
      // at this cast.
      return new ActivityChangePasswordDeliveryBinding((ConstraintLayout) rootView, btnSubmit,
          etCode, etNewPwd, etNewPwd2, etPhone, toolbar, tv86, tvGetCode);
    }
    // id holds the first failure in lookup order: if et_phone is missing, the four views before it
    // were found, toolbar and the later ones were never tried, and the message names et_phone from
    // com.cyradex.cloud.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
