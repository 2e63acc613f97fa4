/*
 * Pays a scanned shop at its 8.5 discount, by balance or by the credit line, and checks the
 * amounts shown and stored. Each test sets the pay password on the user record, reaches the pay
 * screen through payScreen and confirms with typePayPassword. It then reads the result screen and
 * the user record. payScreen and wayLabel share the cached main screen and the latest popup
 * window. So wayLabel's popup is still open when creditPaysOnlyWhenTheLineIsOpen picks a row from
 * it.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PaySucFromQrcodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanQrcodeActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S4, S7: after scanning, the user pays the discounted amount with the pay password. */
public class ScanPayTest extends ShopAreaCase {
    /**
     * Kept after the first payScreen call, so scanning again in the same test reuses this
     * logged-in screen instead of logging in a second time.
     */
    private MainActivity main;

    /** From the shop tab, scans the corner shop's code (8.5折) and enters the bill amount. */
    private ScanShopActivity payScreen(String amount) {
        if (main == null) {
            main = shopTab();
        }
        click(main.findViewById(R.id.ll_scan));
        next(ScanQrcodeActivity.class).onScanQRCodeSuccess("https://shop.example/qrcode/c1f0a17e");
        ScanShopActivity pay = next(ScanShopActivity.class);
        // The shop's order data changes nothing visible, so the private field is polled until it
        // arrives, before any amount is typed.
        await(() -> field(pay, "orderDataBean") != null);
        type(pay, R.id.edt_amount, amount);
        return pay;
    }

    @Test
    public void payByBalanceShowsTheResult() {
        user.payPassword = PASSWORD;
        ScanShopActivity pay = payScreen("￥100");
        // 100 at 8.5 is 100 × 0.85 = 85.00, and the discount shown is 100 − 85 = 15.00.
        assertEquals("￥85.00", text(pay, R.id.tv_amount));
        assertEquals("-￥15.00", text(pay, R.id.tv_discount));
        click(pay.findViewById(R.id.btn_pay));
        typePayPassword(PASSWORD);
        PaySucFromQrcodeActivity done = next(PaySucFromQrcodeActivity.class);
        assertEquals("翠苑便利店", text(done, R.id.tv_shopname));
        assertEquals("￥85.00", text(done, R.id.tv_amount));
        assertEquals("余额", text(done, R.id.tv_payway));
        // 200 − 85 = 115 on the server's record.
        assertEquals(115, user.balance, 0.001);
        assertTrue(pay.isFinishing());
        click(done.findViewById(R.id.btn_finish));
        assertTrue(done.isFinishing());
        // Once the result screen is closed, the main screen no longer shows the shop list.
        assertFalse("back on the home tab", shows(main, "翠苑便利店"));
    }

    @Test
    public void wrongPasswordAndShortBalanceAreRefused() {
        user.payPassword = PASSWORD;
        user.balance = 50;
        ScanShopActivity pay = payScreen("￥100");
        click(pay.findViewById(R.id.btn_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 85.00 due is more than the 50.00 balance, so the short-balance dialog comes up before
        // any password is asked.
        assertEquals("账户余额不足(剩余50.00元），请更换其他支付方式", ((TextView) dialog.findViewById(R.id.tv_engouht)).getText().toString());
        click(dialog.findViewById(R.id.bt_cancel));
        // A zero amount is refused with a toast before the password keyboard opens.
        type(pay, R.id.edt_amount, "￥0");
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请输入大于0的金额", toast());
        // 50 × 0.85 = 42.50 fits within the balance of 50, so this time the password keyboard
        // opens.
        type(pay, R.id.edt_amount, "￥50");
        click(pay.findViewById(R.id.btn_pay));
        typePayPassword("654321");
        await(() -> "支付密码错误".equals(toast()));
        assertEquals(50, user.balance, 0.001);
        // the keyboard is cleared for a second try, which pays 42.50
        typePayPassword(PASSWORD);
        next(PaySucFromQrcodeActivity.class);
        // 50 − 42.50 = 7.5.
        assertEquals(7.5, user.balance, 0.001);
    }

    @Test
    public void creditPaysOnlyWhenTheLineIsOpen() {
        user.payPassword = PASSWORD;
        user.creditState = 1;
        ScanShopActivity pay = payScreen("￥20");
        // A credit state of 1 labels the credit row as under review.
        assertEquals("审核中", wayLabel(pay, 1));
        pay.finish();
        // The first pay screen is closed and the shop scanned again, so the new credit figures are
        // read afresh.
        user.creditState = 2;
        user.creditLimit = 1000;
        user.creditUsed = 100;
        pay = payScreen("￥20");
        // 1000 limit − 100 used = 900.00 available.
        assertEquals("可用额度￥900.00", wayLabel(pay, 1));
        // The popup opened by wayLabel is still showing, so the credit row is chosen from it.
        ListView ways = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        assertEquals("使用借吧付款，", text(pay, R.id.tv_pay));
        click(pay.findViewById(R.id.btn_pay));
        typePayPassword(PASSWORD);
        PaySucFromQrcodeActivity done = next(PaySucFromQrcodeActivity.class);
        assertEquals("借吧", text(done, R.id.tv_payway));
        // 20 × 0.85 = 17 is added to the 100 already used, giving 117, while the balance stays at
        // 200.
        assertEquals(117, user.creditUsed, 0.001);
        assertEquals(200, user.balance, 0.001);
    }

    /** Opens the choice of payment ways and reads the second line of row {@code row}. */
    private String wayLabel(ScanShopActivity pay, int row) {
        click(pay.findViewById(R.id.tv_change));
        ListView ways = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // getView with no view to reuse builds a new row from the adapter's data, so the label is
        // read without touching the rows on screen.
        return ((TextView) ways.getAdapter().getView(row, null, ways).findViewById(R.id.tv_keye)).getText().toString();
    }
}
