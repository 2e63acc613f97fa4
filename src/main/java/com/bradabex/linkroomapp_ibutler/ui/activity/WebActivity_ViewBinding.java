/*
 * Connects WebActivity's three view fields to the views found by ID and routes taps on the back
 * arrow to its onClick(). The constructor does every lookup up front and throws if an ID is
 * missing or has the wrong type; unbind() reverses all of this.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds WebActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View viewIvLeft;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Without an explicit root, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    // Kept so unbind() can detach the listener later.
    viewIvLeft = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a burst of taps
    // leads to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // target doubles as the bound flag: once it is null, unbind() has already run, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mWebView = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
