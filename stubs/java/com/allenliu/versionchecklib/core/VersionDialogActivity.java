// Stand-in for versionchecklib 1.x VersionDialogActivity: a dialog with the update's title and
// message; "立即更新" opens the download URL, closing the dialog ends the activity.
package com.allenliu.versionchecklib.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class VersionDialogActivity extends Activity {
    static final String EXTRA_URL = "download_url", EXTRA_TITLE = "title", EXTRA_MSG = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(EXTRA_TITLE))
                .setMessage(getIntent().getStringExtra(EXTRA_MSG))
                .setPositiveButton("立即更新", (d, w) -> {
                    try {
                        // This stub only hands the URL to whatever app opens it; the library's
                        // dialog downloads the APK itself and shows its progress.
                        if (url != null) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // nothing on the device opens the URL
                    }
                })
                .setNegativeButton("以后再说", null)
                .setOnDismissListener(d -> finish())
                .show();
    }
}
