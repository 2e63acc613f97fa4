/*
 * Sets up a user with a usable credit line who has already paid one 34.00 order from it. The tests
 * then check the credit overview, the month's unrepaid bill and its records, and repayment. The
 * credit helper is the shared entry point: it enables credit on the stored user, logs in, pays
 * through the credit endpoint and waits for the credit screen's amounts. One test repays from the
 * balance and checks the store and the API afterwards. The other picks Alipay and expects the debt
 * to remain.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditBillActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditListActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PaySucActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.creditbill.CreditUnReadyFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C2 credit overview, the month's bill and its repayment; the Alipay repayment stays unpaid. */
public class CreditBillsTest extends OrdersCase {

    /** A user whose credit line (500) paid an order of 34.00 this month, on the credit screen. */
    private CreditInfoActivity credit() {
        // creditState 2 is the value these tests give a user who may pay by credit;
        // OrderDetailTest uses the same value.
        newUser().creditState = 2;
        user.creditLimit = 500;
        MainActivity main = mine();
        // Passing true routes the payment to credit/pay.json instead of the balance endpoint, so
        // the 34.00 becomes credit used.
        paidOrder("402", 1, true);
        click(main.findViewById(R.id.rl_credit));
        CreditInfoActivity info = follow(CreditInfoActivity.class);
        // tv_needpay starts with the currency sign only once the screen has loaded its figures.
        await(() -> text(info, R.id.tv_needpay).startsWith("￥"));
        return info;
    }

    @Test
    public void repaysTheMonthFromTheBalance() {
        CreditInfoActivity info = credit();
        // ￥466.00 is the 500 limit less the 34.00 used.
        assertEquals("￥466.00", text(info, R.id.tv_ubills));
        assertEquals("￥34.00", text(info, R.id.tv_needpay));
        assertEquals("34.00元", text(info, R.id.tv_needpay1));

        click(info.findViewById(R.id.ll_unreadybill));
        CreditBillActivity bills = follow(CreditBillActivity.class);
        RecyclerView months = fragment(bills, CreditUnReadyFragment.class).getView().findViewById(R.id.rv_list);
        await(() -> months.getAdapter() != null);
        View month = row(months, 0);
        // Each month row is labelled by year and month, so the expected label is built from
        // today's date rather than fixed.
        assertEquals(new SimpleDateFormat("yyyyMM").format(new Date()), text(month, R.id.tv_time));
        assertEquals("￥34.00", text(month, R.id.tv_money));
        assertEquals("未还款", text(month, R.id.tv_state));

        month.performClick();
        CreditListActivity list = follow(CreditListActivity.class);
        RecyclerView records = list.findViewById(R.id.rv_list);
        await(() -> records.getAdapter() != null);
        assertEquals("购买商品-翠苑生鲜团", text(row(records, 0), R.id.tv_billdesc));
        assertEquals("￥34.00", text(row(records, 0), R.id.tv_amount));

        click(list.findViewById(R.id.tv_repay));
        // Way 1 is the balance.
        payBy(1);
        typePayPassword(PASSWORD);
        // The wait ends when the success screen has been started, before the assertions read the
        // store.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("余额还款成功", text(follow(PaySucActivity.class), R.id.tv_desc));
        assertEquals(0, user.creditUsed, 0.001);
        // Repaying 34.00 from the 200 balance leaves 166 and brings the used credit back to 0.
        assertEquals(166, user.balance, 0.001);
        // Read back from the server, the first bill in the month list with status 0 now has
        // repayment 1.
        assertEquals(1, api("GET", "credit/bill/month.json", "status", "0", "curPage", "1", "pagesize", "10")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("repayment").getAsInt());
    }

    @Test
    public void alipayRepaymentFails() {
        CreditInfoActivity info = credit();
        click(info.findViewById(R.id.tv_repayment));
        payBy(0);
        await(() -> "支付宝支付失败".equals(toast()));
        // creditUsed stays at 34 because the Alipay path ends in the failure toast without
        // repaying.
        assertEquals(34, user.creditUsed, 0.001);
    }
}
