/*
 * Shows the details of one shop and lets the user call the shop or follow it. initComponent
 * injects the presenter, then init sets up the title bar, wires the retry buttons of the
 * MultiStateView's error and empty views, and requests the shop info for the "main_shopid" intent
 * extra. The presenter answers through the View methods: showSuccessView fills the logo and text
 * fields and switches to the content state, and showErrorView switches to the error state. Clicks
 * on back, contact and follow return early when AntiShakeUtil.check reports true for the view id.
 * Contact opens a confirm dialog that starts the dialer, and follow asks the presenter to fav the
 * shop, with the outcome arriving in favResult.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopInfoBean;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerShopInfoComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ShopInfoModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ShopInfoContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ShopInfoPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.GlideRoundTransform;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * Description: 店铺信息
 */
@Route(path = "/kokoko/ShopInfoActivity")
public class ShopInfoActivity extends BaseActivity<ShopInfoPresenter> implements ShopInfoContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.iv_shop)
    ImageView mIvshop;//店铺LOGO
    @BindView(R.id.tv_name)
    TextView mTvname;//店铺名字
    @BindView(R.id.tv_title)
    TextView mTvtitle;//店铺介绍
    @BindView(R.id.tv_contact)
    TextView mTvContact;//店铺联系方式
    @BindView(R.id.tv_desc)
    TextView mTvDesc;//店铺描述
    @BindView(R.id.tv_classification)
    TextView mTvClassification;//店铺分类
    @BindView(R.id.tv_adress)
    TextView mTvAdress;//店铺地址
    @BindView(R.id.tv_mark)
    TextView mTvMark;//主营品牌
    @BindView(R.id.tv_area)
    TextView mTvArea;//活动区域
    @BindView(R.id.tv_distribution)
    TextView mTvDistribution;//配送
    @BindView(R.id.btn_foucs)
    Button mBtnFoucs;//关注
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;

    private TextView mTvErrorMsg;
    private View mErrorView;
    private View mEmptyView;
    private View mBtErrorRetry;
    private View mBtEmptyRetry;
    private ShopInfoBean mShopInfoBean;
    /**
     * Read from the AppComponent in initComponent and returned by getSpUtil, so it is null until
     * initComponent has run.
     */
    private SPUtils spUtils;

    private static final String PATTERN_PHONE = "^[0-9]*$";
    /**
     * Prefixed to the number shown in the dialog, so "12345" becomes the URI "tel:12345".
     */
    private static final String SCHEME_TEL = "tel:";


    @Override
    protected int getLayoutResId() {
        // The layout must contain every id bound by the view binding, because each lookup there is
        // required and fails when the view is absent.
        return R.layout.activity_shopinfo;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // ShopInfoModule receives this activity as the contract's View, which is how the presenter
        // calls back into the methods below.
        DaggerShopInfoComponent.builder().appComponent(appComponent)
                .shopInfoModule(new ShopInfoModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        // Reads bound view fields, so the views must already be bound when this runs.
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("详细资料");
        // The error and empty layouts belong to the MultiStateView, so their retry buttons are
        // found inside those state views rather than in the activity layout.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        //错误
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the loading state first, so the retry button disappears until the
                // presenter calls showSuccessView or showErrorView.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                // Requests the same shop id as the first load, read again from the launching
                // intent.
                mPresenter.getInfo(getIntent().getStringExtra("main_shopid"));
            }
        });

        //为空
        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.getInfo(getIntent().getStringExtra("main_shopid"));

            }
        });
        // The first load; its Disposable is passed to addDisposable so the base activity can track
        // the request.
        Disposable disposable = mPresenter.getInfo(getIntent().getStringExtra("main_shopid"));
        addDisposable(disposable);

    }


    /**
     * Takes an ARouter route path, not an Intent; the dial dialog below uses the Activity overload
     * that takes an Intent.
     */
    @Override
    public void startActivity(String url) {
        ARouter.getInstance()
                .build(url)
                .navigation();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, 0);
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
        // data must be a ShopInfoBean, otherwise the cast throws ClassCastException; every field
        // below goes through getResult(), which must be non-null.
        mShopInfoBean = (ShopInfoBean) data;


        // The placeholder stays visible until the logo loads, and GlideRoundTransform rounds the
        // loaded bitmap.
        Glide.with(this)
                .load(mShopInfoBean.getResult().getLogoUrl())
                .dontAnimate()
                .transform(new BitmapTransformation[]{new GlideRoundTransform(this)})
                .placeholder(R.drawable.shop_nonepic_3x)
                .into(mIvshop);

        mTvname.setText(mShopInfoBean.getResult().getShopName());
        mTvtitle.setText(mShopInfoBean.getResult().getShopDesc());
        // The classification field shows the result's title, not a separate category value.
        mTvClassification.setText(mShopInfoBean.getResult().getTitle());
        mTvContact.setText(mShopInfoBean.getResult().getPhoneNumber());
        mTvAdress.setText(mShopInfoBean.getResult().getShopAddress());
        mTvDesc.setText(mShopInfoBean.getResult().getShopDesc());
        mTvMark.setText(mShopInfoBean.getResult().getMarket());
        mTvArea.setText(mShopInfoBean.getResult().getArea());
        mTvDistribution.setText(mShopInfoBean.getResult().getDistribution());
        // Only switches the label to followed; when isFav is false the button keeps the text from
        // the layout.
        if (mShopInfoBean.getResult().isFav()) {
            mBtnFoucs.setText("已关注");
        }
        // Set after all fields are filled, so the content never appears half populated.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        // Switches to the error state, whose retry button was wired in init.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

    }

    @Override
    public void favResult(Boolean suc) {
        // suc is unboxed here, so a null value throws NullPointerException, and false leaves the
        // button and the screen unchanged.
        if (suc) {
            mBtnFoucs.setText("已关注");
            ToastUtil.makeshow(this, "关注成功", 0);
        }
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @OnClick({R.id.iv_left, R.id.btn_foucs, R.id.tv_contact})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_contact:
                // Passes whatever text the contact view shows, which is the phone number once
                // showSuccessView has run and the layout's text before that.
                showCallServiceDialog(mTvContact.getText().toString());
                break;
            case R.id.btn_foucs:
                // Sends the shop id from the intent; the result comes back through favResult.
                mPresenter.fav(getIntent().getStringExtra("main_shopid"));
                break;
            default:
                break;
        }
    }

    /**
     * 呼叫
     *
     * @param phoneNum 电话号码
     */
    private void showCallServiceDialog(String phoneNum) {
        final Dialog dialog = new Dialog(this, R.style.default_dialog);
        // With both cancel options off, neither back nor an outside tap closes the dialog; only
        // the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View views = View.inflate(this, R.layout.dialog_service, null);
        TextView tv_title = (TextView) views.findViewById(R.id.tv_title);

        tv_title.setText("联系商家");

        TextView tv_customer_num = (TextView) views.findViewById(R.id.tv_service_phone);
        tv_customer_num.setText(phoneNum);
        View confirm_btn = views.findViewById(R.id.bt_ok);
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                //进入拨打电话界面
                Intent intent = new Intent(Intent.ACTION_DIAL);


                Uri data = Uri.parse(SCHEME_TEL + phoneNum);
                intent.setData(data);
                // Calls the Activity method that takes an Intent, not the route-path startActivity
                // above.
                startActivity(intent);


            }
        });
        View cancel = views.findViewById(R.id.bt_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(views);
        // A transparent window background lets the dialog layout's own shape show without a
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // With centre gravity, y is an offset from the centre, so -100 moves the dialog 100 pixels
        // above the middle.
        lp.y = -100; // 新位置Y坐标

        // The changed lp takes effect only when it is written back with setAttributes.
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

}
