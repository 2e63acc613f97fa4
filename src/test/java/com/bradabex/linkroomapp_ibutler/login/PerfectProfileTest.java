/*
 * Follows a new user through the profile screen. Each change is made with a click and a dialog,
 * then awaited both on the server's stored user and on the screen. The nickname starts as 用户 plus
 * the last four digits of the phone, tv_weman sets gender 0 shown as 女, and the avatar ends up
 * under the test server's URL. Without a community, the main button only shows a toast.
 */
package com.bradabex.linkroomapp_ibutler.login;

import android.app.Dialog;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L5: complete the profile: nickname, gender and avatar; going on needs a community. */
public class PerfectProfileTest extends AppTestCase {

    @Test
    public void nicknameGenderAndAvatarReachTheServer() throws Exception {
        Store.User user = server.store.register("13900000031", "secret1");
        logIn("13900000031", "secret1");
        PerfectProfileActivity profile = follow(PerfectProfileActivity.class);
        // The default nickname is awaited on both sides, because the server sets it and the screen
        // only shows it after loading.
        await(() -> "用户0031".equals(user.nickname) && "用户0031".equals(text(profile, R.id.tv_nickname)));

        click(profile.findViewById(R.id.rl_nickname));
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        type(nameDialog.findViewById(R.id.et_user_name), "小王");
        click(nameDialog.findViewById(R.id.bt_ok));
        await(() -> "小王".equals(user.nickname) && "小王".equals(text(profile, R.id.tv_nickname)));

        click(profile.findViewById(R.id.rl_gender));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_weman));
        await(() -> user.gender == 0 && "女".equals(text(profile, R.id.tv_gender)));

        click(profile.findViewById(R.id.rl_head));
        choosePhoto(profile);
        await(() -> "修改头像成功".equals(toast()));
        // The stored avatar must start with the server's URL, so the uploaded picture is expected
        // to be kept there and not as a local path.
        assertTrue(user.avatar.startsWith(server.url()));

        click(profile.findViewById(R.id.btn_main));
        assertEquals("请选择小区", toast());
        // peekNextStartedActivity leaves any started screen in place, and here it must find none.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }
}
