/*
 * Tests the enterprise square: the company list, its type filter and sort, a company page with its
 * registry data, a square with one company, a square whose request fails, and the company search
 * by name and by floor down to a company's products. Data is changed in the server's store or a
 * handler is swapped before the screen asks for it, and adapter data is polled with waitFor. Popup
 * menus are reached through the application's latest popup window.
 */
package com.cynenia.clientservice.main.user;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.SearchCompanyBean;
import com.cynenia.clientservice.bean.ServiceListBean;
import com.cynenia.clientservice.main.service.CompanyProMoreActivity;
import com.cynenia.clientservice.main.user.apps.ComPanyDetailsActivity;
import com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity;
import com.cynenia.clientservice.main.user.apps.SearchComPanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import parkserver.ParkServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The enterprise square's companies; a company's page with its registry record (login needed); the search and a company's products. */
public class OldEnterpriseSquareTest extends OldUserTestSupport {

    @Test
    public void squareAndCompanyPage() {
        login();
        EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rv_company_list);
        // The store starts with two square companies.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        // 全部 picked from the types, then sorted: every company is listed, one added since included
        server.store.list("plazaCompanies").add(JSONObject.parseObject("{\"companyId\":\"c003\",\"typeId\":\"t2\","
                + "\"companyName\":\"启明咨询\",\"orgLogo\":\"\",\"manageScope\":\"咨询\",\"na\":\"\",\"phone\":\"021-55553333\"}"));
        // The adapter is kept because its header holds the filter and sort controls.
        BaseQuickAdapter companies = (BaseQuickAdapter) list.getAdapter();
        companies.getHeaderLayout().findViewById(R.id.nice_spinner1).performClick();
        // The types spinner opens a popup whose content view is the type list.
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // getView builds the first item's view so the click gets a real view for position 0.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // The reload includes the company added after the first load, three in all.
        waitFor(() -> companies.getData().size() == 3);
        // Kept to compare by identity, since sorting sets a new list.
        List<?> shown = companies.getData();
        companies.getHeaderLayout().findViewById(R.id.layout_sort_company).performClick();
        // A different list object means the sorted data has arrived.
        waitFor(() -> companies.getData() != shown);
        assertEquals(3, companies.getData().size());
        // the banner is the list's header row
        tapRow(list, 1 + ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount());
        ComPanyDetailsActivity company = (ComPanyDetailsActivity) next(square);
        waitFor(() -> "021-55552222".equals(text(company, R.id.tv_company_phone)));
        // The registry record arrives after the page opens, so the credit code is polled.
        waitFor(() -> "91310000MA1K000002".equals(text(company, R.id.tv_text_xinyong_code)));
    }

    /** In a park with a single company, the square lists it. */
    @Test
    public void squareWithOneCompany() {
        // Removing c002 before the screen loads leaves the one company.
        server.store.list("plazaCompanies").remove(server.store.find("plazaCompanies", "companyId", "c002"));
        login();
        EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
        RecyclerView list = square.findViewById(R.id.rv_company_list);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        assertEquals("云栖科技有限公司", ((ServiceListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getCompanyName());
    }

    /** A square that fails to load ends its loading. */
    @Test
    public void squareFailingToLoad() {
        login();
        // The usual handler is kept to put back afterwards.
        ParkServer.Handler plaza = server.handler("service/findEnterprisePlaza");
        // Every square request now gets a failure reply.
        server.on("service/findEnterprisePlaza", request -> ParkServer.fail("系统繁忙"));
        try {
            EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
            // The test passes once the loading state ends, even though no data came.
            waitFor(() -> !isLoading(square));
        } finally {
            // Restored in finally so the server keeps its usual handler even if the wait fails.
            server.on("service/findEnterprisePlaza", plaza);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<SearchCompanyBean.CompanyInfoBean> found(RecyclerView list) {
        // The cast is unchecked; rows are expected to be company info beans.
        return ((BaseQuickAdapter<SearchCompanyBean.CompanyInfoBean, ?>) list.getAdapter()).getData();
    }

    /** The search by name, then by a floor of the menu; the company found shows all its products. */
    @Test
    public void searchByNameAndFloor() {
        login();
        EnterpriseSquareActivity square = start(EnterpriseSquareActivity.class);
        click(square, R.id.right_text);
        SearchComPanyActivity search = (SearchComPanyActivity) next(square);
        RecyclerView list = search.findViewById(R.id.search_company);
        // The search screen lists both companies before any query.
        waitFor(() -> found(list).size() == 2);
        EditText name = search.findViewById(R.id.et_searchcall);
        name.setText("星河");
        // Acting as the keyboard's search key sends the typed name.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> found(list).size() == 1 && "星河设计工作室".equals(found(list).get(0).getName()));

        ViewGroup menu = search.findViewById(R.id.expandTabView);
        // The menu gets its single tab once the filter options load.
        waitFor(() -> menu.getChildCount() == 1);
        clickText(menu, "楼层");
        // The floor list opens as the application's latest popup window.
        PopupWindow floors = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView floorList = floors.getContentView().findViewById(R.id.view_listView_child);
        // The click goes to the first floor's item view built by the adapter.
        floorList.getAdapter().getView(0, null, floorList).findViewById(R.id.layout_moreitem).performClick();
        waitFor(() -> found(list).size() == 1 && "云栖科技有限公司".equals(found(list).get(0).getName()));
        // The menu tab then shows the chosen floor.
        assertEquals("A座12层", ((TextView) menu.getChildAt(0)).getText().toString());

        tapRow(list, 0);
        ComPanyDetailsActivity company = (ComPanyDetailsActivity) next(search);
        waitFor(() -> "021-55551111".equals(text(company, R.id.tv_company_phone)));
        click(company, R.id.product_more);
        CompanyProMoreActivity products = (CompanyProMoreActivity) next(company);
        RecyclerView productList = products.findViewById(R.id.rv_list_pro);
        // The products screen loads its list; one product is stored for this company.
        waitFor(() -> productList.getAdapter().getItemCount() == 1);
    }
}
