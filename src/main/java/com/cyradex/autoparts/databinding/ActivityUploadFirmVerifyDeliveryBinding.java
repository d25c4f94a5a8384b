/*
 * Binds the activity_upload_firm_verify_delivery layout. inflate builds the tree, and bind
 * collects a save button, a NestedScrollView, five images each paired with a masker ImageView,
 * five TextViews, and a nested LayoutToolbarBinding for title. bind checks the views in the same
 * order as the constructor's parameters and stops at the first missing one, throwing a
 * NullPointerException that names it. Otherwise every field, including title, is set once in the
 * constructor and never reassigned.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityUploadFirmVerifyDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveVerify;

  /**
   * Found by id under the root, not the root itself; the root is the ConstraintLayout passed to
   * bind.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * Each iv image has a separate masker ImageView, and bind requires both, so removing a masker
   * from the layout makes bind throw even when the image itself is present.
   */
  @NonNull
  public final ImageView ivFirmLicense;

  @NonNull
  public final ImageView ivFirmLicenseMasker;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardBackMasker;

  @NonNull
  public final ImageView ivIdCardFace;

  @NonNull
  public final ImageView ivIdCardFaceMasker;

  @NonNull
  public final ImageView ivShopPic1;

  @NonNull
  public final ImageView ivShopPic1Masker;

  @NonNull
  public final ImageView ivShopPic2;

  @NonNull
  public final ImageView ivShopPic2Masker;

  /**
   * Unlike the other fields this is a binding, not a view: it is built by
   * LayoutToolbarBinding.bind from the view found under the title id.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvFirmLicense;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFace;

  @NonNull
  public final TextView tvShopPic1;

  @NonNull
  public final TextView tvShopPic2;

  private ActivityUploadFirmVerifyDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveVerify, @NonNull NestedScrollView content,
      @NonNull ImageView ivFirmLicense, @NonNull ImageView ivFirmLicenseMasker,
      @NonNull ImageView ivIdCardBack, @NonNull ImageView ivIdCardBackMasker,
      @NonNull ImageView ivIdCardFace, @NonNull ImageView ivIdCardFaceMasker,
      @NonNull ImageView ivShopPic1, @NonNull ImageView ivShopPic1Masker,
      @NonNull ImageView ivShopPic2, @NonNull ImageView ivShopPic2Masker,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvFirmLicense,
      @NonNull TextView tvIdCardBack, @NonNull TextView tvIdCardFace, @NonNull TextView tvShopPic1,
      @NonNull TextView tvShopPic2) {
    this.rootView = rootView;
    this.btnSaveVerify = btnSaveVerify;
    this.content = content;
    this.ivFirmLicense = ivFirmLicense;
    this.ivFirmLicenseMasker = ivFirmLicenseMasker;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackMasker = ivIdCardBackMasker;
    this.ivIdCardFace = ivIdCardFace;
    this.ivIdCardFaceMasker = ivIdCardFaceMasker;
    this.ivShopPic1 = ivShopPic1;
    this.ivShopPic1Masker = ivShopPic1Masker;
    this.ivShopPic2 = ivShopPic2;
    this.ivShopPic2Masker = ivShopPic2Masker;
    this.title = title;
    this.tvFirmLicense = tvFirmLicense;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFace = tvIdCardFace;
    this.tvShopPic1 = tvShopPic1;
    this.tvShopPic2 = tvShopPic2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFirmVerifyDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFirmVerifyDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // for the root; addView then attaches it only when asked, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.activity_upload_firm_verify_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFirmVerifyDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are split across two R classes. The save button, firm license, and shop picture
      // ids come from com.cyradex.cloud.R. The content, ID card and title ids come from this
      // module's R.
      id = com.cyradex.cloud.R.id.btn_save_verify;
      Button btnSaveVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVerify == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The order decides only which id is reported. With the save button and content present but
      // the firm license image absent, id holds iv_firm_license when the block is left, and the
      // message names that id.
      id = com.cyradex.cloud.R.id.iv_firm_license;
      ImageView ivFirmLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmLicense == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_firm_license_masker;
      ImageView ivFirmLicenseMasker = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmLicenseMasker == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back_masker;
      ImageView ivIdCardBackMasker = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardBackMasker == null) {
        break missingId;
      }

      id = R.id.iv_id_card_face;
      ImageView ivIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFace == null) {
        break missingId;
      }

      id = R.id.iv_id_card_face_masker;
      ImageView ivIdCardFaceMasker = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardFaceMasker == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_shop_pic_1;
      ImageView ivShopPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_shop_pic_1_masker;
      ImageView ivShopPic1Masker = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic1Masker == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_shop_pic_2;
      ImageView ivShopPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic2 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_shop_pic_2_masker;
      ImageView ivShopPic2Masker = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPic2Masker == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // id is not reassigned before this nested bind, so a failure inside
      // LayoutToolbarBinding.bind comes out as whatever that call throws, not through the
      // missing-id message below.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The text lookups resume after the nested title binding is built, so title is created even
      // when a later label turns out to be missing and the whole bind throws.
      id = com.cyradex.cloud.R.id.tv_firm_license;
      TextView tvFirmLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmLicense == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back;
      TextView tvIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBack == null) {
        break missingId;
      }

      id = R.id.tv_id_card_face;
      TextView tvIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFace == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shop_pic_1;
      TextView tvShopPic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPic1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_shop_pic_2;
      TextView tvShopPic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPic2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eighteen lookups succeed, so a root of
      // another type fails here with ClassCastException instead of a missing-view message.
      return new ActivityUploadFirmVerifyDeliveryBinding((ConstraintLayout) rootView, btnSaveVerify,
          content, ivFirmLicense, ivFirmLicenseMasker, ivIdCardBack, ivIdCardBackMasker,
          ivIdCardFace, ivIdCardFaceMasker, ivShopPic1, ivShopPic1Masker, ivShopPic2,
          ivShopPic2Masker, binding_title, tvFirmLicense, tvIdCardBack, tvIdCardFace, tvShopPic1,
          tvShopPic2);
    }
    // The id is resolved through the root's Resources, so it is reported by name rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
