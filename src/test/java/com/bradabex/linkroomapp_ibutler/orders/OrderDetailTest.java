/*
 * Checks the order detail screen, reached from the unfinished tab of the order list. The detail
 * helper opens the first unfinished order and waits until the status fragment is shown. The status
 * helper reads the order's tradeStatus straight from the server, so results are checked on the
 * server and not only on screen. One test pays an unpaid order by credit. The other walks a paid
 * order through the refund form's checks until the server accepts a refund.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ApplyRefundActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderDetailActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PaySucActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderDetailInfo2Fragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderdetail.OrderStatusFragment;
import com.bradabex.linkroomapp_ibutler.ui.fragment.shop.orderstatus.OrderUnFinishFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S12 order detail with its status steps, S13 refund of a paid order. */
public class OrderDetailTest extends OrdersCase {

    /** Orders of the Mine tab, the first unfinished one, entered by a tap on its goods. */
    private OrderDetailActivity detail(MainActivity main) {
        click(main.findViewById(R.id.rl_order));
        OrderActivity orders = follow(OrderActivity.class);
        RecyclerView list = fragment(orders, OrderUnFinishFragment.class).getView().findViewById(R.id.rv_list);
        // The wait needs at least one row. The tap then goes to the goods list nested inside that
        // row, not to the row itself.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(row(list, 0).findViewById(R.id.rv_list));
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // Waiting for the status fragment makes sure the detail screen has loaded before callers
        // count its steps.
        fragment(detail, OrderStatusFragment.class);
        return detail;
    }

    private int status(String orderId) {
        // In these tests the status reads 0 for unpaid, 1 once paid and 4 after an accepted refund
        // application.
        return api("GET", "order/detail.json", "orderId", orderId).getAsJsonObject("result").get("tradeStatus").getAsInt();
    }

    @Test
    public void showsTheStepsAndPaysByCredit() {
        newUser().creditState = 2;
        user.creditLimit = 500;
        MainActivity main = mine();
        String id = order("403", 2);
        OrderDetailActivity detail = detail(main);
        // An unpaid order shows one step in sv_status; the paid order in the next test shows two.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.sv_status)).getChildCount());
        View info = fragment(detail, OrderDetailInfo2Fragment.class).getView();
        assertEquals("订单已提交", text(info, R.id.tv_state));
        assertEquals("暂未付款", text(info, R.id.tv_payway));
        assertEquals("共2件商品，实际支付", text(info, R.id.tv_desc));

        click(info.findViewById(R.id.btn_pay));
        // Way 2 is the credit line enabled at the top of this test.
        payBy(2);
        typePayPassword(PASSWORD);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("￥44.8", text(follow(PaySucActivity.class), R.id.tv_amount));
        // The full 44.8 shown on the success screen is charged to the credit line.
        assertEquals(44.8, user.creditUsed, 0.001);
        assertEquals(1, status(id));
    }

    @Test
    public void appliesForARefundWithAPicture() throws Exception {
        MainActivity main = mine();
        String id = paidOrder("402", 1, false);
        OrderDetailActivity detail = detail(main);
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.sv_status)).getChildCount());
        ((ViewPager) detail.findViewById(R.id.vp_content)).setCurrentItem(1);
        idle();
        assertEquals("申请退款", text(detail, R.id.tv_right));
        click(detail.findViewById(R.id.tv_right));
        ApplyRefundActivity refund = follow(ApplyRefundActivity.class);
        // The limit is the goods' 29.00; the 5.0 postage of the 34.0 order is excluded.
        assertEquals("最多可退29.00元，配送费不可退", text(refund, R.id.tv_maxrefund));
        click(refund.findViewById(R.id.btn_post));
        // The form checks its fields in order: the text first, then a picture. So both the text
        // and the amount are filled in before the second post.
        assertEquals("请输入申请内容~", toast());
        type(refund, R.id.et_callback, "鸡蛋碎了");
        type(refund, R.id.edt_amount, "30");
        click(refund.findViewById(R.id.btn_post));
        assertEquals("请添加图片凭证~", toast());

        RecyclerView pictures = refund.findViewById(R.id.rv_list);
        click(row(pictures, 0).findViewById(R.id.ll_addimg));
        choosePhoto(refund);
        // Choosing a photo takes the picture list from one item to two.
        assertEquals(2, pictures.getAdapter().getItemCount());
        click(refund.findViewById(R.id.btn_post));
        // more than the goods' 29.00 is turned down by the server: the screen stays
        Thread.sleep(300);
        // After the sleep, idle runs the posted callbacks, so the server's refusal has been
        // handled before the screen is checked.
        idle();
        assertTrue(!refund.isFinishing() && status(id) == 1);
        type(refund, R.id.edt_amount, "20");
        click(refund.findViewById(R.id.btn_post));
        await(() -> "申请成功~".equals(toast()));
        assertTrue(refund.isFinishing());
        // The accepted application moves the order from status 1 to 4.
        assertEquals(4, status(id));
    }
}
