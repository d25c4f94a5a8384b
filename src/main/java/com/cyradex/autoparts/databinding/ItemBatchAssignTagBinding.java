/*
 * Wraps the item_batch_assign_tag layout, a LinearLayout root containing two images, an inner
 * LinearLayout and a tag label, in final typed fields. inflate builds the unattached tree and
 * passes it to bind. bind looks up the four child ids in a fixed order and stops at the first one
 * missing. If any lookup fails, no holder is created.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ItemBatchAssignTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckSupplier;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout rlTag;

  @NonNull
  public final TextView tvTag;

  private ItemBatchAssignTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckSupplier, @NonNull ImageView ivSee,
      @NonNull LinearLayout llParent, @NonNull LinearLayout rlTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCheckSupplier = ivCheckSupplier;
    this.ivSee = ivSee;
    this.llParent = llParent;
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchAssignTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchAssignTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is always the tag item's root,
    // never the parent.
    View root = inflater.inflate(R.layout.item_batch_assign_tag, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchAssignTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: iv_check_supplier, iv_see, rl_tag, tv_tag; if, say, iv_see and
      // tv_tag are both missing, only iv_see is reported.
      id = R.id.iv_check_supplier;
      ImageView ivCheckSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSupplier == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id, so llParent is the same view as getRoot(); a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rl_tag;
      LinearLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemBatchAssignTagBinding((LinearLayout) rootView, ivCheckSupplier, ivSee,
          llParent, rlTag, tvTag);
    }
    // id keeps the value set just before the failed lookup, which the message turns into a
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
