/*
 * Binds the activity's layout views to its fields and sends clicks on the left icon and the post
 * button to its onClick, then undoes all of it in unbind. The one-argument constructor passes the
 * activity's decor view as the lookup root. The two-argument constructor finds each required view
 * by id, casts it and assigns it, and keeps the two clickable views so their listeners can be
 * cleared later. unbind may run only once after construction; a second call throws.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.linkroomapp_ibutler.R;

public class ApplyRefundActivity2_ViewBinding implements Unbinder {
  private ApplyRefundActivity2 target;

  private View ivLeftView;

  private View btnPostView;

  @UiThread
  public ApplyRefundActivity2_ViewBinding(ApplyRefundActivity2 target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity2_ViewBinding(final ApplyRefundActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    // Kept so unbind can detach this listener after the target fields are cleared.
    ivLeftView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
    target.mTvMaxrefund = Utils.findRequiredViewAsType(source, R.id.tv_maxrefund, "field 'mTvMaxrefund'", TextView.class);
    target.mEtCallback = Utils.findRequiredViewAsType(source, R.id.et_callback, "field 'mEtCallback'", EditText.class);
    target.mEdAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mEdAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onClick'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    btnPostView = view;
    // Both clickable views share one onClick, which has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity2 target = this.target;
    // This guard makes a second unbind fail loudly rather than clear already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvMiddle = null;
    target.mTvMaxrefund = null;
    target.mEtCallback = null;
    target.mEdAmount = null;
    target.mBtnPost = null;
    target.mRvList = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
  }
}
