/*
 * Connects BillActivity to its layout. It binds iv_left, tv_middle, tv_right, the toolbar
 * LinearLayout, the two date views, the RecyclerView, a MultiStateView and a SwipeRefreshLayout to
 * the activity's fields. Four of them (iv_left, tv_right, tv_date_start and tv_date_end) also send
 * clicks to the activity's one onClick(View), which must tell them apart by id. unbind() undoes
 * both steps and can run only once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BillActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * These fields hold the four clickable views. unbind() uses them to detach the listeners after
   * it has already nulled the matching activity fields.
   */
  private View viewTvDateStart;

  private View viewTvDateEnd;

  private View viewIvLeft;

  private View viewTvRight;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Because the root is the decor view, the binding sees the full window, including the toolbar
    // id in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so the same object can be cast into mIvLeft and also
    // given a listener. A missing id or a wrong type throws IllegalStateException.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mToolbar is typed LinearLayout, so the view with the toolbar id in this layout must be a
    // LinearLayout, or the lookup throws.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'mTvDateStart' and method 'onClick'");
    target.mTvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'mTvDateStart'", TextView.class);
    viewTvDateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'mTvDateEnd' and method 'onClick'");
    target.mTvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'mTvDateEnd'", TextView.class);
    viewTvDateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only display content. No listener is attached to them, so they need no
    // view* reference.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mToolbar = null;
    target.mTvDateStart = null;
    target.mTvDateEnd = null;
    target.mRvList = null;
    target.mMultiStateView = null;
    target.mSwipeRefresh = null;
    // Listeners are detached only after every activity field is null, and the view* references are
    // what keep this step possible.
    viewTvDateStart.setOnClickListener(null);
    viewTvDateStart = null;
    viewTvDateEnd.setOnClickListener(null);
    viewTvDateEnd = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
