// Stand-in for versionchecklib 1.x AVersionService: a service that is given the version check's
// response body and may show the update dialog.
package com.allenliu.versionchecklib.core;

import android.app.Service;
import android.content.Intent;

public abstract class AVersionService extends Service {
    private VersionParams params;

    public abstract void onResponses(AVersionService service, String response);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(AllenChecker.EXTRA_RESPONSE)) {
            params = (VersionParams) intent.getSerializableExtra(AllenChecker.EXTRA_PARAMS);
            onResponses(this, intent.getStringExtra(AllenChecker.EXTRA_RESPONSE));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Opens the params' dialog activity (VersionDialogActivity by default) with the update. */
    public void showVersionDialog(String downloadUrl, String title, String updateMsg) {
        Class<?> activity = params != null ? params.customDownloadActivityClass : VersionDialogActivity.class;
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(VersionDialogActivity.EXTRA_URL, downloadUrl)
                .putExtra(VersionDialogActivity.EXTRA_TITLE, title)
                .putExtra(VersionDialogActivity.EXTRA_MSG, updateMsg));
    }
}
