/*
 * Binds the fragment_draw_circle layout, whose root must be a FrameLayout, to six views. They are
 * a DrawPartView from the com.mj.sdk library, a RadioGroup with two RadioButtons, and two
 * TextViews. bind looks them up in field order, and the private constructor stores them only after
 * all six are found. The buttons and their group are held as separate fields, so callers can reach
 * a button without searching the group.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj.sdk.view.DrawPartView;
import com.cyradex.autoparts.R;

public final class FragmentDrawCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawPartView dView;

  @NonNull
  public final RadioButton radioButtonOne;

  @NonNull
  public final RadioButton radioButtonTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView viewBottomTv;

  private FragmentDrawCircleBinding(@NonNull FrameLayout rootView, @NonNull DrawPartView dView,
      @NonNull RadioButton radioButtonOne, @NonNull RadioButton radioButtonTwo,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvBrand, @NonNull TextView viewBottomTv) {
    this.rootView = rootView;
    this.dView = dView;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioGroup = radioGroup;
    this.tvBrand = tvBrand;
    this.viewBottomTv = viewBottomTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; the optional addView then does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_draw_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id set to that view's id. For example, a
    // missing radioGroup means dView and both buttons were found, tv_brand and view_bottomTv are
    // never searched, and the error names radioGroup.
    missingId: {
      id = R.id.dView;
      // The result is cast to DrawPartView at this assignment, so the view under dView must be
      // that class or a subclass of it.
      DrawPartView dView = ViewBindings.findChildViewById(rootView, id);
      if (dView == null) {
        break missingId;
      }

      id = R.id.radioButtonOne;
      RadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radioButtonTwo;
      RadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.view_bottomTv;
      TextView viewBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, else ClassCastException is thrown
      // here.
      return new FragmentDrawCircleBinding((FrameLayout) rootView, dView, radioButtonOne,
          radioButtonTwo, radioGroup, tvBrand, viewBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
