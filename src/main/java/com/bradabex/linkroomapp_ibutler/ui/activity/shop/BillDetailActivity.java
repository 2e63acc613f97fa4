/*
 * Shows one bill's details. init() reads a BillEntity from the intent and asks BillDetailPresenter
 * for the details by that entity's id, keeping the returned Disposable through addDisposable. The
 * presenter answers through the BillDetailContract.View callbacks: showLoading and showErrorView
 * switch the MultiStateView, and getOrderDetailSuc fills the text and image views and then
 * switches to content. The error page's retry button repeats the same request with the same id.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillDetailBean;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillDetailEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.BillEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerBillDetailComponent;
import com.bradabex.linkroomapp_ibutler.di.module.shop.BillDetailModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.BillDetailContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.BillDetailPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 账单详情：由账单列表的条目打开，条目在 "bill_detail" 里，按它的 id 取详情。
 */
@Route(path = "/kokoko/BillDetailActivity")
public class BillDetailActivity extends BaseActivity<BillDetailPresenter> implements BillDetailContract.View {
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.iv_bill)
    CircleImageView mIvBill;
    @BindView(R.id.tv_bill_note)
    TextView mTvBillNote;
    @BindView(R.id.tv_bill_amount)
    TextView mTvBillAmount;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_shopname)
    TextView mTvShopName;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_orderid)
    TextView mTvOrderId;
    /**
     * Taken from the AppComponent in initComponent and handed out through getSpUtil().
     */
    private SPUtils spUtils;
    /**
     * Read from the intent in init() and reused by the retry button, so it must stay set for the
     * activity's whole life.
     */
    private BillEntity mBillEntity;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_billdetail;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        // Injection through BillDetailModule(this) fills mPresenter. init() calls mPresenter, so
        // injection must already have happened when init() runs.
        DaggerBillDetailComponent.builder()
                .appComponent(appComponent)
                .billDetailModule(new BillDetailModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("账单详情");
        // The listener reads mBillEntity only when it is clicked, so registering it before
        // mBillEntity is assigned below still works. The retry request is tracked with
        // addDisposable, like the first request.
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDisposable(mPresenter.getBillDetail(String.valueOf(mBillEntity.getId())));
            }
        });
        // The extra must be a serialized BillEntity stored under "bill_detail". If it is absent,
        // the cast yields null and getId() throws.
        mBillEntity = (BillEntity) getIntent().getSerializableExtra("bill_detail");
        addDisposable(mPresenter.getBillDetail(String.valueOf(mBillEntity.getId())));
    }

    @Override
    public void getOrderDetailSuc(Object detail) {
        // The presenter passes a plain Object, which must be a BillDetailBean or the cast throws
        // ClassCastException.
        BillDetailEntity bill = ((BillDetailBean) detail).getResult();
        Glide.with(this).load(bill.getLogoUrl()).placeholder(R.drawable.shop_nonepic_3x).dontAnimate().into(mIvBill);
        mTvBillNote.setText(bill.getNote());
        mTvBillAmount.setText("￥" + FormatUtil.AmounttwoDecimal(bill.getAmount()));
        mTvPayment.setText(bill.getPayment());
        mTvShopName.setText(bill.getShopName());
        mTvData.setText(bill.getTradeTime());
        // An order id of 0 is shown as an empty string: 0 gives "" and 1024 gives "1024".
        mTvOrderId.setText(bill.getOrderId() == 0 ? "" : String.valueOf(bill.getOrderId()));
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showErrorView(String errorMsg) {
        // errorMsg is not shown; only the error page with its retry button appears.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void startActivity(String url) {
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

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // When AntiShakeUtil.check reports true for this view id, the click is dropped. Otherwise
        // the click came from iv_left, the only view routed here, and the activity goes back.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        onBackPressed();
    }
}
