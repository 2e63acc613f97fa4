package com.bradabex.linkroomapp_ibutler.user;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.LoginActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.SplashActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** The user area's tests start on the "Mine" tab of a user of their own (the server outlives a test). */
public abstract class UserAreaCase extends AppTestCase {
    protected static final String PASSWORD = "123456";
    protected Store.User user;

    /** Registers a fresh user of community 101, logs in from the app's start and opens the Mine tab. */
    protected MainActivity mine() {
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        user = server.store.register(phone, PASSWORD);
        user.nickname = "小李";
        user.communityId = "101";
        user.communityName = "翠苑一区";
        SplashActivity splash = launch();
        click(splash.findViewById(R.id.bt_ok));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.tab_mine));
        await(() -> text(main, R.id.tv_balance).startsWith("￥"));
        return main;
    }

    /** The dialog shown last. */
    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Row {@code position} of a list, laid out first if the list has not been drawn. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
