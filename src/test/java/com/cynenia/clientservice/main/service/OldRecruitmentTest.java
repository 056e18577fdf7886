/*
 * Walks the talent recruitment screen: the first tab's talent list, the second tab's openings, one
 * opening's details, then the publish form. The form's checks are driven field by field in the
 * order it reports them, the pickers are confirmed through their dialogs, and the new opening is
 * read back from the server's store. The position picker can only be used once a private field of
 * the form is set, so the test reads that field by reflection and waits on it.
 */
package com.cynenia.clientservice.main.service;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.service.fragment.TalentRecruitmentFragment;
import com.cynenia.clientservice.main.service.fragment.TalentRequstFragment;
import com.cynenia.clientservice.main.user.OldUserTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The talent pool, the openings and one opening's details; publishing an opening (its checks, the pickers). */
public class OldRecruitmentTest extends OldUserTestSupport {

    /**
     * Returns null until a fragment of that class has its view made, so callers can poll before
     * the tab exists.
     */
    private static RecyclerView list(TalentRecruitmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_list);
            }
        }
        return null;
    }

    private static int size(RecyclerView list) {
        // -1 for a missing list keeps waitFor polling instead of throwing on null.
        return list == null ? -1 : ((BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void recruitment() throws Exception {
        login();
        TalentRecruitmentActivity talent = start(TalentRecruitmentActivity.class);
        waitFor(() -> size(list(talent, TalentRecruitmentFragment.class)) == 1);
        ((ViewPager) talent.findViewById(R.id.vp_recruit)).setCurrentItem(1);
        // The second tab's fragment may only make its view after the pager moves to it.
        waitFor(() -> size(list(talent, TalentRequstFragment.class)) == 1);
        tapRow(list(talent, TalentRequstFragment.class), 0);
        PositionDetailsActivity position = (PositionDetailsActivity) next(talent);
        // The details screen fills its fields after its own request, so the name is polled.
        waitFor(() -> "平面设计".equals(text(position, R.id.tv_post_name)));
        assertEquals("上海市上海市徐汇区B座 502", text(position, R.id.company_address));

        click(talent, R.id.talent_menu);
        RecruitsActivity publish = (RecruitsActivity) next(talent);
        // The form loads options first; tapping publish while loading would test nothing.
        waitFor(() -> !isLoading(publish));
        click(publish, R.id.bt_education_publish);
        // Missing fields are reported one at a time, phone first, then the position.
        assertEquals("请填写公司手机号码", toast());
        type(publish, R.id.tv_company_phone, "021-55551111");
        type(publish, R.id.tv_company_email, "hr@yunqi.example");
        click(publish, R.id.bt_education_publish);
        assertEquals("请选择职位", toast());
        // the position picker is made once the options have arrived
        java.lang.reflect.Field postType = RecruitsActivity.class.getDeclaredField("postType");
        // setAccessible lets the test read the private field.
        postType.setAccessible(true);
        waitFor(() -> postType.get(publish) != null);
        click(publish, R.id.select_postype);
        // Each picker is confirmed with the option it shows, without scrolling.
        clickInDialog("确定");
        click(publish, R.id.select_wages);
        clickInDialog("确定");
        click(publish, R.id.select_company_education);
        clickInDialog("确定");
        type(publish, R.id.tv_company_location, "A座 1203");
        type(publish, R.id.tv_education_note, "负责园区平台开发");
        click(publish, R.id.bt_education_publish);
        // The store held one opening, so the published one is second, at index 1.
        waitFor(() -> server.store.list("recruitDemands").size() == 2);
        assertEquals("软件工程师", server.store.list("recruitDemands").getJSONObject(1).getString("positionType"));
    }
}
