/*
 * Runs the repair report flow against the test server. From the repair list it opens the form,
 * waits for the types and levels the form loads, picks both, types a description, adds a picture
 * from the album and submits. It then checks the stored repair and that a newly built list shows
 * it. The main looper is run before submitting so that the submit click is taken.
 */
package com.cynenia.clientservice.fresh.user.warranty;

import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.UserTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Report a repair with a picture; it shows in its tab. */
public class WarrantyTest extends UserTestSupport {

    @Test
    public void aNewRepairShowsInItsTab() throws Exception {
        login("13800138000", "abc12345");
        FreshWarrantyListActivity list = start(FreshWarrantyListActivity.class);
        list.findViewById(R.id.iv_add).performClick();
        FreshWarrantyActivity form = (FreshWarrantyActivity) next(list);
        // The submit control becomes visible once the form has loaded.
        waitFor(() -> form.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        // the types and levels have arrived
        java.lang.reflect.Field types = FreshWarrantyActivity.class.getDeclaredField("mroList");
        // mroList is private, so it is read by reflection until it is non-null. Renaming that
        // field makes the test fail with NoSuchFieldException.
        types.setAccessible(true);
        waitFor(() -> types.get(form) != null);

        form.findViewById(R.id.tv_type).performClick();
        clickText(latestDialog(), "确定");
        // Picking a type shows a toast with its code, here SD.
        assertEquals("SD", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_level).performClick();
        clickText(latestDialog(), "确定");
        ((EditText) form.findViewById(R.id.et_content)).setText("三楼茶水间漏水");
        ((RecyclerView) form.findViewById(R.id.rv_img)).getChildAt(0).performClick();
        clickText(latestDialog(), "从相册中选择");
        // pickPicture hands the form a picture as if it had been chosen from the album.
        pickPicture(form);
        // ButterKnife takes the next click once the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_right).performClick();
        waitFor(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // The new repair is stored after the seeded one, at index 1.
        JSONObject order = server.store.list("repairs").getJSONObject(1);
        // Level 1 is the one the unscrolled 确定 took, labelled 紧急. The contact number is the
        // logged-in member's phone.
        assertEquals("紧急", "1", order.getString("incidentlevel"));
        assertEquals("13800138000", order.getString("contactInformation"));
        // The uploaded picture is stored under a name that ends in .png.
        assertTrue(order.getJSONArray("img").getString(0).endsWith(".png"));

        // the urgent tab of a newly opened list shows it
        FreshWarrantyListActivity again = Robolectric.buildActivity(FreshWarrantyListActivity.class).setup().get();
        // A freshly built list loads from the server and shows the repair by its wonum; 待分派 is the
        // state of a new repair.
        waitFor(() -> findText(again.getWindow().getDecorView(), "工单编号：" + order.getString("wonum")) != null);
        assertNotNull(findText(again.getWindow().getDecorView(), "待分派"));
    }
}
