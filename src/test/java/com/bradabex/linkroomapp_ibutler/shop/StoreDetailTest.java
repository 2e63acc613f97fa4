/*
 * Opens the corner shop's page from the shop list and checks its details and discounted payment
 * button. The second test adds an empty picture URL to the shared seed. It then recreates the page
 * from the same intent, and puts the seed back afterwards.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ScanShopActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.StoreDetailActivity;

import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** S2: a shop's page shows its details and starts the discounted payment. */
public class StoreDetailTest extends ShopAreaCase {
    @Test
    public void shopPageStartsTheDiscountedPayment() {
        MainActivity main = shopTab();
        tap(main, "翠苑便利店", R.id.ll_shop);
        StoreDetailActivity store = next(StoreDetailActivity.class);
        assertEquals("翠苑便利店", text(store, R.id.tv_shopname));
        assertEquals("营业时间08:00-22:00", text(store, R.id.tv_time));
        assertEquals("8.5折优惠买单", text(store, R.id.btn_qrpay));
        // The pay button is tapped only after the page holds its QR code data, which changes
        // nothing on screen.
        await(() -> field(store, "mShopQrCodeBean") != null);
        click(store.findViewById(R.id.btn_qrpay));
        ScanShopActivity pay = next(ScanShopActivity.class);
        assertEquals("翠苑便利店", text(pay, R.id.tv_middle));
        // The pay screen opened from the shop page carries the shop's 8.5 discount.
        assertEquals("8.5折", text(pay, R.id.tv_discount_desc));
    }

    /** A screen made again (as on rotation) reads the intent the first one already read. */
    @Test
    public void shopPageWithPicturesOpensAgainFromItsIntent() {
        // The seed is shared by the server across tests, so the added picture is removed in
        // finally whatever the outcome.
        JsonObject shop = server.store.seed.getAsJsonArray("shops").get(0).getAsJsonObject();
        shop.getAsJsonArray("picUrlList").add("");
        try {
            MainActivity main = shopTab();
            tap(main, "翠苑便利店", R.id.ll_shop);
            StoreDetailActivity store = next(StoreDetailActivity.class);
            // A second screen is started from the intent the first one already read.
            StoreDetailActivity again = start(StoreDetailActivity.class, store.getIntent());
            assertEquals("翠苑便利店", text(again, R.id.tv_shopname));
        } finally {
            shop.getAsJsonArray("picUrlList").remove(0);
        }
    }
}
