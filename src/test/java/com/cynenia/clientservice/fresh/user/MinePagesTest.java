/*
 * Checks the user-centre lists: own and followed enterprises, joined events, and a member's
 * homepage, including unfollowing and changing one's own background. Each test logs in through
 * UserTestSupport, starts the screen and polls the decor view for the expected texts. It then
 * checks either the Intent a row click starts or the member stored on the server. The homepage
 * test first views another member and then the logged-in one, whose page hides the follow button
 * and lets the background be replaced through the picture picker.
 */
package com.cynenia.clientservice.fresh.user;

import android.content.Intent;
import android.view.View;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.FreshActivDetailActivity;
import com.cynenia.clientservice.fresh.service.enterprise.FreshEnterpriseDetailsActivity;
import com.cynenia.clientservice.fresh.user.fan.FreshFanInfoActivity;
import com.cynenia.clientservice.fresh.user.myactiv.FreshMyActivActivity;
import com.cynenia.clientservice.fresh.user.myenterprise.FreshMyEnterpriseActivity;
import com.cynenia.clientservice.fresh.util.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My and followed enterprises, events I joined, a member's homepage. */
public class MinePagesTest extends UserTestSupport {

    @Test
    public void myAndFollowedEnterprises() {
        login("13800138000", "abc12345");
        FreshMyEnterpriseActivity mine = start(FreshMyEnterpriseActivity.class);
        View root = mine.getWindow().getDecorView();
        // Waits until both an own and a followed enterprise have loaded.
        waitFor(() -> findText(root, "云栖科技有限公司") != null && findText(root, "蓝鲸设计工作室") != null);
        // The member count shows as the number followed by 成员.
        assertTrue(findText(root, "1成员") != null);

        ((View) findText(root, "云栖科技有限公司").getParent()).performClick();
        // A row click must start the enterprise details screen.
        Intent details = shadowOf(mine).getNextStartedActivity();
        assertEquals(FreshEnterpriseDetailsActivity.class.getName(), details.getComponent().getClassName());
        // the own-company check of the details screen reads the stored company id
        assertEquals("c001", SharedPrefsUtil.getInstance().getLoginBean().getCompanyId());
    }

    @Test
    public void eventsIJoined() {
        login("13800138000", "abc12345");
        FreshMyActivActivity mine = start(FreshMyActivActivity.class);
        View root = mine.getWindow().getDecorView();
        waitFor(() -> findText(root, "创业沙龙") != null);
        // An event the member has not joined must not be listed.
        assertNull(findText(root, "园区篮球赛"));

        ((View) findText(root, "创业沙龙").getParent()).performClick();
        Intent details = shadowOf(mine).getNextStartedActivity();
        assertEquals(FreshActivDetailActivity.class.getName(), details.getComponent().getClassName());
        // The id extra tells the details screen which joined event to show.
        assertEquals("a003", details.getStringExtra("id"));
    }

    @Test
    public void memberHomepageFollowAndOwnBackground() throws Exception {
        login("13800138000", "abc12345");
        // m002 is another member, so the page shows the follow state.
        FreshFanInfoActivity other = start(FreshFanInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "m002"), FreshFanInfoActivity.class);
        waitFor(() -> "李娜".equals(text(other, R.id.tv_name)));
        assertEquals("员工", text(other, R.id.tv_address));
        // The seeded data has the logged-in member already following m002.
        assertEquals("已关注", text(other, R.id.tv_follow));
        // the member's posts and, on the second tab, needs
        View page = other.getWindow().getDecorView();
        waitFor(() -> findText(page, "园区咖啡馆今天上新了桂花拿铁") != null);
        ((android.support.v4.view.ViewPager) other.findViewById(R.id.vp_pager)).setCurrentItem(1);
        waitFor(() -> findText(page, "寻找会做小程序的合作伙伴") != null);
        other.findViewById(R.id.tv_follow).performClick();
        // The tap unfollows: the button reads 关注 padded with spaces, and m002 leaves m001's
        // attention list.
        waitFor(() -> " 关注 ".equals(text(other, R.id.tv_follow)));
        assertFalse(server.store.member("m001").getJSONArray("attention").contains("m002"));

        FreshFanInfoActivity self = start(FreshFanInfoActivity.getIntent(RuntimeEnvironment.getApplication(), "m001"), FreshFanInfoActivity.class);
        waitFor(() -> "张晓明".equals(text(self, R.id.tv_name)));
        // On one's own page the follow button is GONE.
        assertEquals(View.GONE, self.findViewById(R.id.tv_follow).getVisibility());
        // The background tap offers the album; pickPicture answers the started picker with a small
        // .png.
        self.findViewById(R.id.iv_background).performClick();
        clickText(latestDialog(), "从相册中选择");
        pickPicture(self);
        // Polls until the upload has set backgroundImg, which must end in .png.
        waitFor(() -> server.store.member("m001").getString("backgroundImg") != null);
        assertTrue(server.store.member("m001").getString("backgroundImg").endsWith(".png"));
    }
}
