/*
 * Binds the layout activty_common_problem into an object holding its ConstraintLayout root, a
 * RecyclerView and a nested LayoutToolbarBinding built over the view with id title. bind looks up
 * both children by id and throws, naming the first one it cannot find. The inflate overloads only
 * build the tree and hand its root to bind.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivtyCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyProblem;

  /**
   * Holds a nested binding, not a raw view: bind passes the view found under id title to
   * LayoutToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  private ActivtyCommonProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyProblem, @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.recyProblem = recyProblem;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned view is the layout root, not the parent.
    // Attaching happens afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activty_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.recy_problem;
      RecyclerView recyProblem = ViewBindings.findChildViewById(rootView, id);
      if (recyProblem == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only once title is known to be non-null. Any exception thrown by this nested bind
      // propagates out of this method uncaught.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      return new ActivtyCommonProblemBinding((ConstraintLayout) rootView, recyProblem,
          binding_title);
    }
    // Reached only through a break. id then holds the failing id; for example, if the list is
    // absent, it holds recy_problem's id, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
