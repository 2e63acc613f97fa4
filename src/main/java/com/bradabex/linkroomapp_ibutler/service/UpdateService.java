/*
 * Checks a server response for a newer app version and shows an update dialog with the download
 * URL and description when one is found, reacting only to responses that AVersionService hands to
 * onResponses.
 */
package com.bradabex.linkroomapp_ibutler.service;

import android.content.Intent;
import android.os.IBinder;

import com.allenliu.versionchecklib.core.AVersionService;
import com.bradabex.linkroomapp_ibutler.common.entity.http.UpdataBean;
import com.bradabex.linkroomapp_ibutler.common.utils.GsonUtil;
import com.bradabex.linkroomapp_ibutler.common.utils.InstallUtil;

public class UpdateService extends AVersionService {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onResponses(AVersionService service, String response) {
        UpdataBean updataBean = GsonUtil.fromJson(response, UpdataBean.class);
        // The dialog appears only when the server's versionCode is strictly greater than
        // InstallUtil.getAppInfoNum for this context; for example, server 12 against installed 11
        // shows it, while 11 against 11 does nothing.
        if (updataBean.getResult().getVersionCode() > InstallUtil.getAppInfoNum(getBaseContext()))
            showVersionDialog(updataBean.getResult().getUrl(), "检测到新版本", updataBean.getResult().getDesc());
    }
}
