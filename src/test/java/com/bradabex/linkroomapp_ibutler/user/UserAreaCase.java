/*
 * Sets up each user-area test on the app's Mine tab as a user of its own. mine() registers a fresh
 * phone number in the server's store and fills in that user's profile. It then logs in through the
 * app's start and waits until the balance is shown. enter() and addressBook() go from that screen
 * to deeper screens by tapping a view and following the activity the tap starts. The user field
 * keeps the stored record, so tests can check what the server holds after each change.
 */
package com.bradabex.linkroomapp_ibutler.user;

import android.app.Activity;
import android.app.Dialog;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityAdressActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.SettingActivity;

import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** The user area's tests start on the "Mine" tab of a user of their own (the server outlives a test). */
public abstract class UserAreaCase extends AppTestCase {
    protected static final String PASSWORD = "123456";
    protected Store.User user;

    /** Registers a fresh user of community 101, logs in from the app's start and opens the Mine tab. */
    protected Activity mine() {
        // The phone is "139" plus the low eight digits of System.nanoTime(), zero-padded, which
        // gives 11 digits and a new number for each test on the shared server; e.g. a nanoTime of
        // 5000001234 gives 1234, so the phone is 13900001234.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000);
        // The profile fields are set on the stored user before logging in, so they are in place
        // before any screen the login opens.
        user = server.store.register(phone, PASSWORD);
        user.nickname = "小李";
        user.communityId = "101";
        user.communityName = "翠苑一区";
        MainActivity main = enterMain(phone);
        click(main.findViewById(R.id.tab_mine));
        // A balance starting with ￥ is the sign that Mine has loaded; returning earlier would let
        // tests tap views that are not yet filled.
        await(() -> text(main, R.id.tv_balance).startsWith("￥"));
        return main;
    }

    /** Taps a view of this screen and starts the screen it leads to. */
    protected <T extends Activity> T enter(Activity from, int viewId, Class<T> screen) {
        click(from.findViewById(viewId));
        return follow(screen);
    }

    /** Mine, settings, the delivery addresses. */
    protected CommunityAdressActivity addressBook(Activity main) {
        return enter(enter(main, R.id.rl_setting, SettingActivity.class), R.id.rl_community, CommunityAdressActivity.class);
    }

    /** The dialog shown last. */
    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
