/*
 * Holds the views of the popup_qrcode layout: two Buttons, two ImageViews, two LinearLayouts and a
 * TextView under a LinearLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the seven children in field order and constructs the binding only if every
 * lookup returns a view. The first failed lookup ends the search, and its resource name goes into
 * a NullPointerException.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class PopupQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShareWechat;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivQrcode is only located here; this class loads no image into it, so the caller must set the
   * QR bitmap or drawable itself.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvQrcodeText;

  private PopupQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShareWechat, @NonNull ImageView ivClose, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llQr, @NonNull TextView tvQrcodeText) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShareWechat = btnShareWechat;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
    this.llQr = llQr;
    this.tvQrcodeText = tvQrcodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from inflation, so its layout_ attributes do
    // not apply until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popup_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_save and iv_close come from com.cyradex.cloud.R; the other ids use this module's R.
      id = com.cyradex.cloud.R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      Button btnShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.iv_close;
      // A view under iv_close that is not an ImageView throws ClassCastException on this
      // assignment, since the lookup itself does not check the type.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_text;
      TextView tvQrcodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the tree; any other type throws
      // ClassCastException even after all seven children were found.
      return new PopupQrcodeBinding((LinearLayout) rootView, btnSave, btnShareWechat, ivClose,
          ivQrcode, llContent, llQr, tvQrcodeText);
    }
    // id holds the lookup that failed; for btn_save or iv_close the resource name shows the
    // package that defines those ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
