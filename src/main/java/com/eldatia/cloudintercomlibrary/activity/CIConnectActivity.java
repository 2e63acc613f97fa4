/*
 * Shows an incoming intercom call from an entrance unit and drives it through the Hyphenate call
 * manager. On arrival it rings and vibrates, and it finishes itself after a timeout unless the
 * call is accepted. The user can answer, hang up, refresh the visitor snapshot or move on to
 * unlocking. Input arrives on three paths: EventBus messages (snapshot URL, call taken elsewhere,
 * call cancelled, answer), call-state callbacks, and connectivity broadcasts. The tag on mLlMedia
 * is the shared media state that the click handlers, auto-hide timers, network receiver and state
 * listener all read. onDestroy undoes the call, audio routing, listeners and tracked timers
 * together.
 */
package com.eldatia.cloudintercomlibrary.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.superrtc.call.VideoRendererGui;
import com.superrtc.sdk.VideoView;
import com.eldatia.cloudintercomlibrary.BaseCloudIntercomLibrary;
import com.eldatia.cloudintercomlibrary.R;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.jni.JNI;
import com.eldatia.cloudintercomlibrary.service.BackgroundMusicControlService;
import com.eldatia.cloudintercomlibrary.util.DateUtil;
import com.eldatia.cloudintercomlibrary.util.SendMsgUtil;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;
import com.eldatia.cloudintercomlibrary.util.VibratorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CIConnectActivity extends CIBaseActivity {

    /**
     * The three STATUS_ values are only used as the tag of mLlMedia. HANG_ON is the tag before
     * answering, and a tap in that state sends VIDEO_BEGIN and moves to VIDEO. From VIDEO a tap
     * shows the video frame and moves to AUDIO. From AUDIO a tap pauses video, hides the frame and
     * moves back to VIDEO.
     */
    public static final int STATUS_HANG_ON = 0;
    public static final int STATUS_AUDIO = 1;
    public static final int STATUS_VIDEO = 2;
    /**
     * Seconds that init waits before finishing the screen if STATUS_RECEIVED is still false, that
     * is, if the ACCEPTED callback never arrived.
     */
    private static final long TIME_OUT = 40;
    /**
     * Seconds before an auto-hide timer hides the button bar and the address line.
     */
    public static final int DELAY_HIDE = 7;

    TextView mTvDetailAddress;
    ImageView mIvGuest;//图片显示
    ImageView mIvRefresh;//刷新
    TextView mTvTime;//计时器
    LinearLayout mLlHangOff;//挂断
    LinearLayout mLlOpenLock;//开锁
    ImageView mIvMedia;//媒体切换
    TextView mTvMedia;//媒体切换
    LinearLayout mLlMedia;//媒体切换
    FrameLayout mFlVideo;
    RelativeLayout mActivityConnect;//画面
    EMCallSurfaceView mSvVideo;
    RelativeLayout mRlButtons;
    TextView mTvHangOff;

    /**
     * Last value shown by the call counter, in seconds. NETWORK_UNSTABLE and NETWORK_NORMAL copy
     * it into mPauseSeconds so that a restarted counter continues from it instead of from zero.
     */
    private Long mSeconds = 0L;
    /**
     * The one-second counter subscription that is currently running. ACCEPTED and NETWORK_NORMAL
     * replace it, and DISCONNECTED, NETWORK_UNSTABLE and NETWORK_DISCONNECTED dispose it.
     */
    private Disposable mDisposable;
    private Snackbar mSnackbar;
    /**
     * True while mRlButtons and mTvDetailAddress are meant to be visible. A tap on the video
     * surface reads it to decide whether to hide or show them.
     */
    private boolean STATUS_SHOW = true;
    /**
     * Static, so one value is shared by all instances and outlives each of them. init resets it
     * and the ACCEPTED callback sets it, and that flag is what stops the timeout from finishing
     * the screen.
     */
    public static boolean STATUS_RECEIVED = false;//判断是否是已接听的状态
    private Long mPauseSeconds;//暂停的时间
    private String mCell_information = "";//单元地址
    private ConnectionChangeReceiver myReceiver;
    /**
     * Collects the timeout, counter and auto-hide subscriptions so that onDestroy can cancel all
     * of them at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Ringtone mRingtone;
    private String mCommunity_Address = "";//小区地址
    private String mFromUserName;
    private String mEntranceInfo;
    private String mEntranceId;
    /**
     * Pending auto-hide timer. Each video tap disposes it before starting a new one, so only the
     * latest countdown can hide the controls.
     */
    private Disposable mAutoHideDisposable;
    /**
     * Media type delivered with the ANSWER_CALL event. The STATUS_VIDEO branch of the media click
     * compares it with "video" and "voice". It stays "video" if no answer event arrives.
     */
    private String mType = "video";
    private MyEMCallStateChangeListener mCallStateListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.ci_activity_connect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views must be bound before the listeners are attached and before the lines below touch
        // the view fields.
        getView();
        setClickListener();
        startService(new Intent(this, BackgroundMusicControlService.class));
        //注册一个监听连接状态的listener
        registerReceiver();
        // Unanswered-call timeout. After 40 seconds the screen finishes on the main thread unless
        // the ACCEPTED callback has set STATUS_RECEIVED. The subscription goes into the composite
        // so that closing the screen earlier cancels it.
        Disposable subscription = Observable.timer(TIME_OUT, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (!STATUS_RECEIVED) {
                            CIConnectActivity.this.finish();
                        }
                    }
                });
        mCompositeDisposable.add(subscription);
        // Clears a value left over from an earlier call. Because the flag is static it could still
        // read true, and then the timeout would never finish the screen. This runs long before the
        // timer can fire.
        STATUS_RECEIVED = false;
        mTvTime.setVisibility(View.INVISIBLE);
        // Before answering, the hang-off button reads as a refusal. The ACCEPTED callback changes
        // the text to hang-up.
        mTvHangOff.setText("拒绝");
        // With sticky subscription, registering also delivers the most recent EventBusBean posted
        // earlier. onReceiveEvent can therefore run right here with a picture or answer event sent
        // before this screen opened.
        EventBus.getDefault().register(this);
        // Initial tag. Every reader casts the tag to int, so it has to be set before a click or
        // callback can read it.
        mLlMedia.setTag(STATUS_HANG_ON);
        mSvVideo.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
        // Call details come from the launching intent. A missing extra is null, and string
        // concatenation would then display it as "null" in the address line.
        mFromUserName = getIntent().getStringExtra("username");
        mCommunity_Address = getIntent().getStringExtra("section_address");
        mCell_information = getIntent().getStringExtra("entrance_address");
        mTvDetailAddress.setText(mCommunity_Address + mCell_information);
        mCallStateListener = new MyEMCallStateChangeListener();
        // Kept in a field so that onDestroy removes the same listener instance it added here.
        EMClient.getInstance().callManager().addCallStateChangeListener(mCallStateListener);
        // Ringing is skipped when the "silence" preference is true. mRingtone then stays null,
        // which is why every stop call checks it first.
        if (!SharedPreferencesUtils.getBoolean("silence")) {
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            mRingtone = RingtoneManager.getRingtone(mContext, ringUri);
            mRingtone.play();
        }
        // Vibration runs unless "vibrate" is stored as false. The default argument true covers a
        // preference that was never set.
        if (SharedPreferencesUtils.getBoolean("vibrate", true)) {
            VibratorUtils.vibrate(mContext, new long[]{1000, 1000}, 0);
        }
    }


    /**
     * Receives EventBus messages on the main thread. The event name is tested against each case in
     * turn. Because the subscription is sticky, the last event posted before registration is also
     * delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusBean eventBusBean) {
        // The content is used as an image URL. Both the disk cache and the memory cache are
        // skipped, so a new snapshot at the same URL is loaded again rather than served from a
        // cache. The placeholder is shown while loading.
        if (eventBusBean.getName().equals("show_picture")) {
            Log.d("PictureUrl", (String) eventBusBean.getContent());
            Glide.with(this).load((String) eventBusBean.getContent())
                    .centerCrop()
                    .placeholder(R.mipmap.ci_default_camera)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .into(mIvGuest);
        }
        // The call was taken elsewhere. A toast is shown, then the screen finishes one second
        // later on the main thread, and onDestroy handles the teardown.
        if (eventBusBean.getName().equals(JNI.getMsgName(JNI.Msg.VIDEO_END))) {//已被关联接听
            Toast.makeText(mContext, "呼叫已被别人接听", Toast.LENGTH_SHORT).show();
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            CIConnectActivity.this.finish();
                        }
                    });
        }
        // Same delayed finish as above, for a call cancelled by the caller.
        if (eventBusBean.getName().equals(JNI.getMsgName(JNI.Msg.VIDEO_CANCEL))) {//已被取消
            Toast.makeText(mContext, "呼叫已取消", Toast.LENGTH_SHORT).show();
            Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            CIConnectActivity.this.finish();
                        }
                    });
        }
        // The event content becomes mType. Speaker routing and the local and remote surface views
        // are set up before answerCall is issued. If no call is active, EMNoActiveCallException is
        // caught and nothing else changes.
        if (eventBusBean.getName().equals(JNI.getMsgName(JNI.Msg.ANSWER_CALL))) {
            mType = (String) eventBusBean.getContent();
            openSpeakerOn();
            EMClient.getInstance().callManager().setSurfaceView(new EMCallSurfaceView(this), mSvVideo);
            try {
                EMClient.getInstance().callManager().answerCall();//接听通话
            } catch (EMNoActiveCallException e) {
                e.getMessage();
            }
        }
    }


    /**
     * Binds every view field. All of them are null until this runs.
     */
    private void getView() {
        mTvDetailAddress = (TextView) findViewById(R.id.tv_detail_address);
        mIvGuest = (ImageView) findViewById(R.id.iv_guest);
        mIvRefresh = (ImageView) findViewById(R.id.iv_refresh);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mLlHangOff = (LinearLayout) findViewById(R.id.ll_hang_off);
        mLlOpenLock = (LinearLayout) findViewById(R.id.ll_open_lock);
        mIvMedia = (ImageView) findViewById(R.id.iv_media);
        mTvMedia = (TextView) findViewById(R.id.tv_media);
        mLlMedia = (LinearLayout) findViewById(R.id.ll_media);
        mFlVideo = (FrameLayout) findViewById(R.id.fl_video);
        mActivityConnect = (RelativeLayout) findViewById(R.id.activity_connect);
        mSvVideo = (EMCallSurfaceView) findViewById(R.id.sv_video);
        mRlButtons = (RelativeLayout) findViewById(R.id.rl_buttons);
        mTvHangOff = (TextView) findViewById(R.id.tv_hang_off);
    }


    /**
     * Runs on every way out, including timeout, hang-up, unlock, disconnect and remote end. It
     * reverses init: it stops the service, removes the call listener and the receiver, and turns
     * the speaker off in normal audio mode. It also cancels the tracked timers, the ring and the
     * vibration.
     */
    @Override
    protected void onDestroy() {
        stopService(new Intent(this, BackgroundMusicControlService.class));
        if (mCallStateListener != null) {
            EMClient.getInstance().callManager().removeCallStateChangeListener(mCallStateListener);
        }
        unregisterReceiver();
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        BaseCloudIntercomLibrary.sFirstPicture = true;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        if (mRingtone != null) {
            mRingtone.stop();
        }
        VibratorUtils.cancel(mContext);
        // VIDEO_REFUSE goes to the caller on every destroy, whether or not the call was answered.
        // endCall follows, and if no call is active the exception is only logged.
        String username = getIntent().getStringExtra("username");
        SendMsgUtil.sendMsg(JNI.Msg.VIDEO_REFUSE, username);
        try {
            EMClient.getInstance().callManager().endCall();
        } catch (EMNoActiveCallException e) {
            Log.d("CIConnectActivity", e.getMessage());
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setClickListener() {
        //刷新
        mIvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空当前图片
                mIvGuest.setImageResource(R.mipmap.ci_default_camera);
                // Asks the caller for a fresh snapshot. The placeholder set just before stays
                // until a later show_picture event loads an image.
                SendMsgUtil.sendMsg(JNI.Msg.TAKE_PICTURE, mFromUserName);
            }
        });
        //挂断
        mLlHangOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the ring, ends the call and cancels vibration, then finishes. onDestroy
                // repeats endCall and sends VIDEO_REFUSE. The second endCall finds no active call,
                // and its exception is caught there.
                if (mRingtone != null) {
                    mRingtone.stop();
                }
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (EMNoActiveCallException e) {
                    Log.d("CIConnectActivity", e.getMessage());
                }
                VibratorUtils.cancel(mContext);
                CIConnectActivity.this.finish();
            }
        });
        //开锁
        mLlOpenLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtils.cancel(mContext);
                if (mRingtone != null) {
                    mRingtone.stop();
                }
                // Passes the address details to CIOpenLockActivity, with mCell_information used
                // for both entrance_name and entrance_address. Finishing right after runs
                // onDestroy, so the call ends and VIDEO_REFUSE is sent as the unlock screen opens.
                startActivity(new Intent(CIConnectActivity.this, CIOpenLockActivity.class)
                        .putExtra("entrance_name", mCell_information)
                        .putExtra("from_user_name", mFromUserName)
                        .putExtra("entrance_address", mCell_information)
                        .putExtra("section_address", mCommunity_Address));
                CIConnectActivity.this.finish();
            }
        });
        //隐藏显示按钮
        mSvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video toggles the button bar and the address. Hiding them cancels a
                // pending auto-hide. Showing them starts a new 7-second auto-hide, which hides
                // them again only when the tag is not STATUS_VIDEO; with STATUS_VIDEO they stay
                // visible.
                if (STATUS_SHOW) {
                    mRlButtons.setVisibility(View.INVISIBLE);
                    mTvDetailAddress.setVisibility(View.INVISIBLE);
                    STATUS_SHOW = false;
                    if (mAutoHideDisposable != null) {
                        mAutoHideDisposable.dispose();
                    }
                } else {
                    mRlButtons.setVisibility(View.VISIBLE);
                    mTvDetailAddress.setVisibility(View.VISIBLE);
                    STATUS_SHOW = true;
                    if (mAutoHideDisposable != null) {
                        mAutoHideDisposable.dispose();
                    }
                    mAutoHideDisposable = Observable.timer(DELAY_HIDE, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (mLlMedia == null || (int) mLlMedia.getTag() != STATUS_VIDEO) {
                                        mRlButtons.setVisibility(View.INVISIBLE);
                                        mTvDetailAddress.setVisibility(View.INVISIBLE);
                                        STATUS_SHOW = false;
                                    }
                                    VideoRendererGui.dispose();
                                }
                            });
                }
                // Tracked in the composite so that onDestroy cancels an auto-hide that is still
                // pending. After a tap that hides, this re-adds the timer disposed just above.
                if (mAutoHideDisposable != null) {
                    mCompositeDisposable.add(mAutoHideDisposable);
                }
            }
        });
        //媒体切换
        mLlMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the stored tag. The cast relies on the tag always being one of the
                // Integer STATUS_ values this class sets.
                switch ((int) mLlMedia.getTag()) {
                    // No call exists yet. Sends VIDEO_BEGIN to the caller, stops ring and
                    // vibration, and disables the button. It stays disabled until the ACCEPTED
                    // callback enables it again, so repeated taps cannot send more requests.
                    case STATUS_HANG_ON:
                        STATUS_SHOW = true;
                        mIvRefresh.setVisibility(View.GONE);
                        mTvTime.setText("正在连接");
                        mTvTime.setVisibility(View.VISIBLE);
                        String username = getIntent().getStringExtra("username");
                        SendMsgUtil.sendMsg(JNI.Msg.VIDEO_BEGIN, username);
                        mLlMedia.setEnabled(false);
                        mLlMedia.setTag(STATUS_VIDEO);
                        mIvMedia.setBackgroundResource(R.mipmap.ci_play);
                        mTvMedia.setText("视频对讲");
                        mTvMedia.setTextColor(getResources().getColor(R.color.white));
                        if (mRingtone != null) {
                            mRingtone.stop();
                        }
                        VibratorUtils.cancel(mContext);
                        break;
                    // Video is showing. Pauses video transfer, hides the video frame and brings
                    // back the buttons and address, with the tag set back to STATUS_VIDEO. A
                    // HyphenateException from the pause is ignored, so the screen switches even
                    // when the pause fails.
                    case STATUS_AUDIO:
                        mLlMedia.setTag(STATUS_VIDEO);
                        mIvMedia.setBackgroundResource(R.mipmap.ci_play);
                        mTvMedia.setText("视频对讲");
                        mTvMedia.setTextColor(getResources().getColor(R.color.white));
                        try {
                            EMClient.getInstance().callManager().pauseVideoTransfer();
                        } catch (HyphenateException e) {
                        }
                        STATUS_SHOW = true;
                        mFlVideo.setVisibility(View.INVISIBLE);
                        mRlButtons.setVisibility(View.VISIBLE);
                        mTvDetailAddress.setVisibility(View.VISIBLE);

                        break;
                    // Only a "video" call can show video. Off Wi-Fi, the dialog asks first. On
                    // Wi-Fi the screen resumes transfer, shows the frame and buttons without the
                    // address, and sets the tag to STATUS_AUDIO. It then starts the 7-second
                    // auto-hide, which will hide the buttons because the tag is no longer
                    // STATUS_VIDEO. A "voice" call only shows a toast, and any other type does
                    // nothing.
                    case STATUS_VIDEO:
                        if (mType.equals("video")) {
                            if (!isWiFiActive()) {
                                showDialog();
                            } else {
                                if (mSnackbar != null) {
                                    mSnackbar.dismiss();
                                }
                                mLlMedia.setTag(STATUS_AUDIO);
                                mIvMedia.setBackgroundResource(R.mipmap.ci_voice);
                                mTvMedia.setText("语音对讲");
                                mTvMedia.setTextColor(getResources().getColor(R.color.white));
                                try {
                                    EMClient.getInstance().callManager().resumeVideoTransfer();
                                } catch (HyphenateException e) {
                                }
                                mFlVideo.setVisibility(View.VISIBLE);
                                mRlButtons.setVisibility(View.VISIBLE);
                                mTvDetailAddress.setVisibility(View.INVISIBLE);
                                STATUS_SHOW = true;
                                mAutoHideDisposable=Observable.timer(DELAY_HIDE, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Long>() {
                                            @Override
                                            public void accept(Long aLong) throws Exception {
                                                if (mLlMedia == null || (int) mLlMedia.getTag() != STATUS_VIDEO) {
                                                    mRlButtons.setVisibility(View.INVISIBLE);
                                                    mTvDetailAddress.setVisibility(View.INVISIBLE);
                                                    STATUS_SHOW = false;
                                                }
                                                mAutoHideDisposable.dispose();
                                            }
                                        });
                                mCompositeDisposable.add(mAutoHideDisposable);
                            }
                        } else if (mType.equals("voice")) {
                            Toast.makeText(mContext, "视频功能暂未开通", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Walks every network the system reports and returns true at the first one whose type name is
     * "WIFI" and which is connected. It returns false when the service or the list is null, or
     * when no such network is connected. A connection over mobile data alone therefore counts as
     * no Wi-Fi.
     */
    public boolean isWiFiActive() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean WIFI_FlAG = false;
        if (connectivity != null) {
            NetworkInfo[] networkInfos = connectivity.getAllNetworkInfo();
            if (networkInfos != null) {
                for (NetworkInfo networkInfo : networkInfos) {
                    if (networkInfo.getTypeName().equals("WIFI") && networkInfo.isConnected()) {
                        WIFI_FlAG = true;
                        break;
                    }
                }
            }
        }
        return WIFI_FlAG;
    }

    /**
     * Prompt shown when switching to video without Wi-Fi. Cancel only closes it and leaves the tag
     * at STATUS_VIDEO. OK makes the same switch as the Wi-Fi path of STATUS_VIDEO: tag to
     * STATUS_AUDIO, transfer resumed, frame shown. It starts no auto-hide timer, so the buttons
     * stay until the video is tapped.
     */
    private void showDialog() {

        android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(mContext).create();
        View contentView = View.inflate(mContext, R.layout.ci_dialog_no_wifi_notice, null);
        alertDialog.setView(contentView);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button btOk = (Button) contentView.findViewById(R.id.bt_ok);
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSnackbar != null) {
                    mSnackbar.dismiss();
                }
                mLlMedia.setTag(STATUS_AUDIO);
                mIvMedia.setBackgroundResource(R.mipmap.ci_voice);
                mTvMedia.setText("语音对讲");
                mTvMedia.setTextColor(getResources().getColor(R.color.white));
                try {
                    EMClient.getInstance().callManager().resumeVideoTransfer();
                } catch (HyphenateException e) {
                }
                mFlVideo.setVisibility(View.VISIBLE);
                mRlButtons.setVisibility(View.VISIBLE);
                mTvDetailAddress.setVisibility(View.INVISIBLE);
                STATUS_SHOW = true;
                alertDialog.dismiss();

            }
        });

        // The back key and touches outside are both disabled, so only the two buttons can close
        // the dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();


    }

    /**
     * 打开扬声器
     */
    protected void openSpeakerOn() {
        // With a wired headset, audio goes to communication mode with the speaker off. Otherwise
        // the mode is normal, the speaker is on and the voice-call stream is set to its maximum,
        // with flag 0 so no volume UI appears. Any exception is logged and routing stays wherever
        // it got to.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            if (audioManager.isWiredHeadsetOn()) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                audioManager.setSpeakerphoneOn(false);
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } catch (Exception e) {
            Log.d("音频问题", e.getMessage());
        }
    }

    //注册监听网络状态的receiver
    private void registerReceiver() {
        // Subscribes to the system connectivity-change broadcast. The receiver is kept in
        // myReceiver so that unregisterReceiver removes the same instance in onDestroy.
        IntentFilter intentFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        myReceiver = new ConnectionChangeReceiver();
        registerReceiver(myReceiver, intentFilter);
    }

    //注销网络状态的receiver
    private void unregisterReceiver() {
        unregisterReceiver(myReceiver);
    }


    /**
     * Reacts only to a total loss of network. When neither mobile nor Wi-Fi is connected, an
     * indefinite snackbar with white text on the primary color appears anchored to the guest
     * image. Any connected network dismisses the current snackbar.
     */
    class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // 没有移动网络的设备上 getNetworkInfo 可能返回 null
            if ((mobNetInfo == null || !mobNetInfo.isConnected())
                    && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                // No snackbar while the tag is STATUS_AUDIO, which is the state with the video
                // frame shown after a switch to video.
                if ((int) mLlMedia.getTag() != STATUS_AUDIO) {
                    Resources resource = getApplicationContext().getResources();
                    mSnackbar = Snackbar.make(mIvGuest, "网络连接已断开，请检测您的网络设置", Snackbar.LENGTH_INDEFINITE);
                    ((TextView) mSnackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(resource.getColor(R.color.white));
                    mSnackbar.getView().setBackgroundColor(resource.getColor(R.color.colorPrimary));
                    mSnackbar.show();

                }

            } else {
                if (mSnackbar != null) {
                    mSnackbar.dismiss();
                }
            }
        }
    }

    /**
     * Maps Hyphenate call states onto this screen. View changes are wrapped in runOnUiThread.
     * Field writes, ringtone and vibration calls, timer setup and finish are done directly in the
     * callback.
     */
    private class MyEMCallStateChangeListener implements EMCallStateChangeListener {

        @Override
        public void onCallStateChanged(CallState callState, CallError error) {
            switch (callState) {
                // CONNECTING and RINGING both show the same connecting text. mTvTime is checked
                // for null before use.
                case CONNECTING:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvTime != null)
                                mTvTime.setText("正在连接");
                        }
                    });
                    break;
                // Marks the call as received, so the timeout no longer finishes the screen. The
                // button switches to hang-up, mLlMedia is enabled again with tag STATUS_VIDEO,
                // ring and vibration stop, and the call counter starts.
                case ACCEPTED:
                    STATUS_RECEIVED = true;
                    if (mRingtone != null) {
                        mRingtone.stop();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvHangOff.setText("挂断");

                            mTvTime.setVisibility(View.VISIBLE);
                            mLlMedia.setTag(STATUS_VIDEO);
                            mLlMedia.setEnabled(true);
                        }
                    });
                    VibratorUtils.cancel(mContext);
                    // interval emits 0 one second after subscribing, then 1, 2 and so on. Each
                    // value is stored in mSeconds, multiplied by 1000 to form a Date and shown
                    // with the mm:ss pattern, so tick 75 becomes 75000 ms. The subscription is
                    // added to the composite for onDestroy.
                    mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) {
                                    Date date = new Date();
                                    mSeconds = aLong;
                                    date.setTime(aLong * 1000);
                                    if (mTvTime != null) {
                                        mTvTime.setText(DateUtil.date2Str(date, "mm:ss"));
                                    }
                                }
                            });
                    mCompositeDisposable.add(mDisposable);
                    break;
                // Beyond an empty view update, only ring and vibration are stopped here.
                case CONNECTED:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvTime != null) {
                            }
                        }
                    });
                    if (mRingtone != null) {
                        mRingtone.stop();
                    }
                    VibratorUtils.cancel(mContext);
                    break;
                // Stops the counter and the ring, then finishes. onDestroy sends VIDEO_REFUSE and
                // ends the call.
                case DISCONNECTED: // 电话断了
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    if (mRingtone != null) {
                        mRingtone.stop();
                    }
                    CIConnectActivity.this.finish();
                    break;
                case RINGING://电话振铃
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvTime != null)
                                mTvTime.setText("正在连接");
                        }
                    });
                    break;
                // Stops the counter and saves its last value in mPauseSeconds. The message depends
                // on the tag: with STATUS_VIDEO it suggests switching to audio, and otherwise it
                // only reports the unstable network.
                case NETWORK_UNSTABLE://网络不稳定
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    mPauseSeconds = mSeconds;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch ((int) mLlMedia.getTag()) {
                                case STATUS_AUDIO:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络不稳定");
                                    break;
                                case STATUS_VIDEO:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络不稳定,请切换到音频");
                                    break;
                                default:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络不稳定");
                                    break;
                            }
                        }
                    });

                    break;
                // With the tag STATUS_AUDIO the message offers switching to video. Other tags only
                // report that the network has recovered.
                case NETWORK_NORMAL://网络恢复正常
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch ((int) mLlMedia.getTag()) {
                                case STATUS_AUDIO:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络恢复正常,可以切换到视频");
                                    break;
                                case STATUS_VIDEO:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络恢复正常");
                                    break;
                                default:
                                    if (mTvTime != null)
                                        mTvTime.setText("网络恢复正常");
                                    break;
                            }

                        }
                    });
                    // This reads mSeconds again, so counting also resumes from the last shown
                    // second after NETWORK_DISCONNECTED (0 before the first tick).
                    mPauseSeconds = mSeconds;

                    // Restarts the counter offset by mPauseSeconds. With 42 saved, ticks 0, 1, 2
                    // map to 42, 43, 44, so after one second the display shows 42 seconds again
                    // and then keeps counting. The new subscription is added to the composite.
                    mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) {
                                    return aLong + mPauseSeconds;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    Date date = new Date();
                                    mSeconds = aLong;
                                    date.setTime(aLong * 1000);
                                    if (mTvTime != null)
                                        mTvTime.setText(DateUtil.date2Str(date, "mm:ss"));

                                }
                            });
                    mCompositeDisposable.add(mDisposable);
                    break;
                // Only stops the counter and shows the offline text. The call is not ended here.
                case NETWORK_DISCONNECTED:
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mTvTime != null)
                                mTvTime.setText("网络未连接，请查看您的网络设置");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
