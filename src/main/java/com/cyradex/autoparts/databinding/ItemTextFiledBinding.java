/*
 * Binds the item_text_filed layout, a RelativeLayout root with a single required TextView stored
 * as tvTitle. The inflate overloads inflate that layout and hand the root to bind; bind finds the
 * title by id and either wraps it with the root or throws NullPointerException naming the id.
 * Because the title id comes from a different R class than the layout id, the layout and that id
 * have to stay in step.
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

public final class ItemTextFiledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTextFiledBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFiledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching is the separate addView step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_filed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFiledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title id is taken from com.cyradex.cloud.R. A layout missing that id makes bind throw
      // NullPointerException naming it.
      id = com.cyradex.cloud.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ItemTextFiledBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
