/*
 * Tests the pay-password flows in the security settings: changing it with the old password, and
 * resetting a forgotten one after a face check. No camera runs, so showFace feeds the face screen
 * a finished detection directly. Face uploads go through the fresh network client, so freshLogin
 * first logs the same member in there. It fetches the encryption key, encrypts the password with
 * it and logs in, waiting for each reply. Each test checks the result in the server's stored
 * member record.
 */
package com.cynenia.clientservice.main.user;

import android.app.Activity;
import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.http.HideHintObserver;
import com.cynenia.clientservice.fresh.login.FreshLoginActivity;
import com.cynenia.clientservice.fresh.login.bean.EncryptionBean;
import com.cynenia.clientservice.fresh.login.bean.LoginBean;
import com.cynenia.clientservice.main.facecollection.FaceDetectExpActivity;
import com.cynenia.clientservice.main.user.setting.ForgetPayPasswordActivity;
import com.cynenia.clientservice.main.user.setting.ModifyPayPasswordActivity;
import com.cynenia.clientservice.main.user.setting.PayPswActivity;
import com.cynenia.clientservice.main.user.setting.SecurityActivity;
import com.cynenia.clientservice.utils.DES3Utils;
import com.cynenia.clientservice.view.paykeyboard.PayPasswordEditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** Changing the pay password, collecting a face, and resetting the pay password after a face check. */
public class OldPayPasswordTest extends OldUserTestSupport {

    /** The face stand-in completes a detection with this picture; 确定 sends it. */
    private static void showFace(FaceDetectExpActivity face, String picture) {
        // Calls the detection callback directly with status OK and one picture under the key
        // bestImage0, then confirms in the screen's own window.
        HashMap<String, String> crops = new HashMap<>();
        crops.put("bestImage0", picture);
        face.onDetectCompletion(FaceStatusEnum.OK, "", crops);
        clickText(face.getWindow().getDecorView(), "确定");
    }

    /**
     * The face is collected through the fresh network client, which keeps its own session: the
     * member is logged in there too, as FreshLoginActivity does it (the face screen is reached
     * from the fresh identity screen).
     */
    private static void freshLogin() {
        // The FreshLoginActivity is built only to serve as the host the HideHintObserver callbacks
        // take.
        Activity host = Robolectric.buildActivity(FreshLoginActivity.class).setup().get();
        // One-element arrays let the anonymous observers pass results out of their callbacks, and
        // the waits poll these arrays.
        EncryptionBean[] key = {null};
        FreshHttpUtils.getInstance().getEncryption(new HideHintObserver<EncryptionBean>(host) {
            @Override
            protected void onHandleSuccess(EncryptionBean bean) {
                key[0] = bean;
            }
        });
        // The key must be in hand before login, because the password is encrypted with its modulus
        // and exponent.
        waitFor(() -> key[0] != null);
        LoginBean[] user = {null};
        try {
            FreshHttpUtils.getInstance().toLogin("13800138000", DES3Utils.encode("abc12345", key[0].getModulus(), key[0].getExponent()),
                    new HideHintObserver<LoginBean>(host) {
                        @Override
                        protected void onHandleSuccess(LoginBean bean) {
                            user[0] = bean;
                        }
                    });
        } catch (Exception e) {
            // Any encoding failure fails the test as an AssertionError instead of making the
            // method declare a checked exception.
            throw new AssertionError(e);
        }
        waitFor(() -> user[0] != null);
    }

    /** Old and new must be 6 long; the server checks the old one. */
    @Test
    public void changePayPassword() {
        login();
        SecurityActivity security = start(SecurityActivity.class);
        click(security, R.id.layout_setup_pay_psw);
        PayPswActivity pay = (PayPswActivity) next(security);
        click(pay, R.id.layout_modify_paypsw);
        ModifyPayPasswordActivity modify = (ModifyPayPasswordActivity) next(pay);
        // A 5-character old password is refused on the screen with a toast, before any request.
        type(modify, R.id.et_old_pwd, "12345");
        type(modify, R.id.et_new_pwd, "654321");
        click(modify, R.id.bt_confirm);
        assertEquals("请确旧支付密码长度无误", toast());
        // With 6 characters matching the stored old password, the screen finishes and the new
        // password is stored.
        type(modify, R.id.et_old_pwd, "123456");
        click(modify, R.id.bt_confirm);
        waitFor(modify::isFinishing);
        assertEquals("修改支付密码成功", toast());
        assertEquals("654321", server.store.member("m001").getJSONObject("wallet").getString("payPassword"));
    }

    /** A collected face lets the member set a new pay password, typed twice. */
    @Test
    public void faceThenForgottenPayPassword() {
        login();
        freshLogin();
        // With extra_key false the screen stores the sent picture as the member's face, as the
        // assertion below shows.
        Intent collect = new Intent(RuntimeEnvironment.getApplication(), FaceDetectExpActivity.class).putExtra("extra_key", false);
        FaceDetectExpActivity first = start(collect, FaceDetectExpActivity.class);
        showFace(first, "ZmFjZS1tMDAx");
        waitFor(first::isFinishing);
        assertEquals("ZmFjZS1tMDAx", server.store.member("m001").getString("facePhoto"));

        PayPswActivity pay = start(PayPswActivity.class);
        click(pay, R.id.layout_forget_pay_psw);
        FaceDetectExpActivity check = (FaceDetectExpActivity) next(pay);
        // A different picture is rejected with a toast, and the same screen stays open for another
        // try.
        showFace(check, "b3RoZXI=");
        waitFor(() -> "人脸识别失败".equals(toast()));
        // The matching picture closes the check and starts the forgotten-password screen.
        showFace(check, "ZmFjZS1tMDAx");
        waitFor(check::isFinishing);
        ForgetPayPasswordActivity forget = (ForgetPayPasswordActivity) next(check);
        PayPasswordEditText boxes = forget.findViewById(R.id.et_input);
        // The same six digits are set twice: first the entry, then its confirmation.
        boxes.setText("111222");
        boxes.setText("111222");
        waitFor(forget::isFinishing);
        assertEquals("111222", server.store.member("m001").getJSONObject("wallet").getString("payPassword"));
    }
}
