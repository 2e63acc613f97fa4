// Stand-in for the Xiaomi push service: runs its jobs on one worker thread and owns the server connection
// (never connected: no push server exists in process). It registers itself with the stats collector.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class XMPushService extends Service {
    private final ExecutorService mJobs = Executors.newSingleThreadExecutor();
    private final com.xiaomi.smack.a mConnection = new com.xiaomi.smack.a("");

    @Override
    public void onCreate() {
        super.onCreate();
        com.xiaomi.stats.f.a().a(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        mJobs.shutdown();
        super.onDestroy();
    }

    public com.xiaomi.smack.a h() {
        return mConnection;
    }

    public void a(Runnable job) {
        mJobs.execute(job);
    }
}
