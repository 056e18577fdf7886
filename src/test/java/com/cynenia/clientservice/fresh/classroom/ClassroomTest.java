/*
 * Drives the classroom screens through the shared login and list helpers, then reads the results
 * back from the server store after each click. courseListAndEpisodes opens a course from the list
 * and plays an episode from the episode tab. rateACourse submits a rating. The remaining tests log
 * in as member m002 to like, comment on and reply to course comments, and check that a reply
 * dialog closed unsent does not pass its reply target to the next comment. Course details open
 * through course, and episode and comment fetch store records by id.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.classroom.adapter.CourseTitleAdapter;
import com.cynenia.clientservice.fresh.classroom.adapter.EvaluationAdapter;
import com.cynenia.clientservice.fresh.classroom.adapter.LearnAdapter;
import com.cynenia.clientservice.fresh.friend.SocialTestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course list, a course with its episodes, rating and comments. */
public class ClassroomTest extends SocialTestSupport {

    @Test
    public void courseListAndEpisodes() {
        login("13800138000", "abc12345");
        FreshClassRoomListActivity list = start(FreshClassRoomListActivity.class);
        RecyclerView courses = (RecyclerView) list.findViewById(R.id.rc_list);
        // the banner header, then the first page of three courses
        waitFor(() -> courses.getAdapter().getItemCount() >= 4);
        // Position 1 is the first course, because position 0 is the banner header that the wait
        // above counts.
        assertEquals("创业财税入门", ((TextView) view(courses, 1, R.id.tv_title)).getText().toString());
        row(courses, 1).performClick();
        Activity details = next(list);
        // The info line is read only after the store shows more than 10 views for the first
        // episode, so the asserted text comes after the details screen has loaded.
        waitFor(() -> episode("k001e1").getIntValue("views") > 10);
        assertEquals("4分·全2集·12次播放", text(details, R.id.tv_info));

        // 课程选集: the second episode plays and counts a view
        ((ViewPager) details.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // list searches down from this view for the RecyclerView whose adapter is a
        // CourseTitleAdapter, so the id may name a container or the list itself.
        RecyclerView titles = list(details.findViewById(R.id.rc_title), CourseTitleAdapter.class);
        assertEquals("总时长: 1500分钟", ((TextView) view(titles, 0, R.id.tv_time)).getText().toString());
        // Row 0 holds the total time, and row 2 is the row that plays k001e2, as the view-count
        // wait below shows.
        row(titles, 2).performClick();
        // The count must be exactly 3, so a click that counted the view twice would keep this wait
        // from passing.
        waitFor(() -> episode("k001e2").getIntValue("views") == 3);
    }

    @Test
    public void rateACourse() {
        login("13800138000", "abc12345");
        Activity details = course("k001");
        details.findViewById(R.id.tv_score).performClick();
        Activity score = next(details);
        EditText text = (EditText) score.findViewById(R.id.et_evaluation);
        text.setText("很好");
        // With only the short text the submit button stays disabled. The click below relies on the
        // longer text together with the four-star tap.
        assertFalse(score.findViewById(R.id.bt_submit).isEnabled());
        text.setText("讲得实用");
        score.findViewById(R.id.iv_four).performClick();
        // ButterKnife takes the next click once the frame has run
        shadowOf(Looper.getMainLooper()).idle();
        score.findViewById(R.id.bt_submit).performClick();
        waitFor(score::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONArray comments = server.store.list("courseComments");
        // The new rating is taken as the last entry of courseComments, so this step relies on the
        // store appending new comments at the end.
        JSONObject rating = comments.getJSONObject(comments.size() - 1);
        assertEquals("讲得实用", rating.getString("content"));
        // A grade of 4 comes from the iv_four tap above.
        assertEquals(4, rating.getIntValue("grade"));
    }

    /** 李娜 on all the comments: like, comment, reply to another's reply, delete her own. */
    @Test
    public void likeCommentReplyAndDeleteOwn() {
        login("13900139000", "pass6789");
        Activity details = course("k001");
        // The top comments live in the LearnAdapter list found under the pager, not in a separate
        // screen.
        RecyclerView top = list(details.findViewById(R.id.vp_pager), LearnAdapter.class);
        // head, title, the one comment graded 4 or more
        assertEquals(3, top.getAdapter().getItemCount());
        details.findViewById(R.id.tv_all).performClick();
        Activity all = next(details);
        RecyclerView comments = (RecyclerView) all.findViewById(R.id.rc_list);
        // 精选评价, cc001, 全部评价, cc001, cc002
        waitFor(() -> ((EvaluationAdapter) comments.getAdapter()).getData().size() == 5);
        // Position 2 is the header that opens the full section, following the five entries listed
        // above.
        assertEquals("全部评价", ((TextView) view(comments, 2, R.id.tv_type)).getText().toString());

        // Position 4 is cc002, as the store check on its likes confirms.
        view(comments, 4, R.id.ll_like).performClick();
        waitFor(() -> "1".equals(((TextView) view(comments, 4, R.id.tv_like)).getText().toString()));
        assertTrue(comment("cc002").getJSONArray("likes").contains("m002"));

        // ll_comment opens the comment dialog that send fills in. send also asserts that the
        // dialog's send button starts disabled while the input is empty.
        view(comments, 4, R.id.ll_comment).performClick();
        send("基础也重要");
        waitFor(() -> "1".equals(((TextView) view(comments, 4, R.id.tv_comment)).getText().toString()));

        // 张晓明's reply under cc001: the answer goes to him
        withText(row(comments, 3), "同感").performClick();
        send("是的");
        waitFor(() -> comment("cc001").getJSONArray("replies").size() == 2);
        // The second reply is the one just sent, and its target m001 is the author of the reply
        // that was clicked.
        assertEquals("m001", comment("cc001").getJSONArray("replies").getJSONObject(1).getString("replyMemberId"));

        // her own reply under cc002: 删除
        withText(row(comments, 4), "基础也重要").performClick();
        // Idling lets the click open the menu dialog before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        waitFor(() -> comment("cc002").getJSONArray("replies").isEmpty());
        // The row's comment count must also drop back to 0, so the screen is checked as well as
        // the store.
        waitFor(() -> "0".equals(((TextView) view(comments, 4, R.id.tv_comment)).getText().toString()));
    }

    /** A reply to another's reply closed unsent: the next comment on a comment is a plain comment. */
    @Test
    public void commentAfterAnUnsentReply() {
        login("13900139000", "pass6789");
        Activity details = course("k001");
        details.findViewById(R.id.tv_all).performClick();
        Activity all = next(details);
        RecyclerView comments = (RecyclerView) all.findViewById(R.id.rc_list);
        waitFor(() -> ((EvaluationAdapter) comments.getAdapter()).getData().size() == 5);

        // This opens a reply dialog aimed at another member's reply under cc001. cancel then
        // closes it without sending.
        withText(row(comments, 3), "同感").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        // The next comment goes on cc002, a different comment from the cancelled reply's.
        view(comments, 4, R.id.ll_comment).performClick();
        send("基础也重要");
        waitFor(() -> comment("cc002").getJSONArray("replies").size() == 1);
        // A null replyMemberId marks the stored entry as a plain comment, with no target carried
        // over from the cancelled dialog.
        assertNull(comment("cc002").getJSONArray("replies").getJSONObject(0).getString("replyMemberId"));
    }

    /** A reply dialog closed unsent: the next comment on a comment is a plain comment. */
    @Test
    public void aClosedReplyLeavesTheNextCommentPlain() {
        login("13900139000", "pass6789");
        Activity details = course("k001");
        RecyclerView top = list(details.findViewById(R.id.vp_pager), LearnAdapter.class);
        // Row 2 of the top list is cc001, the one comment shown there.
        withText(row(top, 2), "同感").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().cancel();
        // This second idle lets the dialog's dismissal run before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        view(top, 2, R.id.ll_comment).performClick();
        send("收藏了");
        waitFor(() -> comment("cc001").getJSONArray("replies").size() == 2);
        // Index 1 is the comment just sent, after cc001's existing reply.
        assertNull(comment("cc001").getJSONArray("replies").getJSONObject(1).getString("replyMemberId"));
    }

    /**
     * Starts the details screen with the intent built by getIntent for that course id, and returns
     * it once tv_score has been inflated.
     */
    private static Activity course(String id) {
        Activity details = start(FreshClassRoomDetailsActivity.getIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), id), FreshClassRoomDetailsActivity.class);
        waitFor(() -> details.findViewById(R.id.tv_score) != null);
        return details;
    }

    /**
     * Scans each course's episodes in turn and returns the first entry with a matching id, or null
     * when none has it.
     */
    private static JSONObject episode(String id) {
        for (Object c : server.store.list("courses")) {
            for (Object e : ((JSONObject) c).getJSONArray("episodes")) {
                if (id.equals(((JSONObject) e).getString("id"))) {
                    return (JSONObject) e;
                }
            }
        }
        return null;
    }

    /**
     * Looks up a course comment by its id field in the server store.
     */
    private static JSONObject comment(String id) {
        return server.store.find("courseComments", "id", id);
    }
}
