// Stand-in for the Xiaomi push SDK: a pushed message (no caller reads its fields).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {
}
