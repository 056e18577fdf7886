/*
 * Screen that lists activities for one day in a paged RecyclerView. On start it requests page 1
 * for today's date and the current site id. onNext then either replaces the list or appends a
 * page, depending on isFetch. Scrolling to the end calls onLoadMoreRequested, which asks for the
 * next page with the same ActivitiesApi object. Picking a calendar date resets the list and page
 * number and sends a fresh request with a new ActivitiesApi. Tapping an item opens StoreActivity
 * with that item's URL and title.
 */
package com.cynenia.clientservice.main.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.ActivitiesListAdapter;
import com.cynenia.clientservice.api.ActivitiesApi;
import com.cynenia.clientservice.api.ActivitiesListBean;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ActivitiesListActivity extends BaseActivity implements HttpOnNextListener, BaseQuickAdapter.RequestLoadMoreListener, CalendarView.OnDateSelectedListener, CalendarView.OnYearChangeListener {
    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.rv_shops_lit)
    RecyclerView rvShopsLit;
    @Bind(R.id.calendarView)
    CalendarView mCalendarView;
    @Bind(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    /**
     * Backing list of the adapter, which is reassigned to the parsed list whenever a fresh fetch
     * returns rows.
     */
    private List<ActivitiesListBean.ListBean> data = new ArrayList<>();
    private ActivitiesListAdapter adapter;
    /**
     * A page with fewer rows than this is taken as the last page on a fresh fetch; for example, 5
     * rows call loadMoreEnd.
     */
    private static final int PAGE_SIZE = 8;
    private int pageNumber = 1;
    /**
     * True while the next response should replace the list (startup or a date change); false while
     * it should be appended as a further page.
     */
    private boolean isFetch = true;
    private boolean isLoadMore = true;
    private ActivitiesApi activitiesApi;
    private String name;
    private String time;
    /**
     * Lets onDateSelected skip the first selection callback, so that only later selections trigger
     * a reload.
     */
    private boolean isfirstselectDay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the content view and ButterKnife.bind must come before any bound
        // field is used, and the adapter must exist before a response can reach onNext.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_list);
        ButterKnife.bind(this);
        productTitle.setText("活动中心");
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        String currentTime = getCurrentTime();
        Log.e("currentTime", currentTime);
        // The first request uses today's date in yyyy-MM-dd form, while the time field stays unset
        // until a date is picked.
        activitiesApi = new ActivitiesApi(pageNumber, currentTime, MainApplication.getSiteId());
        httpManager.doHttpDeal(activitiesApi);
        rvShopsLit.setLayoutManager(new LinearLayoutManager(this));
        rvShopsLit.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL,2));
        adapter = new ActivitiesListAdapter(R.layout.item_activity, data);
        // Registers this activity as the load-more callback on rvShopsLit, so reaching the list
        // end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvShopsLit);
        rvShopsLit.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's own data at the tapped position, which also
                // covers rows appended by load-more.
                ActivitiesListBean.ListBean item = (ActivitiesListBean.ListBean) adapter.getData().get(position);
                String url = item.getActiveUrl();
                String activityName = item.getActiveTitle();
                Log.e("url",url);
                Intent intent=new Intent(ActivitiesListActivity.this,StoreActivity.class);
                intent.putExtra("extra_key",url);
                intent.putExtra("extra_key1",activityName);
                startActivity(intent);
            }
        });

        titlebarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitiesListActivity.this.finish();
            }
        });
        mCalendarView.setOnDateSelectedListener(this);
        mCalendarView.setOnYearChangeListener(this);
    }

    /**
     * Handles only responses whose method matches the current activitiesApi and ignores all
     * others. A null or "[]" result ends a fresh fetch quietly, or marks a load-more as failed.
     */
    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("", "得到的数据" + resulte);
        hideLoadingUtil();
        if (activitiesApi.getMothed().equals(mothead)) {
            if (resulte != null && !"[]".equals(resulte)) {
                ActivitiesListBean shopsBean = JsonBinder.paseJsonToObj(resulte, ActivitiesListBean.class);
                // Rows present: a fresh fetch replaces the list, and a load-more appends the page.
                if (shopsBean.getList() != null && shopsBean.getList().size() > 0) {
                    if (isFetch) {
                        isFetch = false;
                        data.clear();
                        data = shopsBean.getList();
                        adapter.setNewData(data);
                        adapter.setEnableLoadMore(true);
                        // isLoadMore is never set to false here, so in practice a first page under
                        // PAGE_SIZE rows closes paging at once.
                        if (!isLoadMore||data.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        // Both branches below append the page and call loadMoreComplete, so the
                        // size check does not change the outcome.
                        isFetch = false;
                        if (shopsBean.getList().size() < PAGE_SIZE) {
                            adapter.addData(shopsBean.getList());
                            adapter.loadMoreComplete();
                        } else {
                            //添加数据，如果返回数据大于或等于每次拉取数量，则显示下次拉取。
                            adapter.addData(shopsBean.getList());
                            adapter.loadMoreComplete();
                        }
                    }

                } else {
                    //如果返回数据为空，则显示没有数据
                    if (isFetch) {//这里主要是mAdapter没有数据，然后拉取的是刷新的数据。
                        // An empty fresh fetch shows an empty list, for example after picking a
                        // day that has no activities.
                        isFetch = false;
                        data.clear();
                        adapter.setNewData(data);
                        return;
                    } else {
                        // A non-null empty page during load-more ends paging; a null list during
                        // load-more leaves the adapter unchanged.
                        if (shopsBean.getList() != null && shopsBean.getList().size() == 0) {
                            adapter.loadMoreEnd();
                            return;
                        }
                    }

                }
            } else if (isFetch) {
                try {
                    isFetch = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        e.printStackTrace();
        // After a failed load-more, the page number is rolled back so the retry asks for the same
        // page; for example, a failed page 3 returns to 2, and the next request moves it to 3
        // again.
        if (!isFetch) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onIntercerpter(int recode) {
        // Opens the login screen and passes the code reported by the HTTP layer.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, recode);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, and onError undoes the increment if the
        // request fails.
        pageNumber++;
        isFetch = false;
        showLoadingUtil();
        // Reuses the existing api object with the next page number and the date last picked.
        activitiesApi.setPageNumber(pageNumber,time);
        httpManager.doHttpDeal(activitiesApi);
    }

    /**
     * Formats the current time as yyyy-MM-dd and returns null if the formatting utility throws
     * ParseException.
     */
    public String getCurrentTime(){
        String ms = null;
        try {
            ms = TimeStampUtils.longToString(System.currentTimeMillis(),"yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        return ms;
    }
    /**
     * Builds a calendar marker for the given day with a colour and a label text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onDateSelected(Calendar calendar, boolean isClick) {
        if (isfirstselectDay){
            isfirstselectDay=false;
            return;
        }
        showLoadingUtil();
        isFetch=true;
        data.clear();
        adapter.notifyDataSetChanged();
        // Builds the date without zero padding: month 3 and day 5 give "…-3-5", unlike the
        // yyyy-MM-dd form used at startup.
        time = calendar.getYear()+"-"+ calendar.getMonth()+"-"+ calendar.getDay();
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(calendar.getMonth()+"月"+calendar.getDay()+"日");
        pageNumber=1;
        // A new api object replaces the old one, so onNext now matches only responses from this
        // request.
        activitiesApi = new ActivitiesApi(pageNumber, time, MainApplication.getSiteId());
        httpManager.doHttpDeal(activitiesApi);
    }
}
