/*
 * Covers opening a door from the main screen's lock button for three seeded communities: 101 has
 * two entrances to choose from, 102 has one that opens at once, and 201 has none. The door's side
 * is played with lastSent and doorSends. One test holds the entrance list answer on the server
 * until the user has left the screens. It then releases the answer and records uncaught exceptions
 * on the main thread, to show that a late answer crashes nothing.
 */
package com.bradabex.linkroomapp_ibutler.ci;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.openlock.ChooseDoorActivity;
import com.eldatia.cloudintercomlibrary.activity.CIOpenLockActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I1: open a door from the main screen's lock button. */
public class OpenDoorTest extends CiTestCase {

    @Test
    public void severalEntrancesAreChosenFromAndTheDoorOpens() throws Exception {
        MainActivity main = login("101", "翠苑一区");
        click(main.findViewById(R.id.iv_open_lock));
        ChooseDoorActivity choose = next(ChooseDoorActivity.class);
        RecyclerView list = choose.findViewById(R.id.rv_entrance_list);
        // The adapter is only set once the entrance answer has arrived, so it is awaited before
        // the rows are counted.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount()); // the expired side gate is left out
        View east = row(list, 0);
        assertEquals("东门", ((TextView) east.findViewById(R.id.tv_door)).getText().toString());

        click(east);
        CIOpenLockActivity lock = next(CIOpenLockActivity.class);
        assertEquals("翠苑一区", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_section_address));
        assertEquals("东门", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_detail_machine));
        EMMessage sent = lastSent();
        // The open command goes to the door's chat id and names the entrance in an attribute, the
        // same 1011 that appears in the door's id.
        assertEquals("OPEN_DOOR", action(sent));
        assertEquals("door1011", sent.getTo());
        assertEquals("1011", sent.getStringAttribute("entranceId"));

        doorSends("door1011", "OPEN_SUCCESS");
        assertEquals("开启成功", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_open_status));
    }

    @Test
    public void theEntrancesMayArriveAfterTheirScreenIsLeft() {
        MainActivity main = login("101", "翠苑一区");
        click(main.findViewById(R.id.iv_open_lock));
        awaitStarted();
        // The latch keeps this entrance list answer back until countDown, so the answer can only
        // arrive after the screens are left.
        CountDownLatch entrances = server.hold("cloud_radio/user/entrance/list/101");
        follow(ChooseDoorActivity.class).onBackPressed();
        settle();
        // an answer's callback that throws reaches the main thread's handler, which ends an app
        List<Throwable> crashes = new ArrayList<>();
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler handler = mainThread.getUncaughtExceptionHandler();
        // Exceptions are collected instead of ending the run. The earlier handler is put back in
        // finally, so later tests keep it.
        mainThread.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            leaveScreens();
            // The count is read before the release, so the wait below ends when this one held
            // request is answered: if 0 answers were counted, it waits for 1.
            int asked = answered("GET /cloud_radio/user/entrance/list/101");
            entrances.countDown();
            await(() -> answered("GET /cloud_radio/user/entrance/list/101") == asked + 1);
            // settle lets the callback of that answer run on the main thread before the crashes
            // are checked.
            settle();
        } finally {
            mainThread.setUncaughtExceptionHandler(handler);
        }
        // Compared with an empty list, so a failure prints the exceptions that were caught.
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void oneEntranceOpensAtOnceAndARefusedDoorCanBeRetried() throws Exception {
        MainActivity main = login("102", "和睦新村");
        click(main.findViewById(R.id.iv_open_lock));
        // Community 102 has a single door, so the lock button goes straight to the lock screen
        // without the choose screen.
        CIOpenLockActivity lock = next(CIOpenLockActivity.class);
        assertEquals("南门", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_detail_machine));
        doorSends("door1021", "OPEN_FAILED");
        assertTrue(lock.findViewById(com.eldatia.cloudintercomlibrary.R.id.ll_connect_failure).isShown());

        // The sent list is emptied, so lastSent after the retry can only be a command sent by the
        // retry button.
        EMClient.getInstance().chatManager().getSentMessages().clear();
        click(lock.findViewById(com.eldatia.cloudintercomlibrary.R.id.bt_retry));
        assertEquals("OPEN_DOOR", action(lastSent()));
        doorSends("door1021", "OPEN_SUCCESS");
        assertTrue(lock.findViewById(com.eldatia.cloudintercomlibrary.R.id.ll_connect_success).isShown());
        assertEquals("开启成功", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_open_status));
    }

    @Test
    public void aCommunityWithoutDoorsSaysSo() {
        MainActivity main = login("201", "月湖花园");
        click(main.findViewById(R.id.iv_open_lock));
        // Only a toast is expected here. It is awaited because it follows the server's answer.
        await(() -> "暂无门禁，请联系物业添加门禁~".equals(toast()));
    }
}
