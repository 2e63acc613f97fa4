/*
 * Butter Knife binding for StoreDetailActivity. The constructor finds each view by id under the
 * given root, casts it into the activity's fields, and attaches click listeners that forward to
 * the activity's onClick. unbind nulls those fields, detaches the listeners and clears the target,
 * so a second unbind throws.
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

import com.freegeek.android.materialbanner.MaterialBanner;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class StoreDetailActivity_ViewBinding implements Unbinder {
  private StoreDetailActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewIvLeft;

  private View viewBtnQrpay;

  private View viewRlPhone;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(final StoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    // All three clickable views forward to the same target.onClick, which switches on the view id,
    // through Butter Knife's DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mmbheader = Utils.findRequiredViewAsType(source, R.id.mb_header, "field 'mmbheader'", MaterialBanner.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mShopName'", TextView.class);
    target.mShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shopdesc, "field 'mShopDesc'", TextView.class);
    target.mShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mShopLocation'", TextView.class);
    target.mShopInfo = Utils.findRequiredViewAsType(source, R.id.tv_shopinfo, "field 'mShopInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qrpay, "field 'mBtnQrpay' and method 'onClick'");
    target.mBtnQrpay = Utils.castView(view, R.id.btn_qrpay, "field 'mBtnQrpay'", Button.class);
    viewBtnQrpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mShopTime'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // rl_phone has no field on the activity, only the onClick handler, so the view is held only in
    // viewRlPhone.
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mmbheader = null;
    target.mShopName = null;
    target.mShopDesc = null;
    target.mShopLocation = null;
    target.mShopInfo = null;
    target.mBtnQrpay = null;
    target.mShopTime = null;
    target.mMultiStateView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnQrpay.setOnClickListener(null);
    viewBtnQrpay = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
  }
}
