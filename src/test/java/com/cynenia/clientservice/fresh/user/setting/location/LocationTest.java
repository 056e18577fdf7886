/*
 * Drives the address screens under Robolectric against the test server from UserTestSupport. One
 * test goes from settings to the address list, adds an address by passing each form check in turn,
 * moves the default and deletes a row. The other opens the list in picking mode and reads back the
 * result a caller gets. Every step that depends on a network reply waits on the screen or on
 * server.store before it goes on.
 */
package com.cynenia.clientservice.fresh.user.setting.location;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.UserTestSupport;
import com.cynenia.clientservice.fresh.user.setting.FreshSettingActivity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My addresses: add with its checks, set default, delete, and pick one for an order. */
public class LocationTest extends UserTestSupport {

    /**
     * Replaces the whole text of the field with this id; a view that is not an EditText fails the
     * cast with ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row's view of the address with this recipient. */
    private static View row(Activity list, String name, int id) {
        // Finds the text 收货人：name and looks up id inside that text view's parent, so both views
        // must sit in one row container; an unknown name ends in a NullPointerException, not null.
        return ((View) findText(list.getWindow().getDecorView(), "收货人：" + name).getParent()).findViewById(id);
    }

    @Test
    public void addSetDefaultAndDelete() {
        login("13800138000", "abc12345");
        FreshSettingActivity setting = start(FreshSettingActivity.class);
        setting.findViewById(R.id.rl_location).performClick();
        FreshLocationListActivity list = (FreshLocationListActivity) next(setting);
        // The seeded address of 张晓明 shows once the list has loaded, and the add button is used
        // only after that.
        waitFor(() -> findText(list.getWindow().getDecorView(), "收货人：张晓明") != null);

        list.findViewById(R.id.rl_right).performClick();
        FreshAddLocationActivity add = (FreshAddLocationActivity) next(list);
        // Confirming checks the fields in order: recipient, phone, region, then detail. Each step
        // below fills one more field so that the next message appears.
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_recipient, "王芳");
        // A seven-digit number is refused as a phone number.
        type(add, R.id.et_phone, "1391234");
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13912345678");
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The region picker reads the region lists from ConfigUtil, which fill asynchronously, so
        // it is opened only once they hold entries.
        waitFor(() -> ConfigUtil.getInstance().getOptions3Items().size() > 0);
        add.findViewById(R.id.tv_address).performClick();
        // Confirming without scrolling takes the first entry of each column.
        clickText(latestDialog(), "确定");
        assertEquals("北京市北京市东城区", text(add, R.id.tv_address));
        add.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_details_address, "东直门南大街 8 号");
        add.findViewById(R.id.tv_confirm).performClick();
        // The form closes only after the server has accepted the address, so the success toast is
        // checked after that.
        waitFor(add::isFinishing);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());

        FreshLocationListActivity again = start(FreshLocationListActivity.class);
        waitFor(() -> findText(again.getWindow().getDecorView(), "收货人：王芳") != null);
        // The default flags are read from the server's store, not from the screen, so they show
        // what was saved.
        JSONArray addresses = server.store.list("orderAddresses");
        assertEquals(0, addresses.getJSONObject(1).getIntValue("isDefault"));
        assertEquals(1, addresses.getJSONObject(0).getIntValue("isDefault"));

        row(again, "张晓明", R.id.ll_def).performClick();
        // The default is changed by a server request, so the test waits until the flag at index 0
        // drops to 0. The flag at index 1 is then expected to be 1, which leaves exactly one
        // default.
        waitFor(() -> server.store.list("orderAddresses").getJSONObject(0).getIntValue("isDefault") == 0);
        assertEquals(1, addresses.getJSONObject(1).getIntValue("isDefault"));
        // The list reloads after the change, so 王芳's row is awaited again before its delete
        // control is used.
        waitFor(() -> findText(again.getWindow().getDecorView(), "收货人：王芳") != null);
        row(again, "王芳", R.id.ll_delete).performClick();
        waitFor(() -> server.store.list("orderAddresses").size() == 1);
    }

    @Test
    public void pickAnAddressForAnOrder() {
        login("13800138000", "abc12345");
        // Opening through getIntent puts the list in picking mode, where a tap on a row sets the
        // activity result.
        FreshLocationListActivity pick = start(FreshLocationListActivity.getIntent(RuntimeEnvironment.getApplication()), FreshLocationListActivity.class);
        waitFor(() -> findText(pick.getWindow().getDecorView(), "收货人：张晓明") != null);
        ((View) findText(pick.getWindow().getDecorView(), "收货人：张晓明").getParent()).performClick();
        // The result holds the seeded address id and its phone under the ID and PHONE keys.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("addr0", shadowOf(pick).getResultIntent().getStringExtra(FreshLocationListActivity.ID));
        assertEquals("13800138000", shadowOf(pick).getResultIntent().getStringExtra(FreshLocationListActivity.PHONE));
    }
}
