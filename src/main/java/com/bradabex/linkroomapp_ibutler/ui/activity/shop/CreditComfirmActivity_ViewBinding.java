/*
 * Binds CreditComfirmActivity's header, phone and code text views and code input. Clicks on the
 * back icon, the get-code text and the next button go to the activity's onClick(). The get-code
 * view is both a field (mTvCode) and a click target, while the next button is only a click target.
 * unbind() nulls all six fields and detaches the three listeners.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bradabex.linkroomapp_ibutler.R;
import com.kennyc.view.MultiStateView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds CreditComfirmActivity's views and sends its clicks to onClick(). unbind() may be called only once.
 */
public class CreditComfirmActivity_ViewBinding implements Unbinder {
  private CreditComfirmActivity target;

  /**
   * Held so unbind() can detach its listener; the same view is also exposed to the activity as
   * mTvCode.
   */
  private View viewTvGetcode;

  private View viewBtNext;

  private View viewIvLeft;

  @UiThread
  public CreditComfirmActivity_ViewBinding(CreditComfirmActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditComfirmActivity_ViewBinding(final CreditComfirmActivity target, View source) {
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
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The field mTvCode is bound to id tv_getcode; lookup failures name 'mTvCode' in the exception
    // message.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvCode' and method 'onClick'");
    target.mTvCode = Utils.castView(view, R.id.tv_getcode, "field 'mTvCode'", TextView.class);
    viewTvGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The next button has no field; if bt_next is missing, the IllegalStateException names only
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    viewBtNext = view;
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
    CreditComfirmActivity target = this.target;
    // Reading and clearing target first makes a second call throw, while the local copy is still
    // used below to null the old activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mMultiStateView = null;
    target.mTvPhone = null;
    target.mTvCode = null;
    target.mEtCode = null;
    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
