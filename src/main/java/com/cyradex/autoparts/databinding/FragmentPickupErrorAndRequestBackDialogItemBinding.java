/*
 * Binds a dialog item layout, a LinearLayout holding an EditText, two AppCompatImageViews and a
 * TextView, to typed public fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and either returns a finished
 * binding or throws, naming the first id it could not find. The binding only holds references set
 * once in the constructor, and getRoot returns the same view that bind received.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentPickupErrorAndRequestBackDialogItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOtherSeason;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatImageView ivUncheck;

  @NonNull
  public final TextView tvSeason;

  private FragmentPickupErrorAndRequestBackDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOtherSeason, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatImageView ivUncheck, @NonNull TextView tvSeason) {
    this.rootView = rootView;
    this.etOtherSeason = etOtherSeason;
    this.ivChecked = ivChecked;
    this.ivUncheck = ivUncheck;
    this.tvSeason = tvSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupErrorAndRequestBackDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupErrorAndRequestBackDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflate would otherwise return the parent, while bind
    // needs the layout's own root; attaching, when asked, happens through addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pickup_error_and_request_back_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupErrorAndRequestBackDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Success leaves through the return at the end of this block; any break skips it and falls
    // through to the throw with id still holding the failed lookup.
    missingId: {
      id = R.id.et_other_season;
      EditText etOtherSeason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherSeason == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      AppCompatImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

      // This id comes from com.cyradex.cloud.R, while the others use this module's R.
      id = com.cyradex.cloud.R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      return new FragmentPickupErrorAndRequestBackDialogItemBinding((LinearLayout) rootView,
          etOtherSeason, ivChecked, ivUncheck, tvSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
