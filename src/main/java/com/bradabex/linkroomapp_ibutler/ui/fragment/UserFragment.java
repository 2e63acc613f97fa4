package com.bradabex.linkroomapp_ibutler.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.UserDataBean;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.AntiShakeUtil;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.di.component.user.DaggerUserComponent;
import com.bradabex.linkroomapp_ibutler.di.module.user.UserModule;
import com.bradabex.linkroomapp_ibutler.mvp.contract.user.UserContract;
import com.bradabex.linkroomapp_ibutler.mvp.presenter.user.UserPresenter;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseFragment;
import com.eldatia.cloudintercomlibrary.CloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.activity.CIFaceDetectionActivity;
import com.eldatia.cloudintercomlibrary.entity.EntranceBean;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;
import com.eldatia.mutualaidlibrary.common.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment<UserPresenter> implements
        UserContract.View {
    @BindView(R.id.ll_msg)
    LinearLayout mllMsg;
    @BindView(R.id.multi_state_view)
    MultiStateView mMultiStateView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_user_avatar)
    CircleImageView mIvUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_adress)
    TextView mTvUserAdress;
    @BindView(R.id.tv_cridt)
    TextView mTvCridt;
    @BindView(R.id.rl_credit)
    RelativeLayout mRlCredit;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.rl_recharge)
    RelativeLayout mRlRecharge;
    @BindView(R.id.rl_bill)
    RelativeLayout mRlBill;
    @BindView(R.id.rl_order)
    RelativeLayout mRlOrder;
    @BindView(R.id.rl_community)
    RelativeLayout mRlCommunity;
    @BindView(R.id.rl_service)
    RelativeLayout mRlService;
    @BindView(R.id.iv_redpoint)
    ImageView mIvRedPoint;
    @BindView(R.id.rl_setting)
    RelativeLayout mRlSetting;

    private View mEmptyView;
    private View mBtEmptyRetry;

    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;

    private boolean mIsLoadComplete;

    private SPUtils spUtils;
    private View mRootView;


    private int mCurPage = 0;
    Unbinder unbinder;
    private int CreditState = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void init(View rootView) {
        this.mRootView = rootView;
        //刷新当前信息
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count", ""));
        mSwipeRefresh.setColorSchemeColors(getActivity().getResources()
                .getColor(R.color.colorDefault), getActivity().getResources()
                .getColor(R.color.colorDefault));
        mSwipeRefresh.setEnabled(false);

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

        mEmptyView = mMultiStateView
                .getView(MultiStateView.VIEW_STATE_EMPTY);
        mBtEmptyRetry = mEmptyView.findViewById(R.id.bt_retry);
        mBtEmptyRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                mPresenter.initData();
            }
        });
        //先做一次数据刷新
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);

    }

    @Override
    protected void initComponent(AppComponent appComponent) {
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
        spUtils = appComponent.getSpUtil();
    }


    @Override
    public void startActivity(String url) {
        ARouter.getInstance().build(url).navigation();
    }

    @Override
    public void finishActivity() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.name) {
//            需要刷新用户状态时
            case "refresh_user_fragment":
                onRefresh();
                break;
            case "main_unread_msg_count":
                getUnreadMsgCountTotal();
                break;
            case "main_unread_msg_count_visible":
                mIvRedPoint.setVisibility(View.VISIBLE);
                break;
            case "main_unread_msg_count_gone":
                mIvRedPoint.setVisibility(View.GONE);
                break;
        }

    }

//    获取未读系统消息数
    private void getUnreadMsgCountTotal() {
        CloudIntercomLibrary.getInstance().getUnreadSystemMsg(getActivity(), new CloudIntercomLibrary.getDataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (result > 0) {
                    EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_visible", ""));
                } else {
                    EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_gone", ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().post(new EventBusEntity("main_unread_msg_count_gone", ""));
            }
        });
    }

    @OnClick({R.id.iv_user_avatar, R.id.rl_recharge, R.id.rl_community, R.id.ll_msg, R.id.rl_service, R.id
            .rl_order, R.id.rl_credit, R.id.rl_bill, R.id.rl_setting, R.id.rl_facedetection})
    public void onClick(View view) {
        if (AntiShakeUtil.check(view.getId())) {
            return;
        }
        switch (view.getId()) {

            case R.id.rl_community:
                startActivity("/kokoko/CommunityActivity");
                break;
            case R.id.ll_msg:
                startActivity("/kokoko/SystemMessageActivity");
                break;
            case R.id.iv_user_avatar:
                startActivity("/kokoko/UserInfoActivity");
                break;
//            个人充值（预存款充值）
            case R.id.rl_recharge:
                startActivity("/kokoko/RechargeActivity");
                break;
            case R.id.rl_setting:
                startActivity("/kokoko/SettingActivity");

                break;
//            客服电话
            case R.id.rl_service:
                showCallServiceDialog("0571-55501234");
                break;
//              个人订单
            case R.id.rl_order:
                startActivity("/kokoko/OrderActivity");
                break;
            case R.id.rl_credit:
//                根据信贷状态跳转页面
                if (CreditState == 0) {
                    startActivity("/kokoko/CreditActivity");
                } else if (CreditState == 2) {
                    startActivity("/kokoko/CreditInfoActivity");

                }

                break;
            case R.id.rl_bill:
                startActivity("/kokoko/BillActivity");
                break;
            case R.id.rl_facedetection:
                CloudIntercomLibrary.getInstance().getAllEntranceList(SharedPreferencesUtils.getString("ko_user_wkcommunityid"), getActivity(), new CloudIntercomLibrary.getDataCallBack<List<EntranceBean>>() {
                    @Override
                    public void onSuccess(List<EntranceBean> result) {
                        if (result != null && result.size() != 0) {
                            startActivity(new Intent(getActivity(), CIFaceDetectionActivity.class));
                        } else {
                            showTip("暂无门禁，请联系物业添加门禁~");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
                break;
        }
    }

    @Override
    public void showTip(String tipMsg) {
        ToastUtil.makeshow(getActivity(), tipMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showSuccessView(Object data) {
        UserDataBean userHttpBean = (UserDataBean) data;
        if (userHttpBean.getAdress() != null) {
            mTvUserName.setText(SharedPreferencesUtils.getString("user_nick_name"));
            mTvUserAdress.setText(com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils.getString("ko_user_wkcommunityname"));
            mTvBalance.setText("￥" + userHttpBean.getBalanceBean().getResult());
            if ("-3103".equals(userHttpBean.getCreditBean().getResult())) {
                CreditState = 0;
            } else if ("-3104".equals(userHttpBean.getCreditBean().getResult())){
                CreditState = 1;
            } else {
                CreditState = 2;
            }
            Glide.with(getActivity())
                    .load(SharedPreferencesUtils.getString("user_avatar"))
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.mipmap.ci_default_avatar)
                    .into(mIvUserAvatar);
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            mMultiStateView
                    .setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }



    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView(String errorMsg) {
        mMultiStateView
                .setViewState(MultiStateView.VIEW_STATE_ERROR);
    }



    public void onRefresh() {
        mIsLoadComplete = false;
        Disposable disposable = mPresenter.initData();
        addDisposable(disposable);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public SPUtils getSpUtil() {
        return spUtils;
    }

    /**
     * 弹出客服电话拨号对话框
     */
    private void showCallServiceDialog(final String phoneNum) {
        final Dialog dialog = new Dialog(getContext(), R.style.default_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        View dialogView = View.inflate(getActivity(), R.layout.dialog_service, null);
        TextView tvPhoneNum = (TextView) dialogView.findViewById(R.id.tv_service_phone);
        tvPhoneNum.setText("客服电话："+phoneNum);
        View buttonOk = dialogView.findViewById(R.id.bt_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
            }
        });
        View buttonCancel = dialogView.findViewById(R.id.bt_cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.y = -100;//设置Dialog的纵向偏移
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
