/*
 * Binds the dialog_vin_scan layout, a LinearLayout root holding three TextViews for album, cancel
 * and scan. inflate creates the layout and passes it to bind. bind finds each child in order and
 * returns a binding, or throws naming the first missing id.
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

public final class DialogVinScanBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScan;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DialogVinScanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCancel, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and root stays the inflated layout.
    View root = inflater.inflate(R.layout.dialog_vin_scan, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if tv_album, tv_cancel or tv_scan is absent, checked in that
   * order.
   */
  @NonNull
  public static DialogVinScanBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      // Only tv_cancel comes from com.cyradex.cloud.R. tv_album and tv_scan are this module's ids.
      id = com.cyradex.cloud.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new DialogVinScanBinding((LinearLayout) rootView, tvAlbum, tvCancel, tvScan);
    }
    // Names the id that failed in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
