/*
 * Drives the old start-up screens in Robolectric against the inherited fake `server`: splash and
 * ad, guide, login, WeChat phone binding, register and forgotten password. Each test starts an
 * activity, waits for its loading dialog to close, then types into fields and clicks through the
 * helpers in `OldTestSupport`. It then reads either the next started activity or the latest toast.
 * State carries between steps through SPUtils preferences and the server's store, which several
 * checks read back after a screen has acted.
 */
package com.cynenia.clientservice.old;

import android.app.Activity;
import android.content.Intent;

import com.cynenia.clientservice.AdvertisingActivity;
import com.cynenia.clientservice.ForgetPasswordActivity;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.RegisterActivity;
import com.cynenia.clientservice.SplashActivity;
import com.cynenia.clientservice.WelcomeGuideActivity;
import com.cynenia.clientservice.bean.AdvertisingBean;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.fresh.login.FreshSmsCodeTest;
import com.cynenia.clientservice.main.BindPhoneActivity;
import com.cynenia.clientservice.main.product.StoreActivity;
import com.cynenia.library.utils.Constants;
import com.cynenia.library.utils.SPUtils;

import org.junit.Test;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old start, guide, login, WeChat binding, register and forgotten password. */
public class OldStartTest extends OldTestSupport {

    /** After the guide, the splash fetches the ad, shows it for 5 s (a tap opens its page), then goes to login. */
    @Test
    public void splashShowsTheAdThenLogin() {
        // SPUtils is given the application before ISLOGIN is stored; with ISLOGIN true the splash
        // goes to the ad instead of the guide, unlike in guideLeadsToLogin.
        SPUtils.getInstance(androidx());
        SPUtils.put(Constants.ISLOGIN, true);
        SplashActivity splash = start(SplashActivity.class);
        // The splash writes this session type as soon as it starts, before any request returns.
        assertEquals("other", SPUtils.get("sessiontype", ""));
        // The condition holds once the server has served the members list; `answered` then adds
        // half a second of wall time and always returns true.
        waitFor(() -> server.store.list("members") != null && answered(splash));
        // Moves the main looper clock on 2 s so that the splash's timer fires and starts the ad
        // screen.
        idleFor(2);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The ad arrives as a Parcelable extra, and its URL is built on the fake server's own
        // address.
        AdvertisingBean.TemplateOneAdvertisingBean ad = intent.getParcelableExtra("AdvertisingActivity");
        assertEquals(server.url() + "/v2/html5/getFair?ss=11", ad.getUrl());

        AdvertisingActivity advertising = start(intent, AdvertisingActivity.class);
        // Tapping the ad opens StoreActivity with the ad URL under "extra_key".
        click(advertising, R.id.iv_advertising);
        Intent page = shadowOf(advertising).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ad.getUrl(), page.getStringExtra("extra_key"));
        // The tap consumed the only started activity, so null shows the countdown has not yet
        // opened login.
        assertNull(shadowOf(advertising).getNextStartedActivity());
        // Running the 5 s countdown makes the ad screen go on to login.
        idleFor(5);
        assertEquals(LoginActivity.class.getName(), shadowOf(advertising).getNextStartedActivity().getComponent().getClassName());
    }

    /** A first open (no ISLOGIN stored) shows the guide; its start button stores ISLOGIN and opens login. */
    @Test
    public void guideLeadsToLogin() {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing in this test stores ISLOGIN, so the splash opens the guide.
        WelcomeGuideActivity guide = (WelcomeGuideActivity) next(splash);
        click(guide, R.id.guide_ib_start);
        assertEquals(true, SPUtils.get(Constants.ISLOGIN, false));
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** Log in with phone and password; the user is stored and home opens. */
    @Test
    public void loginOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        // The login screen shows its loading dialog for a start-up request, the getEncodeData key
        // fetch seen in loginWithoutKey; typing before it closes would race it.
        waitFor(() -> !isLoading(login));
        type(login, R.id.user_account, "13800138000");
        type(login, R.id.user_password, "abc12345");
        click(login, R.id.tv_lg_login);
        // peek leaves the intent in place, so the getNextStartedActivity below still finds it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(false, SPUtils.get("isOutLogin", true));
        // "m001" is the member id the fake server returns for this phone.
        assertEquals("m001", SPUtils.get("userId", ""));
        assertTrue(login.isFinishing());
    }

    /** Empty phone, empty password, a wrong password. */
    @Test
    public void loginChecks() {
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> !isLoading(login));
        click(login, R.id.tv_lg_login);
        // No wait is needed: the empty-field checks run inside the click and the click idles the
        // looper.
        assertEquals("手机号不能为空！", toast());
        type(login, R.id.user_account, "13800138000");
        click(login, R.id.tv_lg_login);
        assertEquals("密码不能为空！", toast());
        type(login, R.id.user_password, "wrong999");
        click(login, R.id.tv_lg_login);
        // A wrong password does go to the server, so the answer is awaited before reading its
        // toast.
        waitFor(() -> !isLoading(login));
        assertEquals("密码或账号错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** When the password key could not be fetched, login asks for a restart instead of sending an empty password, and the screen stays usable. */
    @Test
    public void loginWithoutKey() {
        // The real handler is kept so the finally block can put it back even when an assertion
        // fails.
        ParkServer.Handler key = server.handler("getEncodeData");
        server.on("getEncodeData", request -> ParkServer.fail("系统繁忙"));
        try {
            LoginActivity login = start(LoginActivity.class);
            waitFor(() -> !isLoading(login));
            type(login, R.id.user_account, "13800138000");
            type(login, R.id.user_password, "abc12345");
            click(login, R.id.tv_lg_login);
            // The toast is there without waiting because login refuses before sending any request.
            assertEquals("请关闭APP重进", toast());
            // The loading dialog must not be left up after the refusal.
            assertFalse(isLoading(login));
        } finally {
            server.on("getEncodeData", key);
        }
    }

    /** Binding a phone to a WeChat openId: code, then bind; the member is stored and home opens. */
    @Test
    public void bindPhoneToWeChat() {
        // the login's WeChat button asks WeChat; its answer ends the loading
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> !isLoading(login));
        click(login, R.id.wx_login);
        // The WeChat button shows the loading dialog until WeChat answers.
        assertTrue(isLoading(login));
        // Stands in for WeChat's callback with an auth code, which closes the loading dialog.
        FreshSmsCodeTest.weChatAnswers("wx-code-new");
        assertFalse(isLoading(login));
        // The bind screen is started directly, with the openId under "extra_key".
        Intent intent = new Intent(androidx(), BindPhoneActivity.class).putExtra("extra_key", "wx-openid-new");
        BindPhoneActivity bind = start(intent, BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13800138000");
        click(bind, R.id.btn_get_authCode);
        // Waits for the code request to return before reading the code the server issued.
        waitFor(() -> "已发送验证码".equals(toast()));
        type(bind, R.id.user_passwprd, "abc12345");
        // lastCode gives the code the fake server sent to this phone, so the bind carries a valid
        // one.
        type(bind, R.id.sms_phone, server.lastCode("13800138000"));
        click(bind, R.id.tv_goto_wancheng);
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // The bind stored the openId on member m001 in the server's store.
        assertEquals("wx-openid-new", server.store.member("m001").getString("openId"));
        assertEquals(false, SPUtils.get("isOutLogin", true));
    }

    /** Phone format, password rule; without an openId it says so and sends no bind. */
    @Test
    public void bindPhoneChecks() {
        // Started without "extra_key", so the screen has no openId.
        BindPhoneActivity bind = start(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "15412345678");
        click(bind, R.id.btn_get_authCode);
        assertEquals("请填写正确的手机号码", toast());
        type(bind, R.id.et_phone, "13800138000");
        // Digits only, so the password rule rejects it before any request.
        type(bind, R.id.user_passwprd, "123456");
        click(bind, R.id.tv_goto_wancheng);
        assertEquals("密码必须6到12位数字加字幕", toast());
        type(bind, R.id.user_passwprd, "abc12345");
        type(bind, R.id.sms_phone, "123456");
        click(bind, R.id.tv_goto_wancheng);
        // With valid fields but no openId it stops here: no loading dialog and no new screen.
        assertEquals("请重新登录", toast());
        assertFalse(isLoading(bind));
        assertNull(shadowOf(bind).getNextStartedActivity());
    }

    /** Register checks its fields and sends nothing. */
    @Test
    public void registerChecksItsFields() {
        RegisterActivity register = start(RegisterActivity.class);
        // "a@b" has no dot in its domain part and fails the email format check.
        type(register, R.id.et_register_email, "a@b");
        click(register, R.id.tv_re_register);
        assertEquals("邮箱地址格式不正确", toast());
        type(register, R.id.et_register_email, "a@example.com");
        // Five digits fail the phone check; its message comes from R.string.true_phone.
        type(register, R.id.et_register_phone, "12345");
        click(register, R.id.tv_re_register);
        assertEquals(register.getString(R.string.true_phone), toast());
        type(register, R.id.et_register_phone, "13800138000");
        click(register, R.id.tv_re_register);
        assertEquals("验证码不能为空", toast());
    }

    /** Forgotten password checks its fields (from login) and sends nothing. */
    @Test
    public void forgetPasswordChecksItsFields() {
        LoginActivity login = start(LoginActivity.class);
        waitFor(() -> !isLoading(login));
        click(login, R.id.tv_login_forget_pwd);
        // `next` returns the activity the forgot-password link opened.
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.et_forget_phone, "13800138000");
        type(forget, R.id.et_forget_code, "123456");
        // Five characters, one short of the six-character minimum.
        type(forget, R.id.et_forget_pwd, "abc12");
        click(forget, R.id.tv_forget_reset_password);
        assertEquals("密码不能少于六位数！", toast());
        type(forget, R.id.et_forget_pwd, "abc123");
        // The confirmation differs in its last character, so the match check fails.
        type(forget, R.id.et_forget_againpwd, "abc124");
        click(forget, R.id.tv_forget_reset_password);
        assertEquals("前后密码不一致！", toast());
        // The screen stays open after both refusals.
        assertFalse(forget.isFinishing());
    }

    /** Gives the ad request time to come back before the splash's 2 s timer runs. */
    private static boolean answered(SplashActivity splash) throws InterruptedException {
        // A wall-clock sleep on the test thread; it gives the server's reply time to arrive and
        // does not move the main looper clock.
        Thread.sleep(500);
        return true;
    }

    /**
     * Robolectric's application context, used for SPUtils and to build intents.
     */
    private static android.content.Context androidx() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
