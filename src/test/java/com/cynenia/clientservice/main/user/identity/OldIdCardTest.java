/*
 * Exercises the ID card spot screen under Robolectric. Tapping the front area must start the
 * camera for the card's front. The camera result carries only the content type and no recognised
 * data, so the info panel stays hidden and confirming is refused with a toast.
 */
package com.cynenia.clientservice.main.user.identity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ID card: the front is photographed, OCR (no service here) reads nothing, so the check asks for the front again. */
public class OldIdCardTest extends OldUserTestSupport {

    @Test
    public void anUnreadCardIsNotAccepted() {
        IdcardSpotActivity spot = start(IdcardSpotActivity.class);
        click(spot, R.id.ll_idcard_front);
        // Takes the intent the screen started for a result, so the same intent can be handed back
        // in receiveResult below.
        Intent camera = shadowOf(spot).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(CameraActivity.CONTENT_TYPE_ID_CARD_FRONT, camera.getStringExtra(CameraActivity.KEY_CONTENT_TYPE));

        // The result intent echoes the front content type but holds no recognised fields, which is
        // the unread case under test.
        shadowOf(spot).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT));
        // Lets pending replies arrive before the view is checked, so the assertions see the state
        // after the screen has handled the result.
        letRepliesArrive();
        assertEquals(View.GONE, spot.findViewById(R.id.ll_idcard_info).getVisibility());
        click(spot, R.id.tv_idcard_ok);
        assertEquals("请验证身份证的正面", toast());
    }
}
