/*
 * Fills MessageActivity's recycler and swipe-layout fields by id, and releases them. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run. Each lookup throws if its view is missing or has the wrong type. unbind nulls both fields
 * and the target, and calling it again throws IllegalStateException.
 */
package com.cyradex.autoparts.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyradex.cloud.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.sRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'sRecycler'", RecyclerView.class);
    target.sSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'sSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sRecycler = null;
    target.sSwipe = null;
  }
}
