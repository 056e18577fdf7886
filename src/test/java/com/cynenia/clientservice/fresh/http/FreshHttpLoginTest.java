/*
 * Calls FreshHttpUtils directly, without screens, and collects each reply in an Answer observer
 * that the test waits on. Logging in takes two requests in order. First comes the encryption key,
 * whose modulus and exponent DES3Utils uses to encode the password, then the login itself. A
 * profile request through the singleton fails with a login demand before logging in and succeeds
 * after. The second test resets the password with an SMS code read back from the server.
 */
package com.cynenia.clientservice.fresh.http;

import android.app.Activity;

import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.home.bean.UserBean;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.utils.DES3Utils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Logins and the password reset through the app's own FreshHttpUtils against the stand-in. */
public class FreshHttpLoginTest extends FreshTestSupport {

    private final FreshHttpUtils mHttp = FreshHttpUtils.getInstance();
    /**
     * A plain activity, built and set up per test instance, is the context each Answer hands to
     * BaseObserver.
     */
    private final Activity mActivity = Robolectric.buildActivity(Activity.class).setup().get();

    /** What one request ended with: the data, the server's message, or "401" when it asked to log in. */
    private class Answer<T> extends BaseObserver<T> {
        T data;
        String error;
        /**
         * Set by all three outcomes, so await ends whichever way the request finishes; data and
         * error tell which.
         */
        boolean done;

        Answer() {
            super(mActivity, null);
        }

        @Override
        protected void onHandleSuccess(T t) {
            data = t;
            done = true;
        }

        @Override
        protected void onHandleErrorHint(String msg) {
            error = msg;
            done = true;
        }

        @Override
        protected void toLogin() {
            // A login demand becomes the error "401", so it can be asserted like any server
            // message.
            error = "401";
            done = true;
        }

        Answer<T> await() {
            // Returns this so a call can chain straight on to data or error.
            waitFor(() -> done);
            return this;
        }
    }

    private Answer<LoginBean> login(String phone, String password) throws Exception {
        Answer<EncryptionBean> key = new Answer<>();
        // The key must arrive before encoding: key.data is read right after, and would be null had
        // the key request ended in an error.
        mHttp.getEncryption(key);
        key.await();
        Answer<LoginBean> login = new Answer<>();
        mHttp.toLogin(phone, DES3Utils.encode(password, key.data.getModulus(), key.data.getExponent()), login);
        return login.await();
    }

    @Test
    public void loginChecksThePasswordAndTheSessionCookieCarriesOn() throws Exception {
        Answer<UserBean> without = new Answer<>();
        mHttp.getUserInfo(without);
        assertEquals("401", without.await().error);

        // One digit off the right password.
        assertEquals("账号或密码错误", login("13800138000", "abc12346").error);
        LoginBean member = login("13800138000", "abc12345").data;
        assertEquals("m001", member.getId());
        assertEquals("1", member.getMemberType());

        // ConfigUtil gets the logged-in member's id before the profile is fetched again with the
        // same FreshHttpUtils.
        ConfigUtil.getInstance().setUserId(member.getId());
        Answer<UserBean> user = new Answer<>();
        mHttp.getUserInfo(user);
        assertEquals("张晓明", user.await().data.getUserName());
    }

    @Test
    public void resetPasswordBySmsCodeThenOnlyTheNewOneLogsIn() throws Exception {
        Answer<EncryptionBean> key = new Answer<>();
        mHttp.getEncryption(key);
        EncryptionBean rsa = key.await().data;
        Answer<String> sms = new Answer<>();
        mHttp.getSmsCode("13800138000", sms);
        // The SMS request's data is a message id, which the reset sends together with the code the
        // server recorded for that phone.
        String msgId = sms.await().data;

        Answer<String> reset = new Answer<>();
        mHttp.changPwd(msgId, server.lastCode("13800138000"), "13800138000",
                DES3Utils.encode("newpass99", rsa.getModulus(), rsa.getExponent()), reset);
        // A null error means the reset went through.
        assertNull(reset.await().error);

        assertEquals("账号或密码错误", login("13800138000", "abc12345").error);
        assertEquals("m001", login("13800138000", "newpass99").data.getId());
    }
}
