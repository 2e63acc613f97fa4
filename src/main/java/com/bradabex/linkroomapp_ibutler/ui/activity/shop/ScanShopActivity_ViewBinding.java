/*
 * Binds the views of ScanShopActivity's layout into its fields and sends clicks on three of them
 * to the activity's single onClick, then undoes both in unbind. The one-argument constructor only
 * picks the window's decor view as the search root; the two-argument one does the lookups. Each
 * clickable view is also kept in one of the view-prefixed fields so unbind can detach its listener
 * later. unbind may run only once per binding.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;

public class ScanShopActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private ScanShopActivity target;

    private View view2131755364;
    private View view2131755253;
    private View view2131755369;

    @UiThread
    public ScanShopActivity_ViewBinding( ScanShopActivity target) {
        // The whole window hierarchy is the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public ScanShopActivity_ViewBinding( final ScanShopActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is absent from the hierarchy. The description string
        // names the field and method for that error message.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        view2131755364 = view;

        // DebouncingOnClickListener suppresses rapid repeat clicks and then forwards to the
        // activity's one onClick, which tells the views apart by id.
        view2131755364.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });

        target.mTvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'mTvMiddle'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);


        target.mTvDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'mTvDiscountDesc'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);

        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);

        target.mEdtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mEdtAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        view2131755253 = view;

        view2131755253.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multi_state_view, "field 'mMultiStateView'", MultiStateView.class);
        // tv_change gets only a click listener and has no field on the activity, so this binding
        // holds the only reference to it.
        view2131755369 = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");

        view2131755369.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ScanShopActivity target = this.target;

        // A second unbind fails fast here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.mIvLeft = null;

        target.mTvMiddle = null;
        target.mTvRight = null;

        target.mTvDiscountDesc = null;
        target.mTvAmount = null;

        target.mTvDiscount = null;
        target.mTvPay = null;

        target.mEdtAmount = null;
        target.mBtnPay = null;
        target.mMultiStateView = null;


        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners, which capture the activity.
        view2131755364.setOnClickListener(null);

        view2131755364 = null;
        view2131755253.setOnClickListener(null);

        view2131755253 = null;
        view2131755369.setOnClickListener(null);

        view2131755369 = null;

    }

}
