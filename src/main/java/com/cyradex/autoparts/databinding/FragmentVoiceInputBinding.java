/*
 * Binds the fragment_voice_input layout: a GuideRippleView and an ImageView under a LinearLayout
 * root. inflate hands the inflated root to bind. bind looks up guideRippleView and then ivMicro,
 * and either builds the binding or throws a NullPointerException naming the first id not found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;
import com.cyradex.autoparts.view.GuideRippleView;

public final class FragmentVoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view type from the app's own view package; bind assigns the lookup result to this type, so
   * the view with this id must be a GuideRippleView.
   */
  @NonNull
  public final GuideRippleView guideRippleView;

  @NonNull
  public final ImageView ivMicro;

  private FragmentVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull GuideRippleView guideRippleView, @NonNull ImageView ivMicro) {
    this.rootView = rootView;
    this.guideRippleView = guideRippleView;
    this.ivMicro = ivMicro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params during inflation, and attachment is done below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If guideRippleView is missing, control leaves the block before ivMicro is searched, so only
    // the first failure is reported.
    missingId: {
      id = R.id.guideRippleView;
      GuideRippleView guideRippleView = ViewBindings.findChildViewById(rootView, id);
      if (guideRippleView == null) {
        break missingId;
      }

      id = R.id.ivMicro;
      ImageView ivMicro = ViewBindings.findChildViewById(rootView, id);
      if (ivMicro == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout root to be that type, otherwise
      // ClassCastException.
      return new FragmentVoiceInputBinding((LinearLayout) rootView, guideRippleView, ivMicro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
