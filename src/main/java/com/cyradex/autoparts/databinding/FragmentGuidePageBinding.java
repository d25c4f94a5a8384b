/*
 * Binds the fragment_guide_page layout: a ConstraintLayout root with one ImageView and two
 * TextViews. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent when asked, and calls bind. bind looks up the three children in order and throws
 * NullPointerException naming the first one that is missing. Otherwise it returns a binding that
 * holds all three.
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

public final class FragmentGuidePageBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every child has been found non-null.
   */
  private FragmentGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageview, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_guide_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageBinding bind(@NonNull View rootView) {
    // If tv_title is the only missing view, the first two lookups pass and id is left at the
    // com.cyradex.cloud.R title id, which the message then names.
    int id;
    missingId: {
      // The image id comes from this module's R. The two text ids below come from
      // com.cyradex.cloud.R.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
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

      // A root of any other type than ConstraintLayout throws ClassCastException here.
      return new FragmentGuidePageBinding((ConstraintLayout) rootView, imageview, tvContent,
          tvTitle);
    }
    // Resolves the failed id through the view's Resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
