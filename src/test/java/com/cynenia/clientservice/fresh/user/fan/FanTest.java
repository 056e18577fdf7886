/*
 * Follows back a fan from the fan list, then unfollows the same member from the follow list,
 * checking the server store's attention arrays after each step. One activity serves both lists,
 * chosen by the FAN or FOLLOW value given to getIntent, and its title shows which list is open.
 */
package com.cynenia.clientservice.fresh.user.fan;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.user.pay.PayTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Whom I follow and my fans: follow back, unfollow. */
public class FanTest extends PayTestSupport {

    @Test
    public void followBackAFanThenUnfollow() {
        login("13900139000", "pass6789");
        FreshFanListActivity fans = start(FreshFanListActivity.getIntent(RuntimeEnvironment.getApplication(), FreshFanListActivity.FAN), FreshFanListActivity.class);
        waitFor(() -> findText(fans.getWindow().getDecorView(), "张晓明") != null);
        assertEquals("我的粉丝", text(fans, R.id.tv_title));
        click(inRow(fans, "张晓明", R.id.tv_attention));
        // The logged-in member here is m002, so following back the fan adds m001 to m002's
        // attention array in the server store.
        waitFor(() -> server.store.member("m002").getJSONArray("attention").contains("m001"));
        waitFor(() -> findText(fans.getWindow().getDecorView(), "已关注") != null);

        FreshFanListActivity follows = start(FreshFanListActivity.getIntent(RuntimeEnvironment.getApplication(), FreshFanListActivity.FOLLOW), FreshFanListActivity.class);
        waitFor(() -> findText(follows.getWindow().getDecorView(), "张晓明") != null);
        assertEquals("我的关注", text(follows, R.id.tv_title));
        click(inRow(follows, "张晓明", R.id.tv_attention));
        waitFor(() -> findText(follows.getWindow().getDecorView(), "张晓明") == null);
        // Unfollowing removes only m002's own entry. m001 still follows m002, so the reverse
        // relation stays in place.
        assertFalse(server.store.member("m002").getJSONArray("attention").contains("m001"));
        assertTrue(server.store.member("m001").getJSONArray("attention").contains("m002"));
        assertNull(findText(follows.getWindow().getDecorView(), "已关注"));
    }
}
