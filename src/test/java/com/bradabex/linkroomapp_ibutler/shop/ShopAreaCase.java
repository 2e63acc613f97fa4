/*
 * Base for the shop tests: before each test it registers a new user on the shared stub server and
 * sets a nickname and community on that record. It also gives the user a balance of 200. The
 * helpers then log that user in and open the shop tab or the group-buy shop. Each waits until a
 * known shop name is on screen. tap and field let tests reach list rows and private state.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.app.Activity;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;

import org.junit.Before;
import org.robolectric.annotation.Config;

import stubserver.Store;

/**
 * The shop area's tests: a fresh user of community 101 (the server outlives a test) with 200.00
 * on the balance logs in from the app's start. The screen is tall enough for the lists' rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class ShopAreaCase extends AppTestCase {
    /**
     * Used both as the login password at registration and as the pay password that tests set and
     * type.
     */
    protected static final String PASSWORD = "123456";
    protected Store.User user;

    @Before
    public void newUser() {
        // "137" plus eight zero-padded digits of nanoTime mod 100000000 makes an 11-character
        // phone, so a nanoTime ending in 00001234 gives 13700001234, and each test gets its own
        // user.
        user = server.store.register("137" + String.format("%08d", System.nanoTime() % 100000000), PASSWORD);
        user.nickname = "小周";
        user.communityId = "101";
        user.communityName = "翠苑一区";
        user.balance = 200;
    }

    /** Logs in and opens the shop tab once its list has loaded. */
    protected MainActivity shopTab() {
        MainActivity main = enterMain(user.phone);
        click(main.findViewById(R.id.tab_shop));
        // The list loads after the tab opens, so the tab counts as ready only once the corner shop
        // is shown.
        await(() -> shows(main, "翠苑便利店"));
        return main;
    }

    /** Logs in and opens the group-buy shop listed on the home page. */
    protected ShopDetailsActivity groupBuyShop() {
        MainActivity main = enterMain(user.phone);
        await(() -> shows(main, "翠苑生鲜团"));
        tap(main, "翠苑生鲜团", R.id.ll_shop);
        ShopDetailsActivity shop = next(ShopDetailsActivity.class);
        // The shop counts as open only once one of its goods is listed.
        await(() -> shows(shop, "东北大米 5kg"));
        return shop;
    }

    /** Taps the view {@code clickableId} of the list row that shows this text. */
    protected void tap(Activity activity, String text, int clickableId) {
        View view = find(activity, text);
        // Climbs from the view that shows the text until an ancestor holds a view with
        // clickableId, so the tapped view belongs to that row.
        while (view.findViewById(clickableId) == null) {
            view = (View) view.getParent();
        }
        click(view.findViewById(clickableId));
    }

    /** A screen's private field (to wait for an answer that changes nothing on the screen). */
    protected static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, so the field must be
            // declared there and not in a superclass.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A wrong or missing name fails the test instead of surfacing a checked exception.
            throw new AssertionError(e);
        }
    }
}
