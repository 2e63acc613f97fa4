/*
 * Reacts to wired headset plug broadcasts only while an EMClient call session exists. It routes
 * audio to the headset when plugged in and to the speaker when unplugged.
 */
package com.eldatia.cloudintercomlibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.hyphenate.chat.EMClient;

/**
 * 有线耳机插拔: 通话中插上耳机走耳机, 拔出后走扬声器
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Outside a call the audio routing is left alone.
        if (EMClient.getInstance().callManager().getCurrentCallSession() == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The standard headset intent sets state to 1 when plugged; a missing extra counts as 0,
        // which means unplugged.
        if (intent.getIntExtra("state", 0) == 1) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }
}
