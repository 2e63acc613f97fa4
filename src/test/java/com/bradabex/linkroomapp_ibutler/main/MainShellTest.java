/*
 * Covers the main activity's shell. This means tab switching tied to FragmentFactory's fragments,
 * the unread point, the back-press exit guard, and the update check. The check starts
 * UpdateService with the server's version reply, and when the server's version is newer it leads
 * to the version dialog activity.
 */
package com.bradabex.linkroomapp_ibutler.main;

import android.content.Intent;
import android.view.View;

import com.allenliu.versionchecklib.core.VersionDialogActivity;
import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.service.UpdateService;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.factory.FragmentFactory;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M1: the main shell: four tabs, the unread red point, back twice to leave, the update check. */
public class MainShellTest extends AppTestCase {

    @Test
    public void theTabsSwitchAndTheRedPointShowsUnreadMessages() {
        MainActivity main = enterMain("13800000001");
        await(() -> main.findViewById(R.id.iv_redpoint).getVisibility() == View.VISIBLE);
        int[] tabs = {R.id.tab_main, R.id.tab_shop, R.id.tab_help, R.id.tab_mine};
        // Visits tabs 1, 2, 3 and then back to 0, and after each click only the clicked fragment
        // may be visible. For example, after position 2 only fragment 2 is visible.
        for (int position : new int[]{1, 2, 3, 0}) {
            click(main.findViewById(tabs[position]));
            for (int i = 0; i < tabs.length; i++) {
                assertEquals("tab " + i + " after " + position, i == position, FragmentFactory.getFragment(i).isVisible());
            }
        }
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = enterMain("13800000001");
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        JsonObject version = server.store.seed.getAsJsonObject("version");
        // Raises the seeded versionCode and sets a description the test can look for in the reply.
        // The finally block restores 1, so the shared seed is left as it was.
        version.addProperty("versionCode", 2);
        version.addProperty("desc", "修复了已知问题");
        try {
            enterMain("13800000001");
            Intent[] check = new Intent[1];
            // the answer of this start's check (an earlier screen's may still come in)
            await(() -> (check[0] = shadowOf(app()).getNextStartedService()) != null
                    && check[0].getStringExtra("version_response").contains("修复了已知问题"));
            // The service is started by hand from the captured intent, since under Robolectric
            // starting a service only records the intent.
            Robolectric.buildService(UpdateService.class, check[0]).create().startCommand(0, 0);
            awaitStarted();
            VersionDialogActivity dialog = follow(VersionDialogActivity.class);
            assertTrue(dialog.getIntent().getExtras().toString().contains("修复了已知问题"));
        } finally {
            version.addProperty("versionCode", 1);
        }
    }
}
