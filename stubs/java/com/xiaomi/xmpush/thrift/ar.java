// Stand-in for the Xiaomi push SDK's serializer: a stats batch as UTF-8 text, one item per line.
package com.xiaomi.xmpush.thrift;

import com.xiaomi.push.thrift.b;
import com.xiaomi.push.thrift.c;

import java.nio.charset.StandardCharsets;

public class ar {
    public static byte[] a(c batch) {
        StringBuilder sb = new StringBuilder();
        for (b s : batch.a) {
            sb.append(s.a).append(',').append(s.b_3).append(',').append(s.c).append(',').append(s.d).append(',')
                    .append(s.e).append(',').append(s.f).append(',').append(s.g).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
