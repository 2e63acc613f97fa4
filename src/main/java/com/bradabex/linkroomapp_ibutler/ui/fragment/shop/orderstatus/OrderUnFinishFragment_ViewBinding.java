/*
 * Butter Knife binding for OrderUnFinishFragment. It stores the MultiStateView, refresh layout and
 * list found under the root view into the fragment, and clears them on unbind(). Construct it
 * after inflation and unbind exactly once; once cleared, target stays null and a repeat call is
 * refused.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds OrderUnFinishFragment's views. unbind() may be called only once.
 */
public class OrderUnFinishFragment_ViewBinding implements Unbinder {
  private OrderUnFinishFragment target;

  @UiThread
  public OrderUnFinishFragment_ViewBinding(final OrderUnFinishFragment target, View source) {
    this.target = target;

    // Lookups are required, so an absent id or a mismatched class throws, with the quoted field
    // name in the error.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnFinishFragment target = this.target;
    // A null target means the bindings were already cleared, so this second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mSwipeRefresh = null;
    target.mRvList = null;

  }
}
