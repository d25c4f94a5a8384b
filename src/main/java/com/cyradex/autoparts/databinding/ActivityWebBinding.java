/*
 * Inflates the web page layout and binds its bottom bar, toolbar, back text and WebView. The
 * RelativeLayout root is also exposed a second time as rlParent. bind checks four ids in order and
 * throws on the first one absent; rlParent needs no lookup, because it is the root itself.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind is the only caller.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlParent, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rlParent = rlParent;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Every id looked up here comes from com.cyradex.cloud.R.
      id = com.cyradex.cloud.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children. The root is therefore cast directly
      // rather than looked up, and this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlParent, as a field, so both refer to
      // one view.
      return new ActivityWebBinding((RelativeLayout) rootView, llBottom, rlParent, toolbar, tvBack,
          webview);
    }
    // For example, if ll_bottom, toolbar and tv_back are found but webview is not, id holds
    // com.cyradex.cloud.R.id.webview, and the message ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
