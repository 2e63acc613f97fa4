/*
 * Lets a user pay a shop reached through a scanned code. It reads a ScanShopEntity from the
 * launching intent, shows the shop name and discount, and takes an amount typed as "￥" followed by
 * digits. Each edit recomputes the discounted payable and the saving from that amount. The
 * presenter's initData loads an OrderDataBean holding balance, credit and pay-password status,
 * which onClick checks before it opens the password popup. The popup's callback sends shopId,
 * realPay and an md5 of the password to the presenter call for the chosen source, and EventBus
 * events can close or reload the screen.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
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
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.OrderDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ScanShopEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.StringUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerScanShopComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ScanShopModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ScanShopContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ScanShopPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.chooseway.ChooseWayRechargePopView;
import com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd.PwdPopView;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.math.RoundingMode;
import java.text.NumberFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is also the contract view and the listener for both popups, so the presenter,
 * PwdPopView and ChooseWayRechargePopView all call back into it.
 */
@Route(path = "/kokoko/ScanShopActivity")
public class ScanShopActivity extends BaseActivity<ScanShopPresenter> implements ScanShopContract.View, PwdPopView.PwdResultListener, ChooseWayRechargePopView.WayResultListener {
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.edt_amount)
    EditText mEdtAmount;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_discount_desc)
    TextView mTvDiscountDesc;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    /**
     * Holds only the most recent loading dialog, because showLoading replaces it on every call and
     * dismissLoading dismisses just that one.
     */
    private Dialog mDialog;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mEmptyView;
    private View mBtEmptyRetry;
    /**
     * Only WayResultListener changes it, and it decides both the limit checked in onClick and
     * which presenter call PwdResultListener makes.
     */
    private int payWay = 0;//0是账户余额，1是借吧积分
    private String shopId = "";
    /**
     * Set in onClick to the typed amount without the discount, just before the password popup
     * opens, so it is ready when PwdResultListener fires.
     */
    private String realPay = "";//实付款
    /**
     * Holds the scanned discount divided by ten, so 85 becomes 8.5, and payable amounts multiply
     * by discount / 10, that is 0.85.
     */
    private Double discount;//折扣
    private PwdPopView pwdView;//支付密码弹框
    private ChooseWayRechargePopView wayView;
    private ScanShopEntity scanShopEntity;
    private SPUtils spUtils;
    /**
     * Stays null until showSuccessView receives the presenter's data, and while it is null onClick
     * reloads instead of paying.
     */
    private OrderDataBean orderDataBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scanshop;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injects the presenter through a module that receives this activity as the contract view.
        DaggerScanShopComponent.builder()
            .appComponent(appComponent)
            .scanShopModule(new ScanShopModule(this))
            .build()
            .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, and onReceiveEvent must stay public for
        // EventBus to reach it.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        // Both retry buttons switch to the loading state and call initData again, and the loaded
        // data arrives in showSuccessView.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
        // The "qr_shopdiscount" extra is required, because every later amount calculation and both
        // success screens read scanShopEntity.
        scanShopEntity = (ScanShopEntity) getIntent().getSerializableExtra("qr_shopdiscount");
        shopId = scanShopEntity.getShopId() + "";
        mTvMiddle.setText(scanShopEntity.getShopName());
        // For example, a stored discount of 85 gives 8.5, shown with the 折 suffix.
        discount = scanShopEntity.getDiscount() / 10.0;
        mTvDiscountDesc.setText(FormatUtil.AmountaDecimal(discount) + "折");
        // A default amount of zero leaves the field empty, and this text is set before the filters
        // and watcher below are attached, so neither of them processes it.
        if (scanShopEntity.getDefaultAmount() != 0) {
            mEdtAmount.setText("￥" + scanShopEntity.getDefaultAmount());
        }
        mBtnPay.setTextColor(Color.parseColor("#ffffff"));
        mBtnPay.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_post));
        mEdtAmount.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // Two filters apply: the custom one below and a 7-character cap that counts the ￥ prefix,
        // so ￥999.99 fits but ￥1000.00 does not.
        mEdtAmount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //保留两位小数
                if (source.equals(".") && dest.toString().length() == 0) {
                    // A dot typed into an empty field becomes "￥0.", so the text still parses once
                    // the prefix is stripped.
                    return "￥0.";
                }
                // Once a dot exists, the slice from the dot onward is measured: "￥12.34" gives
                // ".34" of length 3, so further input is rejected by returning "", while returning
                // null keeps the input as typed.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    if ((dest.toString().substring(index)).length() == 3) {
                        return "";
                    } else
                        return null;
                }
                return null;
            }
        }, new InputFilter.LengthFilter(7)});
        mEdtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The first typed character gets the ￥ prefix and the cursor moves after it, and
                // this setText re-enters the watcher, which then takes the length greater than one
                // branch.
                if (charSequence.length() == 1 && before < count) {
                    mEdtAmount.setText("￥" + charSequence);
                    mEdtAmount.setSelection(2);
                } else if (charSequence.length() == 1 && before > count) {
                    mEdtAmount.setText("");
                    mEdtAmount.setSelection(0);
                }
                // substring(1) drops the ￥ prefix before parsing, and the two LogUtil lines only
                // log the raw and formatted payable.
                if (charSequence.length() > 1) {
                    LogUtil.e("" + Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10));
                    LogUtil.e("" + FormatUtil.formatDouble(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10)));
                    // For example, "￥100" with discount 8.5 gives 100 × 0.85 = 85 as the payable
                    // and 100 − 85 = 15 as the saving, both passed through FormatUtil before
                    // display.
                    mTvAmount.setText("￥" + FormatUtil.AmounttwoDecimal(FormatUtil.formatDouble(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10))));
                    mTvDiscount.setText("-￥" + FormatUtil.AmounttwoDecimal(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) - FormatUtil.formatDouble(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10))));
                } else if (charSequence.length() == 0) {
                    mTvAmount.setText("￥0.00");
                    mTvDiscount.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, including the re-entered ones, so the pay button
                // follows the final text.
                enablePostBtn();
            }
        });
        // Notifies other EventBus subscribers under "finish_scanqrcode", and the content state is
        // then shown without waiting for initData.
        EventBus.getDefault().post(new EventBusEntity("finish_scanqrcode", ""));
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    /**
     * Rounds away from zero to at most two decimals in the default locale with grouping, so 1.231
     * gives "1.24".
     */
    public static String formatDouble(double d) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setRoundingMode(RoundingMode.UP);
        nf.setMaximumFractionDigits(2); //保留两位小数
        return nf.format(d);
    }

    @Override
    public void startActivity(String path) {
        // Navigates by ARouter path, and the set-password dialog uses this to open its screen.
        ARouter.getInstance().build(path).navigation();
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
        // Creates a new dialog on every call, and since back and outside taps cannot cancel it,
        // dismissLoading must follow.
        mDialog = new Dialog(this, R.style.default_dialog);
        // 设置dialog是否可以取消，默认是可以取消的
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessView(Object o) {
        orderDataBean = (OrderDataBean) o;
        // Any pay-password status result other than "1" asks the user to set a password before
        // paying.
        if (!"1".equals(orderDataBean.getPayPwdStatusBean().getResult())) {
            showSetPayPwdDialog();
        }
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        // Errors only show a toast, and the multi-state view keeps its current state.
        ToastUtil.makeshow(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the UI changes here are allowed, and unknown names are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "finish_scanshop":
                finish();
                break;
            case "refresh_scanshop":
                // "refresh_scanshop" reloads in the same way as the retry buttons.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
                break;
        }
    }

    @OnClick({R.id.btn_pay, R.id.iv_left, R.id.tv_change})
    public void onClick(View view) {
        // When AntiShakeUtil.check flags this view id, the click is dropped, which guards against
        // rapid repeat taps.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pay:
                // An empty field does nothing here, and enablePostBtn also keeps the button
                // disabled then.
                if (!StringUtils.isEmpty(mEdtAmount.getText().toString())) {
                    // Balance data is not loaded yet, so the tap triggers a load instead of paying
                    // and must be repeated.
                    if (orderDataBean == null) {
                        mPresenter.initData();
                        break;
                    }
                    //当支付账户余额小于计划支付的金额 提示余额不足，请更换其他支付方式
                    if (payWay == 0 && Double.parseDouble(FormatUtil.AmounttwoDecimal(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()))) * (discount / 10) > Double.parseDouble(orderDataBean.getBalanceBean().getResult())) {
                        showUnEnoughDialog(payWay);
                        break;
                    }
                    //当支付借吧积分小于计划支付的金额 余额不足，请更换其他支付方式
                    if (payWay == 1 && Double.parseDouble(FormatUtil.AmounttwoDecimal(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()))) * (discount / 10) > Double.parseDouble(orderDataBean.getCreditBean().getResult())) {
                        showUnEnoughDialog(payWay);
                        break;
                    }
                    // Catches "￥0" or "￥0.", whose discounted value is 0.
                    if (Double.parseDouble(FormatUtil.AmounttwoDecimal(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()))) * (discount / 10) <= 0) {
                        ToastUtil.makeshow(this, "请输入大于0的金额", Toast.LENGTH_SHORT);
                        break;
                    }
                    // realPay holds the entered amount without the discount, after FormatUtil
                    // formatting, and the password popup opens only once every check above has
                    // passed.
                    realPay = FormatUtil.AmounttwoDecimal(Double.parseDouble(FormatUtil.AmounttwoDecimal(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()))));
                    showPwdView();
                }
                break;
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_change:
                showWayView();
                break;
        }
    }

    private void enablePostBtn() {
        // Enabled exactly when the field holds any text, including a lone "￥0.".
        mBtnPay.setEnabled(mEdtAmount.getText().length() == 0 ? false : mEdtAmount.getText().length() == 0 ? false : true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined, and the event always continues to super, so the tapped
        // view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Bounds come from getLocationInWindow and are compared exclusively, so an EditText at
        // (40, 300) sized 600×120 keeps the keyboard only for 40 < x < 640 and 300 < y < 420, and
        // focus outside an EditText never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // Skips hiding when the view has no window token.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //选择支付方式的回调
    @Override
    public void WayResultListener(int payWayResult) {
        // Any value is stored, but only 0 and 1 change the label, and the popup closes either way.
        payWay = payWayResult;
        if (payWay == 0) {
            mTvPay.setText("使用账户余额付款，");
        } else if (payWay == 1) {
            mTvPay.setText("使用借吧付款，");
        }
        wayView.dismiss();
    }

    //支付密码弹窗输入完成的回调
    @Override
    public void PwdResultListener(String pwdResult, boolean isInputComplete) {
        // Partial input is ignored, and the completed entry is sent only as StringUtil.md5 of the
        // password, together with shopId and realPay.
        if (isInputComplete) {
            if (payWay == 0) {
                mPresenter.orderQrPay(shopId, realPay, StringUtil.md5(pwdResult));
            } else if (payWay == 1) {
                mPresenter.creditQrPay(shopId, realPay, StringUtil.md5(pwdResult));
            }
        }
    }

    @Override
    public void afterOrderQrPay() {
        // The amount shown on the result screen is recomputed from the field text with the
        // discount, not taken from realPay.
        Bundle params = new Bundle();
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_orderqrpay", "", scanShopEntity.getShopName(), scanShopEntity.getLogoUrl(), FormatUtil.AmounttwoDecimal(FormatUtil.formatDouble(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10)))));
        ARouter.getInstance().build("/kokoko/PaySucFromQrcodeActivity").with(params).navigation();
    }

    @Override
    public void afterCreditQrPay() {
        // Differs from afterOrderQrPay only in the "shop_creditqrpay" tag passed first.
        Bundle params = new Bundle();
        params.putSerializable("shop_paysuc", new PaySucDataBean("shop_creditqrpay", "", scanShopEntity.getShopName(), scanShopEntity.getLogoUrl(), FormatUtil.AmounttwoDecimal(FormatUtil.formatDouble(Double.parseDouble(mEdtAmount.getText().toString().substring(1, mEdtAmount.getText().toString().length()).toString()) * (discount / 10)))));
        ARouter.getInstance().build("/kokoko/PaySucFromQrcodeActivity").with(params).navigation();
    }

    @Override
    public void payFail(String failMessage) {
        showTip(failMessage);
        // Clears the entered password so that another attempt can be typed.
        pwdView.clearPsw();
    }

    private void showWayView() {
        // The popup receives the current payWay and orderDataBean, and orderDataBean may still be
        // null if the popup is opened before loading finishes.
        wayView = new ChooseWayRechargePopView(this, payWay, this, orderDataBean);
        //获取可见区域
        Rect rectangle = new Rect();
        Window window = getWindow();
        // The y offset is the window height minus the visible frame bottom, so a 1920 px window
        // with a visible bottom at 1200 lifts the popup by 720 px.
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        //获取屏幕的高度
        int winHeight = getWindow().getDecorView().getHeight();
        wayView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rectangle.bottom);
    }

    private void showPwdView() {
        // Built fresh on each pay attempt, and this stored reference is the one payFail clears.
        pwdView = new PwdPopView(this, this);
        //获取可见区域
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        //获取屏幕的高度
        int winHeight =
                getWindow().getDecorView().getHeight();
        pwdView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, winHeight - rectangle.bottom);

    }

    private void showSetPayPwdDialog() {
        // Back and outside taps cannot cancel this dialog, so one of its buttons must close it,
        // and OK also routes to the set-password screen.
        Dialog dialog = new Dialog(this, R.style.default_dialog);
        // 设置dialog是否可以取消，默认是可以取消的
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_setpay, null);
        TextView tv = dialogView.findViewById(R.id.tv_setpay);
        tv.setText("请先设置支付密码");
        View buttonOk = dialogView.findViewById(R.id.bt_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity("/kokoko/SetPayPwdActivity");
            }
        });
        // 设置dialog的取消按钮的点击事件
        View buttonCancel = dialogView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //处理window窗口背景空余部分
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置dialog在界面中的位置
        dialogWindow.setGravity(Gravity.CENTER);
        // Shifts the centred dialog 100 px up.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void showUnEnoughDialog(int Payway) {
        Dialog dialog = new Dialog(this, R.style.default_dialog);
        // 设置dialog是否可以取消，默认是可以取消的
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View dialogView = View.inflate(this, R.layout.dialog_unenoughmoney, null);
        TextView tvEngouht = dialogView.findViewById(R.id.tv_engouht);
        if (Payway == 0) {
            // A negative remaining value is shown as 0.
            if (Double.parseDouble(orderDataBean.getBalanceBean().getResult()) >= 0) {
                tvEngouht.setText("账户余额不足(剩余" + orderDataBean.getBalanceBean().getResult() + "元），请更换其他支付方式");
            } else {
                tvEngouht.setText("账户余额不足(剩余" + "0" + "元），请更换其他支付方式");
            }
        } else if (Payway == 1) {
            if (Double.parseDouble(orderDataBean.getCreditBean().getResult()) >= 0) {
                tvEngouht.setText("借吧余额不足(剩余" + orderDataBean.getCreditBean().getResult() + "元），请更换其他支付方式");
            } else {
                tvEngouht.setText("借吧余额不足(剩余" + "0" + "元），请更换其他支付方式");
            }

        }
        View buttonOk = dialogView.findViewById(R.id.bt_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK closes this dialog and opens the way popup so the user can switch the payment
                // source.
                dialog.dismiss();
                showWayView();
            }
        });
        // 设置dialog的取消按钮的点击事件
        View buttonCancel = dialogView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //处理window窗口背景空余部分
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置dialog在界面中的位置
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
