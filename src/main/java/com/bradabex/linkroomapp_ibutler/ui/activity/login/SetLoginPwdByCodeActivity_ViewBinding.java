/*
 * Connects SetLoginPwdByCodeActivity to its layout with ButterKnife. The constructor looks up
 * three EditTexts and three clickable views by id and stores them in the activity's fields. It
 * routes every click to the activity's single onClick method, and unbind later undoes all of this.
 * The view2131755372, view2131755362 and view2131755373 fields are kept only so unbind can detach
 * the listeners that were attached. unbind can be called once, after construction.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.linkroomapp_ibutler.R;

public class SetLoginPwdByCodeActivity_ViewBinding implements Unbinder {
  private SetLoginPwdByCodeActivity target;

  private View view2131755372;

  private View view2131755362;

  private View view2131755373;

  @UiThread
  public SetLoginPwdByCodeActivity_ViewBinding(SetLoginPwdByCodeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPwdByCodeActivity_ViewBinding(final SetLoginPwdByCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdtphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEdtphone'", EditText.class);
    target.mEdtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEdtpwd'", EditText.class);
    target.mEdtcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEdtcode'", EditText.class);
    // findRequiredView throws when the id is not in the source hierarchy; the description string
    // is used only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_setpwdcode, "field 'mTvSetPwdcode' and method 'onClick'");
    target.mTvSetPwdcode = Utils.castView(view, R.id.tv_setpwdcode, "field 'mTvSetPwdcode'", TextView.class);
    view2131755372 = view;
    // The debouncing listener drops a repeat click that arrives before the main loop resets it, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backlogin, "field 'mTvBacklogin' and method 'onClick'");
    target.mTvBacklogin = Utils.castView(view, R.id.tv_backlogin, "field 'mTvBacklogin'", TextView.class);
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    view2131755373 = view;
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
    SetLoginPwdByCodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEdtphone = null;
    target.mEdtpwd = null;
    target.mEdtcode = null;
    target.mTvSetPwdcode = null;
    target.mTvBacklogin = null;
    target.mBtnReset = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
  }
}
