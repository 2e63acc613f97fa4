/*
 * Butter Knife binding for ShopFragment. The constructor looks up six views under the given root
 * and writes them into the fragment's fields, and unbind() later clears them. Build it after the
 * fragment's layout is inflated, and call unbind() exactly once. The target field also records
 * whether the bindings are live or cleared.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds ShopFragment's views. unbind() may be called only once.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mShopsection = Utils.findRequiredViewAsType(source, R.id.ll_shopsection, "field 'mShopsection'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // target is null only after an earlier unbind(), so a second call fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its hold on the old view tree once it is unbound.
    target.mRvList = null;
    target.mSwipeRefresh = null;
    target.mMultiStateView = null;
    target.mTvMiddle = null;
    target.mShopsection = null;
    target.toolbar = null;

  }
}
