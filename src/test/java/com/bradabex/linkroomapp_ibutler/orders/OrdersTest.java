/*
 * Checks the unfinished tab of the order list: cancelling, paying after a wrong password, Alipay,
 * and confirming receipt. Most tests place an order of goods "402" through the API, open the tab
 * with the unfinished helper, and act on its first row. Results are confirmed through toasts, the
 * store's balance, or the server's order lists and detail. The receipt test instead uses a user
 * already in the store who has a shipped order.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PaySucActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** S11 orders by status: pay, cancel and confirm receipt from the unfinished list. */
public class OrdersTest extends OrdersCase {

    /** Mine, 订单: the unfinished tab once its list has loaded. */
    private View unfinished(MainActivity main, int rows) {
        click(main.findViewById(R.id.rl_order));
        OrderActivity orders = follow(OrderActivity.class);
        OrderUnFinishFragment tab = fragment(orders, OrderUnFinishFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        // The wait needs the exact row count, so leftover orders from elsewhere would keep the
        // test waiting.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return row(list, 0);
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        MainActivity main = mine();
        String id = order("402", 1);
        View row = unfinished(main, 1);
        assertEquals("等待买家付款", text(row, R.id.tv_state));
        assertEquals("共1件商品，实际支付", text(row, R.id.tv_desc));
        // 34.0 is the 29.00 goods plus 5.0 postage.
        assertEquals("34.0元", text(row, R.id.tv_realpay));
        click(row.findViewById(R.id.tv_cancle));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message is looked up under the dialog's content view, since the dialog has no
        // TextView of its own at that id.
        assertEquals("取消订单？", text(confirm.findViewById(android.R.id.content), R.id.tv_content));
        click(confirm.findViewById(R.id.btn_confirm));
        await(() -> "取消订单成功~".equals(toast()));
        // The cancelled order is the first entry of the server's cancelled list.
        assertEquals(id, api("GET", "order/canceled/list.json", "curPage", "1", "pagesize", "10")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("orderId").getAsString());
    }

    @Test
    public void paysFromTheBalanceAfterAWrongPassword() {
        MainActivity main = mine();
        order("402", 1);
        click(unfinished(main, 1).findViewById(R.id.tv_post));
        payBy(1);
        typePayPassword("111111");
        // After the refusal toast, the password is typed again without reopening the popup.
        await(() -> "支付密码错误".equals(toast()));
        typePayPassword(PASSWORD);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        PaySucActivity done = follow(PaySucActivity.class);
        assertEquals("￥34.0", text(done, R.id.tv_amount));
        // 200 − 34 leaves 166.
        assertEquals(166.0, user.balance, 0.001);
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        MainActivity main = mine();
        String id = order("402", 1);
        click(unfinished(main, 1).findViewById(R.id.tv_post));
        payBy(0);
        // The sleep and idle give the Alipay attempt time to finish. Afterwards no screen has been
        // started and the order is still status 0.
        Thread.sleep(500);
        idle();
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertEquals(0, api("GET", "order/detail.json", "orderId", id).getAsJsonObject("result").get("tradeStatus").getAsInt());
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() {
        // Taking a stored user with a shipped order means mine logs in as that user instead of
        // registering a new one.
        user = server.store.users.get("13800000001");
        View row = unfinished(mine(), 1);
        assertEquals("已发货", text(row, R.id.tv_state));
        assertEquals("确认收货", text(row, R.id.tv_post));
        click(row.findViewById(R.id.tv_post));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(() -> "确认收货成功~".equals(toast()));
        // After the confirmation, the finished list holds exactly that one order.
        assertEquals(1, api("GET", "order/finished/list.json", "curPage", "1", "pagesize", "10").getAsJsonArray("result").size());
    }
}
