/*
 * Binds the ten required children of the activity_damage_quote_detail layout, whose root is a
 * RelativeLayout, to final fields. Callers inflate through either overload or hand an existing
 * tree to bind. bind looks the views up in declaration order and either builds the binding or
 * throws, naming the first absent id.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

public final class ActivityDamageQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Looked up by ll_top1 and distinct from llTop, which is found by ll_top; renaming either id in
   * the layout breaks only its own lookup.
   */
  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvQuoteMoney;

  @NonNull
  public final TextView tvQuotePerson;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Private, reached only from bind after every lookup returned non-null; each argument goes
   * unchanged into its final field.
   */
  private ActivityDamageQuoteDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBack, @NonNull LinearLayout llButton, @NonNull RelativeLayout llTitle,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTop1, @NonNull RecyclerView rvList,
      @NonNull TextView tvContact, @NonNull TextView tvQuoteMoney, @NonNull TextView tvQuotePerson,
      @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.llButton = llButton;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.rvList = rvList;
    this.tvContact = tvContact;
    this.tvQuoteMoney = tvQuoteMoney;
    this.tvQuotePerson = tvQuotePerson;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Returns the RelativeLayout that bind received, the same object the caller inflated or passed
   * in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDamageQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamageQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent; that
    // root is what bind casts and what addView attaches below.
    View root = inflater.inflate(R.layout.activity_damage_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDamageQuoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.cyradex.cloud.R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        // Ends the search at the first missing view: if ic_back is present but ll_button is
        // absent, id holds the ll_button id, the remaining eight lookups are skipped, and
        // ll_button is reported.
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // ll_title and ll_top1 come from com.cyradex.autoparts.R; the other ids come from
      // com.cyradex.cloud.R.
      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = ViewBindings.findChildViewById(rootView, id);
      if (llTop1 == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_quote_money;
      TextView tvQuoteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteMoney == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_quote_person;
      TextView tvQuotePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotePerson == null) {
        break missingId;
      }

      id = com.cyradex.cloud.R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast throws ClassCastException if the supplied
      // root is not a RelativeLayout.
      return new ActivityDamageQuoteDetailBinding((RelativeLayout) rootView, icBack, llButton,
          llTitle, llTop, llTop1, rvList, tvContact, tvQuoteMoney, tvQuotePerson, tvSupplierName);
    }
    // Builds the message from the full resource name of the id that failed, so the exception names
    // the exact view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
