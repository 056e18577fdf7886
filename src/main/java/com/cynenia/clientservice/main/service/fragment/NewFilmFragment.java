/*
 * Lists movies in a pull-to-refresh recycler view, in one of two layouts chosen by a status string
 * from the arguments bundle. Status "0" gives a plain divided list, and status "1" groups rows
 * under sticky headers by each movie's time; any other value sets up no adapter and sends no
 * request. On first visibility visitNet sends the request with the status as its type. onNext
 * turns the reply into list and hands it to the adapter. Tapping a row opens the film selection
 * screen with that movie's id and name.
 */
package com.cynenia.clientservice.main.service.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.NewFilmAdapter;
import com.cynenia.clientservice.api.FindCompanySacnApi;
import com.cynenia.clientservice.api.NewFilmApi;
import com.cynenia.clientservice.bean.NewFilmE;
import com.cynenia.clientservice.main.service.SelectFilmActivity;
import com.cynenia.clientservice.utils.DensityUtil;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class NewFilmFragment extends LazyFragment implements HttpOnNextListener {
    private NewFilmAdapter newFilmAdapter;
    private NewFilmAdapter newFilmAdapters;
    private FindCompanySacnApi findCompanySacnApi;
    /**
     * Holds the movies of the latest handled reply; the row click handlers and the group header
     * callback index into it by position.
     */
    private List<NewFilmE.MovieListBean> list;
    private static String TYPESTATUS = "status";//用于接收传过来的类型状态标识
    //类型字段
    private String TypeStatus;
    @Bind(R.id.rv_list)
    RecyclerView rvFilm;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int pageNumber = 1;

    private NewFilmApi newFilmApi;
    private NewFilmApi newFilmApis;
    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on every onCreateView; both initView and visitNet branch on this value.
        TypeStatus = getArguments().getString(TYPESTATUS);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invitation, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        }
        // The cached view may still sit in an earlier container, and a view can have only one
        // parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    private void initView(View view) {
        // The HTTP manager is created together with the view, before any request is sent; the
        // activity must be an RxAppCompatActivity for the cast.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(context));

        if (TypeStatus.equals("0")) {
            newFilmAdapter = new NewFilmAdapter(R.layout.rv_newfilm_item, list);
            rvFilm.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvFilm.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, 2));
            rvFilm.setAdapter(newFilmAdapter);
            rvFilm.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped movie's id and name go to SelectFilmActivity as extra_key and
                    // extra_key1.
                    Intent intent = new Intent(getActivity(), SelectFilmActivity.class);
                    intent.putExtra("extra_key", list.get(position).getId());
                    intent.putExtra("extra_key1", list.get(position).getName());
                    startActivity(intent);


                }
            });
        } else if (TypeStatus.equals("1")) {
            // Adjacent rows with the same group name, here the movie's time, share one sticky
            // header, so three rows with times equal, equal, different get two headers. Positions
            // outside list give null. Header sizes are set in dp or sp and converted to pixels.
            StickyDecoration decoration = StickyDecoration.Builder
                    .init(new GroupListener() {
                        @Override
                        public String getGroupName(int position) {
                            //获取组名，用于判断是否是同一组
                            if (list.size() > position && position > -1) {
                                return list.get(position).getTime();
                            }
                            return null;
                        }
                    })
                    .setGroupBackground(Color.parseColor("#f2f2f2"))//背景色
                    .setGroupHeight(DensityUtil.dip2px(context, 35))//高度
                    .setDivideColor(Color.parseColor("#f2f2f2"))//分割线颜色
                    .setDivideHeight(DensityUtil.dip2px(context, 1))//分割线高度
                    .setGroupTextColor(Color.BLACK)//字体颜色
                    .setGroupTextSize(DensityUtil.sp2px(context, 15))//字体大小
                    .setTextSideMargin(DensityUtil.dip2px(context, 10))//两边顶头时的左右边距
                    .setOnClickListener(new OnGroupClickListener() {
                        @Override
                        public void onClick(int groupPosition, int childPosition) {
                        }
                    })
                    .build();
            // This branch uses the same adapter and row layout as status 0, with the sticky
            // decoration in place of dividers.
            newFilmAdapter = new NewFilmAdapter(R.layout.rv_newfilm_item, list);
            rvFilm.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvFilm.addItemDecoration(decoration);
            rvFilm.setAdapter(newFilmAdapter);
            rvFilm.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(getActivity(), SelectFilmActivity.class);
                    String idss = list.get(position).getId();
                    String namess = list.get(position).getName();
                    intent.putExtra("extra_key", idss);
                    intent.putExtra("extra_key1", namess);
                    startActivity(intent);


                }
            });
        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (!isVisible) {
            hideLoadingUtil();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        visitNet();
    }

    /**
     * Shows the loading view and sends a first-page request whose type is the status. For a status
     * other than 0 or 1 nothing is sent, and the loading view stays until the fragment is hidden.
     */
    public void visitNet() {
        showLoadingUtil();

        if (TypeStatus.equals("0")) {

            newFilmApi = new NewFilmApi(pageNumber, "0");
            httpManager.doHttpDeal(newFilmApi);

        } else if (TypeStatus.equals("1")) {
            newFilmApi = new NewFilmApi(pageNumber, "1");
            httpManager.doHttpDeal(newFilmApi);
        }
    }

    /**
     * The bundle is attached first and the key is written after; the fragment keeps the same
     * bundle object, so the status is still read later.
     */
    public static NewFilmFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        NewFilmFragment fragment = new NewFilmFragment();
        fragment.setArguments(bundle);
        bundle.putString(TYPESTATUS, status);
        return fragment;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvFilm and refreshLayout to null.
        ButterKnife.unbind(this);
    }


    @Override
    public void onNext(String result, String method) {
        MyLog.e("", "得到的数据" + result);
        // Only a reply whose method matches the film request, and whose body is neither null nor
        // an empty array, replaces list and the adapter's data; any other reply leaves the shown
        // rows unchanged.
        if (newFilmApi.getMothed().equals(method)) {
            if (result != null && !"[]".equals(result)) {
                NewFilmE newFilmE = JsonBinder.paseJsonToObj(result, NewFilmE.class);
                list = newFilmE.getMovieList();
                newFilmAdapter.setNewData(list);
            }
        }
        // The loading view is hidden for every reply, matched or not.
        hideLoadingUtil();


    }

    @Override
    public void onError(Throwable e, String method) {
        // A failed request only hides the loading view; rows already shown stay.
        hideLoadingUtil();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Starts LoginActivity for a result with the given request code.
     */
    @Override
    public void onIntercerpter(int requestCode) {

        LuncherActivityUtils.luncher(context, LoginActivity.class, requestCode);
    }
}
