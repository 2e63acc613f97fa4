/*
 * Binds the fragment's annotated view fields to views found under a root view, wires the pay
 * button to the fragment's onClick, and undoes all of it in unbind. The constructor must run on
 * the UI thread with a root that contains every listed id. Each lookup throws if a view is missing
 * or has the wrong type, and the message names the field and, for the button, the method. unbind
 * may run only once: it clears the stored target first, so a second call throws
 * IllegalStateException. It then nulls every bound field and detaches the button's listener.
 * Between these two calls the fragment's view fields stay valid, and init relies on them.
 */
package com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailInfo2Fragment_ViewBinding implements Unbinder {
  private OrderDetailInfo2Fragment target;

  /**
   * Keeps the pay button so that unbind can remove its click listener.
   */
  private View view2131755253;

  @UiThread
  public OrderDetailInfo2Fragment_ViewBinding(final OrderDetailInfo2Fragment target, View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvRealpay = Utils.findRequiredViewAsType(source, R.id.tv_realpay, "field 'mTvRealpay'", TextView.class);
    target.mTvPostfree = Utils.findRequiredViewAsType(source, R.id.tv_postfree, "field 'mTvPostfree'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'mTvPayWay'", TextView.class);
    target.mTvCreattime = Utils.findRequiredViewAsType(source, R.id.tv_creattime, "field 'mTvCreattime'", TextView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'mTvOrderId'", TextView.class);
    // The pay button is found once, cast, and given a DebouncingOnClickListener that forwards to
    // target.onClick; repeated clicks are filtered here before AntiShakeUtil's own check in
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCvPay = Utils.findRequiredViewAsType(source, R.id.cv_pay, "field 'mCvPay'", CardView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mCvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mCvOrder'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailInfo2Fragment target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mMultiStateView = null;
    target.mTvShop = null;
    target.mTvTime = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvDesc = null;
    target.mTvRealpay = null;
    target.mTvPostfree = null;
    target.mTvState = null;
    target.mTvAdress = null;
    target.mTvPost = null;
    target.mTvPayWay = null;
    target.mTvCreattime = null;
    target.mTvOrderId = null;
    target.mBtnPay = null;
    target.mCvPay = null;
    target.mIvArrow = null;
    target.mCvOrder = null;

    // The listener is removed before the reference is dropped, so the button no longer calls back
    // into the fragment.
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
  }
}
