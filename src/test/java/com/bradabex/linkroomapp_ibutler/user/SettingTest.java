/*
 * Covers the settings screen: clearing the image cache and logging out, then the about screen's
 * service phone and the privacy rules list. Each test opens the settings screen through settings
 * from the mine tab. The cache test writes its own file first so the size shown and freed is known
 * in advance.
 */
package com.bradabex.linkroomapp_ibutler.user;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AboutActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PrivacyPolicyActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SettingActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U3 settings (clear cache, log out), U4 about, U5 privacy policy. */
public class SettingTest extends UserAreaCase {

    private SettingActivity settings() {
        return enter(mine(), R.id.rl_setting, SettingActivity.class);
    }

    @Test
    public void clearsTheImageCacheAndLogsOut() throws Exception {
        // The cache size shown and cleared is taken from this directory.
        File cache = new File(app().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.0"))) {
            // 2048 bytes / 1024 = 2.0KB.
            out.write(new byte[2048]);
        }
        SettingActivity setting = settings();
        assertEquals("2.0KB", text(setting, R.id.tv_clear));
        click(setting.findViewById(R.id.rl_cache));
        click(dialog().findViewById(R.id.bt_ok));
        assertEquals("共释放2.0KB缓存空间", toast());
        // After clearing, the size label reads zero bytes.
        assertEquals("0.0Byte", text(setting, R.id.tv_clear));
        // The file may be deleted after the label changes, so its removal is waited for.
        await(() -> !new File(cache, "a.0").exists());

        click(setting.findViewById(R.id.btn_logout));
        click(dialog().findViewById(R.id.bt_ok));
        awaitStarted();
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logging out clears the saved token and marks the first login as done.
        assertNull(new SPUtils("sp_file_name").getString("ko_user_token"));
        assertFalse(new SPUtils("sp_file_name").getBoolean("is_first_login", true));
    }

    @Test
    public void showsAboutAndDialsTheServicePhone() {
        SettingActivity setting = settings();
        AboutActivity about = enter(setting, R.id.rl_about, AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.tv_curversion));
        click(about.findViewById(R.id.tv_phone));
        // The dial only starts after the confirm dialog's OK.
        click(dialog().findViewById(R.id.bt_ok));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-55501234", dial.getDataString());
    }

    @Test
    public void listsThePrivacyRulesAndStopsRefreshing() {
        SettingActivity setting = settings();
        PrivacyPolicyActivity privacy = enter(setting, R.id.rl_service, PrivacyPolicyActivity.class);
        RecyclerView list = privacy.findViewById(R.id.rv_list);
        String[] titles = privacy.getResources().getStringArray(R.array.rule_title);
        // The list holds two items per rule title.
        assertEquals(titles.length * 2, list.getAdapter().getItemCount());
        // The first item is a plain TextView showing the first title.
        assertEquals(titles[0], ((TextView) row(list, 0)).getText().toString());

        SwipeRefreshLayout swipe = privacy.findViewById(R.id.swipe_refresh);
        // Refreshing is turned on by hand so the test can see onRefresh stop it.
        swipe.setRefreshing(true);
        privacy.onRefresh();
        idle();
        assertFalse(swipe.isRefreshing());
        // A refresh leaves the item count unchanged.
        assertEquals(titles.length * 2, list.getAdapter().getItemCount());
    }
}
