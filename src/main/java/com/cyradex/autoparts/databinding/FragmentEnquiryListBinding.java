/*
 * Binds the fragment_enquiry_list layout, whose root is a SwipeRefreshLayout that contains a
 * RecyclerView. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent when asked, and passes the root to bind. bind requires the recycler child and otherwise
 * throws NullPointerException naming the missing id. The root is exposed both through getRoot and
 * as the swipe field.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class FragmentEnquiryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentEnquiryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe) {
    // rootView and swipe end up as the same object, so refresh settings made through either reach
    // the one layout.
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enquiry_list, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler is the only child that is checked. If it is absent, the message names
      // com.cyradex.cloud.R.id.recycler.
      id = com.cyradex.cloud.R.id.recycler;
      // findChildViewById looks among the views under rootView, not at rootView itself.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the swipe layout
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      // bind accepts only a SwipeRefreshLayout root; any other view fails the cast with
      // ClassCastException before construction.
      return new FragmentEnquiryListBinding((SwipeRefreshLayout) rootView, recycler, swipe);
    }
    // id still holds the recycler id here, because that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
