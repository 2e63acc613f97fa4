/*
 * Manages delivery addresses through the address book and the add/edit screen. The first test adds
 * an address through the region and community pickers. There a held server answer makes Hangzhou's
 * districts arrive after Ningbo's. The second test posts five addresses straight to the stub
 * server over HTTP. It then checks the limit of five, moving the default, editing and deleting.
 * The pick helper chains dialogs by passing each picker on so the next call waits for a newer one.
 */
package com.bradabex.linkroomapp_ibutler.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.AddAdressActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunityAdressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U8 delivery addresses, U9 add or edit an address with the region picker. */
public class AddressTest extends UserAreaCase {

    @Test
    public void addsTheFirstAddressAsDefaultThroughTheRegionPicker() {
        CommunityAdressActivity book = addressBook(mine());
        // A new user has no addresses, so the book shows its empty message.
        await(() -> "还没有设置收货地址~".equals(text(book, R.id.tv_error_msg)));
        AddAdressActivity add = enter(book, R.id.btn_pay, AddAdressActivity.class);
        // The add screen fills in the user's phone.
        assertEquals(user.phone, text(add, R.id.tv_phone));
        click(add.findViewById(R.id.btn_confirm));
        // Confirming before a community is chosen is refused with a toast.
        assertEquals("请选择小区~", toast());

        // 杭州市's districts come back after those of 宁波市, the last city
        String ningbo = "GET /cloud_radio/region/district/list/330200";
        // The count is taken first because the server outlives each test and may already have
        // answered this path.
        int asked = answered(ningbo);
        // Hangzhou's district answer is held until this latch is counted down.
        CountDownLatch hangzhou = server.hold("cloud_radio/region/district/list/330100");
        click(add.findViewById(R.id.rl_location));
        // The picker asks for Ningbo's districts twice more before the test goes on.
        await(() -> answered(ningbo) == asked + 2);
        settle();
        // Hangzhou's answer is released only after everything else has settled, so it arrives
        // last.
        hangzhou.countDown();
        // Province 0, then city 0, then district 1; null lets the first call take any dialog.
        AlertDialog shown = pick(null, 0);
        shown = pick(shown, 0);
        shown = pick(shown, 1);
        assertEquals("浙江省 杭州市 拱墅区", text(add, R.id.tv_location));
        click(add.findViewById(R.id.rl_community));
        // The last region picker is passed on so the call waits for the community picker.
        pick(shown, 0);
        assertEquals("和睦新村", text(add, R.id.tv_communities));
        // "3幢" is two characters, under the minimum of five.
        type(add, R.id.edt_locationdesc, "3幢");
        click(add.findViewById(R.id.btn_confirm));
        assertEquals("填写详细地址不得少于五个字~", toast());
        // Seven characters counting the space, so it passes.
        type(add, R.id.edt_locationdesc, "3幢 602室");
        click(add.findViewById(R.id.btn_confirm));
        await(add::isFinishing);

        RecyclerView list = book.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("浙江省 杭州市 拱墅区 和睦新村 3幢 602室", ((TextView) row(list, 0).findViewById(R.id.tv_adress)).getText().toString());
        // The only address becomes the default.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_adress)).isChecked());
    }

    @Test
    public void editsMovesTheDefaultDeletesAndStopsAtFive() throws IOException {
        Activity main = mine();
        for (int i = 1; i <= 5; i++) {
            // Five addresses are made over HTTP with rooms 101 to 105, so the book starts full.
            post("user/address/add.json", "addressDetail=浙江省 杭州市 西湖区 翠苑一区 1幢 10" + i + "室&communityId=101");
        }
        CommunityAdressActivity book = addressBook(main);
        RecyclerView list = book.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        click(book.findViewById(R.id.btn_pay));
        // A sixth add is refused with a toast and opens no screen.
        assertEquals("最多5个收货地址~", toast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Choosing a new default puts a new adapter on the list, so the wait compares adapter
        // identity.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(row(list, 1).findViewById(R.id.cb_adress));
        await(() -> list.getAdapter() != before);
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.cb_adress)).isChecked());

        click(row(list, 0).findViewById(R.id.ll_edit));
        AddAdressActivity edit = follow(AddAdressActivity.class);
        assertEquals("1幢 101室", text(edit, R.id.edt_locationdesc));
        assertEquals("浙江省 杭州市 西湖区", text(edit, R.id.tv_location));
        type(edit, R.id.edt_locationdesc, "2幢 201室");
        click(edit.findViewById(R.id.btn_confirm));
        await(edit::isFinishing);
        await(() -> ((TextView) row(list, 0).findViewById(R.id.tv_adress)).getText().toString().endsWith("2幢 201室"));
        // After the edit, row 0 is checked and row 1 is not.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_adress)).isChecked());
        assertFalse(((CheckBox) row(list, 1).findViewById(R.id.cb_adress)).isChecked());

        click(row(list, 4).findViewById(R.id.ll_delect));
        // Deleting asks for confirmation first; once confirmed, the list drops to four.
        click(dialog().findViewById(R.id.btn_confirm));
        await(() -> list.getAdapter().getItemCount() == 4);
    }

    /** Checks entry {@code index} of the single-choice picker shown after {@code previous} and confirms. */
    private AlertDialog pick(AlertDialog previous, int index) {
        // Waits for a dialog other than previous, so an old picker is never reused.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Checks the entry at index, using it as both position and id; no view is needed.
        picker.getListView().performItemClick(null, index, index);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        return picker;
    }

    private void post(String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "app/rest/" + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The stub user's uid and token sign the form. Spaces become "+", which is what URLEncoder
        // gives for a space.
        String body = "uid=" + user.uid + "&token=" + user.token + "&" + form.replace(" ", URLEncoder.encode(" ", "UTF-8"));
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Anything but 200 fails the test at once.
        assertEquals(200, http.getResponseCode());
    }
}
