/*
 * Binds the views of the activity_damage_image_edit layout, whose root is a RelativeLayout, to
 * typed final fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up nine children in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyradex.autoparts.R;

public final class ActivityDamageImageEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView ivPartImg;

  @NonNull
  public final RelativeLayout llAddImage;

  @NonNull
  public final FrameLayout llImageTotal;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed as the AppCompat Toolbar, so the view in the layout must be that class or a subclass for
   * the assignment in bind to succeed at run time.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvPartImgCount;

  /**
   * Private and only called from bind once every lookup has succeeded; it copies each view into
   * its field without checks.
   */
  private ActivityDamageImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ImageView ivPartImg,
      @NonNull RelativeLayout llAddImage, @NonNull FrameLayout llImageTotal,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llTip, @NonNull Toolbar toolbar,
      @NonNull TextView tvMaxCount, @NonNull TextView tvPartImgCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivPartImg = ivPartImg;
    this.llAddImage = llAddImage;
    this.llImageTotal = llImageTotal;
    this.llPhoto = llPhoto;
    this.llTip = llTip;
    this.toolbar = toolbar;
    this.tvMaxCount = tvMaxCount;
    this.tvPartImgCount = tvPartImgCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDamageImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root gets no layout parameters from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamageImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is always the layout root, which bind casts to
    // RelativeLayout; any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_damage_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDamageImageEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        // The first missing view ends the search; with btn_save absent, no other id is looked up
        // and the message names btn_save.
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_part_img;
      ImageView ivPartImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_add_image;
      RelativeLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_image_total;
      FrameLayout llImageTotal = ViewBindings.findChildViewById(rootView, id);
      if (llImageTotal == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // ll_tip and tv_max_count are read from com.cyradex.autoparts.R; the other ids come from
      // com.cyradex.cloud.R.
      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_part_img_count;
      TextView tvPartImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartImgCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast fails with ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new ActivityDamageImageEditBinding((RelativeLayout) rootView, btnSave, ivPartImg,
          llAddImage, llImageTotal, llPhoto, llTip, toolbar, tvMaxCount, tvPartImgCount);
    }
    // Resolves the failing id to its package:type/entry name; for example, when only the last view
    // is missing, the message ends with id/tv_part_img_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
