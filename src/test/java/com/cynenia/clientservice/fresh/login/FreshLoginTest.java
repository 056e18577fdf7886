/*
 * Walks one FreshLoginActivity through its checks in order. A phone the check refuses, a password
 * the length check refuses, a wrong password the server refuses, and finally the right one, after
 * which the home is started and ConfigUtil holds the member's id and type. The first two refusals
 * are asserted at once; the last two wait for the reply.
 */
package com.cynenia.clientservice.fresh.login;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password. */
public class FreshLoginTest extends FreshTestSupport {

    @Test
    public void badPhoneShortAndWrongPasswordThenRightOneGoesHome() {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        // Typing starts only once the screen has loaded its mBean.
        waitFor(() -> field(login, "mBean") != null);

        type(login, R.id.et_account, "12800138000");
        type(login, R.id.et_pwd, "abc12345");
        tap(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_account, "13800138000");
        // Six characters only when the trailing space is counted, and refused with the length
        // message.
        type(login, R.id.et_pwd, "abc12 ");
        tap(login, R.id.tv_login);
        assertEquals("请输入6-18位的密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_pwd, "abc12346");
        tap(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused login starts no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());

        type(login, R.id.et_pwd, "abc12345");
        tap(login, R.id.tv_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("m001", ConfigUtil.getInstance().getUserId());
        assertEquals("1", ConfigUtil.getInstance().getUserType());
    }
}
