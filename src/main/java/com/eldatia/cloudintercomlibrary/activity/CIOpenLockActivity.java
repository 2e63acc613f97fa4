/*
 * Runs a door-open request to an intercom device through the Hyphenate chat SDK and shows the
 * result on screen. init binds the views and starts a 15-second timeout. It then registers for
 * EventBus events and, if a network is active, sends a CMD message to the user named in the
 * Intent. The reply comes back as an EventBusBean in onOpenDoorSuccess. Each state change makes
 * either the success panel or the failure panel visible and sets the other GONE: a timeout, no
 * network or a failure reply shows the failure panel, and the retry button repeats the attempt. Rx
 * subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.jni.JNI;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CIOpenLockActivity extends CIBaseActivity {
    /**
     * Seconds to wait for a reply before the pending call is ended and the failure panel is shown.
     */
    public static final int TIME_OUT = 15;
    LinearLayout mActivityOpenLock;
    ImageView mIvBack;
    private LinearLayout mLlClose;
    TextView mTvUserName;
    CircleImageView mIvUserHead;
    LinearLayout mLlConnectSuccess;
    Button mBtRetry;
    LinearLayout mLlConnectFailure;
    TextView mTvDetailMachineFailure;
    TextView mTvConnectStatus;
    TextView mTvExitNotice;
    TextView mTvOpenStatus;
    TextView mTvDetailMachine;
    TextView mTvTitleAddress;
    private TextView mTvSectionAddress;
    /**
     * Holds the timeout timer and the exit countdown, so that one dispose in onDestroy stops both.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ConnectivityManager mConnectivityManager;
    private String mFromUserName;
    /**
     * Kept apart from the composite so the retry button can cancel the running timeout before it
     * starts a new one.
     */
    private Disposable mTimerDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending timeout or countdown, so neither touches views or calls
        // finish on a destroyed activity.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        // Pairs with the register call in init, so events stop reaching this instance once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.ci_activity_open_lock;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run first, because the timer callback, the listeners and the text setup below all
        // use the bound view fields.
        getView();


        // Fires once after TIME_OUT seconds on the main thread, unless it is disposed first. It
        // ends any call, and the catch swallows the no-active-call case, then switches to the
        // failure panel. A reply that arrives later can still switch the screen back to success.
        mTimerDisposable = Observable.timer(TIME_OUT, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (EMNoActiveCallException e) {
                    e.printStackTrace();
                }

                mLlConnectSuccess.setVisibility(View.GONE);
                mLlConnectFailure.setVisibility(View.VISIBLE);
            }
        });
        mCompositeDisposable.add(mTimerDisposable);
        // Registration comes before the message is sent at the end of init, so a fast reply is not
        // missed.
        EventBus.getDefault().register(this);
        setListener();
        Glide.with(this).load(SharedPreferencesUtils.getString("user_avatar")).centerCrop().dontAnimate().placeholder(R.mipmap.ci_default_avatar).into(mIvUserHead);
        // Greets the user by nickname and falls back to the stored mobile number when the nickname
        // is empty.
        mTvUserName.setText("您好，" + (TextUtils.isEmpty(SharedPreferencesUtils.getString("user_nick_name")) ? SharedPreferencesUtils.getString("user_mobile") : SharedPreferencesUtils.getString("user_nick_name")));
        mLlConnectSuccess.setVisibility(View.VISIBLE);
        mLlConnectFailure.setVisibility(View.GONE);
        // An absent or empty extra clears the label instead of leaving the layout's default text.
        if (TextUtils.isEmpty(getIntent().getStringExtra("section_address"))) {
            mTvSectionAddress.setText("");
        } else {
            mTvSectionAddress.setText(getIntent().getStringExtra("section_address"));
        }
        if (TextUtils.isEmpty(getIntent().getStringExtra("entrance_address"))) {
            mTvDetailMachine.setText("");
        } else {
            mTvDetailMachine.setText(getIntent().getStringExtra("entrance_address"));
        }

        mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        // With no active network, no message is sent and the failure panel shows at once, but the
        // timeout timer started above keeps running.
        if ((netInfo != null && netInfo.isAvailable())) {
            mTvConnectStatus.setText("正在连接");
            String name = netInfo.getTypeName();

            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {

            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            }
            sendOpenLockMsg();
        } else {
            // Failure is shown right away here; retry checks the network again.
            mLlConnectSuccess.setVisibility(View.GONE);
            mLlConnectFailure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the widgets from the layout set by getLayoutResId. Fields that are not assigned
     * here stay null.
     */
    private void getView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mLlClose = (LinearLayout) findViewById(R.id.ll_close);
        mTvUserName = (TextView) findViewById(R.id.tv_user_name);
        mTvSectionAddress = (TextView) findViewById(R.id.tv_section_address);
        mTvDetailMachine = (TextView) findViewById(R.id.tv_detail_machine);
        mTvConnectStatus = (TextView) findViewById(R.id.tv_connect_status);
        mTvOpenStatus = (TextView) findViewById(R.id.tv_open_status);
        mTvExitNotice = (TextView) findViewById(R.id.tv_exit_notice);
        mIvUserHead = (CircleImageView) findViewById(R.id.iv_user_head);
        mLlConnectSuccess = (LinearLayout) findViewById(R.id.ll_connect_success);
        mTvDetailMachineFailure = (TextView) findViewById(R.id.tv_detail_machine_failure);
        mLlConnectFailure = (LinearLayout) findViewById(R.id.ll_connect_failure);
        mBtRetry = (Button) findViewById(R.id.bt_retry);
    }

    private void setListener() {
        mLlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Retry repeats what init does: it cancels the old timeout, starts a fresh 15-second one,
        // resets the panels, checks the network again and sends the open request again.
        mBtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disposed timer stays in the composite, which is harmless because disposing
                // it a second time does nothing.
                mTimerDisposable.dispose();
                mTimerDisposable = Observable.timer(TIME_OUT, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        try {
                            EMClient.getInstance().callManager().endCall();
                        } catch (EMNoActiveCallException e) {
                            e.printStackTrace();
                        }

                        mLlConnectSuccess.setVisibility(View.GONE);
                        mLlConnectFailure.setVisibility(View.VISIBLE);
                    }
                });
                mCompositeDisposable.add(mTimerDisposable);
                mLlConnectSuccess.setVisibility(View.VISIBLE);
                mLlConnectFailure.setVisibility(View.GONE);
                mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
                if ((netInfo != null && netInfo.isAvailable())) {
                    mTvConnectStatus.setText("正在连接");
                    String name = netInfo.getTypeName();

                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    } else if (netInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {

                    } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    }
                    sendOpenLockMsg();
                } else {
                    mLlConnectSuccess.setVisibility(View.GONE);
                    mLlConnectFailure.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Builds and sends a CMD message whose action string comes from the native JNI lookup for
     * OPEN_DOOR. It is addressed to the account passed in the "from_user_name" extra, and
     * sendMessage queues it without waiting for a reply. The reply is handled in
     * onOpenDoorSuccess.
     */
    private void sendOpenLockMsg() {
        mFromUserName = getIntent().getStringExtra("from_user_name");
        EMMessage cmdMsgOpenLock = EMMessage.createSendMessage(EMMessage.Type.CMD);
        String actionOpenLock = JNI.getMsgName(JNI.Msg.OPEN_DOOR);

        EMCmdMessageBody cmdBodyOpenLock = new EMCmdMessageBody(actionOpenLock);
        // entranceId is sent as an empty string unless the "active_open_lock" extra is non-empty.
        // In that case it is read from "entrance_Id", and it can be null if that extra is missing.
        if (TextUtils.isEmpty(getIntent().getStringExtra("active_open_lock"))) {
            cmdMsgOpenLock.setAttribute("entranceId", "");
        } else {
            String entranceId = getIntent().getStringExtra("entrance_Id");
            cmdMsgOpenLock.setAttribute("entranceId", entranceId);
        }
        cmdMsgOpenLock.addBody(cmdBodyOpenLock);
        cmdMsgOpenLock.setTo(mFromUserName);
        EMClient.getInstance().chatManager().sendMessage(cmdMsgOpenLock);
    }

    /**
     * Delivered on the main thread, so it may update views directly. Events whose content matches
     * neither JNI name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorSuccess(EventBusBean eventBusBean) {
        if (eventBusBean.getContent().equals(JNI.getMsgName(JNI.Msg.OPEN_SUCCESS))) {


            // Ends any call still open. If there is no active call, the exception is caught and
            // only printed.
            try {
                EMClient.getInstance().callManager().endCall();
            } catch (EMNoActiveCallException e) {
                e.printStackTrace();
            }
            // Clearing the labels first and making the success panel visible undoes an earlier
            // failure state from a timeout or a failed reply.
            mTvOpenStatus.setText("");
            mTvExitNotice.setText("");
            mLlConnectSuccess.setVisibility(View.VISIBLE);
            mLlConnectFailure.setVisibility(View.GONE);
            mTvOpenStatus.setText("开启成功");
            mTvExitNotice.setText("3s后退出");
            // Counts down before closing: the interval emits 0, 1 and 2 at 1, 2 and 3 seconds. The
            // label goes from "3s" to "2s" to "1s", and at the third tick (2) finish() runs. The
            // countdown ends there because onDestroy disposes it.
            Disposable openLockDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    if (aLong == 2) {
                        finish();
                    }
                    mTvExitNotice.setText((2 - aLong) + "s后退出");
                }
            });
            mCompositeDisposable.add(openLockDisposable);
        } else if (eventBusBean.getContent().equals(JNI.getMsgName(JNI.Msg.OPEN_FAILED))) {
            mLlConnectSuccess.setVisibility(View.GONE);
            mLlConnectFailure.setVisibility(View.VISIBLE);
        }

    }
}
