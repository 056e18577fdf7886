/*
 * Covers the screens reached from FreshLoginActivity that need an SMS code or WeChat: WeChat login
 * for a bound and an unbound account, binding a phone, registering, and resetting a forgotten
 * password. It also covers FreshSmsCodeActivity's own input checks. weChatAnswers delivers a
 * WeChat auth reply through the SDK's channel. Codes are requested on screen, read back from the
 * server with lastCode and typed in with fill. Each outcome is judged from the started intent, the
 * latest toast and the server's stored members.
 */
package com.cynenia.clientservice.fresh.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.ContentTestSupport;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;
import com.cynenia.clientservice.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** WeChat login, binding a phone, registering, resetting a forgotten password. */
public class FreshSmsCodeTest extends ContentTestSupport {

    /** Plays the WeChat app: its auth answer reaches the app's WXEntryActivity through the SDK's channel. */
    public static void weChatAnswers(String code) {
        // A successful auth reply whose code decides the member: "wx-code-lina" logs in m002,
        // while "wx-code-new" has no member yet.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_motian";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WEIXIN_APP_ID";
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // The SDK starts an activity in the target package; Robolectric records it instead of
        // running it. So it is fetched, checked to be WXEntryActivity, and then built and set up
        // with that same intent, which carries the response.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    private static FreshLoginActivity weChatLogin(String code) {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        // The WeChat icon is tapped before the reply arrives, as on a device.
        click(login, R.id.iv_wei);
        weChatAnswers(code);
        // Something is started either way: the home for a bound account, the bind screen for an
        // unbound one.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /**
     * Empty strings clear a field, so each call sets all three at once.
     */
    private static void fill(Activity activity, String phone, String code, String pwd) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
    }

    /** Requests a code on the screen and returns the one the server sent. */
    private static String requestCode(Activity screen, String phone) {
        // Only the phone is filled when asking for a code.
        fill(screen, phone, "", "");
        click(screen, R.id.tv_code);
        waitFor(() -> "短信验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server keeps the last code it sent to each phone, so the test reads it back rather
        // than guessing it.
        return server.lastCode(phone);
    }

    @Test
    public void boundWeChatLogsIn() {
        FreshLoginActivity login = weChatLogin("wx-code-lina");
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // "wx-code-lina" belongs to member m002, now stored as the user.
        assertEquals("m002", com.cynenia.clientservice.fresh.util.ConfigUtil.getInstance().getUserId());
    }

    @Test
    public void unboundWeChatBindsAPhoneAndLogsIn() {
        Activity bind = next(weChatLogin("wx-code-new"));
        assertEquals("绑定手机", text(bind, R.id.tv_title));
        String code = requestCode(bind, "13800138000");
        fill(bind, "13800138000", code, "abc12345");
        click(bind, R.id.tv_confirm);
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertEquals(FreshHomeActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        // Binding saved the new WeChat openId on m001, the member with that phone.
        assertEquals("wx-openid-new", server.store.member("m001").getString("openId"));
    }

    @Test
    public void bindWithAWrongCodeIsRefused() {
        Activity bind = next(weChatLogin("wx-code-new"));
        String code = requestCode(bind, "13800138000");
        // Picks a code sure to differ from the sent one: "111111" when the real code is "000000",
        // otherwise "000000".
        fill(bind, "13800138000", code.equals("000000") ? "111111" : "000000", "abc12345");
        click(bind, R.id.tv_confirm);
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(bind).getNextStartedActivity());
        // The refused bind left m001's openId empty.
        assertEquals("", server.store.member("m001").getString("openId"));
    }

    @Test
    public void registerRequestsACodeAndSubmitSendsNothing() {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        click(login, R.id.tv_registered);
        Activity register = next(login);
        assertEquals("注册", text(register, R.id.tv_title));
        String code = requestCode(register, "13700137000");
        fill(register, "13700137000", code, "newpass1");
        click(register, R.id.tv_confirm);
        waitFor(() -> true);
        // Nothing opens, and the store gains no member with that phone: the submit sends nothing.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(server.store.find("members", "tel", "13700137000"));
    }

    @Test
    public void forgottenPasswordIsReset() {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        // Waits for the login's mBean before tapping forget; the direct start in
        // smsScreenChecksItsInput passes null instead and ends in the network-fault toast.
        waitFor(() -> ReflectionHelpers.getField(login, "mBean") != null);
        click(login, R.id.tv_forget);
        Activity forget = next(login);
        assertEquals("找回密码", text(forget, R.id.tv_title));
        String code = requestCode(forget, "13800138000");
        fill(forget, "13800138000", code, "newpass1");
        click(forget, R.id.tv_confirm);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        // A successful reset returns to the login screen.
        assertEquals(FreshLoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        // The new password logs in and the old one is refused.
        assertNotNull(logIn("13800138000", "newpass1"));
        assertEquals("账号或密码错误", loginFails("abc12345"));
    }

    private static String loginFails(String pwd) {
        FreshLoginActivity login = start(FreshLoginActivity.class);
        waitFor(() -> ReflectionHelpers.getField(login, "mBean") != null);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        click(login, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Returns the toast when nothing was started, otherwise "logged in", so a failed assertion
        // shows which happened.
        return shadowOf(login).getNextStartedActivity() == null ? ShadowToast.getTextOfLatestToast() : "logged in";
    }

    @Test
    public void smsScreenChecksItsInput() {
        // Opened directly in FORGET mode with null as the third argument, unlike the path from the
        // login screen.
        Activity forget = start(FreshSmsCodeActivity.getIntent(RuntimeEnvironment.getApplication(), FreshSmsCodeActivity.FORGET, null), FreshSmsCodeActivity.class);
        // Seven digits, refused before any code is asked for.
        fill(forget, "1380013", "", "");
        click(forget, R.id.tv_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Five characters, refused by length before the empty code is checked.
        fill(forget, "13800138000", "", "12345");
        click(forget, R.id.tv_confirm);
        assertEquals("请输入6-18位的密码", ShadowToast.getTextOfLatestToast());
        fill(forget, "13800138000", "", "newpass1");
        click(forget, R.id.tv_confirm);
        // With phone and password valid, the empty code is what is refused.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // no key data was handed over: it is fetched and nothing is sent
        fill(forget, "13800138000", "123456", "newpass1");
        click(forget, R.id.tv_confirm);
        assertEquals("网络故障,请稍后重试", ShadowToast.getTextOfLatestToast());
        // The stored password is unchanged.
        assertEquals("abc12345", server.store.find("members", "tel", "13800138000").getString("password"));
    }
}
