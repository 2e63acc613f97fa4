/*
 * Drives the profile screens from the Mine tab and checks each change both on screen and in the
 * server's stored user. The first test edits the nickname and gender through dialogs and the
 * avatar through a photo pick, waiting for each success toast before asserting. The second test
 * goes from the user info screen through the password settings to the login-password screen. There
 * it tries a too-short new password, then a wrong old one, then the right one.
 */
package com.bradabex.linkroomapp_ibutler.user;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.PwdloginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SetPwdActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.UserInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U1 edit user info, U2 change the login password. */
public class UserInfoTest extends UserAreaCase {

    @Test
    public void editsNicknameGenderAndAvatar() throws Exception {
        Activity main = mine();
        UserInfoActivity info = enter(main, R.id.iv_user_avatar, UserInfoActivity.class);

        click(info.findViewById(R.id.rl_nickname));
        Dialog nameDialog = dialog();
        ((EditText) nameDialog.findViewById(R.id.et_user_name)).setText(" 新名字 ");
        click(nameDialog.findViewById(R.id.bt_ok));
        await(() -> "修改用户名成功".equals(toast()));
        assertEquals("新名字", text(info, R.id.tv_nickname));
        assertEquals("新名字", user.nickname);

        click(info.findViewById(R.id.rl_gender));
        click(dialog().findViewById(R.id.tv_weman));
        await(() -> "修改用户性别成功".equals(toast()));
        assertEquals("女", text(info, R.id.tv_gender));
        // The tv_weman choice is shown as 女 and stored as gender 0.
        assertEquals(0, user.gender);

        click(info.findViewById(R.id.rl_head));
        choosePhoto(info);
        await(() -> "修改头像成功".equals(toast()));
        // The stored avatar is used as the failure message, so a failing run shows the URL the
        // upload produced; it must lie under the server's files/ path.
        assertTrue(user.avatar, user.avatar.startsWith(server.url() + "files/"));
    }

    @Test
    public void changesLoginPasswordOnlyWithTheRightOldOne() {
        Activity main = mine();
        UserInfoActivity info = enter(main, R.id.iv_user_avatar, UserInfoActivity.class);
        SetPwdActivity setPwd = enter(info, R.id.rl_pwd, SetPwdActivity.class);
        PwdloginActivity pwd = enter(setPwd, R.id.rl_pwdlogin, PwdloginActivity.class);

        type(pwd, R.id.edt_pwdold, PASSWORD);
        // The length rule reports at once: this toast is asserted without awaiting, unlike the
        // cases below, which wait for the server's answer.
        type(pwd, R.id.edt_pwdnew, "12345");
        click(pwd.findViewById(R.id.btn_confirm));
        assertEquals("密码最少6位", toast());

        type(pwd, R.id.edt_pwdold, "654321");
        type(pwd, R.id.edt_pwdnew, "abcdef");
        click(pwd.findViewById(R.id.btn_confirm));
        await(() -> "请输入正确的旧密码".equals(toast()));
        // The rejected attempt leaves the stored password as it was.
        assertEquals(PASSWORD, user.password);

        // Only the old password is retyped; the new field still holds abcdef from the attempt
        // before.
        type(pwd, R.id.edt_pwdold, PASSWORD);
        click(pwd.findViewById(R.id.btn_confirm));
        await(() -> "修改密码成功".equals(toast()));
        // On success the screen closes and the store holds the new password.
        assertTrue(pwd.isFinishing());
        assertEquals("abcdef", user.password);
    }
}
