/*
 * Signs in, opens the event list and checks the detail screen against the server's events. The
 * first event has places left and accepts one sign-up; the second has ended. Each step waits for
 * the text that a network reply sets before asserting anything.
 */
package com.cynenia.clientservice.fresh.activ;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.SocialTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Events, their details and signing up. */
public class ActivTest extends SocialTestSupport {

    @Test
    public void signUpTakesOnePlace() {
        login("13800138000", "abc12345");
        FreshActivAvtiviy list = start(FreshActivAvtiviy.class);
        RecyclerView events = (RecyclerView) list.findViewById(R.id.activity_rv);
        // All three events must load before a row can be clicked.
        waitFor(() -> events.getAdapter().getItemCount() == 3);
        row(events, 0).performClick();
        Activity details = next(list);
        // Waiting on the places text makes sure the details reply has arrived before the sign-up
        // count is read.
        waitFor(() -> text(details, R.id.ac_detail_crowd_tv).equals("活动报名剩余名额：19人"));
        assertEquals("1人报名", text(details, R.id.tv_num_of_a));

        details.findViewById(R.id.tv_sign_up).performClick();
        // Signing up changes both counters by one, places from 19 to 18 and sign-ups from 1 to 2,
        // and the button is then disabled.
        waitFor(() -> text(details, R.id.tv_sign_up).equals("已报名"));
        assertEquals("活动报名剩余名额：18人", text(details, R.id.ac_detail_crowd_tv));
        assertEquals("2人报名", text(details, R.id.tv_num_of_a));
        assertFalse(details.findViewById(R.id.tv_sign_up).isEnabled());
    }

    @Test
    public void anEndedEventTakesNoSignUp() {
        login("13800138000", "abc12345");
        FreshActivAvtiviy list = start(FreshActivAvtiviy.class);
        RecyclerView events = (RecyclerView) list.findViewById(R.id.activity_rv);
        waitFor(() -> events.getAdapter().getItemCount() == 3);
        row(events, 1).performClick();
        Activity details = next(list);
        // An ended event shows its state on the button and leaves it disabled.
        waitFor(() -> text(details, R.id.tv_sign_up).equals("活动已结束"));
        assertFalse(details.findViewById(R.id.tv_sign_up).isEnabled());
    }
}
