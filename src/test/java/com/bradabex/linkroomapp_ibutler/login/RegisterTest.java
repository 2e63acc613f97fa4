/*
 * Drives registration end to end against the test server. openRegister reaches the register form
 * from the login screen, enters a phone, requests an SMS code and waits until the server's store
 * has recorded a code for that phone. The tests then read that code back from the store and submit
 * the form. They check both the screen that follows and what the store holds for the phone
 * afterwards.
 */
package com.bradabex.linkroomapp_ibutler.login;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** L2: register with phone, password and SMS code, log in at once, go on to the profile. */
public class RegisterTest extends AppTestCase {

    /**
     * Works for any phone that has no code yet. Callers may read lastCode for the same phone as
     * soon as it returns.
     */
    private RegisterActivity openRegister(String phone) {
        click(toLogin().findViewById(R.id.tv_register));
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        click(register.findViewById(R.id.tv_registcode));
        // The code reaches the store only once the request has reached the server, so reading
        // lastCode at once could give null.
        await(() -> server.store.lastCode(phone) != null);
        return register;
    }

    @Test
    public void registeringLogsInAndOpensTheProfile() {
        RegisterActivity register = openRegister("13900000001");
        type(register, R.id.et_code, server.store.lastCode("13900000001"));
        type(register, R.id.et_pwd, "secret1");
        click(register.findViewById(R.id.btn_register));
        awaitStarted();
        follow(PerfectProfileActivity.class);
        assertEquals("secret1", server.store.users.get("13900000001").password);
    }

    @Test
    public void aWrongCodeOrAKnownPhoneIsRefused() {
        RegisterActivity register = openRegister("13900000002");
        // Picks a code that surely differs from the one sent, whatever code the server drew: if
        // the sent code is 000000 it types 111111, otherwise it types 000000.
        type(register, R.id.et_code, "000000".equals(server.store.lastCode("13900000002")) ? "111111" : "000000");
        type(register, R.id.et_pwd, "secret1");
        click(register.findViewById(R.id.btn_register));
        await(() -> "验证码错误".equals(toast()));
        assertNull(server.store.users.get("13900000002"));

        // Keeps the code and password already typed and swaps only the phone, for one the store
        // already holds. The refusal must not touch that existing user record.
        type(register, R.id.et_phone, "13800000001");
        click(register.findViewById(R.id.btn_register));
        await(() -> "该手机号已注册".equals(toast()));
        assertNotNull(server.store.users.get("13800000001"));
    }
}
