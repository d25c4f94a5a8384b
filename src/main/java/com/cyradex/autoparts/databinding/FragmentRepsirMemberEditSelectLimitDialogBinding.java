/*
 * Binds the fragment_repsir_member_edit_select_limit_dialog layout, a LinearLayout root with nine
 * required descendants, to typed final fields. The two inflate overloads feed into bind. bind
 * resolves the views in a fixed order, mixing ids from this module's R and from
 * com.cyradex.cloud.R, then calls the private constructor. A missing view or a view of the wrong
 * type makes bind throw instead of returning a partly filled binding.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentRepsirMemberEditSelectLimitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linSelf;

  /**
   * radioAll and radioSelf are typed as ImageView, so the views with ids radio_all and radio_self
   * must be ImageViews or a subclass.
   */
  @NonNull
  public final ImageView radioAll;

  @NonNull
  public final ImageView radioSelf;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitie;

  private FragmentRepsirMemberEditSelectLimitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linSelf, @NonNull ImageView radioAll,
      @NonNull ImageView radioSelf, @NonNull TextView tvAll, @NonNull TextView tvCancel,
      @NonNull TextView tvSelf, @NonNull TextView tvSure, @NonNull TextView tvTitie) {
    this.rootView = rootView;
    this.linAll = linAll;
    this.linSelf = linSelf;
    this.radioAll = radioAll;
    this.radioSelf = radioSelf;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvSelf = tvSelf;
    this.tvSure = tvSure;
    this.tvTitie = tvTitie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectLimitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectLimitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The root's layout params still come from
    // parent when one is given, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_repsir_member_edit_select_limit_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepsirMemberEditSelectLimitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.lin_self;
      LinearLayout linSelf = ViewBindings.findChildViewById(rootView, id);
      if (linSelf == null) {
        break missingId;
      }

      id = R.id.radio_all;
      // findChildViewById returns its result typed to the local variable. A view found under
      // radio_all that is not an ImageView therefore throws ClassCastException at this assignment
      // rather than being reported as missing.
      ImageView radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_self;
      ImageView radioSelf = ViewBindings.findChildViewById(rootView, id);
      if (radioSelf == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // tv_cancel and tv_sure are resolved through com.cyradex.cloud.R while the other ids use this
      // module's R. The layout must contain views with each of these ids.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_titie;
      TextView tvTitie = ViewBindings.findChildViewById(rootView, id);
      if (tvTitie == null) {
        break missingId;
      }

      // Getting here means all nine lookups succeeded. The root cast needs a LinearLayout at the
      // top of the layout.
      return new FragmentRepsirMemberEditSelectLimitDialogBinding((LinearLayout) rootView, linAll,
          linSelf, radioAll, radioSelf, tvAll, tvCancel, tvSelf, tvSure, tvTitie);
    }
    // Example: if tv_sure is absent, the first seven lookups succeed and id is left at
    // com.cyradex.cloud.R.id.tv_sure. Its resource name is resolved through the root's Resources
    // for the message, and tv_titie is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
