/*
 * Checks checkout: turning the cart into orders and paying them from the balance. The settlement
 * helper prepares the server and the device. It adds a default address through the API and writes
 * two goods for shop 4 into the app's local cart table. Then it walks home, shop, cart and
 * checkout, and waits for the address to load. One test pays and then reads the order back from
 * the server. The other closes the pay popup and expects to land on the order list.
 */
package com.bradabex.linkroomapp_ibutler.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.common.entity.datacapsule.DbShoppingCar;
import com.bradabex.linkroomapp_ibutler.common.entity.http.ShopEntity;
import com.bradabex.linkroomapp_ibutler.common.utils.DatabaseHelper;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.OrderActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.PaySucSettlementActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.SettlementActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity;
import com.bradabex.linkroomapp_ibutler.ui.fragment.MainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S10 settle the cart into orders and pay them from the balance. */
public class SettlementTest extends OrdersCase {

    /** Home, the group-buy shop 翠苑生鲜团, its cart (two goods put in earlier), 结算. */
    private SettlementActivity settlement() throws Exception {
        MainActivity main = mine();
        // The new address is in community 101, the user's own, and the next call makes it the
        // default so checkout fills it in.
        String address = api("POST", "user/address/add.json", "addressDetail", "翠苑一区 3幢2单元301", "communityId", "101")
                .get("result").getAsString();
        api("POST", "user/address/update.json", "addressId", address, "isDefault", "1");
        for (String[] g : new String[][]{{"401", "东北大米 5kg", "39.90"}, {"402", "土鸡蛋 30 枚", "29.00"}}) {
            // The cart rows go straight into the local database under this user's uid and shop id
            // "4", the shop that shopRow looks for.
            DatabaseHelper.getHelper(app()).getCarDao().create(new DbShoppingCar(user.uid, "4", "翠苑生鲜团", true, "5.0",
                    g[1], g[0], g[2], 1, "", "", true, 10, 5));
        }
        click(main.findViewById(R.id.tab_main));
        RecyclerView home = fragment(main, MainFragment.class).getView().findViewById(R.id.rv_list);
        // shopRow returns -1 until the home list has loaded and contains the shop.
        await(() -> shopRow(home) >= 0);
        click(row(home, shopRow(home)).findViewById(R.id.ll_shop));
        ShopDetailsActivity shop = follow(ShopDetailsActivity.class);
        click(shop.findViewById(R.id.fab_car));
        ShoppingCarActivity cart = follow(ShoppingCarActivity.class);
        click(cart.findViewById(R.id.btn_settlement));
        SettlementActivity settle = follow(SettlementActivity.class);
        // The address text starts with the community name only once checkout has fetched it.
        await(() -> text(settle, R.id.tv_adress).startsWith("翠苑"));
        return settle;
    }

    private static int shopRow(RecyclerView home) {
        if (home.getAdapter() == null) {
            return -1;
        }
        // The home list holds rows of several types, so each item is checked with instanceof
        // before its shop id is read.
        List<?> rows = ((BaseQuickAdapter<?, ?>) home.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof ShopEntity && ((ShopEntity) rows.get(i)).getShopId() == 4) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void ordersTheCartWithANoteAndPaysFromTheBalance() throws Exception {
        SettlementActivity settle = settlement();
        // the total in the bottom bar (the goods rows show their prices under the same id)
        assertEquals("￥73.90", text((View) settle.findViewById(R.id.btn_post).getParent(), R.id.tv_price));
        RecyclerView goods = settle.findViewById(R.id.rv_list);
        View last = row(goods, 1);
        ((android.widget.EditText) last.findViewById(R.id.edt_ordermsg)).setText("放门口");

        click(settle.findViewById(R.id.btn_post));
        await(() -> popup() != null && popup().isShowing());
        // The cart table is already empty once the pay popup shows, before anything is paid.
        assertEquals(0, DatabaseHelper.getHelper(app()).getCarDao().queryForAll().size());
        payBy(1);
        typePayPassword(PASSWORD);
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        PaySucSettlementActivity done = follow(PaySucSettlementActivity.class);
        assertEquals("￥73.90", text(done, R.id.tv_amount));
        // 200 − 73.90 leaves 126.10.
        assertEquals(126.10, user.balance, 0.001);

        JsonArray orders = api("GET", "order/list.json", "curPage", "1", "pagesize", "10").getAsJsonArray("result");
        JsonObject order = orders.get(0).getAsJsonObject();
        // Status 1 marks the order paid.
        assertEquals(1, order.get("tradeStatus").getAsInt());
        assertEquals("放门口", order.get("msg").getAsString());
        assertEquals("翠苑一区 3幢2单元301", order.get("addr").getAsString());
    }

    @Test
    public void closingThePayPopupOpensTheOrderListOnce() throws Exception {
        SettlementActivity settle = settlement();
        click(settle.findViewById(R.id.btn_post));
        await(() -> popup() != null && popup().isShowing());
        click(popup().getContentView().findViewById(R.id.iv_close));
        // follow takes the one started screen, so the null that follows shows the order list was
        // started only once.
        follow(OrderActivity.class);
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Closing the popup also finishes the checkout screen.
        assertTrue(settle.isFinishing());
    }
}
