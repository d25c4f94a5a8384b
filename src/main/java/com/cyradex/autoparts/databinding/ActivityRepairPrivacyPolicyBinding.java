/*
 * Binds the activity_repair_privacy_policy layout to its ConstraintLayout root plus nine named
 * views: two button texts, cons, a second ConstraintLayout, an image, a scroll view and three
 * texts. inflate creates the tree and passes it to bind. bind searches for each view in field
 * order, except cons, and returns the binding only when all are present. The first absent id ends
 * the search and is reported by name in a NullPointerException. Ids come from this module's R,
 * com.cyradex.cloud.R and butterknife.R, and each must equal the id the layout assigns.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityRepairPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnOk;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ActivityRepairPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNot, @NonNull TextView btnOk, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout cons2, @NonNull ImageView image, @NonNull ScrollView scrollView,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnOk = btnOk;
    this.cons = cons;
    this.cons2 = cons2;
    this.image = image;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_privacy_policy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id set to the lookup that failed, and the lines after the block use it
    // for the message.
    missingId: {
      id = com.cyradex.cloud.R.id.btnNot;
      TextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself is used as cons rather than searched for, so this step can fail only with
      // a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout cons = (ConstraintLayout) rootView;

      id = R.id.cons2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2's id comes from butterknife.R, so the layout must use that same id value for this
      // view to be found.
      id = butterknife.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new ActivityRepairPrivacyPolicyBinding((ConstraintLayout) rootView, btnNot, btnOk,
          cons, cons2, image, scrollView, text1, text2, text3);
    }
    // Example: if btnNot, btnOk and cons2 are found but image is absent, id holds the image id and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
