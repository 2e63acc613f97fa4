package com.bradabex.linkroomapp_ibutler.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.event.EventBusEntity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.CreditInfoActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SystemMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** M3 notices, M4 the "Mine" tab, M5 system messages. */
public class MineTest extends AppTestCase {

    private Store.User user(String phone, int creditState) {
        Store.User user = server.store.register(phone, "123456");
        user.nickname = "小周";
        user.communityId = "101";
        user.communityName = "翠苑一区";
        user.balance = 35.5;
        user.creditState = creditState;
        return user;
    }

    private MainActivity mine(String phone) {
        MainActivity main = enterMain(phone);
        click(main.findViewById(R.id.tab_mine));
        await(() -> text(main, R.id.tv_balance).startsWith("￥"));
        return main;
    }

    @Test
    public void mineShowsTheUserCommunityAndBalanceAndTheCreditEntryFollowsItsState() {
        Store.User user = user("13900000051", 0);
        MainActivity main = mine("13900000051");
        assertEquals("小周", text(main, R.id.tv_user_name));
        assertEquals("翠苑一区", text(main, R.id.tv_user_adress));
        assertEquals("￥35.50", text(main, R.id.tv_balance));
        click(main.findViewById(R.id.rl_credit));
        follow(CreditActivity.class);

        user.creditState = 2;
        user.creditLimit = 1000;
        user.balance = 20;
        EventBus.getDefault().post(new EventBusEntity("refresh_user_fragment", ""));
        await(() -> "￥20.00".equals(text(main, R.id.tv_balance)));
        click(main.findViewById(R.id.rl_credit));
        follow(CreditInfoActivity.class);
    }

    @Test
    public void readingTheSystemMessagesClearsTheRedPoint() {
        user("13900000053", 0);
        MainActivity main = mine("13900000053");
        await(() -> main.findViewById(R.id.iv_redpoint).getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.ll_msg));
        SystemMessageActivity messages = follow(SystemMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("人脸识别功能已上线，可在“我的-人脸识别”中录入人脸。", ((TextView) row(list, 0).findViewById(R.id.tv_system_msg)).getText().toString());
        await(() -> main.findViewById(R.id.iv_redpoint).getVisibility() == View.GONE);
    }

    @Test
    public void theNoticesListShowsTheCommunitysNotices() {
        MainActivity main = enterMain("13800000001");
        RecyclerView home = main.findViewById(R.id.rv_list);
        await(() -> home.getAdapter() != null);
        click(row(home, 1).findViewById(R.id.rl_more));
        ProclaimActivity notices = follow(ProclaimActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("电梯保养", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
    }
}
