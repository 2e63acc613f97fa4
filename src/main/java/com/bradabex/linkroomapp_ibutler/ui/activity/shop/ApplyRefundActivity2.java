/*
 * Refund request screen that matches ApplyRefundActivity step for step but takes an OrderEntity
 * from the intent and works through the ApplyRefund2 presenter, component and module. The order's
 * real pay minus post fee is shown as the ceiling, and up to three proof images are collected in a
 * four-column grid. In that grid, image cells come first and a single add-image cell is last until
 * the count reaches three. mImageListSize keeps the picker quota and the insert index in step with
 * the adapter. Submit checks the inputs and calls orderRefund, and afterRefundSuc posts refresh
 * events and closes.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.shop;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.constants.Constants;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ApplyRefundAddEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ApplyRefundImgEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.OrderEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.FormatUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.shop.DaggerApplyRefund2Component;
import com.bradabex.linkroomapp_ibutler.di.module.shop.ApplyRefund2Module;
import com.bradabex.linkroomapp_ibutler.mvp.contract.shop.ApplyRefund2Contract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.shop.ApplyRefund2Presenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.ApplyRefundAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter reaches this screen by this path. The intent must carry an OrderEntity under
 * "shop_ordedata", since init casts it and uses it straight away.
 */
@Route(path = "/kokoko/ApplyRefundActivity2")
public class ApplyRefundActivity2 extends BaseActivity<ApplyRefund2Presenter> implements ApplyRefund2Contract.View {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_maxrefund)
    TextView mTvMaxrefund;
    @BindView(R.id.edt_amount)
    EditText mEdAmount;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.et_callback)
    EditText mEtCallback;
    @BindView(R.id.btn_post)
    Button mBtnPost;

    /**
     * Supplies real pay, post fee and the order id used on submit.
     */
    private OrderEntity mOrderEntity;
    /**
     * Ceiling shown to the user, set once in init.
     */
    private double maxRefund = 0;

    private ApplyRefundAdapter mApplyRefundAdapter;
    private static final int REQUEST_IMAGE = 100;
    public static final int IMAGE_MAX_SIZE = 50;
    /**
     * Image count from 0 to 3. It gives the picker quota, the insert position for new images, and
     * whether submit may proceed.
     */
    private int mImageListSize;
    /**
     * mImgList starts the adapter with just the add cell, and mImgList2 is reused for each picker
     * result.
     */
    private List<MultiItemEntity> mImgList = new ArrayList<>(), mImgList2 = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_applyrefund;
    }


    @Override
    protected void initComponent(AppComponent appComponent) {
        // Builds the ApplyRefund2 component with this view and injects this activity, which fills
        // the presenter through ApplyRefundActivity2_MembersInjector.
        DaggerApplyRefund2Component.builder().appComponent(appComponent).applyRefund2Module(new ApplyRefund2Module(this))
                .build().inject(this);
        spUtils = appComponent.getSpUtil();
    }

    private SPUtils spUtils;

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);
        mTvMiddle.setText("申请退款");
        mImageListSize = 0;
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra("shop_ordedata");
        // Example: real pay 120.50 minus post fee 10.00 gives 110.50 as the amount shown.
        maxRefund = mOrderEntity.getRealPay() - mOrderEntity.getPostFee();
        mTvMaxrefund.setText("最多可退" + FormatUtil.AmounttwoDecimal(maxRefund) + "元，配送费不可退");
        mEdAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mImgList.add(new ApplyRefundAddEntity());
        // Four columns hold three images plus the add cell in one row.
        mRvList.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        mApplyRefundAdapter = new ApplyRefundAdapter(mImgList);
        mApplyRefundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_addimg) {//添加图片
                    MultiImageSelector.create(ApplyRefundActivity2.this)
                            .showCamera(true)
                            .count(3 - mImageListSize)
                            .start(ApplyRefundActivity2.this, REQUEST_IMAGE);
                } else if (view.getId() == R.id.iv_delete) {//删除当前图片
                    mApplyRefundAdapter.remove(position);
                    --mImageListSize;
                    // The count drops to 2 only from 3, when the add cell was absent, so it is
                    // restored at index 2, at the end of the list.
                    if (mImageListSize == 2) {
                        mApplyRefundAdapter.addData(mImageListSize, new ApplyRefundAddEntity());
                    }
                }
            }
        });
        mRvList.setAdapter(mApplyRefundAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Emptied so earlier picks are not inserted a second time.
            mImgList2.clear();
            final ArrayList<String> imageList = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < imageList.size(); i++) {
                ApplyRefundImgEntity applyRefundImgEntity = new ApplyRefundImgEntity();
                applyRefundImgEntity.setImageUrl(imageList.get(i));
                mImgList2.add(applyRefundImgEntity);
            }
            // Inserting at mImageListSize places the new images right before the add cell.
            mApplyRefundAdapter.addData(mImageListSize, mImgList2);
            mImageListSize = mImageListSize + imageList.size();
            // Example: 0 existing plus 3 picked gives 3. The list is then three images followed by
            // the add cell at index 3, which is removed.
            if (mImageListSize == 3) {
                mApplyRefundAdapter.remove(3);
            }
        }
    }

    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showSuccessView(Object data) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterRefundSuc() {
        showTip("申请成功~");
        // Posts "refresh_fragment_order" and then "finish_orderdetail", each with an empty
        // payload, then finishes.
        EventBus.getDefault().post(new EventBusEntity("refresh_fragment_order", ""));
        EventBus.getDefault().post(new EventBusEntity("finish_orderdetail", ""));
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {

        }
    }

    @OnClick({R.id.iv_left, R.id.btn_post})
    public void onClick(View view) {
        // A true result from AntiShakeUtil.check drops this click.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.btn_post:
                // Reason, amount, then images are checked in turn, and the first missing one is
                // reported.
                if (TextUtils.isEmpty(mEtCallback.getText().toString().trim())) {
                    showTip("请输入申请内容~");
                } else if (TextUtils.isEmpty(mEdAmount.getText().toString().trim())) {
                    showTip("请输入退款金额~");
                } else if (mImageListSize == 0) {
                    showTip("请添加图片凭证~");
                } else {
                    // Passes the trimmed reason and amount, the image JSON, and the order id as a
                    // string.
                    mPresenter.orderRefund(mEtCallback.getText().toString().trim(), mEdAmount.getText().toString().trim(), getPicUrlList(), String.valueOf(mOrderEntity.getOrderId()));
                }
                break;
        }
    }

    /**
     * Builds a JSON array string of image strings, for example ["/x.jpg"]. It returns "" when the
     * adapter is null or empty.
     */
    private String getPicUrlList() {
        String picUlr = "";
        if (mApplyRefundAdapter != null && mApplyRefundAdapter.getData().size() > 0) {
            List<MultiItemEntity> mPicList = mApplyRefundAdapter.getData();
            // drop the trailing add-image cell
            if (mPicList.get(mPicList.size() - 1).getItemType() == Constants.ITEM_TYPE_APPLYREFUNDADD) {
                mPicList.remove(mPicList.size() - 1);
            }
            JSONArray ary = new JSONArray();
            for (MultiItemEntity item : mPicList) {
                // Each cell left after the add cell is dropped is cast to ApplyRefundImgEntity.
                ary.add(((ApplyRefundImgEntity) item).getImageUrl());
            }
            LogUtil.e(JSON.toJSONString(ary));
            picUlr = JSON.toJSONString(ary);
        }
        return picUlr;
    }

}
