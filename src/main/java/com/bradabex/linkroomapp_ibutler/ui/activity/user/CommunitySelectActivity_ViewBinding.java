/*
 * Binds the activity's views from its layout and routes taps on the back icon to the activity's
 * onClick, and unbind undoes all of it. The single-argument constructor looks views up in the
 * window's decor view, so the activity's content must already be set. Each lookup throws an
 * exception naming the field when the view is missing or has the wrong type.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class CommunitySelectActivity_ViewBinding implements Unbinder {
  private CommunitySelectActivity target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View ivLeftView;

  @UiThread
  public CommunitySelectActivity_ViewBinding(CommunitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySelectActivity_ViewBinding(final CommunitySelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it just handled,
    // on top of the activity's own AntiShakeUtil check.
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
    CommunitySelectActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listener releases the views held by the activity.
    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mRvList = null;
    target.mSwipeRefresh = null;
    target.mMultiStateView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
