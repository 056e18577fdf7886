/*
 * Drives the news screen against the server's store: it waits for the two stored news to load,
 * searches by typing into the search field and tapping the button beside it, and opens the one
 * match. It then adds news to the store and checks paging with pull-down refresh and pull-up
 * load-more, and that a later search replaces the rows. Every check polls the adapter's data size
 * with waitFor, because replies arrive asynchronously.
 */
package com.cynenia.clientservice.main.service;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.user.OldUserTestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The park's news, searched by title; a row opens its page. */
public class OldNewsTest extends OldUserTestSupport {

    @Test
    public void newsSearchAndPage() {
        InfoTainmentActivity news = start(InfoTainmentActivity.class);
        RecyclerView list = news.findViewById(R.id.re_new_list);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        type(news, R.id.et_searchcall, "停车");
        // Tapping this button sends the search typed into et_searchcall; the list then narrows to
        // the single matching news.
        click(news, R.id.search_tvcancel);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        tapRow(list, 0);
        // next takes the activity the row started; the cast fails the test if another screen
        // opened.
        NewWebViewActivity page = (NewWebViewActivity) next(news);
        // The page gets the news content as HTML in the extra_key extra, not a URL.
        assertEquals("<p>B区停车场下周起改造</p>", page.getIntent().getStringExtra("extra_key"));
        // with 9 news, pull-down shows the first page of 8 and pull-up the ninth
        for (int i = 1; i <= 7; i++) {
            // Added straight to the server's store, so the next request returns them without
            // restarting the screen.
            server.store.list("newsInfos").add(JSONObject.parseObject("{\"title\":\"园区简讯" + i + "\",\"type\":\"园区动态\",\"img\":\"\",\"content\":\"<p>简讯</p>\"}"));
        }
        SmartRefreshLayout refresh = news.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 8);
        refresh.autoLoadMore();
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 9);
        // a search after the pull-up starts at page 1 and replaces the rows
        type(news, R.id.et_searchcall, "简讯7");
        click(news, R.id.search_tvcancel);
        // One row rather than nine plus one shows the earlier pages were dropped.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
    }
}
