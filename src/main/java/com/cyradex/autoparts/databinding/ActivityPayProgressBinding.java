/*
 * Binds the pay progress layout: a ConstraintLayout root with a circular progress bar, a success
 * image, wait and success LinearLayout panels, a top RelativeLayout, a toolbar and five TextViews.
 * The inflate overloads inflate R.layout.activity_pay_progress and pass the result to bind. bind
 * resolves the eleven child views in field order and returns an instance only when all of them
 * exist. The first absent ID stops the lookups and is reported by name in a NullPointerException.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cyradex.autoparts.R;

public final class ActivityPayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CircularProgressBar view class from an imported library, so the element with ID
   * cc_pgb must be that class or the cast in bind fails.
   */
  @NonNull
  public final CircularProgressBar ccPgb;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a plain ImageView instance under
   * iv_success would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LinearLayout llPaySuccess;

  @NonNull
  public final LinearLayout llPayWait;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoToUse;

  @NonNull
  public final TextView tvPayFinish;

  @NonNull
  public final TextView tvPayWithProblem;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only through bind, with every argument already checked for null.
   */
  private ActivityPayProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar ccPgb, @NonNull AppCompatImageView ivSuccess,
      @NonNull LinearLayout llPaySuccess, @NonNull LinearLayout llPayWait,
      @NonNull RelativeLayout rlTop, @NonNull Toolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvGoToUse, @NonNull TextView tvPayFinish,
      @NonNull TextView tvPayWithProblem, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ccPgb = ccPgb;
    this.ivSuccess = ivSuccess;
    this.llPaySuccess = llPaySuccess;
    this.llPayWait = llPayWait;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvGoToUse = tvGoToUse;
    this.tvPayFinish = tvPayFinish;
    this.tvPayWithProblem = tvPayWithProblem;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added through parent.addView.
   */
  @NonNull
  public static ActivityPayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself and attaching
    // is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_pay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, and the first null leaves the block with id unchanged.
    // For example, if ll_pay_wait is absent, the ccPgb, ivSuccess and llPaySuccess lookups
    // succeed, the fourth breaks, and the message names ll_pay_wait even if later views are also
    // absent.
    missingId: {
      id = R.id.cc_pgb;
      // The generic result is cast to the variable's type, so a wrong view class under this ID
      // throws ClassCastException rather than returning null.
      CircularProgressBar ccPgb = ViewBindings.findChildViewById(rootView, id);
      if (ccPgb == null) {
        break missingId;
      }

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_pay_success;
      LinearLayout llPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPaySuccess == null) {
        break missingId;
      }

      id = R.id.ll_pay_wait;
      LinearLayout llPayWait = ViewBindings.findChildViewById(rootView, id);
      if (llPayWait == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // toolbar, tv_desc and tv_status use com.cyradex.cloud.R IDs, while the rest use the app's R.
      // Both sets must be present in this layout.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_to_use;
      TextView tvGoToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToUse == null) {
        break missingId;
      }

      id = R.id.tv_pay_finish;
      TextView tvPayFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFinish == null) {
        break missingId;
      }

      id = R.id.tv_pay_with_problem;
      TextView tvPayWithProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithProblem == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityPayProgressBinding((ConstraintLayout) rootView, ccPgb, ivSuccess,
          llPaySuccess, llPayWait, rlTop, toolbar, tvDesc, tvGoToUse, tvPayFinish,
          tvPayWithProblem, tvStatus);
    }
    // Reached only after a break, with id still set to the constant whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first absent view, so the message names only that one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
