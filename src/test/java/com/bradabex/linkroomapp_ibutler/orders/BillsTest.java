/*
 * Checks the transaction-history screen that opens from the Mine tab. Before each test, orders are
 * placed and paid through the server API, so the list starts with known rows. The bills helper
 * opens the screen and waits until its adapter holds an exact number of rows. The tests then check
 * a record and its detail screen, a second page, and the end-date picker's refusals. Every amount
 * comes from goods "402" paid from the user's balance.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BillDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** C3 transaction history: the month's records, a record's detail, paging and the date range. */
public class BillsTest extends OrdersCase {

    /**
     * rows is the exact size the first page must reach. It is 0 for a new user with no records,
     * and 10 when more records exist than one page holds.
     */
    private BillActivity bills(MainActivity main, int rows) {
        click(main.findViewById(R.id.rl_bill));
        BillActivity bills = follow(BillActivity.class);
        await(() -> data(bills) != null && data(bills).getData().size() == rows);
        return bills;
    }

    /**
     * Returns null until the screen has set an adapter on rv_list, which is why the wait in bills
     * checks for null before it reads the size.
     */
    private static BaseQuickAdapter data(BillActivity bills) {
        return (BaseQuickAdapter) ((RecyclerView) bills.findViewById(R.id.rv_list)).getAdapter();
    }

    @Test
    public void showsARecordAndItsDetail() {
        MainActivity main = mine();
        // The order costs 34.0 (the 29.00 goods plus 5.0 postage), so the record shows it as the
        // negative amount ￥-34.0.
        String id = paidOrder("402", 1, false);
        BillActivity bills = bills(main, 1);
        View row = row(bills.findViewById(R.id.rv_list), 0);
        assertEquals("购买商品-翠苑生鲜团", text(row, R.id.tv_bill_note));
        assertEquals("￥-34.0", text(row, R.id.tv_bill_amount));
        row.performClick();
        BillDetailActivity detail = follow(BillDetailActivity.class);
        await(() -> !text(detail, R.id.tv_payment).isEmpty());
        assertEquals("账户余额", text(detail, R.id.tv_payment));
        assertEquals("翠苑生鲜团", text(detail, R.id.tv_shopname));
        assertEquals("￥-34.00", text(detail, R.id.tv_bill_amount));
        assertEquals(id, text(detail, R.id.tv_orderid));
    }

    @Test
    public void theNextPageAddsOnlyItsOwnRows() {
        // Twelve orders of 34.0 cost 408, more than the default balance of 200, so the balance is
        // raised first.
        newUser().balance = 1000;
        MainActivity main = mine();
        for (int i = 0; i < 12; i++) {
            paidOrder("402", 1, false);
        }
        // Only ten of the twelve records arrive on the first page.
        BillActivity bills = bills(main, 10);
        bills.onLoadMoreRequested();
        // The wait accepts 12 or more, and idle lets any late append finish, so the exact check
        // that follows catches a page whose rows are added twice.
        await(() -> data(bills).getData().size() >= 12);
        idle();
        assertEquals(12, data(bills).getData().size());
    }

    @Test
    public void refusesAnEndDateAfterTodayOrBeforeTheStart() {
        BillActivity bills = bills(mine(), 0);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow is past today, which gives the first refusal toast.
        pickEnd(bills, day);
        assertEquals("结束日期不能大于今天", toast());
        // Moving the same day two months back lands before the screen's start date, which gives
        // the second refusal.
        day.add(Calendar.MONTH, -2);
        pickEnd(bills, day);
        assertEquals("结束日期不能小于开始日期", toast());
    }

    private void pickEnd(BillActivity bills, Calendar day) {
        click(bills.findViewById(R.id.tv_date_end));
        DatePickerDialog picker = (DatePickerDialog) bills.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // Selecting a day alone does not reach the activity; notifyOnDateListener hands the choice
        // to its listener. dismiss and idle then close the picker before the next pick.
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.notifyOnDateListener();
        picker.dismiss();
        idle();
    }
}
