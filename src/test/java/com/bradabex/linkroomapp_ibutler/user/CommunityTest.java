/*
 * Shows the user's community and binds a house somewhere else by choosing province, city,
 * community, building, unit and room in turn. Each level is chosen through choose, which waits for
 * a fresh list dialog and taps the row with the given text. The second test checks that choosing
 * an upper level clears the lower ones. It also checks that the switch button sends nothing until
 * a room is chosen.
 */
package com.bradabex.linkroomapp_ibutler.user;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySwitchActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** U6 my community, U7 bind a house. */
public class CommunityTest extends UserAreaCase {

    @Test
    public void showsMyCommunityAndBindsAHouseElsewhere() {
        Activity main = mine();
        CommunityActivity community = enter(main, R.id.rl_community, CommunityActivity.class);
        // The community screen fills in only after the server answers, so the first field is
        // waited for.
        await(() -> "翠苑一区".equals(text(community, R.id.tv_community_name)));
        assertEquals("翠苑物业", text(community, R.id.tv_community_property));
        assertEquals("320户", text(community, R.id.tv_community_member));

        CommunitySwitchActivity bind = enter(community, R.id.tv_right, CommunitySwitchActivity.class);
        // The switch screen starts with the current binding filled in.
        await(() -> "杭州市".equals(text(bind, R.id.tv_city)));
        assertEquals("浙江", text(bind, R.id.tv_province));
        assertEquals("翠苑一区", text(bind, R.id.tv_community_name));

        // Levels are chosen top down, since each list depends on the one above.
        choose(bind, R.id.ll_province, "浙江");
        choose(bind, R.id.ll_city, "宁波市");
        choose(bind, R.id.ll_community, "月湖花园");
        choose(bind, R.id.ll_building, "3幢");
        choose(bind, R.id.ll_unit, "1单元");
        choose(bind, R.id.ll_room, "602室");
        click(bind.findViewById(R.id.btn_switch));
        // Success is reported by a toast, after which the switch screen closes.
        await(() -> "修改地址成功".equals(toast()));
        assertTrue(bind.isFinishing());
        // Back on the community screen, the new community's name is shown.
        await(() -> "月湖花园".equals(text(community, R.id.tv_community_name)));
    }

    @Test
    public void anUpperLevelClearsTheLowerOnesAndNothingIsSentWithoutARoom() {
        CommunityActivity community = enter(mine(), R.id.rl_community, CommunityActivity.class);
        CommunitySwitchActivity bind = enter(community, R.id.tv_right, CommunitySwitchActivity.class);
        await(() -> "翠苑一区".equals(text(bind, R.id.tv_community_name)));

        // The current dialog is kept so the test can show that no new one opens.
        Dialog before = dialog();
        click(bind.findViewById(R.id.ll_city));
        // Tapping the city row clears the city and community fields.
        assertEquals("", text(bind, R.id.tv_city));
        assertEquals("", text(bind, R.id.tv_community_name));
        // Without a province, no city list opens.
        assertSame("no province chosen: no city list", before, dialog());

        choose(bind, R.id.ll_province, "浙江");
        choose(bind, R.id.ll_city, "杭州市");
        choose(bind, R.id.ll_community, "翠苑一区");
        choose(bind, R.id.ll_building, "1幢");
        // With no unit or room chosen, the switch stays open.
        click(bind.findViewById(R.id.btn_switch));
        assertFalse(bind.isFinishing());
        choose(bind, R.id.ll_unit, "2单元");
        choose(bind, R.id.ll_room, "201室");
        // Choosing another building clears the room chosen below it.
        choose(bind, R.id.ll_building, "2幢");
        assertEquals("", text(bind, R.id.tv_room));
        click(bind.findViewById(R.id.btn_switch));
        assertFalse(bind.isFinishing());
    }

    /** Taps a level's row and picks the named entry in the list dialog it opens. */
    private void choose(Activity screen, int rowId, String item) {
        Dialog before = dialog();
        click(screen.findViewById(rowId));
        // The new dialog must both differ from the old one and be showing.
        await(() -> dialog() != before && dialog().isShowing());
        Dialog picker = dialog();
        RecyclerView list = picker.findViewById(R.id.rv_adress_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (item.equals(((TextView) row.findViewById(R.id.tv_adress)).getText().toString())) {
                click(row);
                // Picking a row closes the list dialog.
                assertFalse(picker.isShowing());
                return;
            }
        }
        // Fails when no row shows the item.
        fail("no " + item + " in the list");
    }
}
