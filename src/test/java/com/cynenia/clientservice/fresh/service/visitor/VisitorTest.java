/*
 * Exercises the visitor screens: an employee's invite form and its field checks, the invitation
 * record and re-inviting, and approving or rejecting visits on the second list page. Most tests
 * log in as an employee, and one uses a member who is not. They drive the UI and read results both
 * from the views and from the visitors in the server's store. pickTimeAndPurpose confirms the time
 * and purpose dialogs as they open, and count tallies stored visitors by name so the re-invite
 * test can show that a second record was added.
 */
package com.cynenia.clientservice.fresh.service.visitor;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.MemberTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting a visitor, the records and re-inviting, approving or rejecting a visit. */
public class VisitorTest extends MemberTest {

    @Test
    public void anEmployeeInvitesAVisitor() {
        login("13800138000", "abc12345");
        FreshVisitorListActivity list = start(FreshVisitorListActivity.class);
        // The add button must be visible here; the non-employee test expects it GONE.
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_add).getVisibility());
        list.findViewById(R.id.iv_add).performClick();
        FreshVisitorInviteActivity invite = (FreshVisitorInviteActivity) next(list);
        ((EditText) invite.findViewById(R.id.et_name)).setText("周杰");
        ((EditText) invite.findViewById(R.id.et_cellphoneNum)).setText("13712345678");
        // Confirms the time and purpose dialogs unchanged; the purpose stored is expected to be
        // 面试.
        pickTimeAndPurpose(invite);
        invite.findViewById(R.id.tv_confirm).performClick();
        waitFor(invite::isFinishing);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        // The invite screen finishes with result code 30, and the re-invite test feeds that code
        // back to the record screen.
        assertEquals(30, shadowOf(invite).getResultCode());
        JSONObject stored = server.store.find("visitors", "name", "周杰");
        assertEquals("13712345678", stored.getString("phone"));
        assertEquals("面试", stored.getString("desc"));
        assertEquals("1", stored.getString("kind"));
    }

    /**
     * Each click shows only the first problem, in this order: name, phone, start time, purpose,
     * then the phone's format.
     */
    @Test
    public void theInviteFormAsksForEachFieldInTurn() {
        login("13800138000", "abc12345");
        FreshVisitorInviteActivity invite = start(FreshVisitorInviteActivity.class);
        View confirm = invite.findViewById(R.id.tv_confirm);
        confirm.performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.et_name)).setText("周杰");
        confirm.performClick();
        assertEquals("请填写手机", ShadowToast.getTextOfLatestToast());
        ((EditText) invite.findViewById(R.id.et_cellphoneNum)).setText("1371234");
        // The seven-digit phone passes the empty check and is refused only at the format check,
        // after time and purpose are set.
        confirm.performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.rv_start_invitation_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        confirm.performClick();
        assertEquals("请选择到访目的", ShadowToast.getTextOfLatestToast());
        invite.findViewById(R.id.rl_remarks).performClick();
        tapInDialog("确定");
        confirm.performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Every attempt was refused, so the form is still open.
        assertTrue(!invite.isFinishing());
    }

    @Test
    public void aMemberWhoIsNoEmployeeCannotInvite() {
        login("13900139000", "pass6789");
        FreshVisitorListActivity list = start(FreshVisitorListActivity.class);
        assertEquals(View.GONE, list.findViewById(R.id.iv_add).getVisibility());
    }

    @Test
    public void anInvitationsDetailsAndReinviting() {
        login("13800138000", "abc12345");
        FreshVisitorListActivity list = start(FreshVisitorListActivity.class);
        // Waits for the invitation rows of the first page to load.
        await(() -> withText(page(list, "holders", 0), "王磊") != null);
        ((View) withText(page(list, "holders", 0), "王磊").getParent()).performClick();
        // The row opens the invitation record, whose fields load from the server.
        Activity user = next(list);
        await(() -> "已来访".equals(text(user, R.id.tv_status)));
        assertEquals("邀约记录", text(user, R.id.tv_title));
        assertEquals("13700137000", text(user, R.id.tv_phone));
        assertEquals("482915", text(user, R.id.tv_reservation_code));
        assertEquals("商务合作", text(user, R.id.tv_remarks));

        user.findViewById(R.id.tv_re_invitation).performClick();
        // peek leaves the Intent queued for next, and this reference is needed later to deliver
        // the result to the record screen.
        Intent again = shadowOf(user).peekNextStartedActivity();
        FreshVisitorInviteActivity invite = (FreshVisitorInviteActivity) next(user);
        assertEquals("王磊", ((EditText) invite.findViewById(R.id.et_name)).getText().toString());
        pickTimeAndPurpose(invite);
        invite.findViewById(R.id.tv_confirm).performClick();
        waitFor(invite::isFinishing);
        // Feeding the invite's result code back to the record screen must close it.
        shadowOf(user).receiveResult(again, shadowOf(invite).getResultCode(), null);
        assertTrue(user.isFinishing());
        // The old and the new invitation each keep a record, so the name is stored twice.
        assertEquals(2, count("王磊"));
    }

    @Test
    public void approvingAndRejectingVisits() {
        login("13800138000", "abc12345");
        FreshVisitorListActivity list = start(FreshVisitorListActivity.class);
        ((ViewPager) list.findViewById(R.id.vp_pager)).setCurrentItem(1);
        // Page 1 lists the visits awaiting review.
        await(() -> withText(page(list, "holders", 1), "赵敏") != null);
        View visits = page(list, "holders", 1);
        assertNotNull(withText(visits, "孙强"));

        // Tapping a row's unreviewed label opens the review dialog.
        withText(row(visits, "赵敏"), "未审核").performClick();
        tapInDialog("通过");
        await(() -> withText(row(visits, "赵敏"), "已审核") != null);
        // Approval stores audit 1 and the row reads reviewed; rejection below stores 2 and the row
        // reads not passed.
        assertEquals("1", server.store.find("visitors", "id", "v002").getString("audit"));

        withText(row(visits, "孙强"), "未审核").performClick();
        tapInDialog("不通过");
        await(() -> withText(row(visits, "孙强"), "未通过") != null);
        assertEquals("2", server.store.find("visitors", "id", "v003").getString("audit"));
    }

    /**
     * The row is the parent of the name's TextView; if the name is not shown, the call on null
     * throws.
     */
    private static View row(View list, String name) {
        return (View) withText(list, name).getParent();
    }

    private static void pickTimeAndPurpose(Activity invite) {
        invite.findViewById(R.id.rv_start_invitation_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        invite.findViewById(R.id.rl_remarks).performClick();
        tapInDialog("确定");
    }

    /**
     * Counts the stored visitors whose name equals the given one, casting each list entry to
     * JSONObject.
     */
    private static int count(String name) {
        int count = 0;
        for (Object visitor : server.store.list("visitors")) {
            if (name.equals(((JSONObject) visitor).getString("name"))) {
                count++;
            }
        }
        return count;
    }
}
