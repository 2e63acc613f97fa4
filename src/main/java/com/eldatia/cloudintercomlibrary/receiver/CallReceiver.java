/*
 * Handles an incoming-call broadcast: it reads the extension JSON of the current Easemob call
 * session, takes the entrance id from it, and posts an ANSWER_CALL event on the default EventBus
 * carrying the broadcast's type extra.
 */
package com.eldatia.cloudintercomlibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.eldatia.cloudintercomlibrary.entity.ConnectBean;
import com.eldatia.cloudintercomlibrary.entity.EventBusBean;
import com.eldatia.cloudintercomlibrary.jni.JNI;

import org.greenrobot.eventbus.EventBus;

/**
 * 广播接收者,用来接收系统外的事件(来电)
 */
public class CallReceiver extends BroadcastReceiver {
    private String mEntranceInfo;
    private String mEntranceId;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        try {
            // Everything up to the post is inside one try block with an empty catch. If reading
            // the session or parsing the JSON throws, no event is posted and nothing is logged.
            mEntranceInfo = EMClient.getInstance().callManager().getCurrentCallSession().getExt();
            Log.d("EntranceInfo", mEntranceInfo);
            ConnectBean bean = new Gson().fromJson(mEntranceInfo, ConnectBean.class);
            if (bean != null) {
                // The entrance id is kept only in this receiver instance.
                mEntranceId = bean.getEntranceId();
            }
            // 通知应答来电
            EventBus.getDefault().post(new EventBusBean(0, JNI.getMsgName(JNI.Msg.ANSWER_CALL), type));
        } catch (Exception e) {}
    }
}
