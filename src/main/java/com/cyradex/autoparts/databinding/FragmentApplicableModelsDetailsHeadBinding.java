/*
 * Binds the fragment_applicable_models_details_head layout, a LinearLayout root with two
 * TextViews, tv_cp and tv_cx. inflate builds the layout and passes its root to bind. bind finds
 * both children by this module's own ids, then returns the binding or throws, naming the first one
 * missing.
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

public final class FragmentApplicableModelsDetailsHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvCx;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private FragmentApplicableModelsDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCp, @NonNull TextView tvCx) {
    this.rootView = rootView;
    this.tvCp = tvCp;
    this.tvCx = tvCx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicableModelsDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout itself and the parent only gives layout
    // params.
    View root = inflater.inflate(R.layout.fragment_applicable_models_details_head, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicableModelsDetailsHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, which reports its id.
    int id;
    // If both views are missing, only tv_cp is reported, because it is checked first.
    missingId: {
      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_cx;
      TextView tvCx = ViewBindings.findChildViewById(rootView, id);
      if (tvCx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentApplicableModelsDetailsHeadBinding((LinearLayout) rootView, tvCp, tvCx);
    }
    // Resolves the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
