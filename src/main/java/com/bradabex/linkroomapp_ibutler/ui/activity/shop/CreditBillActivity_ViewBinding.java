/*
 * Binds CreditBillActivity's view fields and its back-arrow click to a layout. The constructor
 * looks up each view by id under the decor view or a given root, casts it, writes it into the
 * activity, and routes iv_left clicks to the activity's onClick. unbind clears the fields and the
 * click listener once; a second call throws.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class CreditBillActivity_ViewBinding implements Unbinder {
  private CreditBillActivity target;

  private View ivLeftView;

  @UiThread
  public CreditBillActivity_ViewBinding(CreditBillActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditBillActivity_ViewBinding(final CreditBillActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming the field and method that need the view, when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    // Kept so unbind can remove the listener.
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that come before its posted reset has run on the main
    // thread, ahead of the AntiShakeUtil check in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTabTl'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mContentVp'", ViewPager.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTabTl = null;
    target.mContentVp = null;
    target.mMultiStateView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
