/*
 * Drives the pay-password flows through the real screens against the stub server, then reads the
 * outcome back from the server's user record. The first test relies on the fresh user from newUser
 * having no pay password, so the scanned shop's pay screen prompts to set one. The second test
 * puts a password straight on the record and replaces it through the SMS-code reset screen. The
 * code it types there is read from the server store.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.app.Dialog;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PwdpayActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SetPayPwdActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SetPwdActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S5: the pay password is set before the first payment and reset with an SMS code. */
public class PayPasswordTest extends ShopAreaCase {
    @Test
    public void firstPaymentAsksToSetThePayPassword() {
        MainActivity main = shopTab();
        click(main.findViewById(R.id.ll_scan));
        next(ScanQrcodeActivity.class).onScanQRCodeSuccess("https://shop.example/qrcode/c1f0a17e");
        ScanShopActivity pay = next(ScanShopActivity.class);
        // The prompt comes up only after the pay screen hears back about the user, so the test
        // waits for a dialog that holds the prompt's text view rather than taking whatever dialog
        // is latest.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_setpay) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先设置支付密码", ((TextView) dialog.findViewById(R.id.tv_setpay)).getText().toString());
        click(dialog.findViewById(R.id.bt_ok));
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        // Two different six-digit entries come first, then two equal five-digit ones, so each
        // refusal is met while the other rule is satisfied.
        type(set, R.id.et_old_pwd, "123456");
        type(set, R.id.et_new_pwd, "123465");
        click(set.findViewById(R.id.bt_ok));
        assertEquals("请设置相同的支付密码", toast());
        type(set, R.id.et_old_pwd, "12345");
        type(set, R.id.et_new_pwd, "12345");
        click(set.findViewById(R.id.bt_ok));
        assertEquals("请设置6位纯数字支付密码", toast());
        type(set, R.id.et_old_pwd, "246810");
        type(set, R.id.et_new_pwd, "246810");
        click(set.findViewById(R.id.bt_ok));
        // The success toast is read only once the screen is finishing, because both follow the
        // server's answer.
        await(set::isFinishing);
        assertEquals("设置支付密码成功", toast());
        // The value on the stub's record shows the new password reached the server, not just the
        // screen.
        assertEquals("246810", user.payPassword);
    }

    @Test
    public void payPasswordIsResetBySmsCode() {
        user.payPassword = "111111";
        MainActivity main = enterMain(user.phone);
        click(main.findViewById(R.id.tab_mine));
        // Waiting for the balance text makes sure the mine tab has loaded before the avatar is
        // tapped.
        await(() -> text(main, R.id.tv_balance).startsWith("￥"));
        click(main.findViewById(R.id.iv_user_avatar));
        UserInfoActivity info = next(UserInfoActivity.class);
        click(info.findViewById(R.id.rl_pwd));
        SetPwdActivity setPwd = next(SetPwdActivity.class);
        click(setPwd.findViewById(R.id.rl_pwdpay));
        PwdpayActivity reset = next(PwdpayActivity.class);
        assertEquals(user.phone, text(reset, R.id.tv_phone));
        // Opening the reset screen sends a code by itself, so nothing is typed until that send has
        // been reported.
        await(() -> "发送验证码成功".equals(toast()));
        type(reset, R.id.edt_code, "12");
        type(reset, R.id.edt_pwdnew, "222222");
        click(reset.findViewById(R.id.btn_confirm));
        assertEquals("请输入正确的验证码", toast());
        // The right code is whatever the stub server last issued for this phone; "12" above is
        // never it.
        type(reset, R.id.edt_code, server.store.lastCode(user.phone));
        click(reset.findViewById(R.id.btn_confirm));
        await(reset::isFinishing);
        assertEquals("重置支付密码成功", toast());
        assertEquals("222222", user.payPassword);
        // After success the resend label still shows its countdown, so the timer from the first
        // send is still running.
        assertTrue(text(reset, R.id.tv_postcode).startsWith("重新发送("));
    }
}
