/*
 * A started service that requests transient audio focus on the music stream, but only if music was
 * playing when it started, and releases that focus in onDestroy. Its focus listener does nothing
 * with focus changes.
 */
package com.eldatia.cloudintercomlibrary.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class BackgroundMusicControlService extends Service {

	private static final String TAG = "CloudIntercomLibrary";
	/**
	 * Static, so it holds the result of the most recent start. onDestroy abandons focus only when
	 * this is true, which means focus is released only if it was requested.
	 */
	private static boolean vIsActive = false;

	private AudioManager mAm;
	private MyOnAudioFocusChangeListener mListener;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can be started but not bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		//获取AudioManager
		mAm = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		vIsActive = mAm.isMusicActive();
		//实现OnAudioFocusChangeListener接口实例
		mListener = new MyOnAudioFocusChangeListener();

		if (vIsActive) {
			//获得焦点
			mAm.requestAudioFocus(mListener
					,//第一个参数是 音频对焦的监听函数
					AudioManager.STREAM_MUSIC
					,//第二个参数是 所要调节的音频流的类型，此处为音乐流
					AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
					//第三个参数是 表示对焦时持续时间，此处设为持续时间临时性的
			);
		}
		// Returns the default restart mode of Service.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (vIsActive) {
			//释放audio焦点
			mAm.abandonAudioFocus(mListener);
		}
	}

	//实现OnAudioFocusChangeListener接口
	public class MyOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
		@Override
		public void onAudioFocusChange(int focusChange) {
		}
	}
}
