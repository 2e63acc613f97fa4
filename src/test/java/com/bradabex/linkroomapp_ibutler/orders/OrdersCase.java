/*
 * Base class for the order tests. It creates a user in the server's store, logs in to the Mine
 * tab, and calls the server's REST API directly to set up orders or read results back. newUser (or
 * a test assigning user) must come before api, order or paidOrder, because they send that user's
 * uid and token; mine calls newUser itself when no user is set. The remaining helpers wait for
 * fragments, drive the pay-way popup and read text views.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The order area's tests start on the "Mine" tab of a user of their own (the server outlives a
 * test), with pay password 123456. Orders the user placed before the test are placed through
 * the server's API as the user.
 */
public abstract class OrdersCase extends AppTestCase {
    protected static final String PASSWORD = "123456";
    /**
     * This is the current test user, read by mine, api and the assertions. It is null until
     * newUser runs or a test assigns a user already in the store.
     */
    protected Store.User user;

    /** Registers a fresh user of community 101 with 200 yuan and a pay password. */
    protected Store.User newUser() {
        // Builds the phone from the last eight digits of nanoTime, zero-padded. For example,
        // 123456789012 % 100000000 = 56789012 gives "13756789012".
        String phone = "137" + String.format("%08d", System.nanoTime() % 100000000);
        user = server.store.register(phone, PASSWORD);
        user.nickname = "小张";
        user.communityId = "101";
        user.communityName = "翠苑一区";
        // 200 is the balance the tests count down from, for example 200 − 34 = 166 after one
        // order.
        user.balance = 200;
        user.payPassword = PASSWORD;
        return user;
    }

    /** Logs the user in from the app's start and opens the Mine tab. */
    protected MainActivity mine() {
        // A test that has already chosen a stored user keeps it; a new user is registered only
        // when none is set.
        if (user == null) {
            newUser();
        }
        logIn(user.phone, PASSWORD);
        MainActivity main = follow(MainActivity.class);
        click(main.findViewById(R.id.tab_mine));
        // The balance text gains its currency sign only once the Mine tab has loaded the user's
        // data.
        await(() -> text(main, R.id.tv_balance).startsWith("￥"));
        return main;
    }

    /** Calls the server's app API as the logged-in user (for what happened before the test). */
    protected JsonObject api(String method, String path, String... params) {
        try {
            // uid and token always come first in the query. params are read as name-value pairs
            // and each value is URL-encoded; an odd count reads past the array and fails as an
            // AssertionError.
            StringBuilder query = new StringBuilder("uid=" + user.uid + "&token=" + user.token);
            for (int i = 0; i < params.length; i += 2) {
                query.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            String base = server.url() + "app/rest/" + path;
            // A GET carries the query in the URL; a POST sends the same string as a form body
            // instead.
            HttpURLConnection c = (HttpURLConnection) new URL("GET".equals(method) ? base + "?" + query : base).openConnection();
            c.setRequestMethod(method);
            if ("POST".equals(method)) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection.getInputStream throws on an HTTP error status, so a failing reply
            // ends the test here rather than being parsed.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any failure, whether in I/O or JSON parsing, becomes an AssertionError so the
            // calling test fails at this call.
            throw new AssertionError(e);
        }
    }

    /** Places an unpaid order of the group-buy goods (e.g. "402", 1) and returns its id. */
    protected String order(String commodityId, int amount) {
        // cartContent is a one-item JSON array with an empty message.
        JsonObject r = api("POST", "order/create/batch.json", "phoneNumber", user.phone, "address", "翠苑一区 3幢2单元301",
                "cartContent", "[{\"id\":\"" + commodityId + "\",\"amount\":" + amount + ",\"msg\":\"\"}]");
        JsonElement ids = r.getAsJsonObject("result").getAsJsonArray("orderId");
        // Only the first id in the returned orderId array is used.
        return ids.getAsJsonArray().get(0).getAsString();
    }

    /** Places an order and pays it from the balance (or the credit line) with the pay password. */
    protected String paidOrder(String commodityId, int amount, boolean credit) {
        String id = order(commodityId, amount);
        // The endpoint follows the credit flag, and the password is sent as the MD5 computed by
        // the app's own StringUtil.
        api("POST", credit ? "credit/pay.json" : "order/pay/v2.json", "orderId", id, "password", md5(PASSWORD));
        return id;
    }

    protected static String md5(String text) {
        return com.bradabex.linkroomapp_ibutler.common.utils.StringUtil.md5(text);
    }

    /** The fragment of this type the screen shows, once it is there. */
    protected <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        await(() -> find(screen, type) != null);
        return find(screen, type);
    }

    /**
     * A fragment counts only once it has a view, so fragment() keeps waiting until then and
     * callers can use getView() at once.
     */
    private static <T extends Fragment> T find(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    protected PopupWindow popup() {
        // Returns the newest popup window the shadow application tracks; callers check for null
        // and isShowing before relying on it.
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** In the pay-way popup: picks way 0 Alipay, 1 balance or 2 credit and pays. */
    protected void payBy(int way) {
        View popup = popup().getContentView();
        ListView ways = popup.findViewById(R.id.listView);
        // Builds the row through the list's adapter and passes the position as both position and
        // id, so the list's item-click listener runs as it would after a tap.
        ways.performItemClick(ways.getAdapter().getView(way, null, ways), way, way);
        click(popup.findViewById(R.id.btn_pay));
    }

    protected String text(View root, int id) {
        // Any view under root with this id must be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
