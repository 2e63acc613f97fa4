// Stand-in for the Xiaomi push SDK: the result of a push command such as registration (no caller reads its fields).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {
}
