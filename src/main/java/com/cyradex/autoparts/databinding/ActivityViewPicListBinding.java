/*
 * Inflates the picture list layout and binds two recycler lists, a text view and a title area that
 * is itself bound as a LayoutToolbarBinding. bind finds the title's view by id like any other
 * view, then passes it to LayoutToolbarBinding.bind. As a result, the outer binding holds a nested
 * binding rather than a plain View for title. Lookups run in declared order and stop at the first
 * missing id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityViewPicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerZhipei;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding, so the toolbar's own views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvZhipei;

  /**
   * Called only from bind, once all four lookups and the nested bind have succeeded.
   */
  private ActivityViewPicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerZhipei, @NonNull RecyclerView rvList,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvZhipei) {
    this.rootView = rootView;
    this.recyclerZhipei = recyclerZhipei;
    this.rvList = rvList;
    this.title = title;
    this.tvZhipei = tvZhipei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPicListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // recycler_zhipei, rv_list and tv_zhipei use ids from com.cyradex.cloud.R. title uses this
      // package's R.
      id = com.cyradex.cloud.R.id.recycler_zhipei;
      RecyclerView recyclerZhipei = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZhipei == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound in the next step.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before tv_zhipei is checked, so anything LayoutToolbarBinding.bind throws surfaces
      // before a missing tv_zhipei could be reported.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_zhipei;
      TextView tvZhipei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhipei == null) {
        break missingId;
      }

      return new ActivityViewPicListBinding((LinearLayout) rootView, recyclerZhipei, rvList,
          binding_title, tvZhipei);
    }
    // For example, if recycler_zhipei and rv_list exist but title does not, id still holds
    // R.id.title. The message then ends in id/title, and tv_zhipei is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
