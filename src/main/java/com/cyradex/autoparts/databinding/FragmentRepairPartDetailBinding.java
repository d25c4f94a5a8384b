/*
 * Binds the fragment_repair_part_detail layout, whose RelativeLayout root holds three action
 * Buttons, a LinearLayoutCompat of bottom actions, a LinearLayout container, a NestedScrollView, a
 * Toolbar and 23 ViewStubs. bind walks those 30 ids in a set order, stops at the first absent one
 * and throws with its resource name. Only when every lookup succeeds does it call the private
 * constructor, so every field of a binding is non-null. The inflate overloads create the tree and
 * delegate to bind, and the stubs stay uninflated until a caller inflates one.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * A view binding for R.layout.fragment_repair_part_detail.
 */
public final class FragmentRepairPartDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind sets its concrete type, so a layout whose root is not a
   * RelativeLayout fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three action buttons are found independently and are checked left, middle, right, so when
   * several are absent the error names btn_action_left first.
   */
  @NonNull
  public final Button btnActionLeft;

  @NonNull
  public final Button btnActionMiddle;

  @NonNull
  public final Button btnActionRight;

  /**
   * Typed as LinearLayoutCompat while llContainer is a plain LinearLayout; the generic lookup in
   * bind is cast to whichever type the local variable declares, so changing a view's class in the
   * layout means changing the type here too, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayoutCompat llBottomActions;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Resolved through com.cyradex.cloud.R.id.toolbar, the same id the list and main bindings use
   * for their toolbars.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Each ViewStub field refers to the stub object itself; ViewStub.inflate returns the inflated
   * view and removes the stub from its parent, so the field never points at the new content, and a
   * second inflate on the same stub throws IllegalStateException because it has no parent any
   * more.
   */
  @NonNull
  public final ViewStub viewstubBidopenconfirm;

  @NonNull
  public final ViewStub viewstubBidopenerror;

  @NonNull
  public final ViewStub viewstubBidopenerrorAndCheckfail;

  @NonNull
  public final ViewStub viewstubBidopenerrorAndChecksuccess;

  @NonNull
  public final ViewStub viewstubDone;

  @NonNull
  public final ViewStub viewstubOuttimeAndBidopeningclose;

  @NonNull
  public final ViewStub viewstubPickupErrorAndRequestback;

  @NonNull
  public final ViewStub viewstubPickupErrorAndRequestbackPass;

  @NonNull
  public final ViewStub viewstubPickupErrorAndRequestbackRefuse;

  @NonNull
  public final ViewStub viewstubPickupWait;

  @NonNull
  public final ViewStub viewstubPickuperror;

  @NonNull
  public final ViewStub viewstubPickuperrorPass;

  @NonNull
  public final ViewStub viewstubPickuperrorRefuse;

  @NonNull
  public final ViewStub viewstubReturning;

  @NonNull
  public final ViewStub viewstubReturningConfirm;

  @NonNull
  public final ViewStub viewstubReturningError;

  @NonNull
  public final ViewStub viewstubReturningErrorPass;

  @NonNull
  public final ViewStub viewstubReturningErrorRefuse;

  /**
   * viewstubSettleError, viewstubSettleOver and viewstubSettleWait have distinct ids, and bind
   * requires all three to be present in the layout at once.
   */
  @NonNull
  public final ViewStub viewstubSettleError;

  @NonNull
  public final ViewStub viewstubSettleOver;

  @NonNull
  public final ViewStub viewstubSettleWait;

  @NonNull
  public final ViewStub viewstubWaitAssign;

  @NonNull
  public final ViewStub viewstubWaitpriceAndWaitopenbid;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; because 23
   * arguments share the ViewStub type and 3 share Button, swapping two in the call from bind would
   * still compile yet wire one view to another's field.
   */
  private FragmentRepairPartDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActionLeft, @NonNull Button btnActionMiddle,
      @NonNull Button btnActionRight, @NonNull LinearLayoutCompat llBottomActions,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView scroll, @NonNull Toolbar toolbar,
      @NonNull ViewStub viewstubBidopenconfirm, @NonNull ViewStub viewstubBidopenerror,
      @NonNull ViewStub viewstubBidopenerrorAndCheckfail,
      @NonNull ViewStub viewstubBidopenerrorAndChecksuccess, @NonNull ViewStub viewstubDone,
      @NonNull ViewStub viewstubOuttimeAndBidopeningclose,
      @NonNull ViewStub viewstubPickupErrorAndRequestback,
      @NonNull ViewStub viewstubPickupErrorAndRequestbackPass,
      @NonNull ViewStub viewstubPickupErrorAndRequestbackRefuse,
      @NonNull ViewStub viewstubPickupWait, @NonNull ViewStub viewstubPickuperror,
      @NonNull ViewStub viewstubPickuperrorPass, @NonNull ViewStub viewstubPickuperrorRefuse,
      @NonNull ViewStub viewstubReturning, @NonNull ViewStub viewstubReturningConfirm,
      @NonNull ViewStub viewstubReturningError, @NonNull ViewStub viewstubReturningErrorPass,
      @NonNull ViewStub viewstubReturningErrorRefuse, @NonNull ViewStub viewstubSettleError,
      @NonNull ViewStub viewstubSettleOver, @NonNull ViewStub viewstubSettleWait,
      @NonNull ViewStub viewstubWaitAssign, @NonNull ViewStub viewstubWaitpriceAndWaitopenbid) {
    // No checks here; the fields are non-null only because bind is the sole caller and rejects
    // every null first.
    this.rootView = rootView;
    this.btnActionLeft = btnActionLeft;
    this.btnActionMiddle = btnActionMiddle;
    this.btnActionRight = btnActionRight;
    this.llBottomActions = llBottomActions;
    this.llContainer = llContainer;
    this.scroll = scroll;
    this.toolbar = toolbar;
    // Stub fields are sorted by name in ASCII order (uppercase before lowercase, so
    // PickupErrorAndRequestback and PickupWait precede Pickuperror), and bind looks them up in
    // this same order.
    this.viewstubBidopenconfirm = viewstubBidopenconfirm;
    this.viewstubBidopenerror = viewstubBidopenerror;
    this.viewstubBidopenerrorAndCheckfail = viewstubBidopenerrorAndCheckfail;
    this.viewstubBidopenerrorAndChecksuccess = viewstubBidopenerrorAndChecksuccess;
    this.viewstubDone = viewstubDone;
    this.viewstubOuttimeAndBidopeningclose = viewstubOuttimeAndBidopeningclose;
    this.viewstubPickupErrorAndRequestback = viewstubPickupErrorAndRequestback;
    this.viewstubPickupErrorAndRequestbackPass = viewstubPickupErrorAndRequestbackPass;
    this.viewstubPickupErrorAndRequestbackRefuse = viewstubPickupErrorAndRequestbackRefuse;
    this.viewstubPickupWait = viewstubPickupWait;
    this.viewstubPickuperror = viewstubPickuperror;
    this.viewstubPickuperrorPass = viewstubPickuperrorPass;
    this.viewstubPickuperrorRefuse = viewstubPickuperrorRefuse;
    this.viewstubReturning = viewstubReturning;
    this.viewstubReturningConfirm = viewstubReturningConfirm;
    this.viewstubReturningError = viewstubReturningError;
    this.viewstubReturningErrorPass = viewstubReturningErrorPass;
    this.viewstubReturningErrorRefuse = viewstubReturningErrorRefuse;
    this.viewstubSettleError = viewstubSettleError;
    this.viewstubSettleOver = viewstubSettleOver;
    this.viewstubSettleWait = viewstubSettleWait;
    this.viewstubWaitAssign = viewstubWaitAssign;
    this.viewstubWaitpriceAndWaitopenbid = viewstubWaitpriceAndWaitopenbid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRepairPartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairPartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from the root's layout
    // attributes; attachment then happens once through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repair_part_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, on the same tree whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRepairPartDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // Lookups follow the field order; the first null jumps out of the labelled block and skips
      // every later lookup as well as the constructor call.
      id = com.cyradex.cloud.R.id.btn_action_left;
      Button btnActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnActionLeft == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_action_middle;
      Button btnActionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnActionMiddle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.btn_action_right;
      Button btnActionRight = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRight == null) {
        break missingId;
      }

      // Only ll_bottom_actions is resolved through this package's R. Every other id in this method
      // comes from com.cyradex.cloud.R, so moving a view between the two sets means changing its
      // lookup here.
      id = R.id.ll_bottom_actions;
      LinearLayoutCompat llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The 23 ViewStub lookups start here; each stub must still be in the tree, since
      // ViewStub.inflate removes the stub from its parent, and bind on a tree with an already
      // inflated stub finds that id only if the inflated content carries it.
      id = com.cyradex.cloud.R.id.viewstub_bidopenconfirm;
      ViewStub viewstubBidopenconfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewstubBidopenconfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_bidopenerror;
      ViewStub viewstubBidopenerror = ViewBindings.findChildViewById(rootView, id);
      if (viewstubBidopenerror == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_bidopenerror_and_checkfail;
      ViewStub viewstubBidopenerrorAndCheckfail = ViewBindings.findChildViewById(rootView, id);
      if (viewstubBidopenerrorAndCheckfail == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_bidopenerror_and_checksuccess;
      ViewStub viewstubBidopenerrorAndChecksuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewstubBidopenerrorAndChecksuccess == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_done;
      ViewStub viewstubDone = ViewBindings.findChildViewById(rootView, id);
      if (viewstubDone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_outtime_and_bidopeningclose;
      ViewStub viewstubOuttimeAndBidopeningclose = ViewBindings.findChildViewById(rootView, id);
      if (viewstubOuttimeAndBidopeningclose == null) {
        break missingId;
      }

      // The pickup stubs are checked in field order: requestback with its pass and refuse
      // variants, then pickup_wait, then pickuperror with its pass and refuse variants.
      id = com.cyradex.cloud.R.id.viewstub_pickup_error_and_requestback;
      ViewStub viewstubPickupErrorAndRequestback = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickupErrorAndRequestback == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickup_error_and_requestback_pass;
      ViewStub viewstubPickupErrorAndRequestbackPass = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickupErrorAndRequestbackPass == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickup_error_and_requestback_refuse;
      ViewStub viewstubPickupErrorAndRequestbackRefuse = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickupErrorAndRequestbackRefuse == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickup_wait;
      ViewStub viewstubPickupWait = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickupWait == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickuperror;
      ViewStub viewstubPickuperror = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickuperror == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickuperror_pass;
      ViewStub viewstubPickuperrorPass = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickuperrorPass == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_pickuperror_refuse;
      ViewStub viewstubPickuperrorRefuse = ViewBindings.findChildViewById(rootView, id);
      if (viewstubPickuperrorRefuse == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_returning;
      ViewStub viewstubReturning = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReturning == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_returning_confirm;
      ViewStub viewstubReturningConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReturningConfirm == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_returning_error;
      ViewStub viewstubReturningError = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReturningError == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_returning_error_pass;
      ViewStub viewstubReturningErrorPass = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReturningErrorPass == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_returning_error_refuse;
      ViewStub viewstubReturningErrorRefuse = ViewBindings.findChildViewById(rootView, id);
      if (viewstubReturningErrorRefuse == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_settle_error;
      ViewStub viewstubSettleError = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSettleError == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_settle_over;
      ViewStub viewstubSettleOver = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSettleOver == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_settle_wait;
      ViewStub viewstubSettleWait = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSettleWait == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewstub_wait_assign;
      ViewStub viewstubWaitAssign = ViewBindings.findChildViewById(rootView, id);
      if (viewstubWaitAssign == null) {
        break missingId;
      }

      // Last lookup; a missing viewstub_waitprice_and_waitopenbid is reported only if all 29
      // earlier views were found.
      id = com.cyradex.cloud.R.id.viewstub_waitprice_and_waitopenbid;
      ViewStub viewstubWaitpriceAndWaitopenbid = ViewBindings.findChildViewById(rootView, id);
      if (viewstubWaitpriceAndWaitopenbid == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentRepairPartDetailBinding((RelativeLayout) rootView, btnActionLeft,
          btnActionMiddle, btnActionRight, llBottomActions, llContainer, scroll, toolbar,
          viewstubBidopenconfirm, viewstubBidopenerror, viewstubBidopenerrorAndCheckfail,
          viewstubBidopenerrorAndChecksuccess, viewstubDone, viewstubOuttimeAndBidopeningclose,
          viewstubPickupErrorAndRequestback, viewstubPickupErrorAndRequestbackPass,
          viewstubPickupErrorAndRequestbackRefuse, viewstubPickupWait, viewstubPickuperror,
          viewstubPickuperrorPass, viewstubPickuperrorRefuse, viewstubReturning,
          viewstubReturningConfirm, viewstubReturningError, viewstubReturningErrorPass,
          viewstubReturningErrorRefuse, viewstubSettleError, viewstubSettleOver, viewstubSettleWait,
          viewstubWaitAssign, viewstubWaitpriceAndWaitopenbid);
    }
    // Example: if btn_action_middle and viewstub_done are both absent, the walk stops at
    // btn_action_middle, id holds that id, and the message ends with its name in
    // package:id/btn_action_middle form; viewstub_done is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
