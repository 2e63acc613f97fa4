/*
 * Checks that the shop tab lists only community 101's discount shops, with their address and
 * scan-to-pay entry.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** S1: the shop tab lists the discount shops of the user's community. */
public class ShopListTest extends ShopAreaCase {
    @Test
    public void listsTheCommunitysDiscountShops() {
        MainActivity main = shopTab();
        assertTrue(shows(main, "翠苑理发店"));
        assertTrue(shows(main, "文三路 1 号翠苑一区东门"));
        assertTrue(shows(main, "扫码付款"));
        // community 102's shop and the group-buy shop are not in this list
        assertFalse(shows(main, "和睦水果铺"));
        assertFalse(shows(main, "翠苑生鲜团"));
    }
}
