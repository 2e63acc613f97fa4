/*
 * Looks up the activity's views by id under a root view and stores them in its fields. Taps on the
 * back icon and the settlement button are routed to the activity's onClick. unbind clears those
 * fields and detaches both listeners, and it works once per binding.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.widget.checkbox.SmoothCheckBox;

public class ShoppingCar2Activity_ViewBinding implements Unbinder {
  private ShoppingCar2Activity target;

  /**
   * Holds the two views that got click listeners, so that unbind can detach them.
   */
  private View view2131755364;

  private View view2131755432;

  @UiThread
  public ShoppingCar2Activity_ViewBinding(ShoppingCar2Activity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCar2Activity_ViewBinding(final ShoppingCar2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and is used in the exception
    // thrown when no view with this id exists.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131755364 = view;
    // DebouncingOnClickListener filters repeated clicks before they reach onClick, which then runs
    // its own AntiShakeUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mCbCheckall = Utils.findRequiredViewAsType(source, R.id.cb_checkall, "field 'mCbCheckall'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onClick'");
    target.mBtnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", Button.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCar2Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvPrice = null;
    target.mCbCheckall = null;
    target.mBtnSettlement = null;
    target.mRvList = null;
    target.mMultiStateView = null;

    // Removing the listeners stops the views from holding on to the activity through this binding.
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
  }
}
