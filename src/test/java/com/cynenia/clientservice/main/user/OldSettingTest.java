/*
 * Tests changing the login password, rebinding the phone with an SMS code, and logging out from
 * the settings. Each flow first hits the screen's own checks, whose toasts appear without a
 * request, then sends a valid entry. The next started activity is read through startedName, which
 * takes it off the shadow's queue.
 */
package com.cynenia.clientservice.main.user;

import android.app.Activity;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.BindPhoneActivity;
import com.cynenia.clientservice.main.user.setting.ModifyPhoneActivity;
import com.cynenia.clientservice.main.user.setting.ModifyUserPswActivity;
import com.cynenia.clientservice.main.user.setting.SecurityActivity;
import com.cynenia.clientservice.main.user.setting.SettingActivity;
import com.cynenia.library.utils.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old settings: login password, bound phone, log out. */
public class OldSettingTest extends OldUserTestSupport {

    /** The new password must differ from the old one; the server checks the old one, then login opens. */
    @Test
    public void changeLoginPassword() {
        login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.layout_security);
        SecurityActivity security = (SecurityActivity) next(setting);
        click(security, R.id.layout_modify_psw);
        ModifyUserPswActivity psw = (ModifyUserPswActivity) next(security);
        // An empty old password is refused before the new one is looked at.
        click(psw, R.id.tv_goto_psw);
        assertEquals("请填写旧密码", toast());
        type(psw, R.id.tv_psw_text, "abc12345");
        // An old and new password that are equal are also refused on the screen.
        type(psw, R.id.tv_new_psw_text, "abc12345");
        click(psw, R.id.tv_goto_psw);
        assertEquals("新密码不能与旧密码相同", toast());
        waitFor(() -> !isLoading(psw));
        type(psw, R.id.tv_new_psw_text, "abc99999");
        click(psw, R.id.tv_goto_psw);
        // A successful change returns to login, and the member's stored password becomes the new
        // one.
        waitFor(() -> shadowOf(psw).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), startedName(psw));
        assertEquals("abc99999", server.store.find("members", "tel", "13800138000").getString("password"));
    }

    /** A code to the stored phone, checked by the server, then the binding screen. */
    @Test
    public void changePhone() {
        login();
        ModifyPhoneActivity phone = start(ModifyPhoneActivity.class);
        type(phone, R.id.sms_phone, "123456");
        // Digits typed before any code was requested are refused with a toast.
        click(phone, R.id.tv_goto_wancheng);
        assertEquals("请填写验证码", toast());
        click(phone, R.id.btn_get_authCode);
        // lastCode gives the code sent to the stored phone. The pause then lets the screen's own
        // reply land before the code is typed.
        waitFor(() -> server.lastCode("13800138000") != null);
        letRepliesArrive();
        type(phone, R.id.sms_phone, server.lastCode("13800138000"));
        click(phone, R.id.tv_goto_wancheng);
        waitFor(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertEquals(BindPhoneActivity.class.getName(), startedName(phone));
    }

    /** Log out clears the stored user and opens login. */
    @Test
    public void logOut() {
        login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.bt_logout);
        waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), startedName(setting));
        assertTrue(shown("安全退出"));
        // The stored userId must read back as the default value.
        assertEquals("", SPUtils.get("userId", ""));
    }
}
