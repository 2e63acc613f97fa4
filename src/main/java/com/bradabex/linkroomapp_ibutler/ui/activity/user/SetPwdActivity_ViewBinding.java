/*
 * Binds the password-settings screen. The back icon, title and multi-state view go into the
 * activity's fields. Clicks on the back icon, the right-hand title text and the pay-password and
 * login-password rows all go to onClick(View). Three of the four clickable views have no activity
 * field, so this binding keeps its own references to them. unbind() nulls the fields, detaches all
 * four listeners and may run only once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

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
 * Binds SetPwdActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class SetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the guard there depends on it.
   */
  private SetPwdActivity target;

  private View viewIvLeft;

  /**
   * tv_right is bound only for clicks, so the activity gets no mTvRight field from this binding.
   */
  private View viewTvRight;

  private View viewRlPwdpay;

  private View viewRlPwdlogin;

  @UiThread
  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // Uses the window's decor view as the search root, which requires the layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_left is missing; the string only describes the failure.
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
    // Even though the activity has no field for tv_right, a missing tv_right still throws during
    // construction.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pay- and login-password rows share onClick with the back icon and tv_right, so the
    // handler must branch on the view id.
    view = Utils.findRequiredView(source, R.id.rl_pwdpay, "method 'onClick'");
    viewRlPwdpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pwdlogin, "method 'onClick'");
    viewRlPwdlogin = view;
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
    SetPwdActivity target = this.target;
    // A second unbind() is rejected here before it can dereference the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    // Detaching the listeners drops their hold on the activity, so the views cannot keep it alive.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlPwdpay.setOnClickListener(null);
    viewRlPwdpay = null;
    viewRlPwdlogin.setOnClickListener(null);
    viewRlPwdlogin = null;
  }
}
