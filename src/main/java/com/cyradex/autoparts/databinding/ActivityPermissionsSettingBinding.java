/*
 * Binds the views of activity_permissions_setting to typed final fields so that callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up the seventeen child views by id and only then calls the private
 * constructor. If any view is absent it throws a NullPointerException naming the first missing id,
 * so an instance always holds every view. The fields never change after construction and refer to
 * views inside the inflated hierarchy.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Implements ViewBinding so that generic code can call getRoot and get the layout's top view
 * without knowing this class.
 */
public final class ActivityPermissionsSettingBinding implements ViewBinding {
  /**
   * This is the inflated top view itself, typed LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMicro;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCamaraState;

  @NonNull
  public final TextView tvCamraHtml;

  @NonNull
  public final TextView tvContactsHtml;

  @NonNull
  public final TextView tvContactsState;

  @NonNull
  public final TextView tvLocationHtml;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvMediaHtml;

  @NonNull
  public final TextView tvMediaState;

  @NonNull
  public final TextView tvStoreHtml;

  @NonNull
  public final TextView tvStoreState;

  @NonNull
  public final LinearLayout viewPermissionsCamara;

  @NonNull
  public final LinearLayout viewPermissionsContacts;

  @NonNull
  public final LinearLayout viewPermissionsLocation;

  @NonNull
  public final LinearLayout viewPermissionsMedia;

  @NonNull
  public final LinearLayout viewPermissionsStore;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores the
   * references without checks because bind has already found each one non-null.
   */
  private ActivityPermissionsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMicro, @NonNull Toolbar toolbar, @NonNull TextView tvCamaraState,
      @NonNull TextView tvCamraHtml, @NonNull TextView tvContactsHtml,
      @NonNull TextView tvContactsState, @NonNull TextView tvLocationHtml,
      @NonNull TextView tvLocationState, @NonNull TextView tvMediaHtml,
      @NonNull TextView tvMediaState, @NonNull TextView tvStoreHtml, @NonNull TextView tvStoreState,
      @NonNull LinearLayout viewPermissionsCamara, @NonNull LinearLayout viewPermissionsContacts,
      @NonNull LinearLayout viewPermissionsLocation, @NonNull LinearLayout viewPermissionsMedia,
      @NonNull LinearLayout viewPermissionsStore) {
    this.rootView = rootView;
    this.llMicro = llMicro;
    this.toolbar = toolbar;
    this.tvCamaraState = tvCamaraState;
    this.tvCamraHtml = tvCamraHtml;
    this.tvContactsHtml = tvContactsHtml;
    this.tvContactsState = tvContactsState;
    this.tvLocationHtml = tvLocationHtml;
    this.tvLocationState = tvLocationState;
    this.tvMediaHtml = tvMediaHtml;
    this.tvMediaState = tvMediaState;
    this.tvStoreHtml = tvStoreHtml;
    this.tvStoreState = tvStoreState;
    this.viewPermissionsCamara = viewPermissionsCamara;
    this.viewPermissionsContacts = viewPermissionsContacts;
    this.viewPermissionsLocation = viewPermissionsLocation;
    this.viewPermissionsMedia = viewPermissionsMedia;
    this.viewPermissionsStore = viewPermissionsStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is attached nowhere,
    // so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so that its LayoutParams are generated for the root.
    // Attaching is always false here and done separately below.
    View root = inflater.inflate(R.layout.activity_permissions_setting, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these ids, whether it was inflated here or somewhere
   * else.
   */
  @NonNull
  public static ActivityPermissionsSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several views are missing the error names the
      // earliest one, e.g. ll_micro before toolbar. These ids come from com.cyradex.cloud.R and
      // must match the ids in activity_permissions_setting.
      id = com.cyradex.cloud.R.id.ll_micro;
      // The generic lookup is cast to the local's type at this assignment. A view with the right
      // id but a different type throws ClassCastException rather than taking the null path.
      LinearLayout llMicro = ViewBindings.findChildViewById(rootView, id);
      if (llMicro == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_camara_state;
      TextView tvCamaraState = ViewBindings.findChildViewById(rootView, id);
      if (tvCamaraState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_camra_html;
      TextView tvCamraHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvCamraHtml == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_contacts_html;
      TextView tvContactsHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsHtml == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_contacts_state;
      TextView tvContactsState = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_location_html;
      TextView tvLocationHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHtml == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_location_state;
      TextView tvLocationState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_media_html;
      TextView tvMediaHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaHtml == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_media_state;
      TextView tvMediaState = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_store_html;
      TextView tvStoreHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreHtml == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_store_state;
      TextView tvStoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreState == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_permissions_camara;
      LinearLayout viewPermissionsCamara = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsCamara == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_permissions_contacts;
      LinearLayout viewPermissionsContacts = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsContacts == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_permissions_location;
      LinearLayout viewPermissionsLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsLocation == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_permissions_media;
      LinearLayout viewPermissionsMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsMedia == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.view_permissions_store;
      LinearLayout viewPermissionsStore = ViewBindings.findChildViewById(rootView, id);
      if (viewPermissionsStore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPermissionsSettingBinding((LinearLayout) rootView, llMicro, toolbar,
          tvCamaraState, tvCamraHtml, tvContactsHtml, tvContactsState, tvLocationHtml,
          tvLocationState, tvMediaHtml, tvMediaState, tvStoreHtml, tvStoreState,
          viewPermissionsCamara, viewPermissionsContacts, viewPermissionsLocation,
          viewPermissionsMedia, viewPermissionsStore);
    }
    // Turns the kept id into its full resource name, for example one ending in id/toolbar when the
    // toolbar lookup failed. getResourceName throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
