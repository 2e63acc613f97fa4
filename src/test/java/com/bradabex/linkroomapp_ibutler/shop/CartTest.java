package com.bradabex.linkroomapp_ibutler.shop;

import android.widget.CheckBox;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S9: goods added in the group-buy shop are in the cart, chosen per item, per shop or all. */
public class CartTest extends ShopAreaCase {
    @Test
    public void cartTotalsTheChosenGoodsAndPostage() {
        ShopDetailsActivity shop = groupBuyShop();
        tap(shop, "东北大米 5kg", R.id.fl_multiadd);
        tap(shop, "东北大米 5kg", R.id.fl_multiadd);
        tap(shop, "土鸡蛋 30 枚", R.id.fl_multiadd);
        click(shop.findViewById(R.id.fab_car));
        ShoppingCarActivity cart = next(ShoppingCarActivity.class);
        // 2 × 39.90 + 29.00 and the shop's 5.00 postage
        assertEquals("￥113.80", total(cart));
        assertTrue(((CheckBox) cart.findViewById(R.id.cb_checkall)).isChecked());

        click(cart.findViewById(R.id.cb_checkshop));
        assertEquals("￥0.00", total(cart));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_checkall)).isChecked());
        click(cart.findViewById(R.id.cb_checkall));
        assertEquals("￥113.80", total(cart));

        tap(cart, "东北大米 5kg", R.id.iv_produce);
        assertEquals("￥73.90", total(cart));
        tap(cart, "土鸡蛋 30 枚", R.id.delete);
        assertEquals("￥44.90", total(cart));
        assertFalse(shows(cart, "土鸡蛋 30 枚"));
    }

    /** The total in the bar under the list (the rows have a tv_price too). */
    private static String total(ShoppingCarActivity cart) {
        return ((TextView) field(cart, "mTvPrice")).getText().toString();
    }
}
