// Stand-in for the Xiaomi push SDK: a batch of stats items.
package com.xiaomi.push.thrift;

import java.util.List;

public class c {
    public final List<b> a;

    public c(List<b> items) {
        a = items;
    }
}
