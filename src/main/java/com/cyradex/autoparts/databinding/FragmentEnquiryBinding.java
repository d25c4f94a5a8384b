/*
 * Holds typed references to the views of the fragment_enquiry layout, so callers need no lookups
 * of their own. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent when asked, and hands the root to bind. bind looks up four required children by id in a
 * fixed order and builds the object only when every one is found. Otherwise it stops at the first
 * absent id and throws a NullPointerException that names that id's resource.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class FragmentEnquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchs;

  @NonNull
  public final LinearLayout stvHeader;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentEnquiryBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchs,
      @NonNull LinearLayout stvHeader, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearchs = etSearchs;
    this.stvHeader = stvHeader;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the layout's own root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_enquiry, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.et_searchs;
      EditText etSearchs = ViewBindings.findChildViewById(rootView, id);
      if (etSearchs == null) {
        break missingId;
      }

      id = R.id.stv_header;
      LinearLayout stvHeader = ViewBindings.findChildViewById(rootView, id);
      if (stvHeader == null) {
        break missingId;
      }

      // The layout must declare the com.cyradex.cloud.R ids, not same-named ids from this module.
      id = com.cyradex.cloud.R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentEnquiryBinding((LinearLayout) rootView, etSearchs, stvHeader, tablayout,
          viewpager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
