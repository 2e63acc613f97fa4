/*
 * Drives the group-buy shop screens end to end through the helpers of ShopAreaCase. One test opens
 * a shop and checks its goods, join progress, countdown and buyer count, then adds to cart. It
 * goes on to the buyer list and the shop info page, following the shop and reopening the page. The
 * other test enters a second community and exercises one good's buying limit.
 */
package com.bradabex.linkroomapp_ibutler.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.BuyerListActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopInfoActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S8: the group-buy shop from the home page: goods, add to cart, buyers, shop info and follow. */
public class GroupBuyTest extends ShopAreaCase {
    @Test
    public void groupBuyShopShowsGoodsBuyersAndFollows() throws Exception {
        ShopDetailsActivity shop = groupBuyShop();
        assertTrue(shows(shop, "土鸡蛋 30 枚"));
        assertEquals("2", text(shop, R.id.tv_applynow));
        // 2 of the 10 needed have joined, and the group closes years from now
        assertEquals(20 + 3, ((ProgressBar) shop.findViewById(R.id.pb_addgroup)).getProgress());
        // Remaining time runs from now to the closing moment, parsed in the default time zone;
        // toDays truncates, so 1 day 23 hours shows as "1天".
        long left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-12-31 20:00:00").getTime() - System.currentTimeMillis();
        assertEquals(TimeUnit.MILLISECONDS.toDays(left) + "天", text(shop, R.id.mdayTview));
        assertEquals("(2)", text(shop, R.id.tv_buyernum));
        tap(shop, "东北大米 5kg", R.id.fl_multiadd);
        assertTrue(shows(shop, "+1"));

        click(shop.findViewById(R.id.rl_buyer));
        BuyerListActivity buyers = next(BuyerListActivity.class);
        // The buyer rows arrive after the list opens, so the test waits for an address before
        // checking the order time.
        await(() -> shows(buyers, "翠苑一区 3幢2单元301"));
        assertTrue(shows(buyers, "2017-11-20 11:40:00下单"));

        click(shop.findViewById(R.id.iv_shophead));
        ShopInfoActivity info = next(ShopInfoActivity.class);
        await(() -> "翠苑生鲜团".equals(text(info, R.id.tv_name)));
        assertEquals("057188000004", text(info, R.id.tv_contact));
        assertEquals("关注", text(info, R.id.btn_foucs));
        click(info.findViewById(R.id.btn_foucs));
        await(() -> "已关注".equals(text(info, R.id.btn_foucs)));
        assertEquals("关注成功", toast());
        // Finishing and reopening shows that the followed state comes back with a new
        // ShopInfoActivity rather than living only in the old button.
        info.finish();
        click(shop.findViewById(R.id.iv_shophead));
        ShopInfoActivity again = next(ShopInfoActivity.class);
        await(() -> "已关注".equals(text(again, R.id.btn_foucs)));
    }

    @Test
    public void singleGoodStopsAtItsBuyingLimit() {
        // Set before enterMain so that the home page loads the community whose list holds 和睦粮油团.
        user.communityId = "102";
        MainActivity main = enterMain(user.phone);
        await(() -> shows(main, "和睦粮油团"));
        tap(main, "和睦粮油团", R.id.ll_shop);
        ShopDetailsActivity shop = next(ShopDetailsActivity.class);
        await(() -> shows(shop, "压榨花生油 5L"));
        // no one has joined yet, and the header reads the same when it is bound again
        RecyclerView list = shop.findViewById(R.id.rv_list);
        // Asking the adapter to rebind row 0 before reading it makes the header checks below run
        // on a second bind.
        list.getAdapter().notifyItemChanged(0);
        row(list, 0);
        assertEquals("起拼5人|还差", text(shop, R.id.tv_applynum));
        assertEquals("0", text(shop, R.id.tv_applynow));
        assertEquals(3, ((ProgressBar) shop.findViewById(R.id.pb_addgroup)).getProgress());
        // a shop's only good fills the row, with its own plus and minus
        tap(shop, "压榨花生油 5L", R.id.iv_add);
        tap(shop, "压榨花生油 5L", R.id.iv_add);
        assertEquals("2", text(shop, R.id.tv_num));
        // The limit here is 2, so a third add is refused with a toast and the count stays at 2;
        // the minus then takes it to 1.
        tap(shop, "压榨花生油 5L", R.id.iv_add);
        assertEquals("超出最多购买数量~", toast());
        assertEquals("2", text(shop, R.id.tv_num));
        tap(shop, "压榨花生油 5L", R.id.iv_produce);
        assertEquals("1", text(shop, R.id.tv_num));
    }
}
