/*
 * Binds the dialog_pricacy layout, a RelativeLayout root with two button TextViews, a content
 * TextView and a title TextView. inflate builds the layout and passes its root to bind. bind
 * checks each view in turn and returns a binding whose fields are all non-null, or throws naming
 * the first missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class DialogPricacyBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private DialogPricacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOk, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; root remains the inflated layout whether or not
    // it is attached below.
    View root = inflater.inflate(R.layout.dialog_pricacy, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricacyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    // All four ids come from com.cyradex.cloud.R. The first one absent from the layout is the one
    // reported.
    missingId: {
      id = com.cyradex.cloud.R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or this throws
      // ClassCastException.
      return new DialogPricacyBinding((RelativeLayout) rootView, btnNo, btnOk, tvContent, tvTitle);
    }
    // The id left over from the failed step is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
