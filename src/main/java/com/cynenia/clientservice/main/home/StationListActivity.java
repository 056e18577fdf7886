/*
 * Paged list of mall sites for the user to choose from. `FindAllLocationApi` fetches 15 per page
 * through `HttpManager`. Pull-to-refresh resets to page 1 and load-more moves to the next page.
 * Responses are parsed with `JsonBinder` and passed to the base class's `notifyDataChange`.
 * Tapping a row posts a `SiteEvent` with the site id on `RxBus` and closes the screen.
 * `currentPage` is shared by the request builder, the paging callbacks and the error rollback.
 */
package com.cynenia.clientservice.main.home;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.StationAdapter;
import com.cynenia.clientservice.api.FindAllLocationApi;
import com.cynenia.clientservice.entity.StationInfoEntity;
import com.cynenia.clientservice.events.SiteEvent;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.app.baseui.BaseRecycleActivity;
import com.cynenia.library.ui.OnLoadMoreListener;
import com.cynenia.library.ui.OnRcvItemClickListener;
import com.cynenia.library.ui.OnRcvRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class StationListActivity extends BaseRecycleActivity<StationInfoEntity.ResultBean> implements OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener, HttpOnNextListener {
    /**
     * Backing list handed to `StationAdapter` when the adapter is created.
     */
    private List<StationInfoEntity.ResultBean> data = new ArrayList<>();

    public StationAdapter selectAdapter;
    FindAllLocationApi findAllLocationApi;
    /**
     * Holds only the most recently parsed response. `onItemClick` reads site ids from it.
     */
    private StationInfoEntity entities;

    /**
     * Page size and 1-based page number sent with every request.
     */
    int pageSize = 15;
    int currentPage=1;

    @Override
    public void initParams() {
        // Must be created before `initData`, which sends the first request with it.
        httpManager=new HttpManager(this,this);
        initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter = new StationAdapter(data);
        initAdapter(selectAdapter);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_f4));
        initTitle("请选择你要逛的商城");
        // Shown after the first request has been sent. `onNext` and `onError` hide it.
        showLoadingUtil();

    }

    public void initData() {
        // A new API object per request means `findAllLocationApi` always refers to the latest
        // request, which `onNext` and `onError` compare against.
        findAllLocationApi=new FindAllLocationApi(pageSize,currentPage);
        httpManager.doHttpDeal(findAllLocationApi);


    }

    @Override
    public void onNext(String result, String mothead) {
        hideLoadingUtil();
        MyLog.e("","得到的数据======="+result);

        if(findAllLocationApi.getMothed().equals(mothead)){
            // A null body or a literal "[]" becomes an empty list instead of being parsed.
            if(result!=null&&!"[]".equals(result)){
                 entities = JsonBinder.paseJsonToObj(result, StationInfoEntity.class);
                notifyDataChange(entities.getResult());
                return;
            }else {
                notifyDataChange(new ArrayList<>());
            }

        }
    }

    @Override
    public void onError(Throwable e, String mothe) {
        hideLoadingUtil();
        MyLog.e("","得到的数据错误"+e.toString());
        // Only a failed page after the first rolls the counter back. Example: load-more raises
        // `currentPage` to 2, the request fails, and it drops back to 1 so the next load-more asks
        // for page 2 again. A failed page 1 leaves the counter and list alone.
        if(findAllLocationApi.getMothed().equals(mothe)&&currentPage>1){
            currentPage--;
            notifyDataChange(null);
        }

    }

    @Override
    public void onIntercerpter(int code) {
        LuncherActivityUtils.luncher(mContext, LoginActivity.class,code);
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request. `onError` undoes it if that request fails.
        currentPage++;
        initData();
    }

    @Override
    public void onRcvRefresh() {
        // A refresh sets the page counter to 1 before requesting again.
        currentPage=1;
        initData();


    }

    @Override
    public void onItemClick(View view, int position) {
         // Takes the site id from the tapped position in the latest parsed result, through
         // `getAuthoriseSite`.
         String id = entities.getResult().get(position).getAuthoriseSite().getId();
        Log.e("stattion",id);
        // A null or empty id posts nothing and keeps the screen open.
        if(id!=null&&!"".equals(id)){
            RxBus.getDefault().post(new SiteEvent(id));
            finish();
        }
    }
}
