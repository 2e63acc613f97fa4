// Stand-in for the Hyphenate (Easemob) SDK: its Xiaomi push receiver. The in-process IM takes no push token.
package com.hyphenate.chat;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class EMMipushReceiver extends PushMessageReceiver {
}
