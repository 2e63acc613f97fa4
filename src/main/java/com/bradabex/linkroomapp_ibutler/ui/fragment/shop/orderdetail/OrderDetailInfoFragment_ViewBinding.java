/*
 * Wires OrderDetailInfoFragment's annotated view fields to its layout: the constructor looks up
 * each id in the source view and stores the cast result in the matching field, and unbind sets
 * them all back to null. Utils.findRequiredViewAsType throws when an id is missing or points at a
 * view of another type, so the layout must contain all ten ids. An instance can be unbound only
 * once.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class OrderDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private OrderDetailInfoFragment target;

  @UiThread
  public OrderDetailInfoFragment_ViewBinding(OrderDetailInfoFragment target, View source) {
    this.target = target;

    // The quoted field description appears in the exception message if the lookup fails, which
    // tells which field's view could not be found.
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvRealpay = Utils.findRequiredViewAsType(source, R.id.tv_realpay, "field 'mTvRealpay'", TextView.class);
    // Ids must match the layout exactly; this one is postfree without a tv_ prefix, even though
    // the field is named mTvPostfree.
    target.mTvPostfree = Utils.findRequiredViewAsType(source, R.id.postfree, "field 'mTvPostfree'", TextView.class);
    target.mTvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'mTvPhonenum'", TextView.class);
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'mTvOrderId'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'mTvPayway'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInfoFragment target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above catches any later
    // call.
    this.target = null;

    // Clearing each field means the fragment keeps no references to the destroyed views.
    target.mTvAdress = null;
    target.mTvRealpay = null;
    target.mTvPostfree = null;
    target.mTvPhonenum = null;
    target.mTvShopname = null;
    target.mTvOrderId = null;
    target.mTvOrderTime = null;
    target.mTvPayway = null;
    target.mRvList = null;
    target.mMultiStateView = null;
  }
}
