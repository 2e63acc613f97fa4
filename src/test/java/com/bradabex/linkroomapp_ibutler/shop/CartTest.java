/*
 * Checks both cart screens, filled from the group-buy shop. Goods are added with the shop's add
 * buttons; then the totals are read while items, the shop or everything is ticked and unticked.
 * The first cart adds the shop's postage and supports remove and delete. The second is opened by
 * its router path, shows no postage, and keeps each item's tick when its count changes. The ticked
 * and total helpers read a row's checkbox and the bottom total.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCar2Activity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShoppingCarActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.checkbox.SmoothCheckBox;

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

        // Unticking the shop clears both goods and the postage, giving 0.00, and also clears
        // check-all.
        click(cart.findViewById(R.id.cb_checkshop));
        assertEquals("￥0.00", total(cart));
        assertFalse(((CheckBox) cart.findViewById(R.id.cb_checkall)).isChecked());
        click(cart.findViewById(R.id.cb_checkall));
        assertEquals("￥113.80", total(cart));

        tap(cart, "东北大米 5kg", R.id.iv_produce);
        // One rice less: 39.90 + 29.00 + 5.00 = 73.90.
        assertEquals("￥73.90", total(cart));
        tap(cart, "土鸡蛋 30 枚", R.id.delete);
        // With the eggs deleted, only 39.90 + 5.00 = 44.90 remains, and the row is gone.
        assertEquals("￥44.90", total(cart));
        assertFalse(shows(cart, "土鸡蛋 30 枚"));
    }

    @Test
    public void secondCartKeepsTheChoiceWhenACountChangesAndChoosesPerShop() {
        ShopDetailsActivity shop = groupBuyShop();
        tap(shop, "东北大米 5kg", R.id.fl_multiadd);
        tap(shop, "土鸡蛋 30 枚", R.id.fl_multiadd);
        // The second cart screen is opened through its router path.
        ARouter.getInstance().build("/kokoko/ShoppingCar2Activity").navigation();
        ShoppingCar2Activity cart = next(ShoppingCar2Activity.class);
        // 39.90 + 29.00; this cart shows no postage
        assertEquals("￥68.90", total(cart));

        tap(cart, "东北大米 5kg", R.id.cb_check);
        // Unticking the rice leaves the eggs' 29.00.
        assertEquals("￥29.00", total(cart));
        assertFalse(((SmoothCheckBox) cart.findViewById(R.id.cb_checkall)).isChecked());
        tap(cart, "土鸡蛋 30 枚", R.id.iv_add);
        // A second box of eggs makes 58.00 while the rice stays unticked.
        assertEquals("￥58.00", total(cart));
        assertFalse(ticked(cart, "东北大米 5kg"));
        assertTrue(ticked(cart, "土鸡蛋 30 枚"));

        click(cart.findViewById(R.id.cb_checkshop));
        assertEquals("￥0.00", total(cart));
        assertFalse(ticked(cart, "土鸡蛋 30 枚"));
        click(cart.findViewById(R.id.cb_checkshop));
        // Ticking the shop again counts everything: 39.90 + 2 × 29.00 = 97.90.
        assertEquals("￥97.90", total(cart));
        assertTrue(ticked(cart, "东北大米 5kg"));
        assertTrue(((SmoothCheckBox) cart.findViewById(R.id.cb_checkall)).isChecked());
    }

    /** Whether the row that shows this text is ticked. */
    private boolean ticked(Activity cart, String text) {
        View view = find(cart, text);
        // Climbs from the view showing the text to the nearest ancestor that contains a cb_check,
        // which is that item's own row.
        while (view.findViewById(R.id.cb_check) == null) {
            view = (View) view.getParent();
        }
        return ((SmoothCheckBox) view.findViewById(R.id.cb_check)).isChecked();
    }

    /** The total in the bar under the list (the rows have a tv_price too). */
    private static String total(Activity cart) {
        // Reads the field mTvPrice by name, because tv_price is not unique on the screen.
        return ((TextView) field(cart, "mTvPrice")).getText().toString();
    }
}
