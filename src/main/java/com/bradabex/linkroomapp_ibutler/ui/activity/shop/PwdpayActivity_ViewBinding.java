/*
 * Binds PwdpayActivity's header, phone text, post-code text, code and new-password inputs and
 * confirm button. Clicks on the back icon, post-code text, confirm button and right-hand text go
 * to the activity's onClick(). The right-hand text gets no activity field, only a listener, so
 * this class holds the only reference to it that unbind() uses. unbind() clears seven fields and
 * all four listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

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
 * Binds PwdpayActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class PwdpayActivity_ViewBinding implements Unbinder {
  private PwdpayActivity target;

  private View viewIvLeft;

  /**
   * Unlike the other three clickable views, this one is not also an activity field.
   */
  private View viewTvRight;

  private View viewTvPostcode;

  private View viewBtnConfirm;

  @UiThread
  public PwdpayActivity_ViewBinding(PwdpayActivity target) {
    // Searches under the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdpayActivity_ViewBinding(final PwdpayActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_postcode, "field 'mTvPostCode' and method 'onClick'");
    target.mTvPostCode = Utils.castView(view, R.id.tv_postcode, "field 'mTvPostCode'", TextView.class);
    viewTvPostcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // The field and id names differ here: mEdtpwd is bound from edt_pwdnew.
    target.mEdtpwd = Utils.findRequiredViewAsType(source, R.id.edt_pwdnew, "field 'mEdtpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_right is bound last, so any earlier failed lookup leaves it with no listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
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
    PwdpayActivity target = this.target;
    // Because target is cleared here, a second call hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvPostCode = null;
    target.mTvPhone = null;
    target.mEdtCode = null;
    target.mEdtpwd = null;
    target.mBtnConfirm = null;
    // Detaching the listeners releases the anonymous classes that captured the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvPostcode.setOnClickListener(null);
    viewTvPostcode = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
