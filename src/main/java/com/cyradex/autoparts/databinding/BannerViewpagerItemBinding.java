/*
 * Wraps the banner_viewpager_item layout in typed, final view fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up eight child views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Calling bind
 * directly on an already inflated view gives the same result. The private constructor is called
 * only from bind, so every instance holds views that were all found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class BannerViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView drawIcon;

  @NonNull
  public final AppCompatImageView qysj;

  @NonNull
  public final AppCompatImageView sc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQysj;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvYjbzj;

  @NonNull
  public final AppCompatImageView yjbzj;

  private BannerViewpagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView drawIcon, @NonNull AppCompatImageView qysj,
      @NonNull AppCompatImageView sc, @NonNull TextView tvName, @NonNull TextView tvQysj,
      @NonNull TextView tvSc, @NonNull TextView tvYjbzj, @NonNull AppCompatImageView yjbzj) {
    this.rootView = rootView;
    this.drawIcon = drawIcon;
    this.qysj = qysj;
    this.sc = sc;
    this.tvName = tvName;
    this.tvQysj = tvQysj;
    this.tvSc = tvSc;
    this.tvYjbzj = tvYjbzj;
    this.yjbzj = yjbzj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated with no parent to build its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root and not the parent; the root is then added by hand. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.banner_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewpagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.draw_icon;
      AppCompatImageView drawIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawIcon == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several children are missing the error names
      // the earliest; for example, with both qysj and tv_sc absent, the message reports qysj.
      id = R.id.qysj;
      AppCompatImageView qysj = ViewBindings.findChildViewById(rootView, id);
      if (qysj == null) {
        break missingId;
      }

      id = R.id.sc;
      AppCompatImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      // This id is taken from com.cyradex.cloud.R, not the app's R, so the layout must use that id.
      id = com.cyradex.cloud.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qysj;
      TextView tvQysj = ViewBindings.findChildViewById(rootView, id);
      if (tvQysj == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = ViewBindings.findChildViewById(rootView, id);
      if (tvSc == null) {
        break missingId;
      }

      id = R.id.tv_yjbzj;
      TextView tvYjbzj = ViewBindings.findChildViewById(rootView, id);
      if (tvYjbzj == null) {
        break missingId;
      }

      id = R.id.yjbzj;
      AppCompatImageView yjbzj = ViewBindings.findChildViewById(rootView, id);
      if (yjbzj == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new BannerViewpagerItemBinding((ConstraintLayout) rootView, drawIcon, qysj, sc, tvName,
          tvQysj, tvSc, tvYjbzj, yjbzj);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
