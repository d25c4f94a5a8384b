/*
 * Gives typed access to the views of R.layout.activity_publish_select_from_map: a search field
 * with its clear and cancel controls, an AMap MapView inside a container, two RecyclerViews, a
 * city label, a current-location image and the toolbar include. inflate expands the layout and
 * hands the root to bind. bind resolves 12 ids in a fixed order and either constructs the holder
 * or throws, naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.cyradex.autoparts.R;

/**
 * Only bind constructs instances, so all fields are non-null and final once an object exists.
 */
public final class ActivityPublishSelectFromMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout mapContainer;

  /**
   * Nothing here calls the MapView's lifecycle methods; whatever owns this binding has to call
   * onCreate, onResume and the related methods the AMap SDK expects.
   */
  @NonNull
  public final MapView mapView;

  /**
   * recycleView and recycleViewSearch share a type and differ only by id, so swapping them in bind
   * or the constructor would still compile.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final LinearLayout searchLinear;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCity;

  /**
   * An image view despite the tv prefix, so no text methods are available on it.
   */
  @NonNull
  public final AppCompatImageView tvGetCurrentLocation;

  /**
   * The argument order must match the call in bind, because several parameters share a type.
   */
  private ActivityPublishSelectFromMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearch, @NonNull AppCompatImageView clearSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout mapContainer, @NonNull MapView mapView,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewSearch,
      @NonNull ConstraintLayout rlSearch, @NonNull LinearLayout searchLinear,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvCity,
      @NonNull AppCompatImageView tvGetCurrentLocation) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.clearSearch = clearSearch;
    this.etSearch = etSearch;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.recycleView = recycleView;
    this.recycleViewSearch = recycleViewSearch;
    this.rlSearch = rlSearch;
    this.searchLinear = searchLinear;
    this.title = title;
    this.tvCity = tvCity;
    this.tvGetCurrentLocation = tvGetCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishSelectFromMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but the view is added manually, and only when
   * attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static ActivityPublishSelectFromMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_publish_select_from_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 12 ids in field order. A view found under an id but of another class throws
   * ClassCastException at the assignment rather than taking the missing-id path.
   */
  @NonNull
  public static ActivityPublishSelectFromMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // Every failed lookup breaks to the shared error path, where id is still the one that was not
    // found.
    missingId: {
      id = com.cyradex.cloud.R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.clear_search;
      AppCompatImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.mapContainer;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.recycleViewSearch;
      RecyclerView recycleViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      // rl_search, searchLinear and title resolve through this module's R; the other ids resolve
      // through com.cyradex.cloud.R.
      id = R.id.rl_search;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.searchLinear;
      LinearLayout searchLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchLinear == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar root is wrapped in its own binding here, before tv_city and
      // tv_get_current_location are checked.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = com.cyradex.cloud.R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_get_current_location;
      AppCompatImageView tvGetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCurrentLocation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPublishSelectFromMapBinding((LinearLayout) rootView, cancelSearch,
          clearSearch, etSearch, mapContainer, mapView, recycleView, recycleViewSearch, rlSearch,
          searchLinear, binding_title, tvCity, tvGetCurrentLocation);
    }
    // Runs only after a break. For example, if every lookup through recycleViewSearch succeeds but
    // rl_search is absent, id still holds R.id.rl_search and the message ends with :id/rl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
