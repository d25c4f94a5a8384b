/*
 * Binds the activity_part_info layout, whose root is a RelativeLayout holding four LinearLayout
 * sections, two RecyclerViews, two remark TextViews and an included toolbar. inflate builds the
 * tree detached, optionally adds it to the parent, and calls bind. bind resolves the nine children
 * in declaration order and returns only when each exists; otherwise it throws a
 * NullPointerException naming the first missing id. The toolbar is not stored as a plain view: its
 * root is passed to LayoutToolbarBinding.bind, and callers reach its inner views through the
 * nested binding held in title.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityPartInfoBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the LinearLayout roots of the other bindings here, and
   * bind casts to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDamage;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvQuoteRemark;

  /**
   * Holds a nested binding for the included toolbar rather than the included view itself. Its root
   * is the view found under R.id.title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCheckRemark;

  @NonNull
  public final TextView tvDamageRemark;

  private ActivityPartInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llDamage, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llQuote,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvQuoteRemark,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvCheckRemark,
      @NonNull TextView tvDamageRemark) {
    this.rootView = rootView;
    this.llCheck = llCheck;
    this.llDamage = llDamage;
    this.llPhoto = llPhoto;
    this.llQuote = llQuote;
    this.rvImage = rvImage;
    this.rvQuoteRemark = rvQuoteRemark;
    this.title = title;
    this.tvCheckRemark = tvCheckRemark;
    this.tvDamageRemark = tvDamageRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. If attachToParent is true, the parent
   * must be non-null.
   */
  @NonNull
  public static ActivityPartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's own root, so the RelativeLayout cast in bind
    // applies to it and not to the parent.
    View root = inflater.inflate(R.layout.activity_part_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartInfoBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Most ids are taken from com.cyradex.cloud.R; only title comes from this package's R.
      id = com.cyradex.cloud.R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_damage;
      LinearLayout llDamage = ViewBindings.findChildViewById(rootView, id);
      if (llDamage == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_quote;
      LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
      if (llQuote == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_quote_remark;
      RecyclerView rvQuoteRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvQuoteRemark == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to LayoutToolbarBinding.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Called before the last two lookups, so it runs even if one of those views is later found
      // missing.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_check_remark;
      TextView tvCheckRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_damage_remark;
      TextView tvDamageRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageRemark == null) {
        break missingId;
      }

      // binding_title, not the raw title view, is passed in. The root is cast to RelativeLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityPartInfoBinding((RelativeLayout) rootView, llCheck, llDamage, llPhoto,
          llQuote, rvImage, rvQuoteRemark, binding_title, tvCheckRemark, tvDamageRemark);
    }
    // If rv_image is missing, the four LinearLayout lookups succeed and id holds
    // com.cyradex.cloud.R.id.rv_image. The message then reads "Missing required view with ID: "
    // followed by a name ending in id/rv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
