/*
 * Holds typed references to the views of the activity_single_exception_log layout, whose root is a
 * RelativeLayout rather than the LinearLayout used by the other bindings here. Both inflate
 * overloads end in bind, which resolves seven views by id. bind either builds the binding or
 * throws NullPointerException naming the first absent view. The fields are final, set once by the
 * private constructor, and never null in a binding that bind returns.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivitySingleExceptionLogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to it, so a different top-level type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView recyLog;

  @NonNull
  public final RelativeLayout relaChooseResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResule;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Reached only from bind, after each of the seven lookups has returned a view.
   */
  private ActivitySingleExceptionLogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull RecyclerView recyLog,
      @NonNull RelativeLayout relaChooseResult, @NonNull Toolbar toolbar,
      @NonNull TextView tvResule, @NonNull TextView tvSure, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.recyLog = recyLog;
    this.relaChooseResult = relaChooseResult;
    this.toolbar = toolbar;
    this.tvResule = tvResule;
    this.tvSure = tvSure;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleExceptionLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleExceptionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind sees the layout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_single_exception_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleExceptionLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id in this layout comes from com.cyradex.cloud.R, not this module's R. The seven
    // lookups run in order; the first null breaks out, and id still holds its value for the
    // exception message.
    missingId: {
      id = com.cyradex.cloud.R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recy_log;
      RecyclerView recyLog = ViewBindings.findChildViewById(rootView, id);
      if (recyLog == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rela_choose_result;
      RelativeLayout relaChooseResult = ViewBindings.findChildViewById(rootView, id);
      if (relaChooseResult == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_resule;
      TextView tvResule = ViewBindings.findChildViewById(rootView, id);
      if (tvResule == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      return new ActivitySingleExceptionLogBinding((RelativeLayout) rootView, etRemark, recyLog,
          relaChooseResult, toolbar, tvResule, tvSure, tvTransfer);
    }
    // Example: if et_remark and recy_log are found but rela_choose_result is absent, id holds that
    // id, the remaining four lookups are skipped, and the message ends in id/rela_choose_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
