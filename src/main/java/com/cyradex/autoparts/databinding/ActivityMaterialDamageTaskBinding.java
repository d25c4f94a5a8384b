/*
 * Binds the material damage task screen: a RecyclerView and an androidx Toolbar under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind finds rv_menu and then
 * toolbar, and either constructs the binding or throws, naming whichever of the two is missing
 * first.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Binds activity_material_damage_task. Both view ids come from com.cyradex.cloud.R.
 */
public final class ActivityMaterialDamageTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * This is the appcompat Toolbar. If the view with this id is a different class, the typed lookup
   * in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityMaterialDamageTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialDamageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialDamageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root and not parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_damage_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDamageTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If both views are missing, only rv_menu is reported, because the block exits at the first
    // null.
    missingId: {
      id = com.cyradex.cloud.R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root has another type.
      return new ActivityMaterialDamageTaskBinding((LinearLayout) rootView, rvMenu, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
