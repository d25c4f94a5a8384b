/*
 * Binds the fragment_result_item_totalnum layout to a root ConstraintLayout and three children: an
 * image and two text views. Both inflate overloads end in bind, which checks that each child
 * exists before building the unchanging binding. If a child is missing, bind throws with that id's
 * resource name.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentResultItemTotalnumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPart;

  @NonNull
  public final TextView tvPartName;

  @NonNull
  public final TextView tvPartTotal;

  private FragmentResultItemTotalnumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPart, @NonNull TextView tvPartName, @NonNull TextView tvPartTotal) {
    this.rootView = rootView;
    this.imgPart = imgPart;
    this.tvPartName = tvPartName;
    this.tvPartTotal = tvPartTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultItemTotalnumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultItemTotalnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. Attaching happens in the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_item_totalnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultItemTotalnumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The three lookups run in the order img_part, tv_part_name, tv_part_total. The first one that
    // returns null ends the block and decides which name the exception reports.
    missingId: {
      id = R.id.img_part;
      ImageView imgPart = ViewBindings.findChildViewById(rootView, id);
      if (imgPart == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView tvPartName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartName == null) {
        break missingId;
      }

      id = R.id.tv_part_total;
      TextView tvPartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTotal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentResultItemTotalnumBinding((ConstraintLayout) rootView, imgPart,
          tvPartName, tvPartTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
