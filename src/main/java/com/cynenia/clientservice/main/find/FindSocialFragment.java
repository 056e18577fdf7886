/*
 * Shows a paged community feed of topics with pull-to-refresh and load-more, and lets the user
 * like, comment on, reply to and delete topics and replies. When the fragment first becomes
 * visible it requests the comment types, and that reply picks the type id named "话题评论" and then
 * loads page 1. Every request goes through the shared httpManager. Every reply comes back through
 * onNext, which tells replies apart by the method string of the latest Api object of each kind.
 * Like, comment, reply and reply-delete replies rewrite the row at currentItemIndex, which the UI
 * callbacks store. A PublishType "0" event on RxBus reloads the feed.
 */
package com.cynenia.clientservice.main.find;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.FindSocialAdapter2;
import com.cynenia.clientservice.api.DelTopicApi;
import com.cynenia.clientservice.api.DeleteReplyApi;
import com.cynenia.clientservice.api.FindCommentTypeApi;
import com.cynenia.clientservice.api.FindFriendCircleApi;
import com.cynenia.clientservice.api.SaveCommentApi;
import com.cynenia.clientservice.api.SaveReplyApi;
import com.cynenia.clientservice.api.SaveReplyE;
import com.cynenia.clientservice.api.SaveTopicLikesApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.CommentConfig;
import com.cynenia.clientservice.bean.CommentTypeE;
import com.cynenia.clientservice.bean.DelTopicE;
import com.cynenia.clientservice.bean.ReplyE;
import com.cynenia.clientservice.bean.SaveCommentE;
import com.cynenia.clientservice.bean.SaveTopicLikesE;
import com.cynenia.clientservice.entity.FindSocialEntity;
import com.cynenia.clientservice.events.PublishType;
import com.cynenia.clientservice.inter.DialogFragmentDataCallback;
import com.cynenia.clientservice.inter.OnCircleLisenter;
import com.cynenia.clientservice.main.find.pushdynamics.GlideImageLoader;
import com.cynenia.clientservice.main.find.pushdynamics.PushDynamicsActivity;
import com.cynenia.clientservice.main.find.pushdynamics.PushDynamicsTextActivity;
import com.cynenia.clientservice.utils.ListDataImpl;
import com.cynenia.clientservice.utils.RxBus;
import com.cynenia.clientservice.utils.chooseheadimg.SelectPictureDialog;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.clientservice.widgets.GlideSimpleTarget;
import com.cynenia.library.ui.OnListLoadMoreListener;
import com.cynenia.library.ui.OnListRefreshListener;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 社区
 */
public class FindSocialFragment extends LazyFragment implements HttpOnNextListener, ImageWatcher.Loader,
        OnListRefreshListener, OnListLoadMoreListener, OnCircleLisenter, ImageWatcher.OnPictureLongPressListener,
        DialogFragmentDataCallback {


    /**
     * The generated ViewBinder binds these in onCreateView and sets them to null in onDestroyView,
     * so both are null while the view is destroyed.
     */
    @Bind(R.id.rv_list_msg)
    RecyclerView rvListMsg;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built with the data field as its list; the reply handlers in onNext index into
     * adapter.getData() with currentItemIndex and curDeleIndex.
     */
    public FindSocialAdapter2 adapter;
    private View rootView;
    /**
     * Built once in initView around the list, adapter and refresh layout. onNext hands it each
     * parsed page together with isNewData, and it calls back onRefresh and onLoadMore.
     */
    private ListDataImpl listData;
    /**
     * The latest feed request; getData, onRefresh and onLoadMore each replace it, and onNext and
     * onError match replies against its method string.
     */
    FindFriendCircleApi findFriendCircleApi;
    private FindCommentTypeApi findCommentTypeApi;
    /**
     * Stays null until a comment-types reply contains the matching type. It is sent with feed,
     * comment, reply and reply-delete requests and passed to the topic detail screen. onRefresh
     * treats null as the sign that the types must be fetched again.
     */
    private String comTypeId;
    private PopupWindow mMorePopupWindow;
    private List<FindSocialEntity.TopListBean> data = new ArrayList<FindSocialEntity.TopListBean>();
    /**
     * Number of topics asked for per page.
     */
    int pageSize = 8;
    /**
     * One-based page index: set to 1 for a reload, raised by onLoadMore and lowered again when
     * that load fails.
     */
    private int pageNumber = 1;
    /**
     * True for a page-1 reload and false for load-more; passed to listData.setData with each page
     * and checked by onError.
     */
    private boolean isNewData = true;
    private String mUserId;
    private SaveTopicLikesApi saveTopicLikesApi;
    /**
     * The topic list of the last parsed feed page, or an empty list when the reply carried none.
     */
    private List<FindSocialEntity.TopListBean> entities;
    private RequestOptions options;
    /**
     * The like handed to the last like or unlike callback; an unlike reply removes the likes whose
     * id equals its id.
     */
    private FindSocialEntity.TopListBean.likesListBean likesListBean;
    /**
     * Adapter position of the row that the next like, comment, reply or reply-delete reply
     * rewrites; each of those callbacks stores it.
     */
    private int currentItemIndex;
    private SaveCommentApi saveCommentApi;
    private SaveReplyApi saveReplyApi;
    /**
     * Set only when a topic delete is confirmed; the delete reply removes this position.
     */
    private int curDeleIndex;
    private DelTopicApi delTopicApi;
    private DeleteReplyApi deleteReplyApi;
    /**
     * Created in initView, which runs once per fragment instance, so it is ended in onDestroy
     * rather than onDestroyView.
     */
    private Subscription publishSubscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and initialised only once and then kept; it is bound again on every
        // call because onDestroyView unbinds it. It must be detached
        // from its old parent before it is returned again, because a view may have only one
        // parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_social, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
            parent.removeView(rootView);
        return rootView;
    }


    /**
     * Runs once per fragment instance, from the first onCreateView, after the views are bound. The
     * adapter is built before it is attached, and listData is built last because it takes the
     * finished list, adapter and refresh layout.
     */
    private void initView(View view) {
        //获得个人ID和姓名
        adapter = new FindSocialAdapter2(getActivity(), data);
        adapter.setCircleLisenter(FindSocialFragment.this);
        // The adapter gets the user id and name only when getUserId returns a value; mUserId is
        // also sent with every feed, like, comment and reply request.
        mUserId = getUserId();
        if (mUserId != null) {
            adapter.setUserId(mUserId, getUserName());
        }

        rvListMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListMsg.addItemDecoration(new DividerItemDecoration(
                getActivity(), LinearLayoutManager.VERTICAL, 4));
        rvListMsg.setAdapter(adapter);

        listData = new ListDataImpl<>(context, rvListMsg, adapter, refreshLayout);
        // From here on, pull-to-refresh arrives in onRefresh and load-more in onLoadMore.
        listData.setOnListLoadMoreListener(FindSocialFragment.this);
        listData.setOnListRefreshListener(FindSocialFragment.this);

        // A PublishType event of type "0" reloads the feed from page 1 in replace mode.
        publishSubscription = RxBus.getDefault().toObservable(PublishType.class).
                subscribe(new Action1<PublishType>() {
                    @Override
                    public void call(PublishType publish) {
                        //判断是否是保存数据
                        if (publish.type.equals("0")) {
                            // isNewData is read when the reply reaches onNext, and pageNumber when
                            // getData builds the request, so both are set before getData runs.
                            pageNumber = 1;
                            isNewData = true;
                            getData();
                        }
                    }
                });
        //option与Glide结合使用，图片加载核心技术类
        options = new RequestOptions()
                .error(R.mipmap.im_skin_icon_imageload_failed)
                .placeholder(R.mipmap.im_skin_icon_imageload_default)
                .dontAnimate();

        rvListMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as scrolling, so image loads resume only once
                // the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动结束时，Glide开始加载
                    Glide.with(context).resumeRequests();
                } else {
                    //滑动时，Glide停止加载
                    Glide.with(context).pauseRequests();
                }
            }
        });
        // A tap on a row opens TopicDetailsActivity with the topic id, comTypeId and "0"; the
        // child-click handler below sends the same extras and differs only in passing "1" as
        // extra_key2.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the adapter's current list rather than the data field, so position i
                // matches the row shown.
                List<FindSocialEntity.TopListBean> data = baseQuickAdapter.getData();
                String topicId = data.get(i).getTopicId();
                Intent intent = new Intent(context, TopicDetailsActivity.class);
                intent.putExtra("extra_key", topicId);
                intent.putExtra("extra_key1", comTypeId);
                intent.putExtra("extra_key2", "0");
                context.startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<FindSocialEntity.TopListBean> data = baseQuickAdapter.getData();
                String topicId = data.get(i).getTopicId();
                Intent intent = new Intent(context, TopicDetailsActivity.class);
                intent.putExtra("extra_key", topicId);
                intent.putExtra("extra_key1", comTypeId);
                intent.putExtra("extra_key2", "1");
                context.startActivity(intent);
            }
        });
    }


    /**
     * Creates httpManager, which every request sender uses, so getData and the other senders need
     * the fragment to have become visible once; onRefresh also creates it when comTypeId is null.
     * The cast requires the host activity to be an RxAppCompatActivity and throws otherwise. The
     * comment-types reply then triggers the first feed load in onNext.
     */
    @Override
    protected void onFragmentFirstVisible() {
        httpManager = new HttpManager(this, ((RxAppCompatActivity) context));
        findCommentTypeApi = new FindCommentTypeApi();
        httpManager.doHttpDeal(findCommentTypeApi);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Entry point for publishing with pictures; it opens the picture selection dialog.
     */
    public void setCurrentFragment() {
        choosePicture();
    }

    /**
     * Opens the text-only publish screen; both this and the picture path in onActivityResult pass
     * extra_key "normal".
     */
    public void setSendText() {
        Intent intent = new Intent(context, PushDynamicsTextActivity.class);
        intent.putExtra("extra_key", "normal");
        context.startActivity(intent);
    }


    /**
     * Sends the feed request for the current pageNumber and comTypeId, so callers set pageNumber
     * and isNewData first. The loading indicator shown here is hidden by whichever of onNext or
     * onError receives the reply.
     */
    public void getData() {
        showLoadingUtil();
        findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber, "0", MainApplication.getSiteId(), "0", comTypeId, mUserId);
        httpManager.doHttpDeal(findFriendCircleApi);
    }

    /**
     * Toggles a small popup beside the anchor view. The popup is built once and then reused, so a
     * call while it is showing dismisses it.
     */
    private void showMore(View view) {
        View conentView = null;
        TextView tv_ppw_praise = null;
        TextView tv_ppw_comment = null;

        int popuWidth = 0;
        int popuHeight = 0;
        if (mMorePopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            conentView = inflater.inflate(R.layout.ppw_comment, null, false);

            mMorePopupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable is set because on older platform versions a PopupWindow
            // without one ignores outside touches and cannot be dismissed by them.
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);

            // Measuring with zero (UNSPECIFIED) specs gives the content's natural size, which the
            // offsets below need before the popup is shown.
            conentView.measure(0, 0);
            popuWidth = conentView.getMeasuredWidth();
            popuHeight = conentView.getMeasuredHeight();

            View contentView = mMorePopupWindow.getContentView();
            tv_ppw_praise = (TextView) contentView.findViewById(R.id.tv_ppw_praise);
            tv_ppw_comment = (TextView) contentView.findViewById(R.id.tv_ppw_comment);
        }

        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            int height = view.getHeight();
            // The x offset places the popup to the left of the anchor, and the y offset centres it
            // on the anchor. For a popup 100 high and an anchor 40 high, yoff is -(140)/2 = -70,
            // so the popup spans from 70 above to 30 below the anchor's bottom. That centres it 20
            // above the bottom, just like the anchor.
            mMorePopupWindow.showAsDropDown(view, -popuWidth, -(popuHeight + height) / 2);
        }
    }

    /**
     * Every reply hides the loading indicator first. The first branch whose Api exists and whose
     * method string equals mothed then handles it, so branch order decides the winner if two
     * method strings matched. Most branches ignore a null or "[]" body, but the topic-delete
     * branch acts on any reply.
     */
    @Override
    public void onNext(String resulte, String mothed) {
        MyLog.e("", "得到的数据" + resulte);
        hideLoadingUtil();
        //社区信息
        if (findFriendCircleApi != null && findFriendCircleApi.getMothed().equals(mothed)) {
            // An empty JSON array leaves the list as it is; a body that parses without a topic
            // list passes an empty list with the same isNewData flag.
            if (resulte != null && !"[]".equals(resulte)) {
                FindSocialEntity socialList = JsonBinder.paseJsonToObj(resulte, FindSocialEntity.class);
                if (socialList != null && socialList.getTopList() != null) {
                    entities = socialList.getTopList();
                    listData.setData(entities, isNewData);
                } else {
                    entities = new ArrayList<>();
                    listData.setData(entities, isNewData);
                }
            }
        } else if (findCommentTypeApi != null && findCommentTypeApi.getMothed().equals(mothed)) {
            if (resulte != null && !"[]".equals(resulte)) {
                CommentTypeE typeE = JsonBinder.paseJsonToObj(resulte, CommentTypeE.class);
                // The first type whose name equals "话题评论" sets comTypeId. If none matches,
                // comTypeId keeps its earlier value and the feed is still loaded with it.
                List<CommentTypeE.TypeListBean> typeList = typeE.getTypeList();
                if (typeList != null && typeList.size() > 0) {
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).getTypeName() != null && "话题评论".equals(typeList.get(i).getTypeName())) {
                            comTypeId = typeList.get(i).getTypeId();
                            break;
                        }
                    }
                }
                // The feed is loaded only after the types, so that comTypeId is known when page 1
                // is requested.
                getData();
            }
        } else if (saveTopicLikesApi != null && saveTopicLikesApi.getMothed().equals(mothed)) {
            if (resulte != null && !"[]".equals(resulte)) {
                // The reply carries the topic's full likes and comments. They are copied field by
                // field into new FindSocialEntity beans because the row holds those types, not the
                // ReplyE ones.
                ReplyE replyE = JsonBinder.paseJsonToObj(resulte, ReplyE.class);
                ReplyE.TopicMapBean topicMap = replyE.getTopicMap();

                List<ReplyE.TopicMapBean.CommentListBean> commentList = replyE.getTopicMap().getCommentList();

                List<FindSocialEntity.TopListBean.likesListBean> mTargetLikesList = new ArrayList<>();
                for (int j = 0; j < topicMap.getLikesList().size(); j++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(j).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(j).getId());
                    mTargetLikesList.add(likesListBean);
                }

                List<FindSocialEntity.TopListBean.CommentListBean> mTargetCommentList = new ArrayList<>();
                for (int i = 0; i < commentList.size(); i++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(i).getCommentContent());
                    commentListBean.setCommentId(commentList.get(i).getCommentId());
                    commentListBean.setCommentUser(commentList.get(i).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(i).getCommentUsers());
                    commentListBean.setUsersId(commentList.get(i).getUsersId());
                    commentListBean.setUserId(commentList.get(i).getUserId());
                    mTargetCommentList.add(commentListBean);
                }
                // The row is found by the position stored in onAddFavort or onDeleteFavort, so the
                // list must not have shifted since the request was sent.
                FindSocialEntity.TopListBean topListBean = adapter.getData().get(currentItemIndex);
                List<FindSocialEntity.TopListBean.likesListBean> likesList = topListBean.getLikesList();

                // Adding and removing a like send the same request, so which one happened is read
                // from the reply. When isLikes is true the row's likes become the server's list.
                // Otherwise only the likes matching the saved likesListBean id are removed, and
                // the server's likes list is not used.
                if (topicMap.isIsLikes()) {
                    //点赞
                    topListBean.setLikes(true);
                    likesList.clear();
                    likesList.addAll(mTargetLikesList);
                } else {
                    //取消点赞
                    topListBean.setLikes(false);
                    for (int i = 0; i < likesList.size(); i++) {
                        if (likesList.get(i).getId().equals(likesListBean.getId())) {
                            likesList.remove(i);
                        }
                    }
                }
                // Comments are always replaced with the server's copy, whichever way the like
                // went.
                topListBean.setCommentList(mTargetCommentList);
                // Payload 1 makes this a partial change notification for that single row.
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (saveCommentApi != null && saveCommentApi.getMothed().equals(mothed)) {
            if (resulte != null && !"[]".equals(resulte)) {
                ReplyE replyE = JsonBinder.paseJsonToObj(resulte, ReplyE.class);
                replyE.getIsLike();

                ReplyE.TopicMapBean topicMap = replyE.getTopicMap();

                List<ReplyE.TopicMapBean.CommentListBean> commentList = replyE.getTopicMap().getCommentList();

                List<FindSocialEntity.TopListBean.likesListBean> mTargetLikesList = new ArrayList<>();
                for (int j = 0; j < topicMap.getLikesList().size(); j++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(j).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(j).getId());
                    mTargetLikesList.add(likesListBean);
                }

                List<FindSocialEntity.TopListBean.CommentListBean> mTargetCommentList = new ArrayList<>();
                for (int i = 0; i < commentList.size(); i++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(i).getCommentContent());
                    commentListBean.setCommentId(commentList.get(i).getCommentId());
                    commentListBean.setUserId(commentList.get(i).getUserId());
                    commentListBean.setUsersId(commentList.get(i).getUsersId());
                    commentListBean.setCommentUser(commentList.get(i).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(i).getCommentUsers());
                    mTargetCommentList.add(commentListBean);
                }

                FindSocialEntity.TopListBean topListBean = adapter.getData().get(currentItemIndex);
                List<FindSocialEntity.TopListBean.likesListBean> likesList = topListBean.getLikesList();

                if (mTargetLikesList.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(mTargetLikesList);
                }
                topListBean.setCommentList(mTargetCommentList);
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (saveReplyApi != null && saveReplyApi.getMothed().equals(mothed)) {
            if (resulte != null && !"[]".equals(resulte)) {
                MyLog.e("", "得到的数据" + resulte);
                ReplyE replyE = JsonBinder.paseJsonToObj(resulte, ReplyE.class);
                replyE.getIsLike();

                ReplyE.TopicMapBean topicMap = replyE.getTopicMap();

                List<ReplyE.TopicMapBean.CommentListBean> commentList = replyE.getTopicMap().getCommentList();
                List<FindSocialEntity.TopListBean.likesListBean> mTargetLikesList = new ArrayList<>();
                for (int j = 0; j < topicMap.getLikesList().size(); j++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(j).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(j).getId());
                    mTargetLikesList.add(likesListBean);
                }

                List<FindSocialEntity.TopListBean.CommentListBean> mTargetCommentList = new ArrayList<>();
                for (int i = 0; i < commentList.size(); i++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(i).getCommentContent());
                    commentListBean.setCommentId(commentList.get(i).getCommentId());
                    commentListBean.setCommentUser(commentList.get(i).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(i).getCommentUsers());
                    commentListBean.setUsersId(commentList.get(i).getUsersId());
                    commentListBean.setUserId(commentList.get(i).getUserId());
                    mTargetCommentList.add(commentListBean);
                }
                FindSocialEntity.TopListBean topListBean = adapter.getData().get(currentItemIndex);
                List<FindSocialEntity.TopListBean.likesListBean> likesList = topListBean.getLikesList();

                if (mTargetLikesList.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(mTargetLikesList);
                }
                topListBean.setCommentList(mTargetCommentList);

                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (delTopicApi != null && delTopicApi.getMothed().equals(mothed)) {
            // Runs for any delete reply, with or without a body. After position curDeleIndex is
            // removed, the following rows are rebound so their positions stay current. For
            // example, with 10 rows and index 3, 9 remain and rows 3 to 8 (6 rows) are rebound.
            adapter.getData().remove(curDeleIndex);
            adapter.notifyItemRemoved(curDeleIndex);
            adapter.notifyItemRangeChanged(curDeleIndex, adapter.getData().size() - curDeleIndex);
        } else if (deleteReplyApi != null && deleteReplyApi.getMothed().equals(mothed)) {

            // Merged like a comment reply, except that the old comment list is cleared before the
            // new one is set.
            if (resulte != null && !"[]".equals(resulte)) {
                MyLog.e("", "得到的数据" + resulte);
                ReplyE replyE = JsonBinder.paseJsonToObj(resulte, ReplyE.class);

                ReplyE.TopicMapBean topicMap = replyE.getTopicMap();

                List<ReplyE.TopicMapBean.CommentListBean> commentList = replyE.getTopicMap().getCommentList();

                List<FindSocialEntity.TopListBean.likesListBean> mTargetLikesList = new ArrayList<>();
                for (int j = 0; j < topicMap.getLikesList().size(); j++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(j).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(j).getId());
                    mTargetLikesList.add(likesListBean);
                }

                List<FindSocialEntity.TopListBean.CommentListBean> mTargetCommentList = new ArrayList<>();
                for (int i = 0; i < commentList.size(); i++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(i).getCommentContent());
                    commentListBean.setCommentId(commentList.get(i).getCommentId());
                    commentListBean.setCommentUser(commentList.get(i).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(i).getCommentUsers());
                    commentListBean.setUsersId(commentList.get(i).getUsersId());
                    commentListBean.setUserId(commentList.get(i).getUserId());
                    mTargetCommentList.add(commentListBean);
                }
                FindSocialEntity.TopListBean topListBean = adapter.getData().get(currentItemIndex);
                List<FindSocialEntity.TopListBean.likesListBean> likesList = topListBean.getLikesList();

                if (mTargetLikesList.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(mTargetLikesList);
                }

                topListBean.getCommentList().clear();
                topListBean.setCommentList(mTargetCommentList);
                adapter.notifyItemChanged(currentItemIndex, 1);
            }


        }
    }

    /**
     * Only a failed reply delete shows a message; a failed load-more also steps the page number
     * back. Every failure hides the loading indicator.
     */
    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Example: a failing page 3 leaves pageNumber at 2, so the next load-more requests page 3
        // again. Failed reloads skip this because isNewData is true, so pageNumber stays 1.
        if (!isNewData && findFriendCircleApi != null && findFriendCircleApi.getMothed().equals(mothed)) {
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
        if (deleteReplyApi != null && deleteReplyApi.getMothed().equals(mothed)) {
            ShowMakeText(context, "网络超时", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIntercerpter(int type) {
        // Opens LoginActivity through LuncherActivityUtils, passing on the type the HTTP layer
        // reports.
        LuncherActivityUtils.luncher(context, LoginActivity.class, type);
    }

    @Override
    public void load(Context context, String url, final ImageWatcher.LoadCallback l) {
        // Loads the picture as a bitmap with the context ImageWatcher supplies; GlideSimpleTarget
        // passes the result to ImageWatcher's callback.
        Glide.with(context).asBitmap().load(url).into(new GlideSimpleTarget(l));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription with the fragment, so PublishType events stop triggering
        // feed reloads after it is destroyed.
        if (publishSubscription != null && !publishSubscription.isUnsubscribed()) {
            publishSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // rootView itself is kept for the next onCreateView; only the bound fields are cleared
        // here.
        super.onDestroyView();
        //解绑Butterknife
        ButterKnife.unbind(this);
    }


    @Override
    public void onPictureLongPress(ImageView view, String url, int pos) {

    }

    @Override
    public void onSolveRquest(int requestCode, String mothed, String type) {

    }

    @Override
    public void onRefresh() {
        // With no comTypeId yet, the comment types are fetched again and onNext then loads page 1;
        // otherwise page 1 is requested directly. Either way the refresh header closes right after
        // the request is sent, not when its reply arrives. The direct path shows no loading
        // indicator because it does not go through getData.
        if (comTypeId == null) {
            //得到评论类型
            httpManager = new HttpManager(this, ((RxAppCompatActivity) context));
            findCommentTypeApi = new FindCommentTypeApi();
            httpManager.doHttpDeal(findCommentTypeApi);
            refreshLayout.finishRefresh();
        } else {
            pageNumber = 1;
            isNewData = true;
            findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber,
                    "0", MainApplication.getSiteId(), "0", comTypeId, mUserId);
            httpManager.doHttpDeal(findFriendCircleApi);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // pageNumber is raised before the request is built, and onError lowers it again if the
        // request fails. isNewData false tells onNext to hand the page to listData as more data.
        pageNumber++;
        isNewData = false;
        findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber, "0", MainApplication.getSiteId(), "0", comTypeId, mUserId);
        httpManager.doHttpDeal(findFriendCircleApi);
    }

    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {

    }

    @Override
    public void onDeleteCircle(String topicId, final int index) {
        final UIAlertView confirmDialog = new UIAlertView(context, "温馨提示", "确认删除吗?", "确认", "取消", 0);
        // doLeft sends the delete and closes the dialog; doRight only closes it.
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                // curDeleIndex is set only on confirm, so cancelling leaves any earlier index
                // untouched; the delete reply reads it.
                curDeleIndex = index;
                DelTopicE delTopicE = new DelTopicE(topicId);

                delTopicApi = new DelTopicApi<>();
                delTopicApi.setDto(delTopicE);
                httpManager.doHttpDeal(delTopicApi);
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String text) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onAddFavort(int currentItemIndex, FindSocialEntity.TopListBean.likesListBean likesBean, String topicId) {
        //点赞
        SaveTopicLikesE saveTopicLikesE = new SaveTopicLikesE(topicId, mUserId, MainApplication.getSiteId());
        // Liking and unliking build the same request; the reply's isLikes flag, not the callback,
        // decides which case onNext applies.
        saveTopicLikesApi = new SaveTopicLikesApi<>();
        saveTopicLikesApi.setDto(saveTopicLikesE);
        httpManager.doHttpDeal(saveTopicLikesApi);

        // These are stored after the request is sent, and onNext reads them only when the reply is
        // handled.
        this.currentItemIndex = currentItemIndex;
        this.likesListBean = likesBean;
    }

    @Override
    public void onDeleteFavort(int currentItemIndex, FindSocialEntity.TopListBean.likesListBean likesBean, String favorId, String topicId) {
        //取消点赞
        SaveTopicLikesE saveTopicLikesE = new SaveTopicLikesE(topicId, mUserId, MainApplication.getSiteId());
        // Sends the same request as onAddFavort; the saved likesListBean is what the unlike branch
        // of onNext removes by id.
        saveTopicLikesApi = new SaveTopicLikesApi<>();
        saveTopicLikesApi.setDto(saveTopicLikesE);
        httpManager.doHttpDeal(saveTopicLikesApi);

        this.currentItemIndex = currentItemIndex;
        this.likesListBean = likesBean;
    }

    @Override
    public void onShowEditTextBody(int currentItemIndex, String commentUserId, String commentId, final String topicId, String type) {
        // Stored for the comment or reply result that onNext merges into this row. The dialog gets
        // this fragment as its DialogFragmentDataCallback, whose setCommentText sends the entered
        // text.
        this.currentItemIndex = currentItemIndex;
        CommentDialogFragment mCommentDialogFragment = new CommentDialogFragment();
        mCommentDialogFragment.setDataCallback(this);
        // A top-level "comment" passes an empty user id. Any other type passes commentUserId, the
        // user being replied to, and uses a different dialog tag.
        if (type.equals("comment")) {
            mCommentDialogFragment.setTopicData(commentId, "", topicId, type);
            mCommentDialogFragment.show(getFragmentManager(), "CommentDialogFragment");
        } else {
            mCommentDialogFragment.setTopicData(commentId, commentUserId, topicId, type);
            mCommentDialogFragment.show(getFragmentManager(), "ReplyDialogFragment");
        }
    }

    @Override
    public void onDeleteReply(int currentItemIndex, final String commentId) {
        // Stored for the reply-delete result, which rewrites this row's comments.
        this.currentItemIndex = currentItemIndex;
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialogw);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);
        TextView deleteReply = (TextView) contentView.findViewById(R.id.delete_reply);
        TextView cancleReply = (TextView) contentView.findViewById(R.id.cancle_reply);
        deleteReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only built when the delete item is tapped, so closing the dialog
                // any other way sends nothing.
                deleteReplyApi = new DeleteReplyApi(commentId, mUserId, MainApplication.getSiteId(), comTypeId);
                httpManager.doHttpDeal(deleteReplyApi);
                bottomDialog.dismiss();
            }
        });
        cancleReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // contentView was inflated with no parent, so it has layout params only once
        // setContentView has attached it; without that call first, getLayoutParams would return
        // null here.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Screen width plus gravity BOTTOM make the dialog a full-width sheet at the bottom of the
        // screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    @Override
    public String getCommentText() {
        return "我来说几句";
    }

    @Override
    public void setCommentText(String content, String userId, String topicId, String type) {
        // Empty text sends nothing. Type "comment" saves a top-level comment, and any other type
        // saves a reply addressed to userId. Both carry comTypeId, and their results update the
        // row at currentItemIndex set in onShowEditTextBody.
        if (!"".equals(content)) {
            if (type.equals("comment")) {
                saveCommentApi = new SaveCommentApi<>();
                SaveCommentE commentE = new SaveCommentE(MainApplication.getSiteId(), mUserId, topicId, null, content, userId, comTypeId, null, null);
                saveCommentApi.setDto(commentE);
                httpManager.doHttpDeal(saveCommentApi);
            } else {
                saveReplyApi = new SaveReplyApi<>();
                SaveReplyE addReplyForm = new SaveReplyE(MainApplication.getSiteId(), mUserId, topicId, content, userId, comTypeId, null);
                saveReplyApi.setDto(addReplyForm);
                httpManager.doHttpDeal(saveReplyApi);
            }
        }
    }

    /**
     * Camera and gallery picks both start ImageGridActivity with REQUEST_CODE_SELECT;
     * REQUEST_CODE_PREVIEW is only matched in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePicker imagePicker;
    private SelectPictureDialog mSelectPictureDialog;
    /**
     * Collects the images from every selection; only a preview result replaces its contents.
     */
    List<ImageItem> mData = new ArrayList<>();
    private int maxImgCount = 9;                //允许选择图片最大数
    /**
     * The image list from the last picker result.
     */
    ArrayList<ImageItem> images = null;

    /**
     * ImagePicker is a shared singleton, so it is configured only on the first call. Each call
     * builds and shows a new selection dialog.
     */
    public void choosePicture() {
        if (imagePicker == null) {
            imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);
            imagePicker.setCrop(false);                        //裁剪
            imagePicker.setSaveRectangle(true);                //按矩形区域保存
            // The selection is capped at maxImgCount, 9 pictures.
            imagePicker.setSelectLimit(maxImgCount);          //选中数量限制
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框形状
            imagePicker.setFocusWidth(800);                   //对焦宽
            imagePicker.setFocusHeight(800);                  //对焦高
            imagePicker.setOutPutX(1000);                    //保存宽
            imagePicker.setOutPutY(1000);                    //保存高
        }
        mSelectPictureDialog = new SelectPictureDialog(context, R.style.ActionSheetDialogStyle);
        mSelectPictureDialog.setOnItemClickListener(new SelectPictureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int item) {
                // Item 1 opens the camera and item 2 the gallery; any other item does nothing.
                // Both re-apply the 9-picture limit on the shared picker before starting it.
                if (item == 1) {
                    //拍照
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(context, ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else if (item == 2) {
                    //相册选取
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(context, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker reports a finished selection with RESULT_CODE_ITEMS and a return from its
        // preview with RESULT_CODE_BACK; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // The selection goes to PushDynamicsActivity as a Gson JSON string under
                    // "images", with extra_key "normal" as the text path uses.
                    String imagesJson = new Gson().toJson(images);
                    mData.addAll(images);
                    Intent intent = new Intent(context, PushDynamicsActivity.class);
                    intent.putExtra("images", imagesJson);
                    intent.putExtra("extra_key","normal");
                    context.startActivity(intent);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // A preview return replaces the collected images instead of appending to them.
                    mData.clear();
                    mData.addAll(images);
                }
            }
        }
    }
}
