/*
 * Shows a payment-success screen for QR payments and recharges, using a PaySucDataBean taken from
 * the intent under "shop_paysuc". The same image source is loaded into both a plain and a circular
 * image view, and the type branch then hides one of them and sets the shop name and payment-way
 * texts. After filling the screen it posts refresh and finish events on the default EventBus. The
 * buttons post finish events and leave through onBackPressed. The screen stays registered on the
 * bus from init until onDestroy.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/kokoko/PaySucFromQrcodeActivity")
public class PaySucFromQrcodeActivity extends BaseActivity<CommunityPresenter> implements CommunityContract.View{

    @BindView(R.id.iv_left)
    ImageView mIvLeft;

    @BindView(R.id.tv_middle)
    TextView mTvMiddle;

    @BindView(R.id.iv_shopname)
    ImageView mIvShopname;

    @BindView(R.id.cv_shopname)
    CircleImageView mCvShopname;

    @BindView(R.id.tv_shopname)
    TextView mTvShopName;

    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private TextView mTvErrorMsg;

    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_payway)
    TextView mTvPayWay;

    @BindView(R.id.btn_finish)
    Button mBtnFinish;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    private SPUtils spUtils;
    /**
     * Read once in initView, and every value the screen shows comes from it.
     */
    private PaySucDataBean paySucDataBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paysucfromqrcode;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        spUtils = appComponent.getSpUtil();

    }

    @Override
    protected void init() {
        // Registration here is paired with the unregister in onDestroy, so the bus does not keep
        // the finished activity.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("支付成功");

        // Both retry buttons only switch the view to the loading state.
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

        // Runs after the views and the bus registration are ready.
        initView();
    }

    private void initView() {
        // The key and the bean type must match what the caller put in the intent.
        paySucDataBean = (PaySucDataBean) getIntent().getSerializableExtra("shop_paysuc");

        // The getPayType() string is the Glide source for both image views. The branches below
        // decide which of the two stays visible.
        if (!StringUtils.isEmpty(paySucDataBean.getPayType())){
            Glide.with(this).load(paySucDataBean.getPayType()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into(mIvShopname);
            Glide.with(this).load(paySucDataBean.getPayType()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into(mCvShopname);
        }

        // For a balance QR payment, the circular view gets the placeholder drawable and the plain
        // view is removed with GONE, so it takes no space.
        if ("shop_orderqrpay".equals(paySucDataBean.getType())) {

            mTvShopName.setText(paySucDataBean.getShopName());
            mTvPayWay.setText("余额");

            mCvShopname.setImageResource(R.drawable.shop_nonepic_3x);
            mIvShopname.setVisibility(View.GONE);

        } else if ("shop_creditqrpay".equals(paySucDataBean.getType())) {

            mTvShopName.setText(paySucDataBean.getShopName());
            mTvPayWay.setText("借吧");

            mIvShopname.setVisibility(View.GONE);

        } else if ("shop_recharge".equals(paySucDataBean.getType())) {
            mTvMiddle.setText("充值成功");
            mTvShopName.setText("账号余额充值成功");
            mTvShopName.setTextColor(getResources().getColor(R.color.textcolor_grey));
            mTvPayWay.setText("支付宝");
            mIvShopname.setImageResource(R.drawable.recharge_money_3x);
            mCvShopname.setVisibility(View.GONE);
        }

        // The amount is joined after the currency sign, so 12.50 becomes "￥12.50".
        mTvAmount.setText("￥" + paySucDataBean.getAmount());

        // This set of events differs from PaySucActivity's: it adds "refresh_fragment_order" and
        // leaves out "refresh_acitvity_orderdetail". Subscribers match on these names exactly.
        EventBus.getDefault().post(new EventBusEntity("refresh_order_activity", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditinfo", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_creditlist", ""));

        EventBus.getDefault().post(new EventBusEntity("finish_scanshop", ""));
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order", ""));

    }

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
     * The body is empty, so this presenter call changes nothing here; the same holds for
     * showEmptyView.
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

    /**
     * There is no order button on this screen, so only three ids are handled.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_finish})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this id, the click is ignored.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Finish events are posted before leaving so that listening screens close along
                // with this one.
                EventBus.getDefault().post(new EventBusEntity("finish_recharge", ""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                onBackPressed();
                break;
            case R.id.btn_finish://购物
                EventBus.getDefault().post(new EventBusEntity("finish_recharge", ""));
                EventBus.getDefault().post(new EventBusEntity("finish_order_activity", ""));
                EventBus.getDefault().post(new EventBusEntity("to_goingshopping", ""));
                onBackPressed();
                break;
        }
    }
}
