/*
 * Wires OrderStatusFragment's multi_state_view and sv_status views into its fields when
 * constructed and sets them to null in unbind. A missing or mistyped id throws during lookup, and
 * a second unbind throws IllegalStateException.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.widget.stepview.StepView;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  @UiThread
  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    this.target = target;

    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mSvStatus = Utils.findRequiredViewAsType(source, R.id.sv_status, "field 'mSvStatus'", StepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so the guard above rejects any later
    // call.
    this.target = null;

    target.mMultiStateView = null;
    target.mSvStatus = null;
  }
}
