/*
 * Shows a paged list of posts from the server, with pull-to-refresh and load-more. On first
 * visibility it requests the comment types. onNext takes the id of one named type from that reply,
 * then calls getData for the list filtered by that id. onNext tells the two replies apart by the
 * method name of the most recently built api objects. Refresh, load-more, the PublishType event
 * and onError all share the paging state, pageNumber and isNewData. The root view is kept for the
 * fragment's lifetime.
 */
package com.cynenia.clientservice.main.find;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.FindRequstlAdapter;
import com.cynenia.clientservice.api.FindCommentTypeApi;
import com.cynenia.clientservice.api.FindFriendCircleApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.CommentTypeE;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.events.PublishType;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.widgets.GlideSimpleTarget;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 圈子（关注）
 */


public class FindRequstFragment extends LazyFragment implements HttpOnNextListener, ImageWatcher.OnPictureLongPressListener,
        ImageWatcher.Loader, OnListRefreshListener, OnListLoadMoreListener {


    @Bind(R.id.rv_list_msg)
    RecyclerView rvListMsg;
    /**
     * Replaced by each received page in onNext before being handed to listData.
     */
    private List<FindSocialEntity.TopListBean> data = new ArrayList<>();
    public  FindRequstlAdapter adapter;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Eight posts per request, used for the first page and for every later page.
     */
    int pageSize = 8;
    /**
     * One-based page index. Refresh and the PublishType event reset it to 1, onLoadMore adds one
     * before each request, and onError takes one back after a failed load-more.
     */
    private int pageNumber = 1;
    FindFriendCircleApi findFriendCircleApi;
    private PopupWindow mMorePopupWindow;

    private ListDataImpl listData;
    /**
     * True for requests that start from page 1 and false after onLoadMore; it is passed to
     * listData.setData with each page.
     */
    private boolean isNewData=true;
    private View rootView;
    private FindCommentTypeApi findCommentTypeApi;
    /**
     * Stays null until a comment-type reply contains the matching name; every list request passes
     * its current value.
     */
    private String comTypeId;
    private List<FindSocialEntity.TopListBean> entities;
    private Subscription publishSubscription;

    public FindRequstFragment() {
    }




    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is kept across view recreation, so inflating and initView run once per
        // fragment instance; views are bound again whenever the view is recreated.
        if (null == rootView) {// 解决重复加载Fragment的问题
            rootView = inflater.inflate(R.layout.fragment_social, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }

        // The kept root may still be attached to its previous container. Detaching it matters
        // because a view can have only one parent, and adding it again would throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }

        return rootView;
    }



    private void initView(View view) {
        adapter = new FindRequstlAdapter(getActivity(), data);
        rvListMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListMsg.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 6));
        rvListMsg.setAdapter(adapter);
        // listData ties the list, adapter and refresh layout together and calls back onRefresh and
        // onLoadMore on this fragment.
        listData = new ListDataImpl(context, rvListMsg, adapter,refreshLayout);
        //上拉加载更多
        listData.setOnListLoadMoreListener(this);
        //下拉刷新
        listData.setOnListRefreshListener(this);

        // A PublishType event with type "1" reloads the list from the first page using
        // comTypeId.
        publishSubscription = RxBus.getDefault().toObservable(PublishType.class)
                .subscribe(new Action1<PublishType>() {
                    @Override
                    public void call(PublishType s) {
                        if (s.type.equals("1")) {
                            pageNumber = 1;
                            isNewData = true;
                            getData();
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // httpManager is created only here, so getData, onRefresh and onLoadMore need the fragment
        // to have been visible once. The host activity must be an RxAppCompatActivity, or this
        // cast throws.
        httpManager = new HttpManager(this, (RxAppCompatActivity) context);
        //关注获取评论类型
        findCommentTypeApi = new FindCommentTypeApi();
        // Only the comment-type request is sent now; its reply in onNext triggers the first list
        // request.
        httpManager.doHttpDeal(findCommentTypeApi);


    }

    public void getData() {
        // Requests whatever page pageNumber holds, so a caller that reloads sets pageNumber and
        // isNewData first.
        showLoadingUtil();
        //关注
        findFriendCircleApi = new FindFriendCircleApi(
                pageSize,
                pageNumber,
                "0",
                MainApplication.getSiteId(),
                "1",comTypeId, getUserId()
        );
        httpManager.doHttpDeal(findFriendCircleApi);

    }

    private void showMore(View view) {
        int width = 0;
        int height = 0;
        // The popup is built once and reused; later calls only toggle it between shown and
        // dismissed.
        if (null == mMorePopupWindow) {
            View popupWindow_view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.ppw_comment, null, false);
            mMorePopupWindow = new PopupWindow(popupWindow_view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            // The content is measured without constraints so its size is known before it is first
            // shown.
            popupWindow_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow_view.getMeasuredWidth();
            height = popupWindow_view.getMeasuredHeight();
            View contentView = mMorePopupWindow.getContentView();
            TextView tv_praise = (TextView) contentView.findViewById(R.id.tv_ppw_praise);
            TextView tv_forward = (TextView) contentView.findViewById(R.id.tv_ppw_comment);
        }
        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            int viewH = view.getHeight();
            // Example: with width 200, height 80 and anchor height 40, the x offset -200 shifts
            // the popup left by its own width. The y offset -(80+40)/2 = -60 lifts it 60 px above
            // the anchor's bottom edge.
            mMorePopupWindow.showAsDropDown(view, -width, -(height + viewH) / 2);
        }
    }

    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("","得到的数据"+resulte);
        hideLoadingUtil();
        // Replies are routed by comparing the method name with each api object's getMothed,
        // checking the list api first.
        if (findFriendCircleApi != null && findFriendCircleApi.getMothed().equals(mothed)) {
            // A null body or the literal "[]" counts as no data and leaves the list as it is.
            if (resulte != null && !"[]".equals(resulte)) {
                FindSocialEntity entity = JsonBinder.paseJsonToObj(resulte, FindSocialEntity.class);
                if (entity!=null&&entity.getTopList()!=null){
                    data = entity.getTopList();
                    listData.setData(data, isNewData);
                }

            }

        }else if (findCommentTypeApi!=null&&findCommentTypeApi.getMothed().equals(mothed)){
            if (resulte != null && !"[]".equals(resulte)) {
                CommentTypeE commentTypeE = JsonBinder.paseJsonToObj(resulte, CommentTypeE.class);
                List<CommentTypeE.TypeListBean> typeList = commentTypeE.getTypeList();
                // The loop takes the first type whose name matches; if none matches, comTypeId
                // keeps its previous value.
                if (typeList!=null&&typeList.size()>0){
                    for (int i = 0; i < typeList.size(); i++) {
                        if(typeList.get(i).getTypeName()!=null&&"话题评论".equals(typeList.get(i).getTypeName())){
                            comTypeId=typeList.get(i).getTypeId();
                            break;
                        }
                    }
                }
                // The list request is sent only after a non-empty comment-type reply, so comTypeId
                // is settled before the first page is requested.
                getData();
            }

        }

    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        // On error the loading indicator is hidden and a failed load-more page is undone; the list
        // keeps its current contents.
        hideLoadingUtil();
        // Example: a failed request for page 3 leaves pageNumber at 2, so the next load-more asks
        // for page 3 again.
        if (!isNewData && pageNumber > 1) {
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes the intercept code through.
        LuncherActivityUtils.luncher(context, LoginActivity.class,code);

    }

    @Override
    public void onPictureLongPress(ImageView v, String url, int pos) {
    }

    @Override
    public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        // Acts as ImageWatcher's loader: Glide loads the url as a bitmap, and GlideSimpleTarget
        // reports the result to the given callback.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new GlideSimpleTarget(lc));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is made in initView, which runs once per instance, so it is released
        // here rather than in onDestroyView.
        if (publishSubscription != null) {
            publishSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onLoadMore() {
        // The page advances before the request is built, so from page 1 the request asks for page
        // 2.
        pageNumber++;
        isNewData=false;
        findFriendCircleApi = new FindFriendCircleApi(
                pageSize,
                pageNumber,
                "0",
                MainApplication.getSiteId(),
                "1", comTypeId, getUserId()
        );
        httpManager.doHttpDeal(findFriendCircleApi);

    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData =true;
        findFriendCircleApi = new FindFriendCircleApi(
                pageSize,
                pageNumber,
                "0",
                MainApplication.getSiteId(),
                "1", comTypeId, getUserId()
        );
        httpManager.doHttpDeal(findFriendCircleApi);
        // finishRefresh runs right after the request is sent, so the pull indicator closes without
        // waiting for the reply.
        refreshLayout.finishRefresh();

    }

}
