/*
 * Lists the user's delivery addresses in a RecyclerView and lets the user add, edit, delete or
 * change the default address, with CommunityAdressPresenter making the requests. After Dagger
 * injection, init sets up the title bar, disables swipe refresh, wires the retry buttons and the
 * list layout, and starts the first load. The presenter answers through the
 * CommunityAdressContract.View callbacks, and showSuccessView rebuilds the adapter and routes item
 * child clicks to editing, a delete confirmation dialog or presenter.checkAdress. After a delete,
 * an update or a cancelled default, the activity posts "refresh_user_community", which both this
 * activity and CommunityActivity handle by reloading.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.entity.http.AddressListEnitity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerCommunityAdressComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.CommunityAdressModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.CommunityAdressContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.CommunityAdressPresenter;
import com.bradabex.linkroomapp_ibutler.ui.adapter.shop.AddressListAdapter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.eldatia.mutualaidlibrary.common.util.LogUtil;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this screen by this path, so every caller must use the same string.
 */
@Route(path = "/kokoko/CommunityAdressActivity")
public class CommunityAdressActivity extends BaseActivity<CommunityAdressPresenter> implements CommunityAdressContract.View {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private SPUtils spUtils;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private boolean mIsLoadComplete;
    private int mCurPage = 1;
    private static final int PAGE_SIZE = 10;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    private View mErrorView;
    private View mEmptyView;
    private View mBtEmptyRetry;
    private AddressListAdapter mAddressListAdapter;
    /**
     * This is sent as adress_type when the add button opens /kokoko/AddAdressActivity. It starts
     * at "0", showEmptyView sets it to "1", and the edit action sends "2" directly instead.
     */
    private String mAddressType="0";
    /**
     * This holds the loading dialog from showLoading, which dismissLoading closes.
     */
    private Dialog mDialog;
    /**
     * This holds the delete confirmation dialog built by deletAdressDialog.
     */
    private Dialog mCacnelDialog;
    /**
     * Looked up from the error layout so showEmptyView can swap the picture shown there.
     */
    private ImageView mIvErrorMsg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_communityadress;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerCommunityAdressComponent.builder()
                .appComponent(appComponent)
                .communityAdressModule(new CommunityAdressModule(this))
                .build()
                .inject(this);
        this.spUtils = appComponent.getSpUtil();
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);

        mIvLeft.setImageResource(R.drawable.ma_icon_back_3x);

        mTvMiddle.setText("我的收货地址");
        // With a null listener and the view disabled, the pull gesture starts no refresh; the
        // colour scheme is set anyway.
        mSwipeRefresh.setOnRefreshListener(null);
        mSwipeRefresh.setEnabled(false);
        mSwipeRefresh.setColorSchemeColors(getBaseContext().getResources().getColor(R.color.colorDefault), getBaseContext().getResources().getColor(R.color.colorDefault));


        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);

        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();

            }
        });
        // The error layout is shared with the empty case, so its image view is kept for
        // showEmptyView.
        mIvErrorMsg = (ImageView) mErrorView.findViewById(R.id.iv_error);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();

            }
        });


        mEmptyView = mMultiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();

            }
        });
        // This is a vertical, non-reversed list; without a layout manager the RecyclerView lays
        // out no items.
        mRvList.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        /**
         * 首次进入页面加载数据
         */
        Disposable disposable = mPresenter.initData();
        // The first load's Disposable goes to addDisposable, as the event-driven reloads'
        // Disposables do.
        addDisposable(disposable);
    }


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
        ToastUtil.makeshow(this, tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {

        // Each call builds a new loading dialog that neither the back key nor an outside touch can
        // close, and stores it in mDialog.
        mDialog = new Dialog(this, R.style.default_dialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.show();


    }

    @Override
    public void dismissLoading() {
        // The null check covers a dismissLoading call that arrives before any showLoading.
        if (mDialog != null) {
            mDialog.dismiss();
        }


    }

    @Override
    public void showSuccessView(Object data) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Every successful load creates a new adapter from the returned list and replaces the old
        // one. The child-click listener is therefore registered again on each new adapter.
        mAddressListAdapter = new AddressListAdapter(R.layout.item_list_adress, (ArrayList<AddressListEnitity>) data);
        mRvList.setAdapter(mAddressListAdapter);
        //地址项中编辑、删除、默认选择的点击事件
        mAddressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's edit row, delete row and default checkbox each reach this listener
                // with the clicked row's position.
                if (view.getId() == R.id.ll_edit) {
                    Bundle params = new Bundle();
                    // Type "2" plus the serialized entity tells AddAdressActivity to edit this
                    // address instead of adding one.
                    params.putString("adress_type", "2");
                    params.putSerializable("adress", (AddressListEnitity) adapter.getData().get(position));
                    ARouter.getInstance().build("/kokoko/AddAdressActivity").with(params).navigation();

                } else if (view.getId() == R.id.ll_delect) {

                    // Deleting does not start right away; it first opens the confirmation dialog
                    // with this address id.
                    deletAdressDialog(((AddressListEnitity) adapter.getData().get(position)).addressId);
                } else if (view.getId() == R.id.cb_adress) {

                    // The clicked item and the whole list are both passed, so the presenter can
                    // weigh the choice against the other addresses.
                    mPresenter.checkAdress((AddressListEnitity) adapter.getData().get(position), adapter.getData());

                }


            }
        });

    }

    /**
     * Builds the delete confirmation dialog, which only its cancel and confirm buttons can close,
     * because back and outside touches are disabled.
     */
    private void deletAdressDialog(String addressId) {
        mCacnelDialog = new Dialog(this, R.style.default_dialog);
        mCacnelDialog.setCancelable(false);
        mCacnelDialog.setCanceledOnTouchOutside(false);


        View dialogView = View.inflate(this, R.layout.dialog_orderfinish, null);
        View btn_cancle = dialogView.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCacnelDialog.dismiss();
            }
        });
        TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
        tv_content.setText("确认删除地址？");
        View btn_confirm = dialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is started before the dialog closes; its outcome comes back
                // through afterAddressDel.
                mPresenter.addressDel(addressId);
                mCacnelDialog.dismiss();
            }
        });
        mCacnelDialog.setContentView(dialogView);
        mCacnelDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置对话框布局背景为透明
        //获取对话框当前的参数值
        Window dialogWindow = mCacnelDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        //设置对话框位置
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mCacnelDialog.show();
    }

    @Override
    public void showEmptyView() {
        // The empty case reuses the error layout with its own text and picture and hides the retry
        // button.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText("还没有设置收货地址~");
        mIvErrorMsg.setImageResource(R.drawable.shop_order);
        mBtErrorRetry.setBackground(getResources().getDrawable(R.drawable.shape_default));
        ((TextView) mBtErrorRetry).setTextColor(getResources().getColor(R.color.colorDefault));
        ((TextView) mBtErrorRetry).setVisibility(View.GONE);
        mBtErrorRetry.setVisibility(View.GONE);
        // Later adds from the button will send adress_type "1", which marks that the list was
        // empty.
        mAddressType = "1";

    }

    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg.setText(errorMsg);
        // This shows the retry button again, which showEmptyView may have hidden.
        mBtErrorRetry.setVisibility(View.VISIBLE);

    }


    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    @Override
    public void afterAddressDel() {
        // This activity also receives the event, because it is registered, and reloads its list;
        // CommunityActivity reloads its details as well.
        EventBus.getDefault().post(new EventBusEntity("refresh_user_community", ""));
    }

    @Override
    public void afterAddressUpdate(AddressListEnitity addressListEnitity) {

        EventBus.getDefault().post(new EventBusEntity("refresh_user_community", ""));
    }

    @Override
    public void afterCancleDefault(AddressListEnitity addressListEnitity) {
        // Only the entry with the matching addressId is cleared locally. For example, with ids A,
        // B and C and B cancelled, only B gets isDefault 0, and the refresh posted below then
        // reloads the real state.
        for (int i = 0; i < mAddressListAdapter.getData().size(); i++) {

            if (mAddressListAdapter.getData().get(i).addressId.equals(addressListEnitity.addressId)) {
                mAddressListAdapter.getData().get(i).isDefault = 0;
            }
        }


        EventBus.getDefault().post(new EventBusEntity("refresh_user_community", ""));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
            case "refresh_user_community":
                LogUtil.e("refresh_user_community");
                // The reload's Disposable is handed to addDisposable, like the first load in init.
                Disposable disposable = mPresenter.initData();
                addDisposable(disposable);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_pay})
    public void onClick(View view) {
        // A click is dropped whenever AntiShakeUtil.check returns true for the view id.
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pay:
                // The cap is five addresses: with 4 the add screen opens, and with 5 or more a tip
                // is shown instead. With no adapter yet (no successful load), adding proceeds.
                if(mAddressListAdapter != null && mAddressListAdapter.getData() != null && mAddressListAdapter.getData().size()>=5){

                   showTip("最多5个收货地址~");
                }else{
                    Bundle params = new Bundle();
                    params.putString("adress_type", mAddressType);
                    ARouter.getInstance().build("/kokoko/AddAdressActivity").with(params).navigation();
                }


                break;
            default:
                break;
        }
    }

    private boolean hasDefaultAdress() {
        boolean isDefault = false;
        if (mAddressListAdapter.getData().size() > 0) {
            int defaultCount = 0;
            for (int i = 0; i < mAddressListAdapter.getData().size(); i++) {

                if (mAddressListAdapter.getData().get(i).isDefault == 1) {
                    defaultCount = defaultCount + 1;

                } else {
                    LogUtil.e(mAddressListAdapter.getData().get(i));

                }
            }
            isDefault = defaultCount > 0;
        }
        return isDefault;
    }

    private boolean hasAdress() {
        boolean isAdress = false;
        if (mAddressListAdapter != null && mAddressListAdapter.getData() != null && mAddressListAdapter.getData().size() > 0) {
            return true;
        }

        return isAdress;
    }

    /**
     * Back closes the screen directly, the same as the left title icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
