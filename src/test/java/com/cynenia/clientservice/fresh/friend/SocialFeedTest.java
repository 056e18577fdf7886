/*
 * Walks the friends feed as member m001 and checks each action against the server store. The test
 * likes another member's post, t001, comments on it and replies to that member's comment, then
 * unfollows the member. It then deletes its own post, t002, and checks that t002 leaves both the
 * store and the feed adapter. topic looks up posts by topicId and is package-private, so other
 * classes in this package can call it.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.SocialAdapter;
import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The dynamics feed on the friends tab. */
public class SocialFeedTest extends SocialTestSupport {

    @Test
    public void likeCommentReplyFollowAndDeleteOwn() {
        Activity home = login("13800138000", "abc12345");
        home.findViewById(R.id.rl_two).performClick();
        RecyclerView feed = list(home.getWindow().getDecorView(), SocialAdapter.class);
        waitFor(() -> feed.getAdapter().getItemCount() > 3);
        // header, t001 (no image), the recommended people, t002 (mine), t003
        assertEquals("园区咖啡馆今天上新了桂花拿铁", ((TextView) view(feed, 1, R.id.tv_content)).getText().toString());

        view(feed, 1, R.id.ll_like).performClick();
        waitFor(() -> "2".equals(((TextView) view(feed, 1, R.id.tv_like)).getText().toString()));
        // The like raises the count to 2 and adds m001 to t001's likes.
        assertTrue(topic("t001").getJSONArray("likes").contains("m001"));

        view(feed, 1, R.id.ll_comment).performClick();
        send("好喝吗");
        waitFor(() -> "2".equals(((TextView) view(feed, 1, R.id.tv_comment)).getText().toString()));

        // 李娜's own comment on her post: the reply goes to her
        withText(row(feed, 1), "欢迎来尝").performClick();
        send("一起去");
        // The count reaches 3 once the reply joins the existing comment and the one sent above, so
        // the reply is at index 2.
        waitFor(() -> topic("t001").getJSONArray("comments").size() == 3);
        assertEquals("m002", topic("t001").getJSONArray("comments").getJSONObject(2).getString("replyToId"));

        TextView follow = (TextView) view(feed, 1, R.id.tv_follow);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // The follow label reads " 关注 " with surrounding spaces in the unfollowed state, so the
        // comparison includes them.
        waitFor(() -> " 关注 ".equals(((TextView) view(feed, 1, R.id.tv_follow)).getText().toString()));
        assertFalse(server.store.member("m001").getJSONArray("attention").contains("m002"));

        // Position 3 is t002, the member's own post, which is the only kind this test expects to
        // show a delete button.
        assertEquals(View.VISIBLE, view(feed, 3, R.id.tv_delete).getVisibility());
        view(feed, 3, R.id.tv_delete).performClick();
        // tv_alert_right is the confirming button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_right).performClick();
        waitFor(() -> topic("t002") == null);
        waitFor(() -> {
            // The adapter's data is checked, not just the store, so the post must also leave the
            // feed. Entries without a dynamic, such as the header and the recommended people, are
            // skipped.
            for (SocialEntity entity : ((SocialAdapter) feed.getAdapter()).getData()) {
                if (entity.getDynamic() != null && "t002".equals(entity.getDynamic().getTopicId())) {
                    return false;
                }
            }
            return true;
        });
    }

    static JSONObject topic(String id) {
        return server.store.find("topics", "topicId", id);
    }

}
