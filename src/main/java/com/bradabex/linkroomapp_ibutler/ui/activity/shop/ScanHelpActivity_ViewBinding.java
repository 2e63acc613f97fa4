/*
 * Fills ScanHelpActivity's view fields from the layout and wires only iv_left to onClick(View);
 * tv_phone, tv_right and the rest are bound as fields without listeners. unbind() nulls all five
 * fields and clears the one listener, after which the instance cannot be reused.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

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
 * Binds ScanHelpActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class ScanHelpActivity_ViewBinding implements Unbinder {
  private ScanHelpActivity target;

  /**
   * The only clickable view, kept so its listener can be removed in unbind().
   */
  private View viewIvLeft;

  @UiThread
  public ScanHelpActivity_ViewBinding(ScanHelpActivity target) {
    // Uses the decor view as the lookup root, which needs the layout inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanHelpActivity_ViewBinding(final ScanHelpActivity target, View source) {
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
    // findRequiredViewAsType both finds and casts; a view with this id that is not a
    // MultiStateView makes it throw IllegalStateException.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    target.mTvRight = null;
    target.mTvPhone = null;
    // Clearing the listener lets go of the activity reference captured by the anonymous listener.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
