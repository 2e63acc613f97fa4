/*
 * Binds CreditInfoActivity's header, state view and four amount labels. Clicks on the back icon,
 * the two bill rows and the repayment text all go to the activity's one onClick(). Only the back
 * icon is also an activity field; the other three clickable views are stored here just so unbind()
 * can detach their listeners. unbind() releases every field and listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CreditInfoActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class CreditInfoActivity_ViewBinding implements Unbinder {
  private CreditInfoActivity target;

  private View viewIvLeft;

  /**
   * Like viewLlReadybill and viewTvRepayment, this view is stored only for listener removal; the
   * activity gets no field for it from this binding.
   */
  private View viewLlUnreadybill;

  private View viewLlReadybill;

  private View viewTvRepayment;

  @UiThread
  public CreditInfoActivity_ViewBinding(CreditInfoActivity target) {
    // Searches the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditInfoActivity_ViewBinding(final CreditInfoActivity target, View source) {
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
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // These four required lookups stop binding with IllegalStateException if a view is absent or
    // not a TextView. Fields bound before the failure stay set, and later ones, including the
    // three row listeners, are never bound.
    target.mTvUbills = Utils.findRequiredViewAsType(source, R.id.tv_ubills, "field 'mTvUbills'", TextView.class);
    target.mTvPaied = Utils.findRequiredViewAsType(source, R.id.tv_paied, "field 'mTvPaied'", TextView.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_needpay, "field 'mTvNeedPay'", TextView.class);
    target.mTvNeedPay1 = Utils.findRequiredViewAsType(source, R.id.tv_needpay1, "field 'mTvNeedPay1'", TextView.class);
    // The text "method 'onClick'" only appears in the exception message when ll_unreadybill is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_unreadybill, "method 'onClick'");
    viewLlUnreadybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_readybill, "method 'onClick'");
    viewLlReadybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repayment, "method 'onClick'");
    viewTvRepayment = view;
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
    CreditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    target.mTvUbills = null;
    target.mTvPaied = null;
    target.mTvNeedPay = null;
    target.mTvNeedPay1 = null;
    // Removing the listeners drops the anonymous classes that captured the activity, so these
    // views no longer hold a reference to it.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlUnreadybill.setOnClickListener(null);
    viewLlUnreadybill = null;
    viewLlReadybill.setOnClickListener(null);
    viewLlReadybill = null;
    viewTvRepayment.setOnClickListener(null);
    viewTvRepayment = null;
  }
}
