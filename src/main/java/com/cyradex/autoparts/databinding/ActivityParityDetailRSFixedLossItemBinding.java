/*
 * Binds the activity_parity_detail_r_s_fixed_loss_item layout. inflate builds the tree, using the
 * parent only for layout params, and then calls bind. bind looks up the two EditTexts and two
 * TextViews by id and returns an instance only when all four are found. A missing view ends in a
 * NullPointerException naming its id, and a root that is not a LinearLayout fails the cast in
 * bind. All ids here come from com.cyradex.autoparts.R.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityParityDetailRSFixedLossItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckPrice;

  @NonNull
  public final EditText etManagePrice;

  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvPartInfo;

  private ActivityParityDetailRSFixedLossItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckPrice, @NonNull EditText etManagePrice, @NonNull TextView tvBaojia,
      @NonNull TextView tvPartInfo) {
    this.rootView = rootView;
    this.etCheckPrice = etCheckPrice;
    this.etManagePrice = etManagePrice;
    this.tvBaojia = tvBaojia;
    this.tvPartInfo = tvPartInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParityDetailRSFixedLossItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParityDetailRSFixedLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. Passing
    // attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_parity_detail_r_s_fixed_loss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParityDetailRSFixedLossItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed null check breaks to the shared error path after the block, with id left at the
    // lookup that failed. For example, if only tv_baojia is missing, the first two lookups pass
    // and id holds R.id.tv_baojia when the exception is built.
    missingId: {
      id = R.id.et_check_price;
      EditText etCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPrice == null) {
        break missingId;
      }

      id = R.id.et_manage_price;
      EditText etManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (etManagePrice == null) {
        break missingId;
      }

      id = R.id.tv_baojia;
      TextView tvBaojia = ViewBindings.findChildViewById(rootView, id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tv_part_info;
      TextView tvPartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartInfo == null) {
        break missingId;
      }

      return new ActivityParityDetailRSFixedLossItemBinding((LinearLayout) rootView, etCheckPrice,
          etManagePrice, tvBaojia, tvPartInfo);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
