/*
 * Seeds an account with a known password in the server store, then walks the forgotten-password
 * screen: request a code, read it back from the store, submit a new password. The test checks that
 * the reset screen closes, the profile screen opens and the store now holds the new password.
 */
package com.bradabex.linkroomapp_ibutler.login;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SetLoginPwdByCodeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L4: reset the login password by SMS code, then the app logs in with the new one. */
public class ResetPasswordTest extends AppTestCase {

    @Test
    public void resetByCodeSetsTheNewPasswordAndLogsIn() {
        server.store.register("13900000021", "forgotten");
        click(toLogin().findViewById(R.id.tv_forgetpwd));
        SetLoginPwdByCodeActivity reset = follow(SetLoginPwdByCodeActivity.class);
        type(reset, R.id.et_phone, "13900000021");
        click(reset.findViewById(R.id.tv_setpwdcode));
        // The code appears in the store only after the request has reached the server, so the test
        // waits before reading it.
        await(() -> server.store.lastCode("13900000021") != null);
        type(reset, R.id.et_code, server.store.lastCode("13900000021"));
        type(reset, R.id.et_pwd, "remembered");
        click(reset.findViewById(R.id.btn_reset));
        awaitStarted();
        assertTrue(reset.isFinishing());
        follow(PerfectProfileActivity.class);
        assertEquals("remembered", server.store.users.get("13900000021").password);
    }
}
