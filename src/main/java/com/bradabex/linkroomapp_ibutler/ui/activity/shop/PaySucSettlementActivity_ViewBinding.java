/*
 * Binds PaySucSettlementActivity's header, head image, description, source and amount labels, two
 * buttons and state view. Clicks on the back icon, right-hand text, finish button and order button
 * go to one onClick(). It uses the same ids as the PaySucActivity binding but binds them in a
 * different order, ending with the state view. Each clickable view is both an activity field and a
 * private reference here. unbind() clears ten fields and four listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PaySucSettlementActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class PaySucSettlementActivity_ViewBinding implements Unbinder {
  private PaySucSettlementActivity target;

  private View viewIvLeft;

  private View viewTvRight;

  private View viewBtnFinish;

  private View viewBtnOrder;

  @UiThread
  public PaySucSettlementActivity_ViewBinding(PaySucSettlementActivity target) {
    // Binding searches the decor view, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucSettlementActivity_ViewBinding(final PaySucSettlementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    // Ignores clicks that arrive before the listener re-enables itself, so a quick double tap
    // reaches onClick() once. All four listeners call the same onClick(), which must branch on the
    // view passed in.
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
    target.mIvhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvhead'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // castView fails with IllegalStateException naming 'mBtnFinish' if btn_finish is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'onClick'");
    target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", Button.class);
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The state view is bound last, so any earlier missing view leaves mMultiStateView null.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucSettlementActivity target = this.target;
    // The local copy keeps the old activity for the nulling below, while the cleared field makes
    // any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mIvhead = null;
    target.mTvDesc = null;
    target.mTvFrom = null;
    target.mTvAmount = null;
    target.mBtnFinish = null;
    target.mBtnOrder = null;
    target.mMultiStateView = null;
    // Clearing each listener removes the last link from these views back to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
  }
}
