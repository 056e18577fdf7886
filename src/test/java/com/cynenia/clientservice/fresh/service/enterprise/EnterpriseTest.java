/*
 * Drives the corporate square's paged list, an enterprise page's follow button, and the member's
 * own enterprise page. Following is checked both on screen and in the followers array of the
 * server's companies store.
 */
package com.cynenia.clientservice.fresh.service.enterprise;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.service.ServiceTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The corporate square, an enterprise's page and following it. */
public class EnterpriseTest extends ServiceTestSupport {

    @Test
    public void squareListsEnterprisesPageByPage() {
        login("13800138000", "abc12345");
        Activity square = start(FreshCorporateSquareActivity.class);
        waitFor(() -> shows(square, "云栖科技有限公司"));
        RecyclerView list = square.findViewById(R.id.rc_list);
        // the row after the fifth asks for the next page when it shows
        waitFor(() -> {
            // Each check scrolls to the current last row, which asks for the next page, until the
            // end marker shows.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shows(square, "没有更多了");
        });
        // Rows that came from later pages stay in the adapter, so the row before the end marker
        // shows an enterprise loaded by a later page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        waitFor(() -> shows(square, "蓝鲸设计工作室"));

        list.scrollToPosition(0);
        waitFor(() -> shows(square, "星河数据有限公司"));
        ((View) withText(list, "星河数据有限公司").get(0).getParent().getParent()).performClick();
        Activity details = next(square);
        assertEquals("c002", details.getIntent().getStringExtra(FreshEnterpriseDetailsActivity.ID));
        assertEquals("星河数据有限公司", details.getIntent().getStringExtra(FreshEnterpriseDetailsActivity.NAME));
    }

    @Test
    public void enterprisePageFollowsAndUnfollows() {
        login("13800138000", "abc12345");
        Activity page = start(FreshEnterpriseDetailsActivity.getIntent(RuntimeEnvironment.getApplication(),
                "c002", "星河数据有限公司"), FreshEnterpriseDetailsActivity.class);
        TextView follow = page.findViewById(R.id.tv_follow);
        waitFor(() -> shows(page, "星河数据有限公司"));
        // The info line joins its fields with two spaces, a bar and two more spaces.
        assertEquals("合资  |  100-500人  |  B座 501", text(page, R.id.tv_info));
        assertEquals("1人\n已关注", text(page, R.id.tv_follow_number));
        // The button's unfollowed text has spaces around it here, but after an unfollow it reads
        // plain 关注, so each exact text is checked.
        assertEquals(" + 关注 ", follow.getText().toString());

        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // The follow must also land in the stored company's followers array, not only on screen.
        assertTrue(followers("c002").contains("m001"));
        follow.performClick();
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertFalse(followers("c002").contains("m001"));
    }

    @Test
    public void ownEnterpriseHasNoFollowButton() {
        login("13800138000", "abc12345");
        Activity page = start(FreshEnterpriseDetailsActivity.getIntent(RuntimeEnvironment.getApplication(),
                "c001", "云栖科技有限公司"), FreshEnterpriseDetailsActivity.class);
        waitFor(() -> shows(page, "云栖科技有限公司"));
        // c001 is the logged-in member's own enterprise, so its follow button is gone.
        assertEquals(View.GONE, page.findViewById(R.id.tv_follow).getVisibility());
    }

    /**
     * Reads the followers array from the server's stored record for that company.
     */
    private static java.util.List<Object> followers(String company) {
        return server.store.find("companies", "id", company).getJSONArray("followers");
    }
}
