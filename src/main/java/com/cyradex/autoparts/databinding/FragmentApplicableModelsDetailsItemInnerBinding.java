/*
 * Gives typed access to the views of an inflated fragment_applicable_models_details_item_inner
 * layout. The inflate overloads inflate the layout and hand the root to bind. bind looks up five
 * text views in order and stops at the first one that is missing. The sixth reference,
 * viewOptions, is not looked up but taken from the root, so viewOptions and getRoot return the
 * same object.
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

/**
 * fragment_applicable_models_details_item_inner.xml对应的binding类，用于快速访问布局中的view.
 */
public final class FragmentApplicableModelsDetailsItemInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSycx;

  @NonNull
  public final TextView tvSyfdj;

  @NonNull
  public final TextView tvSyfdj2;

  @NonNull
  public final TextView tvSynk;

  @NonNull
  public final TextView tvSypl;

  @NonNull
  public final LinearLayout viewOptions;

  private FragmentApplicableModelsDetailsItemInnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSycx, @NonNull TextView tvSyfdj, @NonNull TextView tvSyfdj2,
      @NonNull TextView tvSynk, @NonNull TextView tvSypl, @NonNull LinearLayout viewOptions) {
    this.rootView = rootView;
    this.tvSycx = tvSycx;
    this.tvSyfdj = tvSyfdj;
    this.tvSyfdj2 = tvSyfdj2;
    this.tvSynk = tvSynk;
    this.tvSypl = tvSypl;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_applicable_models_details_item_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsItemInnerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to the lookup that failed. If tv_sycx and tv_syfdj
    // exist but tv_syfdj2 does not, the message names tv_syfdj2. Later views are not checked once
    // one lookup fails.
    missingId: {
      id = R.id.tv_sycx;
      // The assignment casts the found view to TextView, so a view of another type carrying this
      // id throws ClassCastException.
      TextView tvSycx = ViewBindings.findChildViewById(rootView, id);
      if (tvSycx == null) {
        break missingId;
      }

      id = R.id.tv_syfdj;
      TextView tvSyfdj = ViewBindings.findChildViewById(rootView, id);
      if (tvSyfdj == null) {
        break missingId;
      }

      id = R.id.tv_syfdj2;
      TextView tvSyfdj2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSyfdj2 == null) {
        break missingId;
      }

      id = R.id.tv_synk;
      TextView tvSynk = ViewBindings.findChildViewById(rootView, id);
      if (tvSynk == null) {
        break missingId;
      }

      id = R.id.tv_sypl;
      TextView tvSypl = ViewBindings.findChildViewById(rootView, id);
      if (tvSypl == null) {
        break missingId;
      }

      // The root layout itself is the view_options view
      LinearLayout viewOptions = (LinearLayout) rootView;

      // Both casts of rootView throw ClassCastException if the layout root is not a LinearLayout.
      // They are reached only after all five text views were found.
      return new FragmentApplicableModelsDetailsItemInnerBinding((LinearLayout) rootView, tvSycx,
          tvSyfdj, tvSyfdj2, tvSynk, tvSypl, viewOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
