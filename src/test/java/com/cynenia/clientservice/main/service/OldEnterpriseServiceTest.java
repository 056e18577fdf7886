/*
 * Walks the old enterprise service screens: the front page, the list of all services, one
 * service's details, and applying for it. Applying while logged out starts LoginActivity. After
 * login the same details intent is started again, and the application is stored on the server.
 */
package com.cynenia.clientservice.main.service;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Enterprise services: the front page, all services, one service's details, applying (login needed). */
public class OldEnterpriseServiceTest extends OldUserTestSupport {

    @Test
    public void applyForService() {
        EnterpriseServiceActivity front = start(EnterpriseServiceActivity.class);
        // The front page is ready only when loading has ended and the entrance pager has an
        // adapter; more_service is used only after that.
        waitFor(() -> !isLoading(front) && front.findViewById(R.id.vp_service_entrance) != null
                && ((ViewPager) front.findViewById(R.id.vp_service_entrance)).getAdapter() != null);
        click(front, R.id.more_service);
        AllEnterpriseServiceActivity all = (AllEnterpriseServiceActivity) next(front);
        RecyclerView list = all.findViewById(R.id.rv_list_category);
        // The list holds two services, and the second row is 合同审查.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        tapRow(list, 1);
        EnterpriseDetailsActivty details = (EnterpriseDetailsActivty) next(all);
        waitFor(() -> "合同审查".equals(text(details, R.id.tv_enterprise_details_name)));
        click(details, R.id.bt_suer_yaoyue);
        // Without a login, applying starts the login screen and sends no request.
        assertEquals(LoginActivity.class.getName(), startedName(details));

        login();
        // Reusing the details intent loads the same service again, now for a logged-in member.
        EnterpriseDetailsActivty again = start(details.getIntent(), EnterpriseDetailsActivty.class);
        waitFor(() -> "合同审查".equals(text(again, R.id.tv_enterprise_details_name)));
        click(again, R.id.bt_suer_yaoyue);
        waitFor(() -> "申请服务成功".equals(toast()));
        // The stored application carries es2, the id of the service picked in the list.
        assertEquals("es2", server.store.list("enterpriseOrders").getJSONObject(0).getString("enterpriseId"));
    }
}
