/*
 * Connects BillDetailActivity to its layout. It finds the back image, title, MultiStateView, bill
 * image and six detail text views and stores them in the activity's fields. Only iv_left gets a
 * click listener, which forwards to the activity's onClick(View). unbind() nulls all ten fields,
 * then detaches that listener, and may run only once.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BillDetailActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Kept so unbind() can remove iv_left's listener after mIvLeft on the activity is already null.
   */
  private View viewIvLeft;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View and cast in a second step, so one instance serves both
    // the field and the listener. Either step throws IllegalStateException on a missing id or a
    // wrong type.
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
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // The view with id iv_bill must be a CircleImageView, matching the field type, or the lookup
    // throws.
    target.mIvBill = Utils.findRequiredViewAsType(source, R.id.iv_bill, "field 'mIvBill'", CircleImageView.class);
    target.mTvBillNote = Utils.findRequiredViewAsType(source, R.id.tv_bill_note, "field 'mTvBillNote'", TextView.class);
    target.mTvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'mTvBillAmount'", TextView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopName'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'mTvOrderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // target is cleared first so that a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    target.mIvBill = null;
    target.mTvBillNote = null;
    target.mTvBillAmount = null;
    target.mTvPayment = null;
    target.mTvShopName = null;
    target.mTvData = null;
    target.mTvOrderId = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
