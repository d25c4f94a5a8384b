/*
 * Binds the activity_recovery_part_list layout, a LinearLayout root holding three text views, a
 * RecyclerView and an included toolbar. bind finds each child in field order and wraps the title
 * view in its own LayoutToolbarBinding, so the toolbar's inner views are reached through title
 * rather than directly. The inflate overloads also end in bind, and the binding is built only
 * after every lookup succeeds.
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

public final class ActivityRecoveryPartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvHeadTips;

  private ActivityRecoveryPartListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublish, @NonNull TextView btnSave, @NonNull RecyclerView recycle,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvHeadTips) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.recycle = recycle;
    this.title = title;
    this.tvHeadTips = tvHeadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveryPartListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveryPartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, never inside inflate, so a null parent
    // with attachToParent true reaches addView and throws.
    View root = inflater.inflate(R.layout.activity_recovery_part_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveryPartListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // btn_publish, btn_save, recycle and tv_head_tips use com.cyradex.cloud.R ids. title uses
      // this module's R.
      id = com.cyradex.cloud.R.id.btn_publish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.title;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // This runs only after the title view itself was found. Anything LayoutToolbarBinding.bind
      // throws leaves this method at once, before tv_head_tips is looked up.
      LayoutToolbarBinding title = LayoutToolbarBinding.bind(titleView);

      id = com.cyradex.cloud.R.id.tv_head_tips;
      TextView tvHeadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityRecoveryPartListBinding((LinearLayout) rootView, btnPublish, btnSave,
          recycle, title, tvHeadTips);
    }
    // For example, if recycle is absent, id holds com.cyradex.cloud.R.id.recycle here, and that
    // id's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
