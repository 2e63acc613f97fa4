/*
 * Binds CreditListActivity's swipe-refresh, title, need-pay row, list and state view. Clicks on
 * the back icon and the repay text go to the activity's onClick(). The repay text is only a click
 * target, so it appears in no activity field. unbind() nulls the six fields and then detaches both
 * listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CreditListActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class CreditListActivity_ViewBinding implements Unbinder {
  private CreditListActivity target;

  /**
   * Stored only so its listener can be detached; unlike viewIvLeft, it is not also an activity
   * field.
   */
  private View viewTvRepay;

  private View viewIvLeft;

  @UiThread
  public CreditListActivity_ViewBinding(CreditListActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditListActivity_ViewBinding(final CreditListActivity target, View source) {
    this.target = target;

    View view;
    // Views are looked up in this order. A missing one throws and ends the constructor, so later
    // fields and the repay listener stay unset.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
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
    target.mRlNeedpay = Utils.findRequiredViewAsType(source, R.id.rl_needpay, "field 'mRlNeedpay'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.tv_repay, "method 'onClick'");
    viewTvRepay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditListActivity target = this.target;
    // The second call finds target already null from the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mRlNeedpay = null;
    target.mRvList = null;
    target.mMultiStateView = null;
    // Each view has its own listener instance, so the order of detaching does not matter.
    viewTvRepay.setOnClickListener(null);
    viewTvRepay = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
