/*
 * Binds the settings screen. It finds the back icon, the title, the community, setting, service,
 * cache and about rows, the cache-clear text and the logout button in a root view and stores each
 * one in the activity. Every click except on the title and the clear text goes to onClick(View).
 * All seven clickable views are also kept here so unbind() can detach their listeners after
 * nulling the activity's fields. The one-argument constructor binds against the window's decor
 * view, and unbind() throws if called again.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SettingActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); the guard there relies on that.
   */
  private SettingActivity target;

  /**
   * Declared in a different order from the constructor's lookups. Each view is independent, so
   * neither order affects behaviour.
   */
  private View viewRlCommunity;

  private View viewIvLeft;

  private View viewRlSetting;

  private View viewRlService;

  private View viewRlCache;

  private View viewRlAbout;

  private View viewBtnLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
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
    // Each row is both a field and a click source: it is found once, cast to RelativeLayout, and
    // stored in both places.
    view = Utils.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity' and method 'onClick'");
    target.mRlCommunity = Utils.castView(view, R.id.rl_community, "field 'mRlCommunity'", RelativeLayout.class);
    viewRlCommunity = view;
    // Each listener debounces rapid taps before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views reach the same onClick, so the activity must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'mRlSetting' and method 'onClick'");
    target.mRlSetting = Utils.castView(view, R.id.rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "field 'mRlService' and method 'onClick'");
    target.mRlService = Utils.castView(view, R.id.rl_service, "field 'mRlService'", RelativeLayout.class);
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'mRlCache' and method 'onClick'");
    target.mRlCache = Utils.castView(view, R.id.rl_cache, "field 'mRlCache'", RelativeLayout.class);
    viewRlCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field only, with no listener. A missing tv_clear, or one that is not a TextView, throws here
    // before the about row and the logout button are bound.
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onClick'");
    target.mRlAbout = Utils.castView(view, R.id.rl_about, "field 'mRlAbout'", RelativeLayout.class);
    viewRlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button is bound the same way as the rows, as a field plus a click source.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onClick'");
    target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    viewBtnLogout = view;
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
    SettingActivity target = this.target;
    // A second call throws here instead of failing on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mRlCommunity = null;
    target.mRlSetting = null;
    target.mRlService = null;
    target.mRlCache = null;
    target.mTvClear = null;
    target.mRlAbout = null;
    target.mBtnLogout = null;
    // Listeners are removed in a different order from how they were added. The views are
    // independent, so any order works.
    viewRlCommunity.setOnClickListener(null);
    // Nulling the reference lets the view be collected along with the window.
    viewRlCommunity = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewRlCache.setOnClickListener(null);
    viewRlCache = null;
    viewRlAbout.setOnClickListener(null);
    viewRlAbout = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
