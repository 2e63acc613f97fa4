/*
 * Connects PaySucFromQrcodeActivity's annotated fields to views found under a root view, and sends
 * clicks on iv_left, tv_right and btn_finish to target.onClick through debouncing listeners.
 * unbind reverses this: it nulls the target's fields, removes the listeners, and marks the binding
 * as cleared so that a second call throws.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaySucFromQrcodeActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private PaySucFromQrcodeActivity target;

  /**
   * This field and the two below keep the views that have click listeners, so unbind can detach
   * those listeners later.
   */
  private View view2131755364;

  private View view2131756000;

  private View view2131755334;

  @UiThread
  public PaySucFromQrcodeActivity_ViewBinding(PaySucFromQrcodeActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySucFromQrcodeActivity_ViewBinding(final PaySucFromQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and uses the description text in its error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131755364 = view;
    // Each listener forwards to the activity's single onClick, which tells the views apart by id.
    // The debouncing base class drops a click that comes too soon after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Finds the view and casts it to the given type, failing with the description if the view is
    // missing or of the wrong type.
    target.mIvShopname = Utils.findRequiredViewAsType(source, R.id.iv_shopname, "field 'mIvShopname'", ImageView.class);
    target.mCvShopname = Utils.findRequiredViewAsType(source, R.id.cv_shopname, "field 'mCvShopname'", CircleImageView.class);
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131756000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'mTvPayWay'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopName'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySucFromQrcodeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mIvShopname = null;
    target.mCvShopname = null;
    target.mTvMiddle = null;
    target.mTvRight = null;
    target.mBtnFinish = null;
    target.mTvAmount = null;
    target.mTvPayWay = null;
    target.mTvShopName = null;
    target.mMultiStateView = null;

    // Removing the listeners drops their references to the target, and nulling the fields releases
    // the views.
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131756000.setOnClickListener(null);
    view2131756000 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
  }
}
