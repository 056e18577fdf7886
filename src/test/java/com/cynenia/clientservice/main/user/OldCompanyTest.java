/*
 * Covers three company screens: attendance clocking in and out, company contacts with the admin
 * handover, and the IM test chat's jump to the conversation screen. The attendance and contact
 * tests read the labels after each reply and then check the server's store; the chat test checks
 * the started intent and that the package manager resolves it to the conversation activity.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.im.ConversationActivity;
import com.cynenia.clientservice.im.IMTestActivity;
import com.cynenia.clientservice.main.user.apps.ContactsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clocking in, company contacts, the IM test chat. */
public class OldCompanyTest extends OldUserTestSupport {

    /** Clock in, then out; a third tap is refused on the screen. */
    @Test
    public void attendance() {
        login();
        AttendanceActivity attendance = start(AttendanceActivity.class);
        // Before any tap the clock-in label shows none yet.
        waitFor(() -> "上班未打卡".equals(text(attendance, R.id.tv_attend_work_time)));
        click(attendance, R.id.btn_attend);
        // The label gains the clock-in time after a space, so only its prefix is checked.
        waitFor(() -> text(attendance, R.id.tv_attend_work_time).startsWith("上班打卡 "));
        // After clocking in, the button becomes the clock-out button.
        assertEquals("下班打卡", text(attendance, R.id.btn_attend));
        click(attendance, R.id.btn_attend);
        waitFor(() -> text(attendance, R.id.tv_attend_close_time).startsWith("下班打卡 "));
        click(attendance, R.id.btn_attend);
        // The third tap is answered with a toast only.
        assertEquals("今日已完成打卡", toast());
        // Clocking out sets lastTime on the day's single record.
        assertTrue(server.store.list("attendances").getJSONObject(0).containsKey("lastTime"));
    }

    /** The colleagues of the member's company; a row opens the contact, to whom the admin hands the role over. */
    @Test
    public void contacts() {
        login();
        ContactsActivity contacts = start(ContactsActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rv_contacts);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        ContactsDetailsActivity details = (ContactsDetailsActivity) next(contacts);
        // The details screen gets the contact's phone from the row, without waiting.
        assertEquals("13500135000", text(details, R.id.user_number));
        click(details, R.id.setting_manager);
        // shown polls for the success message of the handover.
        waitFor(() -> shown("移交管理员成功"));
        assertEquals("0", server.store.member("m001").getString("isAdmin"));
        // The member m001 loses the admin flag and contact e002 gains it.
        assertEquals("1", server.store.find("oldContacts", "userId", "e002").getString("isAdmin"));
    }

    /** The test chat opens the conversation screen through the kit's address. */
    @Test
    public void chat() {
        IMTestActivity im = start(IMTestActivity.class);
        // The button is found by its label in the decor view.
        clickText(im.getWindow().getDecorView(), "会话界面");
        Intent chat = shadowOf(im).getNextStartedActivity();
        // The target is carried as the targetId query parameter of the intent's data URI.
        assertEquals("2c929a6066496a850166566da9eb004e", chat.getData().getQueryParameter("targetId"));
        assertEquals(ConversationActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        // Starting it with that intent checks it opens without failing.
        start(chat, ConversationActivity.class);
    }
}
