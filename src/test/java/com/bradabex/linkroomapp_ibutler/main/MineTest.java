/*
 * Tests the Mine tab, system messages and notices, building on UserAreaCase and its mine() screen.
 * The first test edits the fields of user from that base class, then posts the
 * refresh_user_fragment event so the tab rereads them. After that the credit entry leads to a
 * different screen. The system messages test checks that reading the list clears the unread point
 * on the main screen.
 */
package com.bradabex.linkroomapp_ibutler.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SystemMessageActivity;
import com.bradabex.linkroomapp_ibutler.user.UserAreaCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** M3 notices, M4 the "Mine" tab, M5 system messages. */
public class MineTest extends UserAreaCase {

    @Test
    public void mineShowsTheUserCommunityAndBalanceAndTheCreditEntryFollowsItsState() {
        MainActivity main = (MainActivity) mine();
        assertEquals("小李", text(main, R.id.tv_user_name));
        assertEquals("翠苑一区", text(main, R.id.tv_user_adress));
        // The balance shows a yuan sign and two decimals, so 0 reads ￥0.00 and the 35.5 set below
        // reads ￥35.50.
        assertEquals("￥0.00", text(main, R.id.tv_balance));
        click(main.findViewById(R.id.rl_credit));
        follow(CreditActivity.class);

        // These values make the credit entry open CreditInfoActivity instead of CreditActivity
        // once the tab has refreshed.
        user.creditState = 2;
        user.creditLimit = 1000;
        user.balance = 35.5;
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        // Waiting for the new balance makes sure the refresh has happened before the credit entry
        // is tapped again.
        await(() -> "￥35.50".equals(text(main, R.id.tv_balance)));
        click(main.findViewById(R.id.rl_credit));
        follow(CreditInfoActivity.class);
    }

    @Test
    public void readingTheSystemMessagesClearsTheRedPoint() {
        MainActivity main = (MainActivity) mine();
        await(() -> main.findViewById(R.id.iv_redpoint).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.ll_msg));
        SystemMessageActivity messages = follow(SystemMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("人脸识别功能已上线，可在“我的-人脸识别”中录入人脸。", ((TextView) row(list, 0).findViewById(R.id.tv_system_msg)).getText().toString());
        // The main screen underneath updates its point once the messages are read, so the test
        // waits for that rather than checking at once.
        await(() -> main.findViewById(R.id.iv_redpoint).getVisibility() == View.GONE);
    }

    @Test
    public void theNoticesListShowsTheCommunitysNotices() {
        MainActivity main = enterMain("13800000001");
        RecyclerView home = main.findViewById(R.id.rv_list);
        await(() -> home.getAdapter() != null);
        // Row 1 of the home list holds the notices, and its more entry opens the full notice list.
        click(row(home, 1).findViewById(R.id.rl_more));
        ProclaimActivity notices = follow(ProclaimActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("电梯保养", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
