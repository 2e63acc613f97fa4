/*
 * Binds the about screen: two version text views, tv_phone, the title views and the state view go
 * into AboutActivity's fields, and tv_phone, iv_left and tv_right all forward taps to
 * onClick(View). Since three views share one handler, onClick must decide by the view it receives.
 * unbind() nulls the fields and strips the three listeners, then refuses any further call.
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
 * Binds AboutActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Kept as an untyped View so its listener can be detached in unbind().
   */
  private View viewTvPhone;

  private View viewTvRight;

  private View viewIvLeft;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Relies on the window's decor view already holding the inflated layout; otherwise
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields, no listeners: findRequiredViewAsType looks up and casts in one call and throws
    // if tv_curversion is missing or not a TextView.
    target.mTvCurversion = Utils.findRequiredViewAsType(source, R.id.tv_curversion, "field 'mTvCurversion'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // tv_phone is a click target here, so it takes the two-step path: found as a View for the
    // listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onClick'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurversion = null;
    target.mTvVersion = null;
    target.mTvPhone = null;
    target.mIvLeft = null;
    target.mTvRight = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    // Detaching each listener breaks the link from the view back to the activity held by the
    // anonymous class.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
