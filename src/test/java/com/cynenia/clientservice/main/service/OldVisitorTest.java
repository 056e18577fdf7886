/*
 * Drives the visitor screens end to end: the empty invitation list, the invite form with its
 * checks and pickers, the new visit in the server's store, its details and phone call, and letting
 * a pending visit in from the second tab. The invite screen is started for a result, and the test
 * hands that result back itself so the list reloads.
 */
package com.cynenia.clientservice.main.service;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inviting a visitor, the invitation's details, and letting a visit in. */
public class OldVisitorTest extends OldUserTestSupport {

    private static RecyclerView list(InvitationsActivity activity, int tab) {
        // Picks the fragment by its index in the manager's list, so that tab's fragment must
        // already be added with its view made.
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_list);
    }

    @Test
    public void inviteAndHandleVisits() {
        login();
        InvitationsActivity visits = start(InvitationsActivity.class);
        waitFor(() -> !isLoading(visits));
        // The first tab starts empty once loading ends.
        assertEquals(0, list(visits, 0).getAdapter().getItemCount());

        click(visits, R.id.right_text);
        // Kept to send back the result at the end of the invite.
        Intent intent = shadowOf(visits).getNextStartedActivityForResult().intent;
        ByInvitationActivity invite = start(intent, ByInvitationActivity.class);
        type(invite, R.id.tv_by_invitation_name, "赵敏");
        type(invite, R.id.tv_by_invitation_phone, "13600136000");
        type(invite, R.id.tv_by_invitation_cardid, "12345");
        click(invite, R.id.bt_suer_yaoyue);
        assertEquals("请输入正确的身份证号码", toast());
        // An empty ID passes; the next missing field reported is the start time.
        type(invite, R.id.tv_by_invitation_cardid, "");
        click(invite, R.id.bt_suer_yaoyue);
        assertEquals("请选择邀请开始时间", toast());
        click(invite, R.id.tv_by_start_invitation_time);
        // Each picker dialog is confirmed with its shown value.
        clickInDialog("确定");
        click(invite, R.id.tv_by_end_invitation_time);
        clickInDialog("确定");
        click(invite, R.id.select_byinvitation_sex);
        clickInDialog("确定");
        type(invite, R.id.tv_by_invitation_note, "面试");
        click(invite, R.id.bt_suer_yaoyue);
        // A successful invite finishes the form and then shows 邀请成功.
        waitFor(invite::isFinishing);
        assertEquals("邀请成功", toast());
        // The server stores the new visit as vi2.
        assertEquals("赵敏", server.store.find("visits", "visitId", "vi2").getString("name"));

        // Returning RESULT_OK for the kept intent makes the first tab reload and show the new
        // visit.
        shadowOf(visits).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> list(visits, 0).getAdapter().getItemCount() == 1);
        row(list(visits, 0), 0).performClick();
        InvitationsDetialsActivity details = (InvitationsDetialsActivity) next(visits);
        waitFor(() -> "13600136000".equals(text(details, R.id.tv_phone)));
        click(details, R.id.tv_phone);
        // Tapping the phone number starts an ACTION_CALL intent.
        assertEquals(Intent.ACTION_CALL, shadowOf(details).getNextStartedActivity().getAction());

        ((ViewPager) visits.findViewById(R.id.vp_invitation)).setCurrentItem(1);
        waitFor(() -> list(visits, 1).getAdapter().getItemCount() == 1);
        // The confirm button inside the second tab's only row lets the visit in.
        row(list(visits, 1), 0).findViewById(R.id.btncomfirm).performClick();
        // The stored visit vi0 gets state "1".
        waitFor(() -> "1".equals(server.store.find("visits", "visitId", "vi0").getString("state")));
    }
}
