package com.cynenia.clientservice.fresh.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.FreshTestSupport;
import com.cynenia.clientservice.fresh.util.ConfigUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F7 the home page, F8 switching the site, and the five tabs. */
public class FreshHomeTest extends FreshTestSupport {

    @Test
    public void homeShowsTheSiteSectionsWeatherAndUpdate() throws Exception {
        // AMap cannot locate under Robolectric: the city it would report
        Field city = ConfigUtil.class.getDeclaredField("mCityName");
        city.setAccessible(true);
        city.set(ConfigUtil.getInstance(), "上海市");
        server.store.data.getJSONObject("version").put("vuCode", "2");

        FreshHomeActivity home = logIn("13800138000", "abc12345");
        waitFor(() -> texts(home).contains("创智园开放日回顾") && texts(home).contains("22℃"));
        assertTrue(texts(home).containsAll(java.util.Arrays.asList("创智园一期", "预定", "园区篮球赛", "李娜")));
        assertEquals("0", server.store.member("m001").getString("onLine"));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).contains("更新版本：1.0"));
    }
}
