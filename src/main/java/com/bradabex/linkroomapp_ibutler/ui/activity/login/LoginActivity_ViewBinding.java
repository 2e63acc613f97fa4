/*
 * Connects LoginActivity to its layout. It finds et_phone, et_pwd and btn_login in a view tree and
 * writes them into the activity's fields. It also wires btn_login, tv_register and tv_forgetpwd to
 * the activity's single onClick(View), which tells them apart by the view it receives. The binding
 * holds the activity until unbind(), which nulls those fields and removes the three listeners so
 * the views stop pointing back at the activity.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LoginActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are kept here as well as on the activity, because tv_register and tv_forgetpwd
   * have no activity field and unbind() needs all three to detach their listeners.
   */
  private View viewBtnLogin;

  private View viewTvRegister;

  private View viewTvForgetpwd;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another class, ButterKnife throws
    // IllegalStateException and quotes the description string, so the message names the failing
    // field.
    target.mEdtphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEdtphone'", EditText.class);
    target.mEdtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEdtpwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClick'");
    viewTvForgetpwd = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtphone = null;
    target.mEdtpwd = null;
    target.mBtnLogin = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetpwd.setOnClickListener(null);
    viewTvForgetpwd = null;
  }
}
