/*
 * Binds the item_problem_content layout: a RelativeLayout root with a plain View and a TextView
 * below it. bind checks line_phone and then tv_content. It returns a populated binding or throws a
 * NullPointerException that names the first absent id.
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

public final class ItemProblemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup; bind checks presence,
   * not kind.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final TextView tvContent;

  private ItemProblemContentBinding(@NonNull RelativeLayout rootView, @NonNull View linePhone,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.linePhone = linePhone;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_problem_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      // tv_content comes from com.cyradex.cloud.R; line_phone comes from this package's R.
      id = com.cyradex.cloud.R.id.tv_content;
      // Reached only after line_phone was found; a layout missing both names line_phone.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast still requires the root itself to be a RelativeLayout.
      return new ItemProblemContentBinding((RelativeLayout) rootView, linePhone, tvContent);
    }
    // For example, with line_phone present and tv_content absent, id ends as the tv_content id and
    // the message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
