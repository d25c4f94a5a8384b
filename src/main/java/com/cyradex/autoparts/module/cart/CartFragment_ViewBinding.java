/*
 * Fills CartFragment's view fields and click handlers from an inflated layout; ButterKnife.bind
 * finds this class by its name. The constructor looks up each required view by id and casts it to
 * the field's type, and routes clicks on the four clickable views to onViewClicked. It keeps those
 * four views so that unbind can later detach their listeners and null every field.
 */
package com.cyradex.autoparts.module.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyradex.autoparts.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings were already cleared, which unbind checks.
   */
  private CartFragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewGoToPay;

  private View viewAllSelect;

  private View viewDone;

  private View viewEmpty;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string appears in that error.
    target.sViewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'sViewHead'", LinearLayout.class);
    target.sExListView = Utils.findRequiredViewAsType(source, R.id.exListView, "field 'sExListView'", ExpandableListView.class);
    target.sTvTotalPrice = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.tv_total_price, "field 'sTvTotalPrice'", TextView.class);
    // Uses findRequiredView and then castView so the same view both fills the field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_go_to_pay, "field 'sTvGoToPay' and method 'onViewClicked'");
    target.sTvGoToPay = Utils.castView(view, R.id.tv_go_to_pay, "field 'sTvGoToPay'", Button.class);
    viewGoToPay = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_select, "field 'sTvAllSelect' and method 'onViewClicked'");
    target.sTvAllSelect = Utils.castView(view, R.id.tv_all_select, "field 'sTvAllSelect'", TextView.class);
    viewAllSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'sTvDone' and method 'onViewClicked'");
    target.sTvDone = Utils.castView(view, R.id.tv_done, "field 'sTvDone'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sSwipe = Utils.findRequiredViewAsType(source, com.cyradex.cloud.R.id.swipe, "field 'sSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'sViewEmpty' and method 'onViewClicked'");
    target.sViewEmpty = Utils.castView(view, R.id.view_empty, "field 'sViewEmpty'", ConstraintLayout.class);
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to the destroyed view tree.
    target.sViewHead = null;
    target.sExListView = null;
    target.sTvTotalPrice = null;
    target.sTvGoToPay = null;
    target.sTvAllSelect = null;
    target.sTvDone = null;
    target.sSwipe = null;
    target.sViewEmpty = null;

    // Removing the listeners stops the views from keeping references to the fragment.
    viewGoToPay.setOnClickListener(null);
    viewGoToPay = null;
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
  }
}
