/*
 * Looks up BuyerListActivity's title bar, list, swipe-refresh and state views by id and stores
 * them in its fields. It also hooks the back icon to the activity's onClick(). Every view must
 * already exist in the hierarchy passed in when the binding is built. unbind() later clears every
 * field and the listener so the views no longer reach the activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BuyerListActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class BuyerListActivity_ViewBinding implements Unbinder {
  private BuyerListActivity target;

  /**
   * Kept so unbind() can remove the listener from the same view that received it, even after
   * target.mIvLeft is nulled.
   */
  private View viewIvLeft;

  @UiThread
  public BuyerListActivity_ViewBinding(BuyerListActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerListActivity_ViewBinding(final BuyerListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the field and method, if no view has this id. castView
    // likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyerListActivity target = this.target;
    // Reading target into a local and clearing the field first is what makes a second call throw
    // here. The local still lets the lines below null the old activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mRvList = null;
    target.mSwipeRefresh = null;
    target.mMultiStateView = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
