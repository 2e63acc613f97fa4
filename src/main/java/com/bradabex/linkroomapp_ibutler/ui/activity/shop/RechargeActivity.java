/*
 * Recharge screen where the user types an amount and pays it through
 * RechargePresenter.chargeAlipay. init wires the retry buttons in the MultiStateView's error and
 * empty layouts to reload through initData, and sets up the amount field to hold a "￥" prefix
 * followed by a number with at most two decimals. Clicking recharge strips the prefix, parses the
 * rest and passes the amount on; when rechargeStatus later reports "9000", the field is parsed
 * again for a success screen. An EventBus "finish_recharge" event closes the screen, and touching
 * outside the focused EditText hides the keyboard.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerRechargeComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.RechargeModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.RechargeContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.RechargePresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:充值Activity
 */

@Route(path = "/kokoko/RechargeActivity")
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_amount)
    EditText mEdtAmount;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    /**
     * Views looked up in init from the MultiStateView's error and empty layouts; they are null
     * until init has run.
     */
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private SPUtils spUtils;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerRechargeComponent.builder().appComponent(appComponent).rechargeModule(new RechargeModule(this)).build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("充值");
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        // Retry switches to the loading layout before asking the presenter to load again.
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        // Same behaviour as the error retry, for the empty layout.
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mBtnRecharge.setTextColor(Color.WHITE);
        mBtnRecharge.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_post));
        mEdtAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Filters run in array order, so the custom filter's output is then checked by
        // LengthFilter(7). The cap counts the "￥" prefix, so "￥999.99" is exactly seven characters
        // and any further character is refused.
        mEdtAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dStart, int dEnd) {
                // A dot typed into an empty field becomes "￥0.".
                if (charSequence.equals(".") && dest.toString().length() == 0) {
                    return "￥0.";
                }
                // Once two digits follow the dot, any insertion becomes nothing: for dest "￥12.34"
                // the dot is at index 3 and substring(3) is ".34", of length 3, so the typed
                // character is dropped. This applies wherever the cursor is, even before the dot.
                // Deletions arrive with an empty source, so returning "" still lets them remove
                // text.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                // null keeps the typed input unchanged.
                return null;
            }
        }, new InputFilter.LengthFilter(7) //限制最大长度
        });
        mEdtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入第一个字符时加上￥前缀，删到只剩一个字符时清空
                if (s.length() == 1 && before < count) {
                    // setText runs the filters and this watcher again. The new text has length 2,
                    // so neither branch fires and the recursion stops; typing "5" into an empty
                    // field gives "￥5" with the cursor after the digit.
                    mEdtAmount.setText("￥" + s);
                    mEdtAmount.setSelection(2);//光标移到末尾
                } else if (s.length() == 1 && before > count) {
                    // Deleting the last digit would leave only "￥", which is cleared instead. The
                    // nested call arrives with length 0 and changes nothing more.
                    mEdtAmount.setText("");
                    mEdtAmount.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                enablePostBtn();
            }
        });
        // The first load's subscription is handed to addDisposable.
        Disposable subscribe = mPresenter.initData();
        addDisposable(subscribe);
    }

    @Override
    public void startActivity(String intentPath) {
        ARouter.getInstance().build(intentPath).navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        // Loading, content and error are MultiStateView states rather than a dialog, so
        // dismissLoading has no work to do.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String e) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void rechargeStatus(String resultStatus) {
        // Only the exact status "9000" leads to the success screen; any other value, null
        // included, causes no action here.
        if (TextUtils.equals(resultStatus, "9000")) {
            Bundle bundle = new Bundle();
            // The amount is read from the field again, not taken from the value sent to
            // chargeAlipay. substring(1) drops "￥", so "￥12.5" becomes "12.5" and "￥0." becomes
            // "0.0".
            bundle.putSerializable("shop_paysuc", new PaySucDataBean("shop_recharge", "", "", "",
                    String.valueOf(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length())))));
            ARouter.getInstance().build("/kokoko/PaySucFromQrcodeActivity").with(bundle).navigation();

        } else if (TextUtils.equals(resultStatus, "-1")) {
        }

    }

    @Override
    public Activity getActiviy() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        // Only "finish_recharge" is handled; other event names are ignored.
        switch (eventBusEntity.name) {
            case "finish_recharge":
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_recharge})
    public void onClick(View v) {
        if (AntiShakeUtil.check(v.getId())) return;
        switch (v.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_recharge:
                // Empty text sends nothing. Otherwise the first character is taken to be the "￥"
                // added by the watcher and is cut off before parsing, so "￥8.80" is sent as 8.8.
                if (!StringUtils.isEmpty(mEdtAmount.getText().toString())) {
                    double amount = Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()));
                    mPresenter.chargeAlipay(amount);
                }
                break;
        }

    }


    private void enablePostBtn() {
        // Both operands test the same field, so the button is enabled exactly when the amount
        // field is non-empty.
        boolean btnenable = (mEdtAmount.getText().length() == 0 ? false : true) && (mEdtAmount.getText().length() == 0 ? false : true);
        mBtnRecharge.setEnabled(btnenable);

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and the event always goes on to super, so normal touch
        // handling continues whether or not the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates; a null or non-EditText focus gives false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For an
            // EditText at left 40, top 300, width 600 and height 120, a touch at (100, 350) keeps
            // the keyboard, and one at (100, 430) hides it because bottom is 420.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view with no window token gives null, and then the call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
