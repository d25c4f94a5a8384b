/*
 * Binds dialog_parity_detail_share, a LinearLayout root holding three LinearLayouts, a TextView
 * and a RealHeightWebView from this module's utils package. inflate inflates the layout and gives
 * the root to bind. bind resolves four ids from this module's R and the web view's id from
 * com.cyradex.cloud.R, in field order. It returns a binding only when all five exist, and
 * otherwise throws NullPointerException with the first missing id's name.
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
import com.cyradex.autoparts.utils.RealHeightWebView;

public final class DialogParityDetailShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSaveImage;

  @NonNull
  public final LinearLayout llShareQq;

  /**
   * Typed LinearLayout here, though the claim and history dialog bindings type their
   * ll_share_wechat views as RelativeLayout; each cast follows its own layout file.
   */
  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final RealHeightWebView webView;

  private DialogParityDetailShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSaveImage, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareWechat, @NonNull TextView tvShareCancel,
      @NonNull RealHeightWebView webView) {
    this.rootView = rootView;
    this.llSaveImage = llSaveImage;
    this.llShareQq = llShareQq;
    this.llShareWechat = llShareWechat;
    this.tvShareCancel = tvShareCancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParityDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParityDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // below, so attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parity_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParityDetailShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These four lookups use this module's R and throw ClassCastException if the layout declares
      // other widget types for those ids than the field types here.
      LinearLayout llSaveImage = ViewBindings.findChildViewById(rootView, R.id.ll_save_image);
      if (llSaveImage == null) {
        id = R.id.ll_save_image;
        break missingId;
      }

      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, R.id.ll_share_qq);
      if (llShareQq == null) {
        id = R.id.ll_share_qq;
        break missingId;
      }

      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, R.id.ll_share_wechat);
      if (llShareWechat == null) {
        id = R.id.ll_share_wechat;
        break missingId;
      }

      TextView tvShareCancel = ViewBindings.findChildViewById(rootView, R.id.tv_share_cancel);
      if (tvShareCancel == null) {
        id = R.id.tv_share_cancel;
        break missingId;
      }

      // The webView id comes from com.cyradex.cloud.R, and the view must be a RealHeightWebView or
      // a subclass. A plain WebView throws ClassCastException.
      RealHeightWebView webView = ViewBindings.findChildViewById(rootView, com.cyradex.cloud.R.id.webView);
      if (webView == null) {
        id = com.cyradex.cloud.R.id.webView;
        break missingId;
      }

      return new DialogParityDetailShareBinding((LinearLayout) rootView, llSaveImage, llShareQq,
          llShareWechat, tvShareCancel, webView);
    }
    // If ll_share_qq and webView are both absent, only ll_share_qq is reported, since lookups stop
    // at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
