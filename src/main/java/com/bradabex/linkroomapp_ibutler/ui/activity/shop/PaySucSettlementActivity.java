/*
 * Shows the result screen after a payment, recharge or repayment. initView reads a PaySucDataBean
 * from the launching intent, picks the header image, labels and order-button visibility from its
 * type string, and shows the amount. Opening the screen also posts a fixed set of refresh and
 * finish events on the default EventBus; the activity registers itself in init and unregisters in
 * onDestroy. Button taps post further finish events, optionally open the order list, and then
 * leave through onBackPressed. Apart from the toast in showTip, the CommunityContract.View methods
 * that do anything only switch the MultiStateView between loading, content and error.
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

@Route(path = "/kokoko/PaySucSettlementActivity")
public class PaySucSettlementActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.iv_head)
    ImageView mIvhead;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.btn_finish)
    Button mBtnFinish;
    @BindView(R.id.btn_order)
    Button mBtnOrder;

    /**
     * Shared-preferences helper taken from the AppComponent in initComponent and handed back
     * unchanged by getSpUtil.
     */
    private SPUtils spUtils;

    /* 状态页相关 */
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;

    /**
     * Payload read from the intent extra "shop_paysuc"; its type, pay type and amount decide
     * everything initView writes.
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
        // Registration comes before initView, so this activity is already subscribed when its own
        // events are posted; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("支付成功");

        // The error and empty layouts belong to the MultiStateView, so their retry buttons are
        // looked up inside those views rather than in the activity layout.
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

        // initView runs last because it writes into views that were bound and configured above.
        initView();
    }

    private void initView() {
        // Precondition: the intent must carry a PaySucDataBean under "shop_paysuc", since the
        // value is used below without a null check.
        paySucDataBean = (PaySucDataBean) getIntent().getSerializableExtra("shop_paysuc");
        // The pay-type string is handed to Glide as the header image source, with the placeholder
        // shown while it loads; an empty string skips the load and the view keeps its layout
        // image.
        if (!StringUtils.isEmpty(paySucDataBean.getPayType())){
            Glide.with(this)
                    .load(paySucDataBean.getPayType())
                    .placeholder(R.drawable.shop_nonepic_3x)
                    .dontAnimate()
                    .into(mIvhead);
        }
        // Each known type string sets its own description, source label and order-button
        // visibility. "shop_alipay" leaves the button as the layout defines it, and an unmatched
        // type changes none of the three views.
        if ("shop_recharge".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("充值成功");
            mTvFrom.setText("支付宝充值");
        }else if ("shop_orderpay".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.VISIBLE);
            mTvDesc.setText("余额支付成功");
        }else if ("shop_credtipau".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.VISIBLE);
            mTvDesc.setText("借吧支付成功");
            mTvFrom.setVisibility(View.INVISIBLE);
        }else if ("shop_orderqrpay".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("扫码余额支付成功");
            mTvFrom.setText("余额支付");
        }else if ("shop_creditqrpay".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("扫码借吧支付成功");
            mTvFrom.setText("借吧支付");
        }else if ("shop_alipay".equals(paySucDataBean.getType())){
            mTvDesc.setText("支付宝支付成功");
            mTvFrom.setText("支付宝支付");
        }else if ("shop_repay".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("余额还款成功");
            mTvFrom.setText("余额支付");
        }else if ("shop_alirepay".equals(paySucDataBean.getType())){
            mBtnOrder.setVisibility(View.INVISIBLE);
            mTvDesc.setText("支付宝还款成功");
            mTvFrom.setText("支付宝支付");
        }
        // Only a non-null amount is shown, prefixed with the yuan sign, so an amount of 12.50
        // becomes ￥12.50; otherwise the layout text stays.
        if (paySucDataBean.getAmount()!=null){
            mTvAmount.setText("￥"+paySucDataBean.getAmount());
        }

        // Six named events are posted once, as soon as the screen is built, for any other
        // subscribers registered under these names; this activity's own handler ignores them.
        EventBus.getDefault().post(new EventBusEntity("refresh_order_activity",""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment",""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditinfo",""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditlist",""));
        EventBus.getDefault().post(new EventBusEntity("refresh_acitvity_orderdetail",""));
        EventBus.getDefault().post(new EventBusEntity("finish_scanshop", ""));
    }

    @Override
    public void startActivity(String url) {
        // Navigation is by ARouter path, the same mechanism the order-list button uses.
        ARouter.getInstance().build(url).navigation();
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
    public void showErrorView(String errorMsg) {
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

    /**
     * Every event name falls to the default branch, so all events received here are ignored,
     * including the ones initView posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {

        switch (eventBusEntity.name){
            default:
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_finish, R.id.btn_order})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view id, the click is dropped, which
        // guards against repeated taps.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            // The right title text and the finish button both post "finish_recharge" and
            // "finish_order_activity" before leaving; only the finish button also posts
            // "to_goingshopping".
            case R.id.tv_right:
                EventBus.getDefault().post(new EventBusEntity("finish_recharge",""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity",""));
                onBackPressed();
                break;
            case R.id.btn_finish:
                EventBus.getDefault().post(new EventBusEntity("finish_recharge",""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity",""));
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping",""));
                onBackPressed();
                break;
            case R.id.btn_order:
                // Opens the order list through ARouter and then leaves this screen through
                // onBackPressed.
                ARouter.getInstance().build("/kokoko/OrderActivity").navigation();
                onBackPressed();
                break;

        }
    }
}
