/*
 * Drives the old discover tab of HomeActivity2 against the test server's store. Most tests go
 * through feed(), which logs in, opens the home, switches to the discover tab and waits until the
 * post list holds the expected number of posts. They act on rows, popups and dialogs, then poll
 * with waitFor until both the adapter data and the server store reflect the change. The publish
 * tests start the publish screens directly with the intent extras the feed would pass. The fields
 * are set by feed() and read by data() and row(), so those helpers need feed() to have run first.
 */
package com.cynenia.clientservice.old;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.HomeActivity2;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.TopicDetailsE;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.main.find.CircleViewHodler;
import com.cynenia.clientservice.main.find.FindFragment;
import com.cynenia.clientservice.main.find.FindRequstFragment2;
import com.cynenia.clientservice.main.find.RequestViewHodler;
import com.cynenia.clientservice.main.find.TopicDetailsActivity;
import com.cynenia.clientservice.main.find.pushdynamics.PushDynamicsActivity;
import com.cynenia.clientservice.main.find.pushdynamics.PushDynamicsTextActivity;
import com.cynenia.clientservice.main.user.ContactsDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old discover tab's posts. */
public class OldFindTest extends OldTestSupport {

    /**
     * Set by feed(); the tests use it to reach tabs and to read activities the home starts.
     */
    private HomeActivity2 home;
    private RecyclerView feed;

    /** Logs in, opens the old home and its discover tab, and waits for the site's posts. */
    private List<FindSocialEntity.TopListBean> feed() {
        // With the seeded store, the feed holds two posts: the member's own post at row 0 and
        // another member's post at row 1.
        return feed(2);
    }

    private List<FindSocialEntity.TopListBean> feed(int posts) {
        logIn();
        home = start(HomeActivity2.class);
        // The site title and the end of loading show that the home's first load has finished
        // before the tab is switched.
        waitFor(() -> "创智园一期".equals(text(home, R.id.home_site_title)) && !isLoading(home));
        click(home, R.id.ll_discover);
        feed = home.findViewById(R.id.rv_list_msg);
        // The adapter null check comes first because data() casts the adapter and would fail
        // before the list is attached.
        waitFor(() -> feed.getAdapter() != null && data().size() == posts);
        // Lays out the list so view holders exist for the positions that row() looks up.
        layOut(feed);
        return data();
    }

    @SuppressWarnings("unchecked")
    private List<FindSocialEntity.TopListBean> data() {
        // Returns the adapter's own data list, not a copy, so repeated calls inside waitFor see
        // updates as the screen applies them.
        return ((BaseQuickAdapter<FindSocialEntity.TopListBean, ?>) feed.getAdapter()).getData();
    }

    /**
     * Lays the list out again on each call, because a like or comment rebinds rows and a holder
     * taken earlier may no longer show the current data.
     */
    private CircleViewHodler row(int position) {
        layOut(feed);
        return (CircleViewHodler) feed.findViewHolderForAdapterPosition(position);
    }

    /** The feed shows the site's posts, newest first, with their likes and comments. */
    @Test
    public void feedShowsPosts() {
        List<FindSocialEntity.TopListBean> posts = feed();
        assertEquals("周末有人一起打球吗", posts.get(0).getTopicContent());
        assertEquals("李娜", posts.get(0).getLikesList().get(0).getLikesName());
        assertEquals("欢迎来尝", posts.get(1).getCommentList().get(0).getCommentContent());
    }

    /** Like a post from its menu, then comment on it through the comment box. */
    @Test
    public void likeAndComment() {
        feed();
        CircleViewHodler row = row(1);
        row.snsBtn.performClick();
        ((ViewGroup) row.snsPopupWindow.getContentView()).getChildAt(0).performClick();
        waitFor(() -> data().get(1).isLikes());
        // The store records the liking member's id in the topic's likes array.
        assertTrue(server.store.find("findTopics", "topicId", "tp001").getJSONArray("likes").contains("m001"));

        // Takes the row again after the like, since the holder from before may have been rebound.
        row = row(1);
        row.snsBtn.performClick();
        ((ViewGroup) row.snsPopupWindow.getContentView()).getChildAt(1).performClick();
        // Runs queued main-thread work so the comment dialog exists before getLatestDialog reads
        // it.
        idleFor(0);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.edit_comment)).setText("   ");
        box.findViewById(R.id.image_btn_comment_send).performClick();
        // A comment of only spaces is not sent, so the box stays open.
        assertTrue(box.isShowing());
        ((EditText) box.findViewById(R.id.edit_comment)).setText("我也去");
        box.findViewById(R.id.image_btn_comment_send).performClick();
        waitFor(() -> data().get(1).getCommentList().size() == 2);
        assertEquals("我也去", data().get(1).getCommentList().get(1).getCommentContent());
    }

    /** Replying to another's comment, then deleting my reply from its sheet. */
    @Test
    public void replyAndDeleteReply() {
        feed();
        // Tapping another member's comment opens the box to reply to it.
        row(1).commentList.getChildAt(0).performClick();
        idleFor(0);
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.edit_comment)).setText("几点开饭");
        box.findViewById(R.id.image_btn_comment_send).performClick();
        waitFor(() -> data().get(1).getCommentList().size() == 2);
        assertEquals("李娜", data().get(1).getCommentList().get(1).getCommentUsers());

        // The reply is now the second comment, and tapping it opens a sheet with a delete action.
        row(1).commentList.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_reply).performClick();
        waitFor(() -> data().get(1).getCommentList().size() == 1);
        assertEquals(1, server.store.find("findTopics", "topicId", "tp001").getJSONArray("comments").size());
    }

    /** A post's details show its comments; a comment sent there is stored and shown on top. */
    @Test
    public void commentFromDetails() {
        feed();
        row(1).itemView.performClick();
        // next(home) yields the activity the home started, here the details of tp001.
        TopicDetailsActivity details = (TopicDetailsActivity) next(home);
        RecyclerView list = details.findViewById(R.id.rv_list_topic);
        // Keeps the adapter's list object and waits on it below, so the check depends on the
        // screen adding to that list rather than handing the adapter a new one.
        List<TopicDetailsE.CommentListBean> comments = ((BaseQuickAdapter<TopicDetailsE.CommentListBean, ?>) list.getAdapter()).getData();
        waitFor(() -> comments.size() == 1 && !isLoading(details));
        assertEquals("欢迎来尝", comments.get(0).getCommentContent());
        type(details, R.id.edit_comment, "明天还有吗");
        details.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> comments.size() == 2);
        assertEquals("明天还有吗", comments.get(0).getCommentContent());
        assertEquals("明天还有吗", server.store.find("findTopics", "topicId", "tp001").getJSONArray("comments").getJSONObject(1).getString("commentContent"));
    }

    /** Deleting my post after confirming removes it from the feed and the server. */
    @Test
    public void deleteMyPost() {
        feed();
        // Row 0 is the member's own post, tp002, which is the only row expected to carry a delete
        // button here.
        row(0).deleteBtn.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The left button of the alert confirms the delete.
        confirm.findViewById(R.id.tv_alert_left).performClick();
        waitFor(() -> data().size() == 1);
        assertEquals(null, server.store.find("findTopics", "topicId", "tp002"));
    }

    /** Deleting my post above two others keeps both others on show. */
    @Test
    public void deleteMyPostAboveOthers() {
        // Clones tp001 under a new id and content so a third post lies below the one being
        // deleted.
        JSONObject older = (JSONObject) server.store.find("findTopics", "topicId", "tp001").clone();
        older.put("topicId", "tp009");
        older.put("topicContent", "班车改到八点发车");
        // Inserted at the front of the store list, the copy shows last in the feed, as the
        // assertions at 203 and 204 expect.
        server.store.list("findTopics").add(0, older);
        feed(3);
        row(0).deleteBtn.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_left).performClick();
        waitFor(() -> data().size() == 2);
        // A row's content view holds its text as the first child.
        assertEquals("园区食堂今天的红烧肉不错", ((TextView) row(0).contentTextView.getChildAt(0)).getText().toString());
        assertEquals("班车改到八点发车", ((TextView) row(1).contentTextView.getChildAt(0)).getText().toString());
    }

    /** On the demand page, marking my demand solved (after confirming) shows and stores it. */
    @Test
    public void markDemandSolved() {
        feed();
        ViewPager pages = home.findViewById(R.id.vp_find);
        // Page 1 of the discover pager is the demand list.
        pages.setCurrentItem(1);
        // Lets the pager create the page's fragment before the fragment managers are searched.
        idleFor(0);
        FindFragment find = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                find = (FindFragment) fragment;
            }
        }
        RecyclerView demands = null;
        // The demand list sits in a child fragment of FindFragment, not in the home's own
        // fragments.
        for (Fragment fragment : find.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FindRequstFragment2) {
                demands = fragment.getView().findViewById(R.id.rv_list_msg);
            }
        }
        // Copied into a variable that is never reassigned so the lambdas can capture it.
        RecyclerView list = demands;
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        layOut(list);
        ((RequestViewHodler) list.findViewHolderForAdapterPosition(0)).tvSolve.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_left).performClick();
        // The row is re-laid out on each poll because the solved state rebinds it.
        waitFor(() -> {
            layOut(list);
            return "已解决".equals(((RequestViewHodler) list.findViewHolderForAdapterPosition(0)).tvSolve.getText().toString());
        });
        assertTrue(server.store.find("findTopics", "topicId", "tp003").getBooleanValue("solve"));
    }

    /** A long press on the send icon opens the text post screen; a tap (photos) leads nowhere. */
    @Test
    public void sendIcon() {
        feed();
        // A plain tap takes the photo path and starts no activity.
        home.findViewById(R.id.iv_send_topic).performClick();
        idleFor(0);
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
        // A long press starts the text post screen with extra_key set to "normal".
        home.findViewById(R.id.iv_send_topic).performLongClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PushDynamicsTextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("normal", intent.getStringExtra("extra_key"));
    }

    /** A post with a picture, as the feed hands it to the publish screen: the picture is uploaded and the post keeps its address. */
    @Test
    public void publishWithPicture() throws Exception {
        logIn();
        File picture = File.createTempFile("photo", ".png");
        // The picture needs only to exist as a file, so three bytes are enough for the upload.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushDynamicsActivity.class)
                .putExtra("images", new Gson().toJson(Collections.singletonList(new ImageItem(picture.getPath()))))
                .putExtra("extra_key", "normal");
        PushDynamicsActivity publish = start(intent, PushDynamicsActivity.class);
        type(publish, R.id.text_evaluate_content, "新到的咖啡机");
        click(publish, R.id.send_content);
        // The publish screen finishes once the post has been sent.
        waitFor(publish::isFinishing);
        JSONArray topics = server.store.list("findTopics");
        // The new topic is appended, so it is the last entry in the store.
        JSONArray images = topics.getJSONObject(topics.size() - 1).getJSONArray("topicImages");
        assertEquals(1, images.size());
        // An address under the server's /files/ path shows the picture was uploaded and its
        // address stored with the topic.
        assertTrue(images.getString(0).startsWith(server.url() + "/files/"));
    }

    /** A text post from the publish screen is stored for the site. */
    @Test
    public void publishText() {
        logIn();
        HomeActivity2 home = start(HomeActivity2.class);
        waitFor(() -> "创智园一期".equals(text(home, R.id.home_site_title)));
        Intent intent = new Intent(home, PushDynamicsTextActivity.class).putExtra("extra_key", "normal");
        PushDynamicsTextActivity publish = start(intent, PushDynamicsTextActivity.class);
        click(publish, R.id.send_content);
        // Sending with no text keeps the screen open.
        assertFalse(publish.isFinishing());
        type(publish, R.id.text_evaluate_content, "园区咖啡店开业了");
        click(publish, R.id.send_content);
        waitFor(publish::isFinishing);
        JSONArray topics = server.store.list("findTopics");
        JSONObject topic = topics.getJSONObject(topics.size() - 1);
        assertEquals("园区咖啡店开业了", topic.getString("topicContent"));
        assertEquals("s001", topic.getString("siteId"));
        assertEquals("m001", topic.getString("memberId"));
    }

    /** Tapping a poster's picture opens their contact page. */
    @Test
    public void contactPoster() {
        feed();
        // Tapping the poster's picture in row 1 starts the contact page with the poster's phone
        // number in extra_key1.
        row(1).headImageView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13900139000", intent.getStringExtra("extra_key1"));
    }
}
