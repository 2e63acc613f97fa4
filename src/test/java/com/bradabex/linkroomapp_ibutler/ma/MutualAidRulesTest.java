/*
 * Exercises the limits and refusals of the mutual-aid screens against the test server. It covers
 * the 100-character help detail, the five-skill cap and the required skill descriptions, the
 * follow button on another user's request, and paging of the help feed. Each test starts from
 * openTab and reads its results from toasts, view visibility and list contents.
 */
package com.bradabex.linkroomapp_ibutler.ma;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.eldatia.mutualaidlibrary.ui.activity.EditProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.HelpDetailActivity;
import com.eldatia.mutualaidlibrary.ui.activity.MeProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.PostHelpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules and error paths the mutual-aid jobs rest on. */
public class MutualAidRulesTest extends MaTestCase {

    @Test
    public void helpDetailsOver100CharactersAreRefused() {
        MainActivity main = openTab(WANG);
        click(find(main, "我要求助"));
        PostHelpActivity post = next(PostHelpActivity.class);
        type(post, R.id.ed_title, "求助");
        // Fills a zero char array of 101 with one character, one over the 100 limit, so the length
        // toast appears while typing.
        type(post, R.id.ed_details, new String(new char[101]).replace('\0', '帮'));
        assertEquals("请输入100字以内", toast());
        // back, seen before the keyboard closes it, takes the cursor out of the fields
        View details = post.findViewById(R.id.ed_details);
        details.requestFocus();
        post.getWindow().getDecorView().dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(details.hasFocus());
        // Posting the too-long detail gets a second, different refusal toast that arrives later,
        // and the form must stay open.
        click(post.findViewById(R.id.btn_post));
        await(() -> "求助内容不能超过100字".equals(toast()));
        assertFalse(post.isFinishing());
        // the user is still signed in: leaving and posting again goes through (the form drops taps for 15 s)
        click(post.findViewById(R.id.iv_left));
        click(find(main, "我要求助"));
        PostHelpActivity again = next(PostHelpActivity.class);
        type(again, R.id.ed_title, "求助");
        type(again, R.id.ed_details, "帮帮忙");
        click(again.findViewById(R.id.btn_post));
        await(again::isFinishing);
        assertEquals("发布成功", toast());
    }

    @Test
    public void skillEditingKeepsItsLimits() {
        MainActivity main = openTab(LI);
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        await(() -> shows(me, "会做家常菜和面点"));
        click(me.findViewById(R.id.ll_edit));
        EditProfileActivity edit = next(EditProfileActivity.class);
        await(() -> shows(edit, "开锁换锁"));
        View catalogue = edit.findViewById(R.id.vp_skills);
        click(find(catalogue, "家常菜"));
        assertEquals("已经添加过这个技能了", toast());
        // LI's seeded profile has two skills, so these three bring the list to five. The next tap
        // is then refused at the cap.
        for (String skill : new String[]{"家电维修", "水电维修", "电脑维修"}) {
            click(find(catalogue, skill));
        }
        click(find(catalogue, "开锁换锁"));
        assertEquals("最多添加5个技能", toast());
        assertEquals(5, ((RecyclerView) edit.findViewById(R.id.rv_list)).getAdapter().getItemCount());
        // Saving while the newly added skills still have no descriptions is refused.
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请填写每个技能的说明", toast());
        // Back goes through a dialog, and its btn_cancle button closes the edit screen.
        edit.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void neighbourHelpDetailOffersFollowNotDelete() {
        MainActivity main = openTab(WANG);
        click(row(main, "周末拼车去机场"));
        HelpDetailActivity detail = next(HelpDetailActivity.class);
        await(() -> shows(detail, "周六早上八点出发去机场，可以坐三个人，有需要的邻居联系我"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_delect).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_foucs).getVisibility());
        // The starting label is read rather than assumed, so the check holds for either state: the
        // tap must flip it to the other label.
        String before = text(detail, R.id.btn_foucs);
        click(detail.findViewById(R.id.btn_foucs));
        await(() -> !before.equals(text(detail, R.id.btn_foucs)));
        assertEquals("+ 关注".equals(before) ? "已关注" : "+ 关注", text(detail, R.id.btn_foucs));
    }

    @Test
    public void helpFeedLoadsTheNextPage() {
        // Publishes 11 requests to community 102 as HEMU through the API before the UI opens, so
        // the feed holds more than its first load.
        for (int i = 1; i <= 11; i++) {
            call(HEMU, "appeal/publish", "userId", uid(HEMU), "title", "和睦求助" + i, "detail", "第" + i + "条", "communityId", "102");
        }
        MainActivity main = openTab(HEMU);
        // The newest of them shows without any scrolling.
        assertTrue(shows(main, "和睦求助11"));
        RecyclerView feed = tab(R.id.rv_list);
        // Each poll scrolls to the current last row to trigger the next page, until the older
        // seeded request appears. The oldest of the 11 must then be listed too.
        await(() -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return shows(main, "找人帮忙搬沙发");
        });
        assertTrue(shows(main, "和睦求助1"));
    }
}
