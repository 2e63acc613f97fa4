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
 * never completes here: the SDK's own calls to its hosts are refused (only 127.0.0.1 may be
 * reached), so it answers "not paid" and the screen stays as it is.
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
        SecurityManager guard = new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkConnect(String host, int port) {
                if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
                    throw new SecurityException("no outside hosts in tests: " + host);
                }
            }
        };
        System.setSecurityManager(guard);
        try {
            click(recharge.findViewById(R.id.btn_recharge));
            await(RechargeTest::paying);
            await(() -> !paying());
        } finally {
            System.setSecurityManager(null);
        }
        idle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertTrue(recharge.findViewById(R.id.btn_recharge).isShown());
        assertEquals(200, user.balance, 0.001);
    }

    /** The presenter's pay thread is in the SDK. */
    private static boolean paying() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.toString(stack).contains("RechargePresenter"));
    }
}
