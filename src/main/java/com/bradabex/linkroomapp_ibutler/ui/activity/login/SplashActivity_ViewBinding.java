/*
 * Finds the vp_splash ViewPager and the bt_ok button in a view tree and stores them on
 * SplashActivity. No click handling is wired here, so any listener on bt_ok has to be set by the
 * activity itself. unbind() nulls both fields once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SplashActivity's views. unbind() may be called only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searching from the decor view requires the activity's content view to be set already;
    // otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.mVpSplash = Utils.findRequiredViewAsType(source, R.id.vp_splash, "field 'mVpSplash'", ViewPager.class);
    target.mBtOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'mBtOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpSplash = null;
    target.mBtOk = null;

  }
}
