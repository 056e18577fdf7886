/*
 * Drives the recruitment screens through the UI against the test server and checks both the views
 * and the records in the server's store. Each test logs in, starts an activity, and polls until a
 * row's text appears before it reads the list. It then clicks and types its way through dialogs
 * and reads the stored post or company to confirm likes, follows, comments and posted jobs. The
 * helpers at the end find a job's row by its position text, read a TextView, type and send in the
 * latest dialog, and reach a post's comments array. The row is looked up afresh after every action
 * instead of keeping the first View.
 */
package com.cynenia.clientservice.fresh.service.recruitment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.MemberTest;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job fair: like, comment, reply, delete one's own comment, follow the company; post a job. */
public class RecruitmentTest extends MemberTest {

    @Test
    public void likeCommentReplyDeleteAndFollow() {
        login("13800138000", "abc12345");
        FreshRecruitmentActivity fair = start(FreshRecruitmentActivity.class);
        // Polls until page 0 shows the job, so the list has loaded from the server before any row
        // is read.
        await(() -> withText(page(fair, "mHolders", 0), "Java开发工程师") != null);
        View row = row(fair, "Java开发工程师");
        // The seeded post starts with one like, so after the logged-in member likes it the count
        // must read 2.
        assertEquals("1", text(row, R.id.tv_like));
        // Later assertions read this same object and so see what the server stored after each
        // request.
        JSONObject post = server.store.find("recruitments", "id", "r001");

        row.findViewById(R.id.ll_like).performClick();
        await(() -> "2".equals(text(row(fair, "Java开发工程师"), R.id.tv_like)));
        // m001 is taken as the logged-in member's id here and in the follow check below.
        assertTrue(post.getJSONArray("likes").contains("m001"));

        row(fair, "Java开发工程师").findViewById(R.id.tv_follow).performClick();
        await(() -> "已关注".equals(text(row(fair, "Java开发工程师"), R.id.tv_follow)));
        // Following from the job row must add the member to the followers of company c002.
        assertTrue(server.store.find("companies", "id", "c002").getJSONArray("followers").contains("m001"));

        row(fair, "Java开发工程师").findViewById(R.id.ll_comment).performClick();
        send("待遇如何？");
        // A comment renders as the author's name, a colon, two spaces and the text.
        await(() -> withText(row(fair, "Java开发工程师"), "张晓明:  待遇如何？") != null);

        // Tapping another member's comment opens the input as a reply to that commenter.
        withText(row(fair, "Java开发工程师"), "李娜:  请问支持远程吗？").performClick();
        send("支持的");
        await(() -> withText(row(fair, "Java开发工程师"), "张晓明回复李娜:  支持的") != null);
        // Before the reply there were two comments, the seeded one and the one just sent, so index
        // 2 is the reply and its replyId must name m002.
        assertEquals("m002", comments(post).getJSONObject(2).getString("replyId"));

        // Tapping one's own comment offers deletion instead of a reply.
        withText(row(fair, "Java开发工程师"), "张晓明:  待遇如何？").performClick();
        tapInDialog("删除");
        await(() -> withText(row(fair, "Java开发工程师"), "张晓明:  待遇如何？") == null);
        // Three comments minus the deleted one leave two in the store.
        assertEquals(2, comments(post).size());
    }

    /**
     * Choosing a reply target and then cancelling the dialog must clear it, so a later plain
     * comment stores an empty replyId.
     */
    @Test
    public void aCommentAfterAnUnsentReplyIsNoReply() {
        login("13800138000", "abc12345");
        FreshRecruitmentActivity fair = start(FreshRecruitmentActivity.class);
        await(() -> withText(page(fair, "mHolders", 0), "Java开发工程师") != null);
        JSONObject post = server.store.find("recruitments", "id", "r001");
        withText(row(fair, "Java开发工程师"), "李娜:  请问支持远程吗？").performClick();
        // draw runs before getLatestDialog, as in send, so the dialog opened by the click is the
        // one cancelled.
        draw();
        ShadowDialog.getLatestDialog().cancel();

        row(fair, "Java开发工程师").findViewById(R.id.ll_comment).performClick();
        send("待遇如何？");
        await(() -> withText(row(fair, "Java开发工程师"), "张晓明:  待遇如何？") != null);
        // The newest comment is the last in the array, and an empty replyId marks it as no reply.
        assertEquals("", comments(post).getJSONObject(comments(post).size() - 1).getString("replyId"));
    }

    /**
     * Posts a job with one picture, then checks the upload bytes, the stored job and its row on
     * the fair's third page.
     */
    @Test
    public void aPostedJobShowsInTheFair() {
        login("13800138000", "abc12345");
        FreshRecruitmentActivity fair = start(FreshRecruitmentActivity.class);
        // The post-a-job button must be visible for this member before it is clicked.
        assertEquals(View.VISIBLE, fair.findViewById(R.id.tv_job).getVisibility());
        fair.findViewById(R.id.tv_job).performClick();
        Activity post = next(fair);
        ((EditText) post.findViewById(R.id.et_post)).setText("测试工程师");
        ((EditText) post.findViewById(R.id.et_details)).setText("编写自动化测试");
        // Part-time and the negotiable salary option are chosen so the row can later be checked
        // for that salary text.
        post.findViewById(R.id.rb_part_time).performClick();
        post.findViewById(R.id.re_salary).performClick();
        tapInDialog("面议");
        // a picture from the album: the add tile, the picker's result
        draw();
        ((RecyclerView) post.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The grid's first child is the add tile, and the album choice starts the picker, whose
        // Intent is answered by hand below with one file.
        tapInDialog("从相册中选择");
        Intent pick = shadowOf(post).getNextStartedActivity();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(picture().getPath()));
        // The picked items travel under extra_result_items as an ArrayList of ImageItem, the form
        // the image picker returns.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        post.findViewById(R.id.tv_right).performClick();
        // The test waits for the post screen to finish, then expects the success toast.
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = server.store.find("recruitments", "position", "测试工程师");
        String url = stored.getJSONArray("img").getString(0);
        // The stored image URL must point under the test server's /files/ path.
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        // The URL's last path segment is the upload's key in the store, and its bytes must equal
        // PNG, the bytes written to the temp file.
        byte[] uploaded = (byte[]) server.store.data.getJSONObject("uploads").get(url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(PNG, uploaded);

        ((ViewPager) fair.findViewById(R.id.vp_pager)).setCurrentItem(2);
        // The new part-time post is expected on page 2, so the test switches to that page and
        // waits for it to load.
        await(() -> withText(page(fair, "mHolders", 2), "测试工程师") != null);
        // The TextView's parent is the row that also holds the salary and the company name.
        View row = (View) withText(page(fair, "mHolders", 2), "测试工程师").getParent();
        assertEquals("面议", text(row, R.id.tv_salary));
        assertEquals("云栖科技有限公司", text(row, R.id.tv_name));
    }

    /**
     * Details of only spaces are refused with a toast and the screen stays open, so blank text
     * counts as empty.
     */
    @Test
    public void aJobNeedsAPositionAndDetails() {
        login("13800138000", "abc12345");
        FreshPostRecruitmentActivity post = start(FreshPostRecruitmentActivity.class);
        ((EditText) post.findViewById(R.id.et_post)).setText("测试工程师");
        ((EditText) post.findViewById(R.id.et_details)).setText("   ");
        post.findViewById(R.id.tv_right).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    /**
     * Input of only spaces leaves the send button disabled.
     */
    @Test
    public void aCommentNeedsText() {
        login("13800138000", "abc12345");
        FreshRecruitmentActivity fair = start(FreshRecruitmentActivity.class);
        await(() -> withText(page(fair, "mHolders", 0), "Java开发工程师") != null);
        row(fair, "Java开发工程师").findViewById(R.id.ll_comment).performClick();
        draw();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("  ");
        assertFalse(input.findViewById(R.id.tv_input).isEnabled());
    }

    /**
     * These bytes are written to the temp picture and compared with what the server stored, so
     * only equality matters here.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0, 'I', 'E', 'N', 'D'};

    /**
     * Writes PNG into a new temp .png file; an IOException fails the test as an AssertionError
     * instead of being declared.
     */
    private static File picture() {
        try {
            File file = File.createTempFile("job", ".png");
            Files.write(file.toPath(), PNG);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds a job's row on page 0 by its position text and fails with that text as the message
     * when it is absent; the row is the TextView's parent.
     */
    private static View row(FreshRecruitmentActivity fair, String position) {
        View found = withText(page(fair, "mHolders", 0), position);
        assertNotNull(position, found);
        return (View) found.getParent();
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Draws first so the input dialog opened by the preceding click exists, then fills et_input
     * and taps tv_input to send.
     */
    private static void send(String text) {
        draw();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.tv_input).performClick();
    }

    private static JSONArray comments(JSONObject post) {
        return post.getJSONArray("comments");
    }
}
