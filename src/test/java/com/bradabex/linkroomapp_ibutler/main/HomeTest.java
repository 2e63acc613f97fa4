/*
 * Checks the home tab for the seeded account: the community header, the item count of its
 * RecyclerView, the banner pager, the notice marquee and the shop row. It then checks that each
 * tap opens the matching screen with the expected extras. home waits for the list's adapter, since
 * the tab fills the list only after its data arrives.
 */
package com.bradabex.linkroomapp_ibutler.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.AppTestCase;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.WebActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ProclaimActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.shop.ShopDetailsActivity;
import com.bradabex.linkroomapp_ibutler.ui.activity.user.CommunitySelectActivity;
import com.bradabex.linkroomapp_ibutler.ui.widget.UPMarqueeView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M2 and M6: the home tab (banners, notices, shops) and where its taps lead, the web page too. */
public class HomeTest extends AppTestCase {

    private RecyclerView home(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void theHomeTabShowsTheCommunitysBannersNoticesAndShops() {
        MainActivity main = enterMain("13800000001");
        RecyclerView list = home(main);
        assertEquals("翠苑一区", text(main, R.id.tv_community));
        // banner, notices, title, then the community's group-buy shop
        assertEquals(4, list.getAdapter().getItemCount());
        // The banner widget wraps a ViewPager, found as the first of that type under mb_header.
        // Its two pages are the community's banners.
        ViewPager banner = first(row(list, 0).findViewById(R.id.mb_header), ViewPager.class);
        assertEquals(2, banner.getAdapter().getCount());
        UPMarqueeView notices = row(list, 1).findViewById(R.id.umv_msg);
        // The marquee holds one child per notice, here 2.
        assertEquals(2, notices.getChildCount());
        assertEquals("翠苑生鲜团", ((TextView) row(list, 3).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void homeTapsLeadToTheCommunityNoticesShopAndBannerPage() {
        MainActivity main = enterMain("13800000001");
        RecyclerView list = home(main);
        click(main.findViewById(R.id.tv_community));
        follow(CommunitySelectActivity.class);
        click(row(list, 1).findViewById(R.id.rl_more));
        follow(ProclaimActivity.class);
        click(row(list, 3).findViewById(R.id.ll_shop));
        // The shop row passes the shop id as a string extra, 4 for the seeded shop.
        assertEquals("4", follow(ShopDetailsActivity.class).getIntent().getStringExtra("main_shopid"));

        // The list still belongs to the main screen, which stays alive under the screens followed
        // so far. Tapping the first banner page opens the web screen with that banner's title and
        // link.
        click(first(row(list, 0).findViewById(R.id.mb_header), ViewPager.class).getChildAt(0));
        WebActivity web = follow(WebActivity.class);
        assertEquals("社区团购上线啦", text(web, R.id.tv_middle));
        // The shadow WebView records the last URL it was asked to load, which must be the banner's
        // link.
        assertEquals("http://docs.example/app/groupbuy.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
