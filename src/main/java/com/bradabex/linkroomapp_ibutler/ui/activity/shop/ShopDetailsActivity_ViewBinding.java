/*
 * Binds the shop details screen's RecyclerView, SwipeRefreshLayout, title bar views and CounterFab
 * to ShopDetailsActivity's fields, and routes taps on iv_left, tv_right and fab_car into its
 * onClick(View). Lookups are made once in the constructor against an already inflated layout;
 * unbind() nulls the seven fields and detaches the three listeners, and may run only once.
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
import com.bradabex.linkroomapp_ibutler.ui.widget.CounterFab;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ShopDetailsActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  private View viewIvLeft;

  /**
   * Stored as a plain View so unbind() can clear the listener without needing the CounterFab type.
   */
  private View viewFabCar;

  private View viewTvRight;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // SwipeRefreshLayout is only stored; no refresh listener is set here, so refresh handling
    // belongs to the activity.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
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
    // tv_right is a click source on this screen, unlike the recharge screen where it is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_car, "field 'mFabcar' and method 'onClick'");
    // castView requires the fab_car view to be the app's CounterFab; any other view class there
    // throws IllegalStateException naming 'mFabcar'.
    target.mFabcar = Utils.castView(view, R.id.fab_car, "field 'mFabcar'", CounterFab.class);
    viewFabCar = view;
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
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSwipeRefresh = null;
    target.mMultiStateView = null;
    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mFabcar = null;
    // Without this, the view's anonymous listener would still hold the activity after unbind().
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewFabCar.setOnClickListener(null);
    viewFabCar = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
