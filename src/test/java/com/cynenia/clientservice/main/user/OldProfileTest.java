/*
 * Walks from the settings to the personal info screen and changes nickname, sex and profile
 * picture, checking the stored member each time. picker searches a view tree depth-first for a
 * NumberPicker, which is how the test reaches the wheel in the sex dialog. The album step is
 * answered with a result intent that carries a temporary file.
 */
package com.cynenia.clientservice.main.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.setting.SettingActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The profile from the settings; nickname, sex and picture changed. */
public class OldProfileTest extends OldUserTestSupport {

    /**
     * Returns the first NumberPicker in depth-first child order, or null if the tree holds none.
     */
    private static NumberPicker picker(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            NumberPicker found = child instanceof NumberPicker ? (NumberPicker) child
                    : child instanceof ViewGroup ? picker((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void profile() throws Exception {
        login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.layout_head);
        PersonInfoActivity info = (PersonInfoActivity) next(setting);
        waitFor(() -> "张晓明".equals(text(info, R.id.tv_person_nickname)));
        assertEquals("1990-05-12", text(info, R.id.tv_person_birthday));

        click(info, R.id.layout_person_nickname);
        ModifyUserInfoActivity nickname = (ModifyUserInfoActivity) next(info);
        // Confirming without editing leaves the stored username as it was.
        clickText(nickname.getWindow().getDecorView(), "确定");
        waitFor(() -> !isLoading(nickname));
        assertEquals("张晓明", server.store.member("m001").getString("username"));
        // A typed nickname, confirmed again, is written to the member record.
        type(nickname, R.id.modify_personinfo, "小明");
        clickText(nickname.getWindow().getDecorView(), "确定");
        waitFor(() -> "小明".equals(server.store.member("m001").getString("username")));

        click(info, R.id.layout_person_sex);
        ModifyUserInfoActivity sex = (ModifyUserInfoActivity) next(info);
        click(sex, R.id.layout_select_text);
        // the picker's wheel turned to the second choice
        picker((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(1);
        clickInDialog("确定");
        assertEquals("女", text(sex, R.id.can_select_text));
        clickText(sex.getWindow().getDecorView(), "确定");
        waitFor(() -> "女".equals(server.store.member("m001").getString("gender")));

        // a new picture from the album: uploaded, then made the profile's
        click(info, R.id.layout_person_head);
        clickInDialog("从相册选择");
        // The album launch is only recorded, and its intent is reused to deliver the result back.
        Intent album = shadowOf(info).getNextStartedActivity();
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(new ImageItem(picture.getPath()))));
        // The reply uses ImagePicker's result code and items extra and holds one ImageItem for the
        // temp file.
        shadowOf(info).receiveResult(album, ImagePicker.RESULT_CODE_ITEMS, picked);
        // The stored picture must become a files path with a 32-hex-digit name ending in .png.
        waitFor(() -> server.store.member("m001").getString("headPortrait").matches(".*/files/[0-9a-f]{32}\\.png"));
    }
}
