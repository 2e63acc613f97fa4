/*
 * Binds the login-password screen. The back icon, title, confirm button and the old- and
 * new-password inputs are found in a root view and stored in the activity. The back icon and the
 * confirm button forward their clicks to onClick(View). The one-argument constructor uses the
 * window's decor view. unbind() nulls the fields, detaches both listeners and throws if it is
 * called again.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds PwdloginActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class PwdloginActivity_ViewBinding implements Unbinder {
  private PwdloginActivity target;

  private View viewIvLeft;

  private View viewBtnConfirm;

  @UiThread
  public PwdloginActivity_ViewBinding(PwdloginActivity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdloginActivity_ViewBinding(final PwdloginActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_left throws here with a message naming mIvLeft and onClick.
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
    // Confirm is both a field and a click source, so the same view is cast into mBtnConfirm and
    // kept in viewBtnConfirm for detaching later.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // Shares onClick with the back icon, so the handler must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two inputs have no listener. A missing id or a view that is not an EditText throws
    // during construction.
    target.mEdtPwdold = Utils.findRequiredViewAsType(source, R.id.edt_pwdold, "field 'mEdtPwdold'", EditText.class);
    target.mEdtPwdnew = Utils.findRequiredViewAsType(source, R.id.edt_pwdnew, "field 'mEdtPwdnew'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdloginActivity target = this.target;
    // A repeated call throws IllegalStateException here rather than a NullPointerException on the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mBtnConfirm = null;
    target.mEdtPwdold = null;
    target.mEdtPwdnew = null;
    // Removing the listeners releases their captured reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
