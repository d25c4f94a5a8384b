/*
 * Binds the fragment_claim_order layout, a LinearLayout holding a Material TabLayout, a header
 * TextView and a ViewPager. inflate builds the view tree, and bind resolves tab_layout, tv_header
 * and viewpager in that order. It returns a binding only when all three are present and otherwise
 * throws a NullPointerException naming the first id not found.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyradex.autoparts.R;

public final class FragmentClaimOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind calls it only after all three lookups returned views.
   */
  private FragmentClaimOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHeader, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_claim_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.cyradex.cloud.R. The first one not found ends the block with id
      // naming it.
      id = com.cyradex.cloud.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      // Assignment casts to the androidx ViewPager, so a view of another class under this id fails
      // with ClassCastException.
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new FragmentClaimOrderBinding((LinearLayout) rootView, tabLayout, tvHeader, viewpager);
    }
    // Example: with tab_layout found and tv_header missing, the message names tv_header and
    // viewpager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
