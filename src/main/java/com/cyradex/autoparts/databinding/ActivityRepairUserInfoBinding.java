/*
 * Connects the repair user info screen's layout to typed fields. A caller gets an instance either
 * from inflate, which builds the layout's views and passes their root to bind, or from bind on a
 * view tree that already exists. bind looks up every required view by id, one after another, and
 * either returns a binding that holds all of them or throws once it reaches the first view that is
 * missing. Every field is final and set once, so a binding always holds the same views as the tree
 * it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyradex.autoparts.R;

public final class ActivityRepairUserInfoBinding implements ViewBinding {
  /**
   * The root is private and is reached only through getRoot. Because it is declared as a
   * LinearLayout, bind's cast needs the layout's top-level view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgUserHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeName;

  /**
   * Declared as an EditText, so the view with this id must be an EditText or one of its
   * subclasses. A different view class under the same id fails with a ClassCastException in bind
   * instead of the missing-view message.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final LinearLayout viewChangePWD;

  @NonNull
  public final LinearLayout viewHead;

  @NonNull
  public final LinearLayout viewName;

  @NonNull
  public final LinearLayout viewOrg;

  @NonNull
  public final LinearLayout viewOrgInfo;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final LinearLayout viewRole;

  @NonNull
  public final LinearLayout viewState;

  @NonNull
  public final LinearLayout viewUserManager;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityRepairUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgUserHead, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangeName, @NonNull EditText tvName, @NonNull TextView tvOrg,
      @NonNull TextView tvPhone, @NonNull TextView tvRoleName, @NonNull TextView tvState,
      @NonNull LinearLayout viewChangePWD, @NonNull LinearLayout viewHead,
      @NonNull LinearLayout viewName, @NonNull LinearLayout viewOrg,
      @NonNull LinearLayout viewOrgInfo, @NonNull LinearLayout viewPhone,
      @NonNull LinearLayout viewRole, @NonNull LinearLayout viewState,
      @NonNull LinearLayout viewUserManager) {
    this.rootView = rootView;
    this.imgUserHead = imgUserHead;
    this.toolbar = toolbar;
    this.tvChangeName = tvChangeName;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvPhone = tvPhone;
    this.tvRoleName = tvRoleName;
    this.tvState = tvState;
    this.viewChangePWD = viewChangePWD;
    this.viewHead = viewHead;
    this.viewName = viewName;
    this.viewOrg = viewOrg;
    this.viewOrgInfo = viewOrgInfo;
    this.viewPhone = viewPhone;
    this.viewRole = viewRole;
    this.viewState = viewState;
    this.viewUserManager = viewUserManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no parent to generate
    // LayoutParams from. The caller must set layout parameters when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built from the root's layout attributes.
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_repair_user_info, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order written. For example, if tv_org is absent, the checks for
    // img_user_head, toolbar, tv_change_name and tv_name pass and id is set to tv_org's value. The
    // break then skips every later lookup and the return, and control falls through to the throw.
    missingId: {
      id = R.id.img_user_head;
      SimpleDraweeView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      // Ids from com.cyradex.cloud.R are mixed with this module's R. Lookup compares integer ids
      // only, so the layout's view must carry exactly the id this constant resolves to.
      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_changePWD;
      LinearLayout viewChangePWD = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePWD == null) {
        break missingId;
      }

      id = R.id.view_head;
      LinearLayout viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      id = R.id.view_name;
      LinearLayout viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_org;
      LinearLayout viewOrg = ViewBindings.findChildViewById(rootView, id);
      if (viewOrg == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_org_info;
      LinearLayout viewOrgInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrgInfo == null) {
        break missingId;
      }

      id = R.id.view_phone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_role;
      LinearLayout viewRole = ViewBindings.findChildViewById(rootView, id);
      if (viewRole == null) {
        break missingId;
      }

      id = R.id.view_state;
      LinearLayout viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_user_manager;
      LinearLayout viewUserManager = ViewBindings.findChildViewById(rootView, id);
      if (viewUserManager == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore throws a ClassCastException, not the missing-view message.
      return new ActivityRepairUserInfoBinding((LinearLayout) rootView, imgUserHead, toolbar,
          tvChangeName, tvName, tvOrg, tvPhone, tvRoleName, tvState, viewChangePWD, viewHead,
          viewName, viewOrg, viewOrgInfo, viewPhone, viewRole, viewState, viewUserManager);
    }
    // id holds the last value assigned before the break, which is the first view that was not
    // found. getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
