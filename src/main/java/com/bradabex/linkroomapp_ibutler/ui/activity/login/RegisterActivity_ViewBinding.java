/*
 * Connects RegisterActivity to its layout. It reads et_phone, et_pwd and et_code plus four
 * clickable views into the activity's fields. Every click from tv_registcode, btn_register,
 * tv_backlogin and tv_rule2 goes to the activity's single onClick(View). Unlike the login binding,
 * each clickable view here also has an activity field, so each one is both cast into that field
 * and kept in a view* reference. unbind() reverses all of this once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RegisterActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These listener owners are cleared in unbind() after the activity fields. They are kept
   * separately so that detaching still works once those fields are null.
   */
  private View viewTvRegistcode;

  private View viewTvRule2;

  private View viewBtnRegister;

  private View viewTvBacklogin;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // et_phone and et_pwd are the same ids the login binding uses. Lookups are scoped to source,
    // so only this activity's tree is searched.
    target.mEdtphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEdtphone'", EditText.class);
    target.mEdtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEdtpwd'", EditText.class);
    target.mEdtcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEdtcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registcode, "field 'mTvRegistcode' and method 'onClick'");
    target.mTvRegistcode = Utils.castView(view, R.id.tv_registcode, "field 'mTvRegistcode'", TextView.class);
    viewTvRegistcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backlogin, "field 'mTvBacklogin' and method 'onClick'");
    target.mTvBacklogin = Utils.castView(view, R.id.tv_backlogin, "field 'mTvBacklogin'", TextView.class);
    viewTvBacklogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is tv_rule2 while the field is mTvRule. The description string carries the field
    // name, so a failing lookup reports mTvRule.
    view = Utils.findRequiredView(source, R.id.tv_rule2, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = Utils.castView(view, R.id.tv_rule2, "field 'mTvRule'", TextView.class);
    viewTvRule2 = view;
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
    RegisterActivity target = this.target;
    // Any second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtphone = null;
    target.mEdtpwd = null;
    target.mEdtcode = null;
    target.mTvRegistcode = null;
    target.mBtnRegister = null;
    target.mTvBacklogin = null;
    target.mTvRule = null;
    // Listeners are removed in a different order than they were added, which has no effect because
    // each view is handled independently.
    viewTvRegistcode.setOnClickListener(null);
    viewTvRegistcode = null;
    viewTvRule2.setOnClickListener(null);
    viewTvRule2 = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvBacklogin.setOnClickListener(null);
    viewTvBacklogin = null;
  }
}
