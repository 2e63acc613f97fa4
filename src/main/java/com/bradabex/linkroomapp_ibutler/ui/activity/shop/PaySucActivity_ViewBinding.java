/*
 * Binds PaySucActivity's header, head image, amount, description and source labels, state view and
 * two buttons. Clicks on the back icon, the right-hand text and both buttons all go to one
 * onClick(). All four clickable views are also activity fields, so each is stored twice: in the
 * activity and here for listener removal. The constructor binds in a fixed order and stops at the
 * first missing or mistyped view. unbind() clears ten fields and four listeners.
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
 * Binds PaySucActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class PaySucActivity_ViewBinding implements Unbinder {
  private PaySucActivity target;

  /**
   * These four references let unbind() detach listeners even after the activity's own fields have
   * been nulled.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewBtnOrder;

  private View viewBtnFinish;

  @UiThread
  public PaySucActivity_ViewBinding(PaySucActivity target) {
    // The decor view serves as the search root, so setContentView must have been called first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucActivity_ViewBinding(final PaySucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvhead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvhead'", ImageView.class);
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    // castView throws IllegalStateException naming 'mBtnOrder' if btn_order is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'onClick'");
    target.mBtnOrder = Utils.castView(view, R.id.btn_order, "field 'mBtnOrder'", Button.class);
    viewBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right-hand text is bound last, so a failure on any earlier view leaves mTvRight unset
    // and without a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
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
    PaySucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second call throw rather than run again.
    this.target = null;

    target.mIvLeft = null;
    target.mIvhead = null;
    target.mTvMiddle = null;
    target.mBtnOrder = null;
    target.mMultiStateView = null;
    target.mTvAmount = null;
    target.mTvDesc = null;
    target.mTvFrom = null;
    target.mBtnFinish = null;
    target.mTvRight = null;
    // Detaching the listeners drops the anonymous classes that capture the activity, so the
    // activity can be collected even if these views outlive it.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnOrder.setOnClickListener(null);
    viewBtnOrder = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
