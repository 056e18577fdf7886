/*
 * Walks the security settings through three flows: changing the phone number after an SMS check of
 * the current one, changing the login password, and setting a pay password. Codes are read back
 * from the test server with lastCode. Each flow first triggers its input checks, seen as toasts,
 * before the valid submission. Outcomes are checked in the server store, in ConfigUtil's saved
 * login and by logging in again.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.app.Activity;
import android.widget.EditText;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the phone number, the login password and the pay password, with their checks. */
public class SafetyTest extends UserTestSupport {

    /**
     * Waiting for the sent toast makes sure that lastCode, called next, returns the code from this
     * request.
     */
    private static void requestCode(Activity keys) {
        keys.findViewById(R.id.tv_code).performClick();
        waitFor(() -> "已发送验证码".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changeThePhoneNumber() {
        login("13800138000", "abc12345");
        FreshSafetyActivity safety = start(FreshSafetyActivity.class);
        safety.findViewById(R.id.rl_phone).performClick();
        FreshPhoneKeyActivity verify = (FreshPhoneKeyActivity) next(safety);
        assertEquals("13800138000", text(verify, R.id.tv_cur_phone));
        verify.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        // a code request that fails leaves the button usable for another
        ParkServer.Handler sms = server.handler("setting/getValidSMS");
        server.on("setting/getValidSMS", request -> ParkServer.fail("系统繁忙"));
        try {
            verify.findViewById(R.id.tv_code).performClick();
            waitFor(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.on("setting/getValidSMS", sms);
        }
        // A failed request leaves the code button enabled, so requestCode below can send another.
        assertTrue(verify.findViewById(R.id.tv_code).isEnabled());
        requestCode(verify);
        verify.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_code, server.lastCode("13800138000"));
        verify.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "验证成功".equals(ShadowToast.getTextOfLatestToast()));

        // A successful check opens a second FreshPhoneKeyActivity, this one for entering the new
        // number.
        FreshPhoneKeyActivity change = (FreshPhoneKeyActivity) next(verify);
        // Ten digits, one short of the eleven used elsewhere, are refused before any code is
        // requested.
        type(change, R.id.et_phone, "1370013700");
        change.findViewById(R.id.tv_code).performClick();
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_phone, "13700137000");
        requestCode(change);
        type(change, R.id.et_code, server.lastCode("13700137000"));
        change.findViewById(R.id.tv_confirm).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700137000", server.store.member("m001").getString("tel"));
        assertEquals("13700137000", ConfigUtil.getInstance().getLoginBean().getTel());
    }

    @Test
    public void changeTheLoginPassword() throws Exception {
        login("13800138000", "abc12345");
        FreshSafetyActivity safety = start(FreshSafetyActivity.class);
        safety.findViewById(R.id.rl_login).performClick();
        FreshPhoneKeyActivity keys = (FreshPhoneKeyActivity) next(safety);
        // the key the passwords are encrypted with has arrived
        java.lang.reflect.Field key = FreshPhoneKeyActivity.class.getDeclaredField("mBean");
        key.setAccessible(true);
        waitFor(() -> key.get(keys) != null);
        type(keys, R.id.et_pwd, "abc12345");
        type(keys, R.id.et_new, "abc12345");
        type(keys, R.id.et_confirm, "abc12345");
        keys.findViewById(R.id.tv_confirm).performClick();
        // The checks fire in this order: new equal to old, new unlike confirm, then length. Each
        // step changes only the field needed to reach the next check.
        assertEquals("新密码不能与旧密码一至", ShadowToast.getTextOfLatestToast());
        type(keys, R.id.et_new, "new777");
        keys.findViewById(R.id.tv_confirm).performClick();
        assertEquals("新密码不一致", ShadowToast.getTextOfLatestToast());
        type(keys, R.id.et_new, "new77");
        type(keys, R.id.et_confirm, "new77");
        keys.findViewById(R.id.tv_confirm).performClick();
        // Five characters are below the 6-18 range, even though both fields match.
        assertEquals("密码长度必须是6-18位", ShadowToast.getTextOfLatestToast());
        type(keys, R.id.et_new, "newpass99");
        type(keys, R.id.et_confirm, "newpass99");
        keys.findViewById(R.id.tv_confirm).performClick();
        waitFor(keys::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The old password is refused and the new one logs in, so the change reached the server.
        assertEquals("账号或密码错误", loginError("13800138000", "abc12345"));
        login("13800138000", "newpass99");
    }

    @Test
    public void setThePayPassword() {
        login("13900139000", "pass6789");
        FreshSafetyActivity safety = start(FreshSafetyActivity.class);
        safety.findViewById(R.id.rl_pay).performClick();
        FreshPhoneKeyActivity keys = (FreshPhoneKeyActivity) next(safety);
        assertEquals("设置支付密码", text(keys, R.id.tv_title));
        requestCode(keys);
        type(keys, R.id.et_code, server.lastCode("13900139000"));
        keys.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请将信息填写完整", ShadowToast.getTextOfLatestToast());
        // Seven digits are typed but the field keeps only the first six, and those six are what
        // gets stored.
        type(keys, R.id.et_pwd, "6543210");
        assertEquals("6 digits at most", "654321", text(keys, R.id.et_pwd));
        keys.findViewById(R.id.tv_confirm).performClick();
        waitFor(keys::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        LoginBean user = ConfigUtil.getInstance().getLoginBean();
        assertEquals("1", user.getIsPayPassword());
        assertEquals("654321", server.store.member("m002").getJSONObject("wallet").getString("payPassword"));
    }
}
