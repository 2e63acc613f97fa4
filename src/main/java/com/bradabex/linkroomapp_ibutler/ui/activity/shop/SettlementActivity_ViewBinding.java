/*
 * Binds the settlement screen: the list, the address, name, phone and price text views and the
 * title bar views go into SettlementActivity's fields, while iv_left, ll_changeadress and btn_post
 * send taps to its onClick(View). Only iv_left is both a field and a click source; the other two
 * are reached solely through the view references kept here. unbind() clears the fields first, then
 * detaches all three listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SettlementActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  private View viewIvLeft;

  /**
   * ll_changeadress has no activity field; this is the only handle unbind() has on its listener.
   */
  private View viewLlChangeadress;

  private View viewBtnPost;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Delegates with the decor view as root, so call it after setContentView; a missing id then
    // surfaces as IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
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
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // A type mismatch is caught here: if rv_list in the layout were not a RecyclerView, the
    // constructor would throw instead of leaving a bad cast for later.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_changeadress, "method 'onClick'");
    viewLlChangeadress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_post, like ll_changeadress, funnels into the same onClick, so that method must switch on
    // the view id to tell the three sources apart.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onClick'");
    viewBtnPost = view;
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
    SettlementActivity target = this.target;
    // Reading into a local and nulling this.target before clearing fields means a second call
    // throws at once rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    target.mRvList = null;
    target.mTvAdress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvPrice = null;
    target.mTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlChangeadress.setOnClickListener(null);
    viewLlChangeadress = null;
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
  }
}
