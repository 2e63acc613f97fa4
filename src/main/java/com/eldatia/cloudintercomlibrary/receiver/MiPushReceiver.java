/*
 * Connects Xiaomi push to Easemob's push receiver: registration results are passed to the parent
 * unchanged, and the click handler has an empty body, so the inherited click handling never runs.
 */
package com.eldatia.cloudintercomlibrary.receiver;

import android.content.Context;

import com.hyphenate.chat.EMMipushReceiver;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class MiPushReceiver extends EMMipushReceiver {
	private static final String TAG = "blackflag";

	@Override
	public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
		super.onReceiveRegisterResult(context, message);
	}

	@Override
	public void onNotificationMessageClicked(Context context, MiPushMessage message) {}
}
