/*
 * Completes identity verification for m002, whose wallet status starts at "2", and checks that it
 * becomes "1". First it shows that an upload without a read front side is refused. Then it starts
 * the information screen directly with a filled IdentityBean and uploads it. For the face step it
 * feeds a detection result into FaceDetectExpActivity and confirms it. A new authentication screen
 * then shows both steps as collected.
 */
package com.cynenia.clientservice.fresh.user.setting.identity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.fresh.user.setting.bean.IdentityBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.main.facecollection.FaceDetectExpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ID card (OCR stand-in, then the information screen) and the face; then the wallet opens. */
public class IdentityTest extends UserTestSupport {

    /**
     * Writes a blank 40x25 JPEG to a temp file and returns its path, so the upload has real image
     * files to send.
     */
    private static String photo() throws Exception {
        File file = File.createTempFile("idcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void idCardAndFaceOpenTheWallet() throws Exception {
        login("13900139000", "pass6789");
        FreshAuthenticationActivity identity = start(FreshAuthenticationActivity.class);
        waitFor(() -> "身份认证".equals(text(identity, R.id.tv_title)));
        assertEquals("2", ConfigUtil.getInstance().getLoginBean().getWalletStatus());

        // the camera takes the front; the OCR stand-in has no service, so nothing is read
        identity.findViewById(R.id.rl_idcard_certification).performClick();
        FreshIDCardCollectionActivity collection = (FreshIDCardCollectionActivity) next(identity);
        collection.findViewById(R.id.iv_idcard_positive).performClick();
        // Taking the front side starts CameraActivity for a result, and the test plays back an
        // IDCardFront result.
        ShadowActivity.IntentForResult camera = shadowOf(collection).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        shadowOf(collection).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        // Idling the main looper lets the result handling run before the upload tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        collection.findViewById(R.id.tv_Upload).performClick();
        // No card was read from that result, so the upload is refused by a toast.
        assertEquals("请先拍摄身份证人脸面", ShadowToast.getTextOfLatestToast());

        // the information screen as the collection screen opens it with a read card
        IdentityBean card = new IdentityBean();
        card.setName("李娜");
        card.setGender("女");
        card.setEthnic("汉");
        card.setBirthday("19920308");
        card.setAddress("上海市徐汇区漕溪北路1号");
        card.setIdNumber("310104199203081234");
        card.setIssueAuthority("上海市公安局徐汇分局");
        card.setCardFrontPath(photo());
        card.setCardRearPath(photo());
        FreshIDCardInformationActivity information = start(FreshUtils.getIDCardInformationActivity(RuntimeEnvironment.getApplication(), card),
                FreshIDCardInformationActivity.class);
        information.findViewById(R.id.tv_Upload).performClick();
        waitFor(information::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // After uploading, the information screen finishes with result code 30 for its caller.
        assertEquals(30, shadowOf(information).getResultCode());
        assertEquals("310104199203081234", server.store.member("m002").getString("idCard"));

        // the face stand-in completes a detection; 确定 uploads it
        Intent faceIntent = new Intent(RuntimeEnvironment.getApplication(), FaceDetectExpActivity.class).putExtra("extra_key", false);
        FaceDetectExpActivity face = Robolectric.buildActivity(FaceDetectExpActivity.class, faceIntent).setup().get();
        HashMap<String, String> crops = new HashMap<>();
        crops.put("bestImage0", "ZmFjZQ==");
        // onDetectCompletion is called directly with OK and a single bestImage0 entry, instead of
        // running a camera detection.
        face.onDetectCompletion(FaceStatusEnum.OK, "", crops);
        clickText(face.getWindow().getDecorView(), "确定");
        waitFor(face::isFinishing);
        assertEquals("采集成功", ShadowToast.getTextOfLatestToast());

        // A new authentication screen reads the status again, so both collected marks reflect the
        // server after the uploads.
        FreshAuthenticationActivity again = start(FreshAuthenticationActivity.class);
        waitFor(() -> again.findViewById(R.id.iv_face_isCollected).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_idcard_isCollected).getVisibility());
        // every open screen takes the status reply; the last one stores "1"
        waitFor(() -> "1".equals(ConfigUtil.getInstance().getLoginBean().getWalletStatus()));
    }
}
