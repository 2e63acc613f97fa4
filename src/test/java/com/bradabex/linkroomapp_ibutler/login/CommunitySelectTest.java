/*
 * Takes a new user with no community from login to the profile screen and through the community
 * list, where city header rows sit among the community rows. Choosing a row is expected to update
 * the server's user, the stored community id and the profile label. Reopening the list checks the
 * chosen mark, and the profile's main button then starts MainActivity.
 */
package com.bradabex.linkroomapp_ibutler.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.login.PerfectProfileActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySelectActivity;
import com.eldatia.mutualaidlibrary.common.util.SharedPreferencesUtils;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L6: choose the community from the list grouped by city; the profile then leads on. */
public class CommunitySelectTest extends AppTestCase {

    @Test
    public void choosingACommunityBindsItAndTheProfileLeadsToTheMainScreen() {
        Store.User user = server.store.register("13900000041", "secret1");
        logIn("13900000041", "secret1");
        PerfectProfileActivity profile = follow(PerfectProfileActivity.class);
        click(profile.findViewById(R.id.rl_community));
        CommunitySelectActivity select = follow(CommunitySelectActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_list);
        // The list has five rows in all, and the wait lasts until the server's answer has filled
        // it.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals("杭州市", ((android.widget.TextView) row(list, 0).findViewById(R.id.tv_city)).getText().toString());
        assertEquals("和睦新村", ((android.widget.TextView) row(list, 2).findViewById(R.id.tv_community)).getText().toString());

        click(row(list, 2).findViewById(R.id.ll_community));
        await(select::isFinishing);
        assertEquals("修改地址成功", toast());
        assertEquals("102", user.communityId);
        // The id is checked both on the server's user and in the shared preferences the app reads
        // it from.
        assertEquals("102", SharedPreferencesUtils.getString("mut_user_wkcommunityid"));
        assertEquals("和睦新村", text(profile, R.id.tv_community_pp));

        // opened again, the list marks the chosen community and no other
        click(profile.findViewById(R.id.rl_community));
        CommunitySelectActivity again = follow(CommunitySelectActivity.class);
        RecyclerView marked = again.findViewById(R.id.rv_list);
        await(() -> marked.getAdapter() != null && marked.getAdapter().getItemCount() == 5);
        // Rows 1, 2 and 4 are checked for the mark, and only row 2, the chosen one, may show it.
        // The assertion message names the row that failed.
        for (int position : new int[]{1, 2, 4}) {
            assertEquals("row " + position, position == 2, row(marked, position).findViewById(R.id.iv_tinif).getVisibility() == View.VISIBLE);
        }

        click(profile.findViewById(R.id.btn_main));
        // Only the class name's ending is compared, so the check does not depend on MainActivity's
        // package.
        assertTrue(shadowOf(app()).getNextStartedActivity().getComponent().getClassName().endsWith(".MainActivity"));
    }
}
