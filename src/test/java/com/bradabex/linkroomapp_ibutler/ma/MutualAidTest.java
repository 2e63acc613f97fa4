/*
 * Walks each mutual-aid job as a user would, from the main screen's tab 2. The jobs are browsing
 * the feed, posting, listing and deleting one's own requests, following and seeing follows and
 * fans, viewing profiles, the first-run skill prompt, the skill catalogue, and chat. Data that
 * would take many screens to make is created first through call. Incoming chat messages are
 * injected through the chat client by neighbourSends and then read on screen.
 */
package com.bradabex.linkroomapp_ibutler.ma;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.R;
import com.bradabex.linkroomapp_ibutler.ui.activity.main.MainActivity;
import com.eldatia.mutualaidlibrary.ui.activity.ConversationListActivity;
import com.eldatia.mutualaidlibrary.ui.activity.EditProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.HelpDetailActivity;
import com.eldatia.mutualaidlibrary.ui.activity.HelpListActivity;
import com.eldatia.mutualaidlibrary.ui.activity.MeProfileActivity;
import com.eldatia.mutualaidlibrary.ui.activity.MyAttentionActivity;
import com.eldatia.mutualaidlibrary.ui.activity.MyFansActivity;
import com.eldatia.mutualaidlibrary.ui.activity.PostHelpActivity;
import com.eldatia.mutualaidlibrary.ui.activity.SkillListActivity;
import com.eldatia.mutualaidlibrary.ui.activity.SkillPersonActivity;
import com.eldatia.mutualaidlibrary.ui.activity.UserProfileActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mutual-aid jobs A1-A8, each from the main screen's tab 2. */
public class MutualAidTest extends MaTestCase {

    @Test
    public void tabShowsSkillsAndTheHelpRequestsOfTheCommunity() {
        MainActivity main = openTab(WANG);
        for (String text : new String[]{"家电维修", "水电维修", "家常菜", "更多", "求借梯子", "周末拼车去机场"}) {
            // Passing the text as the message names which expected entry is missing when one
            // fails.
            assertTrue(text, shows(main, text));
        }
        // This request shows in HEMU's feed in MutualAidRulesTest but must not show in WANG's.
        assertFalse(shows(main, "找人帮忙搬沙发"));
        // Another user's request offers the help button; on one's own request it is INVISIBLE
        // instead, as postHelpRequest checks.
        assertEquals(View.VISIBLE, row(main, "求借梯子").findViewById(R.id.bt_help).getVisibility());
    }

    @Test
    public void postHelpRequest() {
        MainActivity main = openTab(ZHANG);
        click(find(main, "我要求助"));
        PostHelpActivity post = next(PostHelpActivity.class);
        type(post, R.id.ed_title, "求借电钻");
        // A title alone does not enable posting.
        assertFalse(post.findViewById(R.id.btn_post).isEnabled());
        type(post, R.id.ed_details, "挂画需要打两个孔");
        // The counter is the detail length over the 100 limit. The detail typed has 8 characters,
        // so it reads 8/100.
        assertEquals("8/100", text(post, R.id.tv_text_num));
        click(post.findViewById(R.id.btn_post));
        await(post::isFinishing);
        assertEquals("发布成功", toast());
        await(() -> shows(main, "求借电钻"));
        // The new request is the user's own, so its help button is INVISIBLE, not GONE, and still
        // takes its space in the row.
        assertEquals(View.INVISIBLE, row(main, "求借电钻").findViewById(R.id.bt_help).getVisibility());
    }

    @Test
    public void myHelpListDetailAndDelete() {
        // Creates CHEN's request in community 101 through the API, so the list holds it beside
        // CHEN's seeded request and deleting it leaves the seeded one in place.
        call(CHEN, "appeal/publish", "userId", uid(CHEN), "title", "修自行车", "detail", "车胎漏气，谁有打气筒", "communityId", "101");
        MainActivity main = openTab(CHEN);
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        await(() -> shows(me, "水电维修"));
        click(me.findViewById(R.id.tv_myhelp));
        HelpListActivity list = next(HelpListActivity.class);
        await(() -> shows(list, "修自行车"));
        assertTrue(shows(list, "周末拼车去机场"));
        click(row(list, "修自行车"));
        HelpDetailActivity detail = next(HelpDetailActivity.class);
        await(() -> shows(detail, "车胎漏气，谁有打气筒"));
        // On one's own request the detail screen shows delete and hides follow, the reverse of
        // what MutualAidRulesTest sees on another user's request.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_delect).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_foucs).getVisibility());
        click(detail.findViewById(R.id.btn_delect));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        await(detail::isFinishing);
        assertEquals("删除成功", toast());
        // The list refreshes after the delete without being reopened, and keeps the other request.
        await(() -> !shows(list, "修自行车"));
        assertTrue(shows(list, "周末拼车去机场"));
    }

    @Test
    public void followNeighbourThenSeeFollowsAndFans() {
        // CHEN follows ZHANG through the API first, so ZHANG's fans list has someone to show.
        call(CHEN, "mutualaid/user/focus", "userId", uid(CHEN), "attentionuserId", uid(ZHANG), "type", "0");
        MainActivity main = openTab(ZHANG);
        // The avatar in a feed row opens the profile of that request's author.
        click(row(main, "求借梯子").findViewById(R.id.iv_avatar));
        UserProfileActivity li = next(UserProfileActivity.class);
        await(() -> shows(li, "会做家常菜和面点"));
        // The fan count is read before the tap so the check does not rest on the seed: it must
        // rise by one, for example 3 to 4.
        int fans = Integer.parseInt(text(li, R.id.tv_fans));
        assertEquals("+ 关注", text(li, R.id.btn_foucs));
        click(li.findViewById(R.id.btn_foucs));
        await(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(li, R.id.btn_foucs));
        assertEquals(String.valueOf(fans + 1), text(li, R.id.tv_fans));
        li.onBackPressed();
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        await(() -> shows(me, "电脑维修"));
        click(me.findViewById(R.id.ll_attention));
        MyAttentionActivity follows = next(MyAttentionActivity.class);
        await(() -> shows(follows, "李阿姨"));
        // The fans entry is on the profile screen, which stays open under the follows list.
        click(me.findViewById(R.id.ll_fans));
        MyFansActivity myFans = next(MyFansActivity.class);
        await(() -> shows(myFans, "陈师傅"));
    }

    @Test
    public void myProfileAndNeighbourProfile() {
        MainActivity main = openTab(WANG);
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        await(() -> shows(me, "空调冰箱都能看看"));
        assertEquals("老王", text(me, R.id.tv_username));
        assertEquals("翠苑一区", text(me, R.id.tv_useradress));
        assertTrue(shows(me, "家电维修"));
        me.onBackPressed();
        click(row(main, "周末拼车去机场").findViewById(R.id.iv_avatar));
        UserProfileActivity chen = next(UserProfileActivity.class);
        await(() -> shows(chen, "换水龙头、修电路"));
        assertEquals("陈师傅", text(chen, R.id.tv_username));
        assertTrue(shows(chen, "水电维修"));
        click(chen.findViewById(R.id.btn_talk));
        ChatActivity chat = next(ChatActivity.class);
        // The chat title joins the user's name with the chat account, which is em followed by the
        // user id from the API.
        assertTrue(shows(chat, "陈师傅 (em" + uid(CHEN) + ")"));
    }

    @Test
    public void newNeighbourIsAskedForSkillsAndEditsThem() {
        MainActivity main = openTab(NEW);
        // The skill prompt opens by itself after the tab loads for this account, so the test waits
        // until a dialog is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_confirm));
        EditProfileActivity edit = next(EditProfileActivity.class);
        await(() -> shows(edit, "家常菜"));
        click(find(edit, "家常菜"));
        type(edit, R.id.ed_skilldetails, "会包饺子");
        click(edit.findViewById(R.id.tv_right));
        await(edit::isFinishing);
        assertEquals("技能已保存", toast());
        // Saving the skills also closes the prompt that was left showing under the edit screen.
        assertFalse(ask.isShowing());
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        await(() -> shows(me, "会包饺子"));
    }

    @Test
    public void skillsAndThePeopleWhoOfferThem() {
        MainActivity main = openTab(WANG);
        // The more entry opens the full skill catalogue.
        click(row(main, "更多"));
        SkillListActivity skills = next(SkillListActivity.class);
        await(() -> shows(skills, "钢琴陪练"));
        click(row(skills, "电脑维修"));
        SkillPersonActivity people = next(SkillPersonActivity.class);
        await(() -> shows(people, "装系统、清灰都可以"));
        assertEquals("电脑维修", text(people, R.id.tv_middle));
        View zhang = row(people, "小张");
        // ZHANG's row count is read before following, so the check holds for any seeded count: 5,
        // say, must become 6.
        int fans = Integer.parseInt(((android.widget.TextView) zhang.findViewById(R.id.tv_fans_count)).getText().toString());
        click(zhang.findViewById(R.id.bt_attention));
        await(() -> shows(people, "已关注"));
        // The same row's count rises in place, without reloading the list.
        assertEquals(String.valueOf(fans + 1), ((android.widget.TextView) zhang.findViewById(R.id.tv_fans_count)).getText().toString());
    }

    @Test
    public void chatWithAHelperAndTheConversationList() {
        MainActivity main = openTab(LI);
        click(row(main, "周末拼车去机场").findViewById(R.id.bt_help));
        ChatActivity chat = next(ChatActivity.class);
        // The account is derived from the user id: em plus the id uid returns, for example em42
        // for id 42.
        String account = "em" + uid(CHEN);
        assertTrue(shows(chat, "陈师傅 (" + account + ")"));
        // The chat screen's input is the first EditText under its decor view.
        type(first(chat.getWindow().getDecorView(), EditText.class), "我也去机场，能捎上我吗");
        click(find(chat, "发送"));
        assertTrue(shows(chat, "我也去机场，能捎上我吗"));
        // A message from CHEN's account must appear in the open chat beside the one just sent.
        neighbourSends(account, "可以，周六八点小区门口见");
        assertTrue(shows(chat, "可以，周六八点小区门口见"));
        assertTrue(shows(chat, "我也去机场，能捎上我吗"));
        // Finishing the chat returns to the main screen, so the tab's profile button can be
        // tapped.
        chat.finish();
        click(tab(R.id.iv_right));
        MeProfileActivity me = next(MeProfileActivity.class);
        click(me.findViewById(R.id.tv_recentcontact));
        ConversationListActivity conversations = next(ConversationListActivity.class);
        assertTrue(shows(conversations, "陈师傅"));
        assertTrue(shows(conversations, "可以，周六八点小区门口见"));
        // A message that arrives while the list is open updates that conversation's preview.
        neighbourSends(account, "记得带身份证");
        assertTrue(shows(conversations, "记得带身份证"));
        // The tap goes to the name's parent view, and the reopened chat must still show the
        // earlier sent message.
        click((View) find(conversations, "陈师傅").getParent());
        assertTrue(shows(next(ChatActivity.class), "我也去机场，能捎上我吗"));
    }

    /** A neighbour's text message reaches the app through the chat stand-in. */
    private void neighbourSends(String account, String text) {
        // Builds a received text message from the given account and hands it to the chat manager's
        // deliverMessage. idle then lets pending main-thread work run before the caller checks the
        // screen.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(account);
        message.addBody(new EMTextMessageBody(text));
        EMClient.getInstance().chatManager().deliverMessage(message);
        idle();
    }
}
