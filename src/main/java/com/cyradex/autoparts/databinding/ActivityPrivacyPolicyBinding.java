/*
 * Binds the views of the privacy-policy layout to typed fields so callers reach them without their
 * own lookups. Either inflate method builds the view tree and passes it to bind. bind finds each
 * required child by id and wraps them all in one holder with final fields. If any child is absent,
 * bind fails at once with that id's resource name. The holder only keeps references, and getRoot
 * gives the view to put on screen.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind also passes it as cons, so both fields refer to the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnOk;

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

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater take layout params from parent
    // without adding the view, so the same detached root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block, skipping the return. The code after the
    // block is therefore reached only when a lookup came back null.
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

      // findChildViewById searches only the root's children, so cons is taken from the root
      // itself. This cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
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

      // Reached only when all eight child lookups succeeded, which is what lets every field be
      // marked @NonNull.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, btnNot, btnOk, cons,
          cons2, image, scrollView, text1, text2, text3);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name. A
    // missing text3, for instance, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
