/*
 * Shows whether face-recognition door opening is enabled for the user, and lets the user change
 * it. init binds views through getView, registers with EventBus, picks the open or close panel
 * from a stored flag, then asks the server through initData for the current state and sets the
 * switch. Toggling the switch calls switchFace on the server. Turning it off first needs a
 * confirmation dialog, and the switch rolls back if the request fails. A "face_verify_success"
 * event swaps the panels; registering in init is paired with unregistering in onDestroy.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.http.subscribers.NoProgressSubscriber;
import com.eldatia.cloudintercomlibrary.http.subscribers.ObserverCallback;
import com.eldatia.cloudintercomlibrary.http.subscribers.ProgressObserver;
import com.eldatia.cloudintercomlibrary.http.transformer.DefaultTransformer;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CIFaceDetectionActivity extends CIBaseActivity {

    RelativeLayout mLeft;
    MultiStateView mMultiStateView;
    TextView mTvMiddle;
    TextView mTvOpenFace;
    LinearLayout mLlClose;
    private View mErrorView;
    private TextView mTvErrorMsg;
    private View mBtErrorRetry;
    SwitchCompat mTbOpenFace;
    RelativeLayout mRlFaceHelp;
    LinearLayout mLlOpen;
    /**
     * Last value chosen for switchFace: 0 when the switch is turned on (or turning it off is
     * cancelled), 1 when turning it off is confirmed.
     */
    private int mType;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ci_activity_face_detection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run first: every later step in init uses the fields that getView fills.
        getView();

        EventBus.getDefault().register(this);

        mTvMiddle.setText("人脸识别");

        //获取是否开启过人脸识别
        if (SharedPreferencesUtils.getBoolean("is_open_face", false)) {
            mLlClose.setVisibility(View.GONE);
            mLlOpen.setVisibility(View.VISIBLE);
        } else {
            mLlClose.setVisibility(View.VISIBLE);
            mLlOpen.setVisibility(View.GONE);
        }

        // The error layout belongs to MultiStateView, so its message and retry views are looked up
        // inside it rather than on the activity.
        mErrorView = mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        mTvErrorMsg = (TextView) mErrorView.findViewById(R.id.tv_error_msg);
        mBtErrorRetry = mErrorView.findViewById(R.id.bt_retry);
        mBtErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing the loading state before retrying hides the error layout until the
                // initData callback sets content or error again.
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                initData();
            }
        });

        initData();

        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //去人脸录入页面
        mTvOpenFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CIFaceDetectionActivity.this, CIFaceSignUpActivity.class));
            }
        });

        mRlFaceHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CIFaceDetectionActivity.this, CIFaceHelpActivity.class));
            }
        });

        mTbOpenFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new position after the click, so false here means
                // the user just switched face opening off.
                final boolean checked = mTbOpenFace.isChecked();

                mType = 0;
                if (!checked) {
                    //若是开启状态点击关闭
                    final MaterialDialog materialDialog = new MaterialDialog(CIFaceDetectionActivity.this);
                    // Touches outside do not dismiss the dialog, so it is left through one of its
                    // two buttons, which either restore the switch or send the request.
                    materialDialog.setCanceledOnTouchOutside(false);
                    materialDialog.setTitle("提示");
                    materialDialog.setMessage("关闭后将不能使用刷脸开门，是否确定关闭？");
                    materialDialog.setNegativeButton("我再想想", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            // Cancelling puts the switch back on without any server call.
                            mType = 0;
                            mTbOpenFace.setChecked(true);
                        }
                    });
                    materialDialog.setPositiveButton("确定关闭", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                            mType = 1;
                            mUserService.switchFace(mType)
                                    .compose(new DefaultTransformer<>())
                                    .subscribeWith(new ProgressObserver<>(CIFaceDetectionActivity.this, new ObserverCallback() {
                                        @Override
                                        public void onNext(Object o) {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the switch returns to its position before
                                            // the click; checked is false here, so it turns back
                                            // on. onNext stays empty because the switch already
                                            // shows the new state.
                                            mTbOpenFace.setChecked(!checked);
                                        }
                                    }));
                        }
                    });
                    materialDialog.show();

                } else {
                    // Turning on needs no confirmation and sends 0 straight away.
                    mType = 0;
                    mUserService.switchFace(mType)
                            .compose(new DefaultTransformer<>())
                            .subscribeWith(new ProgressObserver<>(CIFaceDetectionActivity.this, new ObserverCallback() {
                                @Override
                                public void onNext(Object o) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mTbOpenFace.setChecked(!checked);
                                }
                            }));
                }
            }
        });
    }

    private void getView() {
        mLeft = (RelativeLayout) findViewById(R.id.left);
        mMultiStateView = (MultiStateView) findViewById(R.id.multi_state_view);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvOpenFace = (TextView) findViewById(R.id.tv_open_face);
        mLlClose = (LinearLayout) findViewById(R.id.ll_close);
        mTbOpenFace = (SwitchCompat) findViewById(R.id.tb_open_face);
        mRlFaceHelp = (RelativeLayout) findViewById(R.id.rl_face_help);
        mLlOpen = (LinearLayout) findViewById(R.id.ll_open);
    }

    /**
     * Loads the current setting from isFaceOpen without a progress dialog and maps it onto the
     * switch: 0 checks it, and any other value, such as 1, unchecks it. Success shows the content
     * state; failure shows the error state, whose retry button calls this method again.
     */
    private void initData() {
        mUserService.isFaceOpen()
                .compose(new DefaultTransformer<>())
                .subscribeWith(new NoProgressSubscriber<>(this, new ObserverCallback<Integer>() {
                    @Override
                    public void onNext(Integer isOpen) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        if (isOpen == 0) {
                            mTbOpenFace.setChecked(true);
                        } else {
                            mTbOpenFace.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                }));
    }

    /**
     * Runs on the main thread because it changes view visibility and the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusEntity) {
        switch (eventBusEntity.name) {
            // Only this event name is handled; content is cast to Boolean, where true shows the
            // open panel with the switch on and false shows the close panel.
            case "face_verify_success":
                if ((Boolean) eventBusEntity.content){
                    //刷脸验证成功
                    mLlClose.setVisibility(View.GONE);
                    mTbOpenFace.setChecked(true);
                    mLlOpen.setVisibility(View.VISIBLE);
                }else{
                    mLlClose.setVisibility(View.VISIBLE);
                    mLlOpen.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
