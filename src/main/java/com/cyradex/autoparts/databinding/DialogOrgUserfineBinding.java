/*
 * Gives typed access to the seven child views of the dialog_org_userfine layout under a
 * LinearLayout root: two EditText fields, three title TextViews and two button TextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind fetches the children in
 * field order and builds the binding only when all seven are found. The first missing one ends the
 * lookup with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogOrgUserfineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both EditText fields must be EditText or a subclass in the layout, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etPartUserDefinedName;

  @NonNull
  public final EditText etPartUserDefinedPhone;

  @NonNull
  public final TextView title;

  /**
   * title, title1 and title2 are three separate TextViews, found by the ids title, title1 and
   * title2 of this module's R.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogOrgUserfineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPartUserDefinedName, @NonNull EditText etPartUserDefinedPhone,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etPartUserDefinedName = etPartUserDefinedName;
    this.etPartUserDefinedPhone = etPartUserDefinedPhone;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgUserfineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgUserfineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // without attaching it. The attach is done below, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_org_userfine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where ids are resolved, so both inflate overloads and direct
    // callers of bind go through the same missing-view checks.
    return bind(root);
  }

  @NonNull
  public static DialogOrgUserfineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      EditText etPartUserDefinedName = ViewBindings.findChildViewById(rootView, R.id.et_part_user_defined_name);
      if (etPartUserDefinedName == null) {
        id = R.id.et_part_user_defined_name;
        break missingId;
      }

      EditText etPartUserDefinedPhone = ViewBindings.findChildViewById(rootView, R.id.et_part_user_defined_phone);
      if (etPartUserDefinedPhone == null) {
        id = R.id.et_part_user_defined_phone;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        id = R.id.title1;
        break missingId;
      }

      TextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        id = R.id.title2;
        break missingId;
      }

      // The cancel and confirm ids come from com.cyradex.cloud.R, so the layout must use that
      // module's ids for these two buttons.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.tv_cancel);
      if (tvCancel == null) {
        id = com.cyradex.cloud.R.id.tv_cancel;
        break missingId;
      }

      TextView tvSure = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.tv_sure);
      if (tvSure == null) {
        id = com.cyradex.cloud.R.id.tv_sure;
        break missingId;
      }

      // The root cast needs a LinearLayout; with a different root type the lookups can all succeed
      // and the call still throws ClassCastException here.
      return new DialogOrgUserfineBinding((LinearLayout) rootView, etPartUserDefinedName,
          etPartUserDefinedPhone, title, title1, title2, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
