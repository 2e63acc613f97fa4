/*
 * Checks that a recharge never changes the balance here. The first test lets the presenter's pay
 * thread run out inside the SDK. It pumps the main looper meanwhile so whatever that thread posts
 * back is handled. The second test shows that a lone dot is sent to the server as an amount and
 * refused. The two tests share only the helper that spots the pay thread.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.RechargeActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S6: recharging makes a signed Alipay order on the server and hands it to the Alipay SDK, which
 * never completes here: the SDK's own calls to its hosts are refused (tests reach only this
 * machine), so it answers "not paid" and the screen stays as it is.
 */
public class RechargeTest extends ShopAreaCase {
    @Test
    public void rechargeEndsUnpaid() {
        MainActivity main = shopTab();
        user.payPassword = PASSWORD;
        click(main.findViewById(R.id.ll_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        assertEquals("充值", text(recharge, R.id.tv_middle));
        type(recharge, R.id.edt_amount, "￥50");
        click(recharge.findViewById(R.id.btn_recharge));
        await(() -> server.served.contains("POST /app/rest/money/charge/alipay.json"));
        // the SDK answers on its own thread; only loopback can be reached, so it cannot pay
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end || paying(); ) {
            idle();
        }
        // One more pass handles whatever the pay thread posted just before it ended.
        idle();
        // No result screen was started, the recharge button is still there and the balance is
        // still 200.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertTrue(recharge.findViewById(R.id.btn_recharge).isShown());
        assertEquals(200, user.balance, 0.001);
    }

    @Test
    public void aDotTypedFirstIsAnAmountTheServerRefuses() {
        MainActivity main = shopTab();
        click(main.findViewById(R.id.ll_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        type(recharge, R.id.edt_amount, ".");
        // The field keeps its currency sign and turns a dot typed first into "0.".
        assertEquals("￥0.", text(recharge, R.id.edt_amount));
        // The count is taken before the click because the server outlives each test and may
        // already have answered this path. The wait then matches only this request.
        int asked = answered("POST /app/rest/money/charge/alipay.json");
        click(recharge.findViewById(R.id.btn_recharge));
        await(() -> answered("POST /app/rest/money/charge/alipay.json") == asked + 1);
        settle();
        assertTrue(recharge.findViewById(R.id.btn_recharge).isShown());
        assertEquals(200, user.balance, 0.001);
    }

    /** The presenter's pay thread is in the SDK. */
    private static boolean paying() {
        // Arrays.toString joins the text of every frame, and each frame names its class, so this
        // is true while any thread has a RechargePresenter frame anywhere on its stack.
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.toString(stack).contains("RechargePresenter"));
    }
}
