/*
 * Binds the main screen's views into a MainActivity and wires up the clickable ones. The
 * constructor looks up each required view under the given root and stores it in the activity's
 * field. For the four bottom tabs and the open-lock image, it also installs a debouncing click
 * listener that passes the clicked view to the activity's single onViewClicked(View). Those
 * clickable views are kept here so that unbind() can later null the activity's fields and detach
 * the listeners; unbind() may run only once per binding.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.linkroomapp_ibutler.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, which is how a second call to unbind()
   * is detected.
   */
  private MainActivity target;

  /**
   * These four are kept only so unbind() can remove the listeners from the tab containers after it
   * has nulled the activity's own fields.
   */
  private View tabMainView;
  private View tabShopView;
  private View tabHelpView;
  private View tabMineView;

  /**
   * Kept for the same reason as the tab views, for the open-lock image.
   */
  private View openLockView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    
    target.mIvMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'mIvMain'",ImageView.class);
    target.mTvMain = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'mTvMain'",TextView.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // same instance gets the listener and is remembered for unbind().
    view = Utils.findRequiredView(source, R.id.tab_main, "field 'mTabMain' and method 'onViewClicked'");
    target.mTabMain = Utils.castView(view, R.id.tab_main, "field 'mTabMain'",LinearLayout.class);
    tabMainView = view;
    // Every click target forwards to the same onViewClicked(View), so the activity tells the tabs
    // and the lock image apart by the view it receives. The debouncing base class drops a repeat
    // click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'",ImageView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_shop, "field 'mTabShop' and method 'onViewClicked'");
    target.mTabShop = Utils.castView(view, R.id.tab_shop, "field 'mTabShop'",LinearLayout.class);
    tabShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mIvHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'mIvHelp'",ImageView.class);
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_help, "field 'mTabHelp' and method 'onViewClicked'");
    target.mTabHelp = Utils.castView(view, R.id.tab_help, "field 'mTabHelp'",LinearLayout.class);
    tabHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'",ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'",TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'mTabMine' and method 'onViewClicked'");
    target.mTabMine = Utils.castView(view, R.id.tab_mine, "field 'mTabMine'",LinearLayout.class);
    tabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // These views are bound only as fields with no listener, so no reference to them is saved
    // here.
    target.mIvRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_redpoint,"field 'mIvRedPoint'",ImageView.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source,R.id.bottomNavigation, "field 'mBottomNavigation'",RelativeLayout.class);
    target.mRlFragment = Utils.findRequiredViewAsType(source, R.id.rl_fragment, "field 'mRlFragment'",FrameLayout.class);

    view = Utils.findRequiredView(source, R.id.iv_open_lock, "field 'mIvOpenLock' and method 'onViewClicked'");
    target.mIvOpenLock = Utils.castView(view, R.id.iv_open_lock, "field 'mIvOpenLock'",ImageView.class);
    openLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind() fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMain = null;
    target.mTvMain = null;
    target.mTabMain = null;
    target.mIvShop = null;
    target.mTvShop = null;
    target.mTabShop = null;
    target.mIvHelp = null;
    target.mTvHelp = null;
    target.mTabHelp = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mTabMine = null;
    target.mIvRedPoint = null;
    target.mBottomNavigation =null;
    target.mRlFragment = null;
    target.mIvOpenLock = null;

    // Each anonymous listener holds the activity, so the listeners are removed to stop the views
    // keeping the activity reachable through the view tree.
    tabMainView.setOnClickListener(null);
    tabMainView = null;
    tabShopView.setOnClickListener(null);
    tabShopView = null;
    tabHelpView.setOnClickListener(null);
    tabHelpView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
    openLockView.setOnClickListener(null);
    openLockView = null;

  }
}
