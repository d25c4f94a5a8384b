/*
 * Connects SettingActivity to its views. It stores the version text view in the activity and
 * routes clicks from the nine setting rows and the exit button to the activity's onViewClicked
 * through one shared debouncing listener. Each clickable view is kept in a field so that unbind
 * can remove its listener. unbind clears the activity reference, the version field and every
 * listener, and it can run only once.
 */
package com.cyradex.autoparts.module.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

/**
 * Binds the version text and the rows of SettingActivity. Every row goes to onViewClicked, which
 * switches on the view id.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llCommonProblemClickable;
  private View llContactCustomerServiceClickable;
  private View llFeedbackClickable;
  private View btnExitClickable;
  private View llCheckUpdateClickable;
  private View llPermissionsSettingClickable;
  private View llPermissionsRuleClickable;
  private View llPrivacyagreementClickable;
  private View llTermsOfServiceClickable;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // This constructor uses the window's decor view as the source, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw, using the description string, when the id is missing
    // or the view has the wrong type.
    target.sTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'sTvVersion'", TextView.class);
    // A single instance serves every row. onViewClicked receives the clicked view and tells the
    // rows apart by their ids.
    DebouncingOnClickListener clicks = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    view = Utils.findRequiredView(source, R.id.ll_common_problem, "method 'onViewClicked'");
    // The view is stored so that unbind can detach its listener later.
    llCommonProblemClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_contact_customer_service, "method 'onViewClicked'");
    llContactCustomerServiceClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    llFeedbackClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExitClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onViewClicked'");
    llCheckUpdateClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_permissions_setting, "method 'onViewClicked'");
    llPermissionsSettingClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_permissions_rule, "method 'onViewClicked'");
    llPermissionsRuleClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_privacyagreement, "method 'onViewClicked'");
    llPrivacyagreementClickable = view;
    view.setOnClickListener(clicks);
    view = Utils.findRequiredView(source, R.id.ll_terms_of_service, "method 'onViewClicked'");
    llTermsOfServiceClickable = view;
    view.setOnClickListener(clicks);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sTvVersion = null;

    // Removing each listener drops the views' hold on the activity through the shared click
    // handler.
    llCommonProblemClickable.setOnClickListener(null);
    llCommonProblemClickable = null;
    llContactCustomerServiceClickable.setOnClickListener(null);
    llContactCustomerServiceClickable = null;
    llFeedbackClickable.setOnClickListener(null);
    llFeedbackClickable = null;
    btnExitClickable.setOnClickListener(null);
    btnExitClickable = null;
    llCheckUpdateClickable.setOnClickListener(null);
    llCheckUpdateClickable = null;
    llPermissionsSettingClickable.setOnClickListener(null);
    llPermissionsSettingClickable = null;
    llPermissionsRuleClickable.setOnClickListener(null);
    llPermissionsRuleClickable = null;
    llPrivacyagreementClickable.setOnClickListener(null);
    llPrivacyagreementClickable = null;
    llTermsOfServiceClickable.setOnClickListener(null);
    llTermsOfServiceClickable = null;
  }
}
