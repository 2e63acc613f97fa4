/*
 * Connects an OpenCreditActivity to its layout. The constructor looks up the left icon, the title,
 * two text inputs and the multi-state container by id, and casts each one to its field's type.
 * Clicks on the left icon, on tv_right and on bt_next all go through debouncing listeners to the
 * activity's one onClick method. The three clicked views are kept in fields so that unbind can
 * detach their listeners. unbind also clears the activity's view fields and may run only once per
 * binding.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class OpenCreditActivity_ViewBinding implements Unbinder {
  private OpenCreditActivity target;

  private View view2131755364;

  private View view2131756000;

  private View view2131755276;

  @UiThread
  public OpenCreditActivity_ViewBinding(OpenCreditActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCreditActivity_ViewBinding(final OpenCreditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method so the failure message points at the broken binding.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    view2131755364 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'mEtRealName'", EditText.class);
    target.mEtIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mEtIdcard'", EditText.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
    // tv_right has a click binding but no field, so this view reference is kept only to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view2131756000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    view2131755276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCreditActivity target = this.target;
    // A second unbind call fails fast here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mEtRealName = null;
    target.mEtIdcard = null;
    target.mMultiStateView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity after unbind.
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131756000.setOnClickListener(null);
    view2131756000 = null;
    view2131755276.setOnClickListener(null);
    view2131755276 = null;
  }
}
