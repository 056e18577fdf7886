package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.apps.ComPanyDetailsActivity;
import com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** O36: the enterprise square's companies; a company's page with its registry record (login needed). */
public class OldEnterpriseSquareTest extends OldUserTestSupport {

    @Test
    public void squareAndCompanyPage() {
        login();
        EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rv_company_list);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // 全部 picked from the types, then sorted: every company is listed, one added since included
        server.store.list("plazaCompanies").add(JSONObject.parseObject("{\"companyId\":\"c003\",\"typeId\":\"t2\","
                + "\"companyName\":\"启明咨询\",\"orgLogo\":\"\",\"manageScope\":\"咨询\",\"na\":\"\",\"phone\":\"021-55553333\"}"));
        BaseQuickAdapter companies = (BaseQuickAdapter) list.getAdapter();
        companies.getHeaderLayout().findViewById(R.id.nice_spinner1).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        waitFor(() -> companies.getData().size() == 3);
        List<?> shown = companies.getData();
        companies.getHeaderLayout().findViewById(R.id.layout_sort_company).performClick();
        waitFor(() -> companies.getData() != shown);
        assertEquals(3, companies.getData().size());
        // the banner is the list's header row
        tapRow(list, 1 + ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount());
        ComPanyDetailsActivity company = (ComPanyDetailsActivity) next(square);
        waitFor(() -> "021-55552222".equals(text(company, R.id.tv_company_phone)));
        waitFor(() -> "91310000MA1K000002".equals(text(company, R.id.tv_text_xinyong_code)));
    }
}
