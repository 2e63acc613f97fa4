/*
 * Checks the three outcomes of the login screen. A user with a community reaches the main screen
 * with the community id and token saved. A user without one is sent to the profile with the
 * wekerToken saved. Wrong input shows a toast and starts no screen.
 */
package com.bradabex.linkroomapp_ibutler.login;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;
import com.eldatia.cloudintercomlibrary.util.SharedPreferencesUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** L3: log in with phone and password, to the profile when no community is chosen yet. */
public class LoginTest extends AppTestCase {

    @Test
    public void aUserWithACommunityGoesToTheMainScreenAndTheBoardKnowsTheCommunity() {
        enterMain("13800000001");
        assertEquals("101", com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils.getString("mut_user_wkcommunityid"));
        // The store's token is expected under ko_user_token in the sp_file_name preferences.
        assertEquals(server.store.users.get("13800000001").token, new SPUtils("sp_file_name").getString("ko_user_token"));
    }

    @Test
    public void aUserWithoutCommunityIsSentToCompleteTheProfile() {
        server.store.register("13900000011", "secret1");
        logIn("13900000011", "secret1");
        follow(PerfectProfileActivity.class);
        assertEquals(server.store.users.get("13900000011").wekerToken, SharedPreferencesUtils.getString("token"));
    }

    @Test
    public void wrongCredentialsShowTheServersReason() {
        LoginActivity login = toLogin();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "wrong-pwd");
        click(login.findViewById(R.id.btn_login));
        await(() -> "登录密码错误".equals(toast()));

        // Only the phone changes and the wrong password stays typed, so the server reports the
        // unknown user instead.
        type(login, R.id.et_phone, "13999999999");
        click(login.findViewById(R.id.btn_login));
        await(() -> "用户不存在".equals(toast()));

        // Seven digits fail the phone check at once, so the toast is asserted without waiting.
        // peekNextStartedActivity finds no started screen.
        type(login, R.id.et_phone, "1380000");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", toast());
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
    }
}
