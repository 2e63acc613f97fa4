/*
 * Binds the shopping cart screen: the title, the cb_checkall CheckBox, the price text, the list
 * and the state view become ShoppingCarActivity fields, and taps on btn_settlement and iv_left go
 * to onClick(View). No listener is set on the CheckBox here, so its behaviour is up to the
 * activity. unbind() clears all seven fields and both listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ShoppingCarActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  private View viewIvLeft;

  /**
   * Holds the btn_settlement view for listener removal; the activity's own mBtnSettlement field is
   * cleared separately.
   */
  private View viewBtnSettlement;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // The decor view must contain every required id, so this runs only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mCbCheckall = Utils.findRequiredViewAsType(source, R.id.cb_checkall, "field 'mCbCheckall'", CheckBox.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Each lookup is independent, so binding order does not matter; a missing btn_settlement fails
    // with this description in the exception.
    view = Utils.findRequiredView(source, R.id.btn_settlement, "field 'mBtnSettlement' and method 'onClick'");
    target.mBtnSettlement = Utils.castView(view, R.id.btn_settlement, "field 'mBtnSettlement'", Button.class);
    viewBtnSettlement = view;
    // Debounced, so two taps on btn_settlement landing before the listener re-enables trigger a
    // single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind() call throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMiddle = null;
    target.mCbCheckall = null;
    target.mTvPrice = null;
    target.mBtnSettlement = null;
    target.mRvList = null;
    target.mIvLeft = null;
    target.mMultiStateView = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewBtnSettlement.setOnClickListener(null);
    viewBtnSettlement = null;
  }
}
