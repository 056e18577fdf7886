package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.apps.ComPanyDetailsActivity;
import com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** O36: the enterprise square's companies; a company's page with its registry record (login needed). */
public class OldEnterpriseSquareTest extends OldUserTestSupport {

    @Test
    public void squareAndCompanyPage() {
        login();
        EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rv_company_list);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // the banner is the list's header row
        tapRow(list, 1 + ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount());
        ComPanyDetailsActivity company = (ComPanyDetailsActivity) next(square);
        waitFor(() -> "021-55552222".equals(text(company, R.id.tv_company_phone)));
        waitFor(() -> "91310000MA1K000002".equals(text(company, R.id.tv_text_xinyong_code)));
    }
}
