package com.bradabex.linkroomapp_ibutler.ci;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.openlock.ChooseDoorActivity;
import com.eldatia.cloudintercomlibrary.activity.CIOpenLockActivity;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** I1: open a door from the main screen's lock button. */
public class OpenDoorTest extends CiTestCase {

    @Test
    public void severalEntrancesAreChosenFromAndTheDoorOpens() throws Exception {
        loggedIn("101", "翠苑一区");
        ChooseDoorActivity choose = start(ChooseDoorActivity.class, new android.content.Intent(app(), ChooseDoorActivity.class));
        RecyclerView list = choose.findViewById(R.id.rv_entrance_list);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount()); // the expired side gate is left out
        View east = row(list, 0);
        assertEquals("东门", ((TextView) east.findViewById(R.id.tv_door)).getText().toString());

        click(east);
        CIOpenLockActivity lock = next(CIOpenLockActivity.class);
        assertEquals("翠苑一区", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_section_address));
        assertEquals("东门", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_detail_machine));
        EMMessage sent = lastSent();
        assertEquals("OPEN_DOOR", action(sent));
        assertEquals("door1011", sent.getTo());
        assertEquals("1011", sent.getStringAttribute("entranceId"));

        doorSends("door1011", "OPEN_SUCCESS");
        assertEquals("开启成功", text(lock, com.eldatia.cloudintercomlibrary.R.id.tv_open_status));
    }
}
