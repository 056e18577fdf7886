/*
 * Checks the friends tab pages and the message screen for two members, clicking through the real
 * lists found with the shared helpers and reading outcomes back from the server store. The page
 * helper reaches the tab's ViewPager by climbing up from the feed's list, switches to the page at
 * the given index and returns that page's list. The tests cover commenting on, replying to and
 * solving a cooperation request; dialing and following from the contacts page; posting text with a
 * picked image; and opening posts from comment messages. messagesCommentsAndNotices adds a comment
 * to the store before logging in, so the message screen loads it.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.PeopleAdapter;
import com.cynenia.clientservice.fresh.friend.social.adapter.SocialAdapter;
import com.cynenia.clientservice.fresh.friend.social.adapter.TeamAdapter;
import com.cynenia.clientservice.fresh.home.adapter.HomeRecommendAdapter;
import com.cynenia.clientservice.fresh.user.message.adapter.MessageAdapter;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cooperation requests, contacts, posting, messages. */
public class FriendPagesTest extends SocialTestSupport {

    @Test
    public void cooperationCommentReplyAndSolve() {
        // login returns the home screen, and rl_two switches it to the friends tab.
        Activity home = login("13800138000", "abc12345");
        home.findViewById(R.id.rl_two).performClick();
        // Page 1 of the tab's pager is the cooperation list.
        RecyclerView team = page(home, 1, TeamAdapter.class);
        // d001 (mine, newest), d002
        waitFor(() -> ((BaseQuickAdapter) team.getAdapter()).getData().size() == 2);

        // Row 0 is d001, the logged-in member's own request.
        view(team, 0, R.id.ll_comment).performClick();
        send("已有人联系");
        waitFor(() -> "1".equals(((TextView) view(team, 0, R.id.tv_comment)).getText().toString()));
        // The comment just sent is the first one on d001, matching the count of 1 shown on the
        // row.
        assertEquals("已有人联系", topic("d001").getJSONArray("comments").getJSONObject(0).getString("commentContent"));

        // 李娜's comment under her demand: the reply goes to her
        withText(row(team, 1), "预算一万左右").performClick();
        send("我们可以做");
        waitFor(() -> topic("d002").getJSONArray("comments").size() == 2);
        // replyToId m002 is the author of the comment that was clicked, so the reply targets her
        // and not the request.
        assertEquals("m002", topic("d002").getJSONArray("comments").getJSONObject(1).getString("replyToId"));

        // The edit icon is hidden on d002, another member's request, and the test uses it only on
        // its own d001.
        assertEquals(View.GONE, view(team, 1, R.id.iv_edit).getVisibility());
        view(team, 0, R.id.iv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog marks d001 solved. After that, the row shows the solved status and
        // hides the edit icon.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        waitFor(() -> "已解决".equals(((TextView) view(team, 0, R.id.tv_status)).getText().toString()));
        assertTrue(topic("d001").getBooleanValue("solve"));
        assertEquals(View.GONE, view(team, 0, R.id.iv_edit).getVisibility());
    }

    @Test
    public void contactsDialAndFollow() {
        Activity home = login("13900139000", "pass6789");
        home.findViewById(R.id.rl_two).performClick();
        // Page 2 of the pager is the contacts list.
        RecyclerView people = page(home, 2, PeopleAdapter.class);
        // the header with both recommended rows, then C 陈静, L 李娜 刘洋, W 王强
        waitFor(() -> ((BaseQuickAdapter) people.getAdapter()).getData().size() == 7);
        // getData holds the seven letter and contact rows, and the header sits outside it. Adapter
        // positions are therefore shifted by one, so position 1 is the first letter and position 7
        // is the last contact.
        assertEquals("C", ((TextView) view(people, 1, R.id.tv_title)).getText().toString());
        assertEquals("王强", ((TextView) view(people, 7, R.id.tv_name)).getText().toString());

        view(people, 7, R.id.rl_root).performClick();
        // The tap starts a dial intent carrying the contact's number as a tel: URI.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137000", dial.getDataString());
        // 陈静 has no phone: nothing to dial
        view(people, 2, R.id.rl_root).performClick();
        // getNextStartedActivity already took the dial intent above, so null here means this tap
        // started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The recommended people form their own RecyclerView nested in header row 0.
        RecyclerView recommended = list(row(people, 0), HomeRecommendAdapter.class);
        assertEquals("张晓明", ((TextView) row(recommended, 0).findViewById(R.id.tv_name)).getText().toString());
        TextView follow = (TextView) row(recommended, 0).findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // Following the first recommended member, m001, adds m001 to the logged-in m002's
        // attention list.
        waitFor(() -> server.store.member("m002").getJSONArray("attention").contains("m001"));
        waitFor(() -> "已关注".equals(((TextView) row(recommended, 0).findViewById(R.id.tv_follow)).getText().toString()));
    }

    @Test
    public void postADynamicWithTextAndAPicture() throws IOException {
        Activity home = login("13800138000", "abc12345");
        home.findViewById(R.id.rl_two).performClick();
        // The feed is the first list under the home window that has a SocialAdapter.
        RecyclerView feed = list(home.getWindow().getDecorView(), SocialAdapter.class);
        waitFor(() -> feed.getAdapter().getItemCount() > 3);
        home.findViewById(R.id.ll_add).performClick();
        Activity type = next(home);
        type.findViewById(R.id.rl_new).performClick();
        Activity create = next(type);
        assertEquals("新鲜事", text(create, R.id.tv_title));

        // Sending with no text and no image shows a toast. The idle then drains the main looper
        // before the form is filled in.
        create.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入内容,或者选择图片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) create.findViewById(R.id.et_content)).setText("新办公室的窗景");
        File picture = File.createTempFile("topic", ".png");
        // The temporary file holds only the first bytes of the PNG signature.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(picture.getPath()));
        // the add tile, 从相册中选择, the picker's result
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) create.findViewById(R.id.rc_img)).getChildAt(0).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        // receiveResult hands the picker's result back to the create screen, using the intent the
        // album choice started, with the picked image under extra_result_items.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("extra_result_items", picked));
        create.findViewById(R.id.tv_right).performClick();
        waitFor(create::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JSONObject post = server.store.find("topics", "content", "新办公室的窗景");
        assertEquals("0", post.getString("publishType"));
        JSONArray images = post.getJSONArray("topicImages");
        // The stored image is a URL under the server's /files/ path, so the picture was uploaded
        // before the post was saved.
        assertTrue(images.getString(0).startsWith(server.url() + "/files/"));
        // the feed reloads: the new post leads it
        waitFor(() -> "新办公室的窗景".equals(((TextView) view(feed, 1, R.id.tv_content)).getText().toString()));
    }

    @Test
    public void messagesCommentsAndNotices() {
        // The added comment, tc9 by m002 on the logged-in member's d001, must be in the store
        // before login so that the message list includes it.
        topic("d001").getJSONArray("comments").add(JSONObject.parseObject("{\"commentId\":\"tc9\",\"usersId\":\"m002\","
                + "\"commentContent\":\"可以找园区的财税服务\",\"commentTime\":1554000000000}"));
        Activity home = login("13800138000", "abc12345");
        home.findViewById(R.id.rl_two).performClick();
        // The idle lets the tab switch finish before ll_notice is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_notice).performClick();
        Activity messages = next(home);
        ViewPager pager = (ViewPager) messages.findViewById(R.id.vp_pager);
        // 私信 loads nothing
        RecyclerView letters = list(pager.getChildAt(0), MessageAdapter.class);
        assertEquals(0, ((BaseQuickAdapter) letters.getAdapter()).getData().size());

        // The notice page is index 2 and the comment page is index 1. Each page is selected before
        // its text is searched.
        pager.setCurrentItem(2);
        waitFor(() -> withText(pager, "园区将于本周六上午9点停电检修") != null);

        pager.setCurrentItem(1);
        waitFor(() -> withText(pager, "恭喜!") != null);
        View row = withText(pager, "李娜评论了你的动态");
        // Climbs from the matched text to the row's item view, the direct child of the
        // RecyclerView, so the click lands on the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity details = next(messages);
        waitFor(() -> withText(details.findViewById(R.id.rc_list), "我们团队搬进A座了") != null);
        assertTrue(withText(details.findViewById(R.id.rc_list), "恭喜!") != null);
        // the comment's time as a date and time
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1555000100000L));
        assertTrue(withText(details.findViewById(R.id.rc_list), time) != null);
        // a comment on a post without pictures opens its post too
        View textOnly = withText(pager, "可以找园区的财税服务");
        while (!(textOnly.getParent() instanceof RecyclerView)) {
            textOnly = (View) textOnly.getParent();
        }
        textOnly.performClick();
        Activity post = next(messages);
        waitFor(() -> withText(post.findViewById(R.id.rc_list), "求推荐靠谱的财务外包公司") != null);
    }

    /** The friend tab's page at that index, shown, and its list. */
    private static RecyclerView page(Activity home, int index, Class<?> adapter) {
        // the pager is found through its first page's list
        ViewPager pager = null;
        // Climbs the parents of the feed's list until the first ViewPager ancestor is reached.
        RecyclerView social = list(home.getWindow().getDecorView(), SocialAdapter.class);
        for (View parent = social; pager == null; parent = (View) parent.getParent()) {
            if (parent instanceof ViewPager) {
                pager = (ViewPager) parent;
            }
        }
        pager.setCurrentItem(index);
        // Idling runs the page switch and layout, so the chosen page's views exist before list
        // searches the pager.
        shadowOf(Looper.getMainLooper()).idle();
        return list(pager, adapter);
    }

    private static JSONObject topic(String id) {
        // Looks up a post by its topicId field in the server store.
        return server.store.find("topics", "topicId", id);
    }
}
