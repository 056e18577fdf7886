/*
 * Covers the settings screens: logging out, editing nickname, gender and avatar, the update check
 * with and without storage permission, and feedback submission. Where needed, a test first changes
 * the test server's store or the app's permissions. It then taps through screens and dialogs and
 * checks toasts, started activities, and the stored member or feedback records.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.fresh.util.SharedPrefsUtil;
import com.cynenia.clientservice.view.DownAlertView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out, my profile, the update check, feedback. */
public class SettingTest extends UserTestSupport {

    @Test
    public void logOutShowsLoginAndForgetsTheUser() {
        login("13800138000", "abc12345");
        FreshSettingActivity setting = start(FreshSettingActivity.class);
        setting.findViewById(R.id.tv_exit).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(FreshLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SharedPrefsUtil.getInstance().getLoginBean());
    }

    @Test
    public void editNicknameGenderAndAvatar() throws Exception {
        login("13800138000", "abc12345");
        FreshInfoActivity info = start(FreshInfoActivity.class);
        // The nickname loaded from the server is needed before editing, since the dialog compares
        // the new name with it.
        waitFor(() -> "张晓明".equals(text(info, R.id.tv_nickname)));

        info.findViewById(R.id.rl_nickname).performClick();
        View dialog = latestDialog();
        dialog.findViewById(R.id.tv_alert_right).performClick();
        // The nickname dialog checks in order, empty and then unchanged, and only a new non-empty
        // name reaches the server.
        assertEquals("新昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_alert_input)).setText("张晓明");
        dialog.findViewById(R.id.tv_alert_right).performClick();
        assertEquals("新昵称不能和原昵称一样", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_alert_input)).setText("晓明");
        dialog.findViewById(R.id.tv_alert_right).performClick();
        waitFor(() -> "晓明".equals(text(info, R.id.tv_nickname)));

        info.findViewById(R.id.rl_sex).performClick();
        clickText(latestDialog(), "女");
        waitFor(() -> "女".equals(text(info, R.id.tv_sex)));

        info.findViewById(R.id.rl_avatar).performClick();
        clickText(latestDialog(), "从相册中选择");
        pickPicture(info);
        // the uploaded picture's address, not the seeded one
        waitFor(() -> server.store.member("m001").getString("headPortrait").endsWith(".png")
                && !server.store.member("m001").getString("headPortrait").endsWith("/head_m001.png"));
        // The other member fields, such as the seeded birthday, keep their values through these
        // edits.
        assertEquals("晓明", server.store.member("m001").getString("nickName"));
        assertEquals("1990-05-12", server.store.member("m001").getString("birthday"));
    }

    @Test
    public void aNewerVersionIsDownloaded() {
        // Raising the stored vuCode to "2" makes the update check offer a download dialog.
        server.store.data.getJSONObject("version").put("vuCode", "2");
        FreshAboutActivity about = start(FreshAboutActivity.class);
        about.findViewById(R.id.re_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownAlertView);
        DownAlertView download = (DownAlertView) ShadowDialog.getLatestDialog();
        assertEquals("更新版本：1.0", download.tvversions.getText().toString());
        download.findViewById(R.id.tv_down_right).performClick();
        // the stand-in file arrives whole; it is no signed package, so it is not installed
        waitFor(() -> "安装包校验失败".equals(download.filename.getText().toString()));
    }

    @Test
    public void downloadWithoutStorageAsksForIt() {
        // Storage is denied before the screen starts, so the download button requests the
        // permission instead of downloading.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.store.data.getJSONObject("version").put("vuCode", "2");
        FreshAboutActivity about = start(FreshAboutActivity.class);
        about.findViewById(R.id.re_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownAlertView);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_down_right).performClick();
        // The request is read from the activity's shadow, so the screen, not the dialog, asks for
        // the permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void feedbackIsSentOnlyFromTenCharacters() {
        login("13800138000", "abc12345");
        FreshFeedbackActivity feedback = start(FreshFeedbackActivity.class);
        waitFor(() -> findText(feedback.getWindow().getDecorView(), "功能建议") != null);
        EditText text = feedback.findViewById(R.id.et_text);
        // Three characters: the counter shows 3/200 and nothing is stored, since sending needs at
        // least ten.
        text.setText("太慢了");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("3/200", text(feedback, R.id.tv_number));
        assertTrue(server.store.list("feedbacks").isEmpty());

        // This text has 13 characters, enough to be sent.
        text.setText("预约会议室的页面打开太慢了");
        feedback.findViewById(R.id.tv_submit).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The first stored feedback gets the id fb1, so the store held none before.
        assertEquals("fb1", server.store.list("feedbacks").getJSONObject(0).getString("tablesId"));
    }
}
