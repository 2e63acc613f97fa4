/*
 * Shows a payment-success screen built from a PaySucDataBean that the caller puts in the intent
 * under "shop_paysuc". initView reads the bean's type string to choose the description, source
 * text and order-button visibility, then shows the amount and an image loaded from getPayType().
 * After filling the screen it posts refresh and finish events on the default EventBus so that
 * other screens can react. The buttons post more events and then leave through onBackPressed. The
 * screen is registered on the bus from init until onDestroy.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.PaySucDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/PaySucActivity")
public class PaySucActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.iv_head)
    ImageView mIvhead;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.btn_order)
    Button mBtnOrder;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private TextView mTvErrorMsg;

    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @BindView(R.id.tv_from)
    TextView mTvFrom;

    @BindView(R.id.btn_finish)
    Button mBtnFinish;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * Set in initComponent and returned by getSpUtil, which is how the contract's presenter
     * reaches the injected SPUtils.
     */
    private SPUtils spUtils;
    /**
     * Read once in initView, and every value the screen shows comes from it.
     */
    private PaySucDataBean paySucDataBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paysuc;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        spUtils = appComponent.getSpUtil();

    }

    @Override
    protected void init() {
        // EventBus registration must happen before the screen is used as a subscriber, and
        // onDestroy undoes it. Without that, the bus would keep a reference to the finished
        // activity.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("支付成功");

        // The error and empty states each get a retry button, and both buttons only switch the
        // view to the loading state.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            }
        });

        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

            }
        });

        // Runs last, so the bound views, the state views and the bus registration are all ready
        // before the intent data is applied.
        initView();
    }

    private void initView() {
        // The key must match the one the caller used, and the cast requires the extra to be a
        // PaySucDataBean.
        paySucDataBean = (PaySucDataBean) getIntent().getSerializableExtra("shop_paysuc");

        // The getPayType() string is used as the Glide image source for the header image. When it
        // is empty or null, the layout's own image stays.
        if (!StringUtils.isEmpty(paySucDataBean.getPayType())){
            Glide.with(this).load(paySucDataBean.getPayType()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into(mIvhead);
        }

        // An exact type match picks the texts, and an unknown type changes nothing. For example,
        // "shop_orderpay" shows the order button and sets the description but leaves mTvFrom as
        // the layout defines it. The "shop_alipay" branch does not touch the button's visibility.
        // INVISIBLE keeps the button's space in the layout.
        if ("shop_recharge".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("充值成功");
            mTvFrom.setText("支付宝充值");
        } else if ("shop_orderpay".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.VISIBLE);
            mTvDesc.setText("余额支付成功");
        } else if ("shop_credtipau".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.VISIBLE);
            mTvDesc.setText("借吧支付成功");
        } else if ("shop_orderqrpay".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("扫码余额支付成功");
            mTvFrom.setText("余额支付");
        } else if ("shop_creditqrpay".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("扫码借吧支付成功");
            mTvFrom.setText("借吧支付");
        } else if ("shop_alipay".equals(paySucDataBean.getType())) {
            mTvDesc.setText("支付宝支付成功");
            mTvFrom.setText("支付宝支付");
        } else if ("shop_repay".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("余额还款成功");
            mTvFrom.setText("余额支付");
        } else if ("shop_alirepay".equals(paySucDataBean.getType())) {
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("支付宝还款成功");
            mTvFrom.setText("支付宝支付");
        }

        // A null amount leaves the layout text in place. Otherwise an amount of 12.50 is shown as
        // "￥12.50".
        if (paySucDataBean.getAmount() != null) {
            mTvAmount.setText("￥" + paySucDataBean.getAmount());
        }

        // Subscribers match on these names exactly, so renaming one here or in a subscriber
        // silently stops the refresh. The events are posted each time initView runs.
        EventBus.getDefault().post(new EventBusEntity("refresh_order_activity", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditinfo", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditlist", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_acitvity_orderdetail", ""));

        // Posted after the refresh events, so subscribers receive the refresh requests before this
        // one.
        EventBus.getDefault().post(new EventBusEntity("finish_scanshop", ""));
    }

    /**
     * These contract methods let the presenter drive navigation, closing, toasts and the
     * MultiStateView state.
     */
    @Override
    public void startActivity(String targetActivity) {
        ARouter.getInstance().build(targetActivity).navigation();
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
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * The body is empty, so a presenter call here changes nothing on this screen; the same holds
     * for showEmptyView.
     */
    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object object) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String error) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name){

        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_order, R.id.btn_finish})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view id, the click is dropped before any
        // event is posted.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Finish events are posted before leaving so that screens listening for them can
                // close together with this one.
                EventBus.getDefault().post(new EventBusEntity("finish_recharge", ""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                onBackPressed();
                break;

            case R.id.btn_order://查看订单
                // Opens the order screen through its ARouter path and then closes this one.
                ARouter.getInstance().build("/kokoko/OrderActivity").navigation();
                onBackPressed();
                break;

            case R.id.btn_finish://购物
                EventBus.getDefault().post(new EventBusEntity("finish_recharge", ""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                // Differs from tv_right only by also asking subscribers to go to shopping.
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping", ""));
                onBackPressed();
                break;
        }
    }
}
