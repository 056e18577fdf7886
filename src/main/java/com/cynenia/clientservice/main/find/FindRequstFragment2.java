/*
 * Shows a paged list of request topics and lets the user comment, reply, delete replies, delete
 * topics, mark topics solved and start new posts with text or pictures. Work starts lazily in
 * onFragmentFirstVisible: it creates the single httpManager and asks for comment types, and that
 * reply sets comTypeId and triggers the first page load through getData. Every request goes
 * through httpManager, and its result comes back to onNext or onError with a method name that is
 * matched against the latest api object of each kind. Comment, reply, reply deletion and solve
 * results patch the row at currentItemIndex in place, while topic deletion removes the row at
 * curDeleIndex. Refresh, load-more and the action dialogs use httpManager without a null check, so
 * they depend on onFragmentFirstVisible having run first.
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
import com.cynenia.clientservice.adapter.FindRequestAdapter2;
import com.cynenia.clientservice.api.DelTopicApi;
import com.cynenia.clientservice.api.DeleteReplyApi;
import com.cynenia.clientservice.api.FindCommentTypeApi;
import com.cynenia.clientservice.api.FindFriendCircleApi;
import com.cynenia.clientservice.api.SaveCommentApi;
import com.cynenia.clientservice.api.SaveReplyApi;
import com.cynenia.clientservice.api.SaveReplyE;
import com.cynenia.clientservice.api.SaveTopicLikesApi;
import com.cynenia.clientservice.api.SolveRequestApi;
import com.cynenia.clientservice.api.SolveRequestE;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.CommentTypeE;
import com.cynenia.clientservice.bean.DelTopicE;
import com.cynenia.clientservice.bean.ReplyE;
import com.cynenia.clientservice.bean.SaveCommentE;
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

public class FindRequstFragment2 extends LazyFragment implements HttpOnNextListener,
        ImageWatcher.OnPictureLongPressListener, ImageWatcher.Loader, OnListRefreshListener,
        OnListLoadMoreListener, OnCircleLisenter, DialogFragmentDataCallback {

    public FindRequestAdapter2 adapter;
    /**
     * Handed to the adapter when it is built in initView; after that the fragment reads and edits
     * rows through adapter.getData() rather than through this field.
     */
    private List<FindSocialEntity.TopListBean> data = new ArrayList<>();

    @Bind(R.id.rv_list_msg)
    RecyclerView rvListMsg;//消息列表
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    int pageSize = 8;//分页时每页条形数
    /**
     * Starts at 1, and refresh and the PublishType event reset it to 1. Load-more raises it before
     * sending, and a failed load-more lowers it again so the same page is asked for next time.
     */
    private int pageNumber = 1;//当前页码
    /**
     * Passed to listData.setData with each page, and read by onError to tell a failed load-more
     * from a failed first-page load.
     */
    private boolean isNewData = true;//是否刷新
    /**
     * Read once in initView. Null means no user id is available: the adapter then gets no user,
     * and onSolveRquest returns without doing anything.
     */
    private String mUserId;//评论的用户id
    /**
     * Adapter position of the row that a pending comment, reply, reply deletion or solve request
     * belongs to. It is set when the action starts and read when its reply reaches onNext. Only
     * one position is held, so a second action started before the first reply arrives moves it.
     */
    private int currentItemIndex;
    /**
     * Each api field holds the most recent request of its kind. onNext and onError tell replies
     * apart by comparing the reply's method name with each field's getMothed(), so a field stays
     * null until its first request and that branch is skipped until then.
     */
    private DeleteReplyApi deleteReplyApi;//删除评论
    private SaveReplyApi saveReplyApi;//回复评论
    private FindCommentTypeApi findCommentTypeApi;
    private DelTopicApi delTopicApi;//删除话题
    private SaveCommentApi saveCommentApi;//保存评论
    private SaveTopicLikesApi saveTopicLikesApi;//点赞接口
    FindFriendCircleApi findFriendCircleApi;
    /**
     * Id of the comment type named "话题评论", taken from the FindCommentTypeApi reply. It stays null
     * if no type has that name, and it is then sent as null in page requests, comments, replies
     * and detail-screen intents.
     */
    private String comTypeId;
    /**
     * Connects the list, adapter and refresh layout, and calls back onRefresh and onLoadMore on
     * this fragment.
     */
    private ListDataImpl listData;
    private View rootView;
    private RequestOptions options;
    /**
     * Set only when the user confirms a topic deletion, and read when the DelTopicApi reply
     * arrives.
     */
    private int curDeleIndex;//当前删除条目
    /**
     * Last page parsed from a FindFriendCircleApi reply; it is an empty list when the reply had no
     * topList.
     */
    private List<FindSocialEntity.TopListBean> entities;
    private FindSocialEntity.TopListBean.likesListBean likesListBean;
    private PopupWindow mMorePopupWindow;//点赞和评论窗
    private SelectPictureDialog mSelectPictureDialog;//选择图片dialog
    private ImagePicker imagePicker;
    /**
     * Request codes for ImageGridActivity. onActivityResult acts only on SELECT together with
     * RESULT_CODE_ITEMS, and on PREVIEW together with RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Collects picked images: selection results are appended to it, and preview results replace
     * the whole list.
     */
    List<ImageItem> mData = new ArrayList<>();
    private int maxImgCount = 9;
    ArrayList<ImageItem> images = null;//选中图片
    private SolveRequestApi solveRequestApi;
    /**
     * Made in initView and ended in onDestroy, so it lasts as long as the fragment instance, like
     * the root view it was created with.
     */
    private Subscription publishSubscription;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated and set up only once, and bound again on later calls. Later
        // calls return the same view, so initView, its listeners and the RxBus subscription are
        // never repeated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_social, container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
        } else {
            ButterKnife.bind(this, rootView);
        }
        // A view can have only one parent, and the container adds the returned view again, so the
        // kept root view is first removed from whichever container held it last time.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View rootView) {
        adapter = new FindRequestAdapter2(getActivity(), data);
        adapter.setCircleLisenter(this);
        // The user id is fixed here. initView runs only when rootView is still null, so a later
        // change of user is not picked up by this fragment instance.
        mUserId = getUserId();
        if (mUserId != null) {
            adapter.setUserId(mUserId, getUserName());
        }
        rvListMsg.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListMsg.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 4));
        rvListMsg.setAdapter(adapter);
        listData = new ListDataImpl<>(context, rvListMsg, adapter, refreshLayout);
        listData.setOnListLoadMoreListener(this);
        listData.setOnListRefreshListener(this);
        // A PublishType event with type "1" reloads the list from the first page.
        publishSubscription = RxBus.getDefault().toObservable(PublishType.class).subscribe(new Action1<PublishType>() {
            @Override
            public void call(PublishType s) {
                if (s.type.equals("1")) {
                    pageNumber = 1;
                    isNewData = true;
                    getData();
                }
            }
        });
        options = new RequestOptions()
                .error(com.cynenia.clientservice.R.mipmap.im_skin_icon_imageload_failed)
                .placeholder(com.cynenia.clientservice.R.mipmap.im_skin_icon_imageload_default)
                .dontAnimate();
        rvListMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused while the list is dragged or flung and resumed once it
                // settles, so fast scrolling does not start loads for rows that only pass by.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });
        // A tap on a whole row opens the detail screen with extra_key2 "0", and a tap on a child
        // view the adapter registers opens it with "1". Both pass the topic id and comTypeId.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding TopListBean rows, as it does after
                // initView builds it over data.
                String topicId = ((List<FindSocialEntity.TopListBean>) adapter.getData()).get(position).getTopicId();
                Intent intent = new Intent(context, SolveRequstDtailsActivity.class);
                intent.putExtra("extra_key", topicId);
                intent.putExtra("extra_key1", comTypeId);
                intent.putExtra("extra_key2", "0");
                context.startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String topicId = ((List<FindSocialEntity.TopListBean>) adapter.getData()).get(position).getTopicId();
                Intent intent = new Intent(context, SolveRequstDtailsActivity.class);
                intent.putExtra("extra_key", topicId);
                intent.putExtra("extra_key1", comTypeId);
                intent.putExtra("extra_key2", "1");
                context.startActivity(intent);
            }
        });
    }

    /**
     * 当前frgment 显示的时候加载，懒加载
     */
    @Override
    protected void onFragmentFirstVisible() {
        // The cast needs the host to be an RxAppCompatActivity. The comment-type request is sent
        // first because its reply sets comTypeId and only then calls getData for the first page.
        httpManager = new HttpManager(this, (RxAppCompatActivity) context);
        findCommentTypeApi = new FindCommentTypeApi();
        httpManager.doHttpDeal(findCommentTypeApi);

    }

    /**
     * Shows the loading view, then asks for the page at pageNumber using the current comTypeId and
     * mUserId. If httpManager does not exist yet, the request object is only built and stored, not
     * sent.
     */
    public void getData() {
        showLoadingUtil();
        findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber, "0", MainApplication.getSiteId(), "1", comTypeId, mUserId);
        if (httpManager != null) {
            httpManager.doHttpDeal(findFriendCircleApi);
        }
    }

    //点赞和评论弹窗
    private void showMore(View view) {
        int popupWidth = 0;
        int popupHeight = 0;
        if (mMorePopupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.ppw_comment, null, false);
            mMorePopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());//响应返回键必须的语句
            mMorePopupWindow.setOutsideTouchable(true);
            mMorePopupWindow.setTouchable(true);
            //获取弹窗的长宽
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWidth = popupView.getMeasuredWidth();
            popupHeight = popupView.getMeasuredHeight();
            View contentView = mMorePopupWindow.getContentView();
            TextView tvPraise = (TextView) contentView.findViewById(R.id.tv_ppw_praise);
            TextView tvComment = (TextView) contentView.findViewById(R.id.tv_ppw_comment);
        }

        if (mMorePopupWindow.isShowing()) {
            mMorePopupWindow.dismiss();
        } else {
            int offset = (popupHeight + view.getHeight()) / (-2);
            mMorePopupWindow.showAsDropDown(view, -popupWidth, offset);
        }
    }

    /**
     * Single handler for every successful request. The loading view is hidden first, then the
     * reply's method name is checked against each api field in turn, and the first match picks the
     * branch.
     */
    @Override
    public void onNext(String resulet, String mothead) {
        MyLog.e("", "得到的数据" + resulet);
        hideLoadingUtil();
        if (findFriendCircleApi != null && findFriendCircleApi.getMothed().equals(mothead)) {
            // A null body or the literal "[]" counts as no data and leaves the list as it is. A
            // parsed body without topList is passed on as an empty page.
            if (resulet != null && !"[]".equals(resulet)) {
                FindSocialEntity entity = JsonBinder.paseJsonToObj(resulet, FindSocialEntity.class);
                if (entity != null && entity.getTopList() != null) {
                    entities = entity.getTopList();
                    listData.setData(entities, isNewData);
                } else {
                    entities = new ArrayList<>();
                    listData.setData(entities, isNewData);
                }
            }
        } else if (findCommentTypeApi != null && findCommentTypeApi.getMothed().equals(mothead)) {
            if (resulet != null && !"[]".equals(resulet)) {
                CommentTypeE entity = JsonBinder.paseJsonToObj(resulet, CommentTypeE.class);
                List<CommentTypeE.TypeListBean> typeList = entity.getTypeList();
                if (typeList != null && typeList.size() > 0) {
                    // Takes the first type whose name is exactly "话题评论". If none matches,
                    // comTypeId keeps its earlier value.
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).getTypeName() != null && "话题评论".equals(typeList.get(i).getTypeName())) {
                            comTypeId = typeList.get(i).getTypeId();
                            break;
                        }
                    }
                }
                // The first page is requested only after a non-empty comment-type reply, so an
                // empty "[]" reply leaves the list unloaded.
                getData();
            }
        } else if (saveTopicLikesApi != null && saveTopicLikesApi.getMothed().equals(mothead)) { //点赞
        } else if (saveCommentApi != null && saveCommentApi.getMothed().equals(mothead)) { // 评论
            if (resulet != null && !"[]".equals(resulet)) {
                // The reply carries the topic's full like and comment lists. Both are copied into
                // the bean types the adapter rows hold.
                ReplyE entity = JsonBinder.paseJsonToObj(resulet, ReplyE.class);
                entity.getIsLike();
                ReplyE.TopicMapBean topicMap = entity.getTopicMap();
                List<ReplyE.TopicMapBean.CommentListBean> commentList = entity.getTopicMap().getCommentList();
                List<FindSocialEntity.TopListBean.likesListBean> likesLists = new ArrayList<>();
                // Each like keeps only its name and id.
                for (int i = 0; i < topicMap.getLikesList().size(); i++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(i).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(i).getId());
                    likesLists.add(likesListBean);
                }
                List<FindSocialEntity.TopListBean.CommentListBean> commentLists = new ArrayList<>();
                for (int j = 0; j < commentList.size(); j++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(j).getCommentContent());
                    commentListBean.setCommentId(commentList.get(j).getCommentId());
                    commentListBean.setUserId(commentList.get(j).getUserId());
                    commentListBean.setUsersId(commentList.get(j).getUsersId());
                    commentListBean.setCommentUser(commentList.get(j).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(j).getCommentUsers());
                    commentLists.add(commentListBean);
                }
                FindSocialEntity.TopListBean bean = adapter.getData().get(currentItemIndex);
                List likesList = bean.getLikesList();
                // Likes are replaced only when the reply has at least one. For example, if a row
                // shows 2 likes and the reply has 0, the row keeps its 2 likes.
                if (likesLists.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(likesLists);
                }
                // Comments, in contrast, are always swapped for the reply's list, even an empty
                // one.
                bean.setCommentList(commentLists);
                // The payload 1 goes with the change, so the row's bind call receives it in its
                // payload list instead of a plain full change.
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (saveReplyApi != null && saveReplyApi.getMothed().equals(mothead)) { // 回复
            if (resulet != null && !"[]".equals(resulet)) {
                MyLog.e("", "得到的数据" + resulet);
                // Same conversion as the comment branch: likes are replaced only when the reply
                // has some, comments are always replaced, and then the row at currentItemIndex is
                // refreshed.
                ReplyE entity = JsonBinder.paseJsonToObj(resulet, ReplyE.class);
                entity.getIsLike();
                ReplyE.TopicMapBean topicMap = entity.getTopicMap();
                List<ReplyE.TopicMapBean.CommentListBean> commentList = entity.getTopicMap().getCommentList();
                List<FindSocialEntity.TopListBean.likesListBean> likesLists = new ArrayList<>();
                for (int i = 0; i < topicMap.getLikesList().size(); i++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(i).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(i).getId());
                    likesLists.add(likesListBean);
                }
                List<FindSocialEntity.TopListBean.CommentListBean> commentLists = new ArrayList<>();
                for (int j = 0; j < commentList.size(); j++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(j).getCommentContent());
                    commentListBean.setCommentId(commentList.get(j).getCommentId());
                    commentListBean.setUsersId(commentList.get(j).getUsersId());
                    commentListBean.setUserId(commentList.get(j).getUserId());
                    commentListBean.setCommentUser(commentList.get(j).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(j).getCommentUsers());
                    commentLists.add(commentListBean);
                }
                FindSocialEntity.TopListBean bean = adapter.getData().get(currentItemIndex);
                List likesList = bean.getLikesList();
                if (likesLists.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(likesLists);
                }
                bean.setCommentList(commentLists);
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (delTopicApi != null && delTopicApi.getMothed().equals(mothead)) {
            // Removes the row whatever the body holds, then rebinds every row after it so each one
            // matches its new index. Example: deleting index 2 of 6 rows leaves 5, and rows 2 to 4
            // (3 rows) are rebound.
            adapter.getData().remove(curDeleIndex);
            adapter.notifyItemRemoved(curDeleIndex);
            adapter.notifyItemRangeChanged(curDeleIndex, adapter.getData().size() - curDeleIndex);
        } else if (deleteReplyApi != null && deleteReplyApi.getMothed().equals(mothead)) {// 删除回复
            if (resulet != null && !"[]".equals(resulet)) {
                MyLog.e("", "得到的数据" + resulet);
                // Likes and comments are converted the same way as in the comment and reply
                // branches.
                ReplyE entity = JsonBinder.paseJsonToObj(resulet, ReplyE.class);
                ReplyE.TopicMapBean topicMap = entity.getTopicMap();
                List<ReplyE.TopicMapBean.CommentListBean> commentList = entity.getTopicMap().getCommentList();
                List<FindSocialEntity.TopListBean.likesListBean> likesLists = new ArrayList<>();
                for (int i = 0; i < topicMap.getLikesList().size(); i++) {
                    FindSocialEntity.TopListBean.likesListBean likesListBean = new FindSocialEntity.TopListBean.likesListBean();
                    likesListBean.setLikesName(topicMap.getLikesList().get(i).getLikesName());
                    likesListBean.setId(topicMap.getLikesList().get(i).getId());
                    likesLists.add(likesListBean);
                }
                List<FindSocialEntity.TopListBean.CommentListBean> commentLists = new ArrayList<>();
                for (int j = 0; j < commentList.size(); j++) {
                    FindSocialEntity.TopListBean.CommentListBean commentListBean = new FindSocialEntity.TopListBean.CommentListBean();
                    commentListBean.setCommentContent(commentList.get(j).getCommentContent());
                    commentListBean.setCommentId(commentList.get(j).getCommentId());
                    commentListBean.setCommentUser(commentList.get(j).getCommentUser());
                    commentListBean.setCommentUsers(commentList.get(j).getCommentUsers());
                    commentListBean.setUsersId(commentList.get(j).getUsersId());
                    commentListBean.setUserId(commentList.get(j).getUserId());
                    commentLists.add(commentListBean);
                }
                FindSocialEntity.TopListBean bean = adapter.getData().get(currentItemIndex);
                List likesList = bean.getLikesList();
                if (likesLists.size() > 0) {
                    if (likesList.size() > 0) {
                        likesList.clear();
                    }
                    likesList.addAll(likesLists);
                }
                // On reply deletion, comments are always replaced by the returned list.
                bean.setCommentList(commentLists);
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        } else if (solveRequestApi != null && solveRequestApi.getMothed().equals(mothead)) {
            if (resulet != null && !"[]".equals(resulet)) {
                // A non-empty reply marks the row solved locally, without reloading the page.
                adapter.getData().get(currentItemIndex).setSolve(true);
                adapter.notifyItemChanged(currentItemIndex, 1);
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // Only failed reply deletion and failed solve requests show a toast. Other failures just
        // hide the loading view, and a failed load-more steps the page number back.
        if (findFriendCircleApi != null && findFriendCircleApi.getMothed().equals(mothead) && !isNewData) {
            // Example: load-more raised pageNumber from 3 to 4 and then failed; this sets it back
            // to 3, so the next load-more asks for page 4 again.
            pageNumber--;
            // The views are unbound while the view is destroyed, and a reply can still arrive then.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        }
        if (deleteReplyApi != null && deleteReplyApi.getMothed().equals(mothead)) {
            ShowMakeText(context, "网络超时", Toast.LENGTH_SHORT);
        }
        if (solveRequestApi != null && solveRequestApi.getMothed().equals(mothead)) {
            ShowMakeText(context, "网络超时", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onIntercerpter(int code) {
        // Opens the login screen and passes on the code given by the HTTP layer.
        LuncherActivityUtils.luncher(context, LoginActivity.class, code);
    }

    public void setCurrentFragment() {
        choosePicture();
    }

    /**
     * Opens the text-only post screen. extra_key "request" marks the post the same way as the
     * picture path marks PushDynamicsActivity in onActivityResult.
     */
    public void setSendText() {
        Intent intent = new Intent(context, PushDynamicsTextActivity.class);
        intent.putExtra("extra_key", "request");
        context.startActivity(intent);
    }

    @Override
    public void onPictureLongPress(ImageView v, String url, int pos) {

    }

    @Override
    public void load(Context context, String url, ImageWatcher.LoadCallback lc) {
        // Loader for ImageWatcher: it fetches the url as a bitmap and hands the result to the
        // watcher's callback through GlideSimpleTarget.
        Glide.with(context).asBitmap().load(url).into(new GlideSimpleTarget(lc));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription ends here rather than in onDestroyView because the root view, and the
        // subscription made along with it, are kept across each view destruction.
        if (publishSubscription != null) {
            publishSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields while rootView itself is kept for reuse; onCreateView binds
        // them again on the next call.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        isNewData = true;
        findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber, "0", MainApplication.getSiteId(), "1", comTypeId, mUserId);
        httpManager.doHttpDeal(findFriendCircleApi);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, and onError lowers it again if this load
        // fails.
        pageNumber++;
        isNewData = false;
        findFriendCircleApi = new FindFriendCircleApi(pageSize, pageNumber, "0", MainApplication.getSiteId(), "1", comTypeId, mUserId);
        httpManager.doHttpDeal(findFriendCircleApi);
    }

    @Override
    public void onDeleteCircle(final String topicId, final int deleteIndex) {
        final UIAlertView confirmDialog = new UIAlertView(context, "温馨提示", "确认删除吗?", "确认",
                "取消", 0);
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

            @Override
            public void doLeft() {//确认
                // The index is stored only when deletion is confirmed, so cancelling leaves
                // curDeleIndex as it was.
                curDeleIndex = deleteIndex;
                DelTopicE dto = new DelTopicE(topicId);
                delTopicApi = new DelTopicApi<>();
                delTopicApi.setDto(dto);
                httpManager.doHttpDeal(delTopicApi);
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String message) {//取消
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * 发表评论或回复
     *
     * @param currentItemIndex 当前item位置
     * @param replyName        要回应人姓名
     * @param toReplyId        要回应人id
     * @param uploadCircleId   话题id
     * @param type             做评论、还是回复
     */
    @Override
    public void onShowEditTextBody(int currentItemIndex, String replyName, String toReplyId, String uploadCircleId, String type) {
        // Stored before the dialog opens so the later save reply in onNext patches this row. For a
        // comment the reply name is dropped, and each kind uses its own dialog tag.
        this.currentItemIndex = currentItemIndex;
        CommentDialogFragment fragment = new CommentDialogFragment();
        // The dialog returns its text to setCommentText on this fragment through this callback.
        fragment.setDataCallback(this);
        if (type.equals("comment")) {
            fragment.setTopicData(toReplyId, "", uploadCircleId, type);
            fragment.show(getFragmentManager(), "CommentDialogFragment");
        } else {
            fragment.setTopicData(toReplyId, replyName, uploadCircleId, type);
            fragment.show(getFragmentManager(), "ReplyDialogFragment");
        }
    }

    /**
     * 删除回复
     *
     * @param position
     * @param commentId
     */
    @Override
    public void onDeleteReply(int position, final String commentId) {
        // Set as soon as the sheet opens, even if the user then cancels, so the row updated by a
        // reply-deletion result is the one whose sheet was opened last.
        this.currentItemIndex = position;
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialogw);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_content_normal, null);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.delete_reply);
        TextView cancleReply = (TextView) contentView.findViewById(R.id.cancle_reply);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Read after setContentView, which attaches the view and gives it layout params. The width
        // is then set to the full screen width so the sheet spans the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void onSolveRquest(final int mCirclePosition, String userId, final String topicId) {
        // Only the topic's own author can mark it solved. The call returns silently when the user
        // ids differ, and also when mUserId is null.
        if (mUserId == null || !mUserId.equals(userId)) {
            return;
        }
        final UIAlertView confirmDialog = new UIAlertView(context, "温馨提示", "确定该需求已解决吗?", "已解决",
                "取消", 0);
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {

            @Override
            public void doLeft() {//确认
                currentItemIndex = mCirclePosition;
                SolveRequestE solveRequestE = new SolveRequestE(topicId);
                solveRequestApi = new SolveRequestApi<>();
                solveRequestApi.setDto(solveRequestE);
                httpManager.doHttpDeal(solveRequestApi);
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String message) {//取消
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void setCommentText(String content, String id, String topicId, String type) {
        // Empty content only shows a toast. Otherwise type "comment" saves a top-level comment and
        // any other type saves a reply, both tagged with comTypeId, and the result is handled in
        // onNext against currentItemIndex.
        if (!("").equals(content)) {
            if (type.equals("comment")) { //为评论
                saveCommentApi = new SaveCommentApi<>();
                SaveCommentE saveCommentE = new SaveCommentE(MainApplication.getSiteId(), mUserId, topicId, null, content, id, comTypeId, null, null);
                saveCommentApi.setDto(saveCommentE);
                httpManager.doHttpDeal(saveCommentApi);
            } else {//为回复
                saveReplyApi = new SaveReplyApi<>();
                SaveReplyE saveReplyE = new SaveReplyE(MainApplication.getSiteId(), mUserId, topicId, content, id, comTypeId, null);
                saveReplyApi.setDto(saveReplyE);
                httpManager.doHttpDeal(saveReplyApi);
            }
        } else {
            super.ShowMakeText(context, "评论不能为空", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 选着图片  图片处理
     */
    public void choosePicture() {
        // The picker is set up only once. Later calls only build a new selection dialog, whose tag
        // 1 opens the camera directly and tag 2 opens the gallery, both returning with
        // REQUEST_CODE_SELECT.
        if (imagePicker == null) {
            imagePicker = ImagePicker.getInstance();
            imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
            imagePicker.setShowCamera(true);  //显示拍照按钮
            imagePicker.setCrop(false);        //允许裁剪（单选才有效）
            imagePicker.setSaveRectangle(true); //是否按矩形区域保存
            imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
            imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
            imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
            imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
            imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
            imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        }
        mSelectPictureDialog = new SelectPictureDialog(context, R.style.ActionSheetDialogStyle);
        mSelectPictureDialog.setOnItemClickListener(new SelectPictureDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int tag) {
                if (tag == 1) {//拍照
                    // The limit is applied again right before each launch, on the instance from
                    // getInstance() rather than the stored field.
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(context, ImageGridActivity.class);
                    intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                } else if (tag == 2) {//相册
                    ImagePicker.getInstance().setSelectLimit(maxImgCount);
                    Intent intent = new Intent(context, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
        });
    }

    //***********选择本地图片处理***********//

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Only a selection result with the item-list result code reaches here; the picked
                // images then start a picture post.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    Gson gson = new Gson();
                    // The images travel to PushDynamicsActivity as a JSON string in the "images"
                    // extra.
                    String strImg = gson.toJson(images);
                    // Appended, not replaced, so repeated selections build up in mData.
                    mData.addAll(images);
                    Intent intent = new Intent(context, PushDynamicsActivity.class);
                    intent.putExtra("images", strImg);
                    intent.putExtra("extra_key", "request");
                    context.startActivity(intent);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // A preview result replaces mData entirely with the images the preview returned.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    mData.clear();
                    mData.addAll(images);
                }
            }
        }
    }

    /**
     * 获取输入值
     */
    @Override
    public String getCommentText() {
        // Returns a fixed hint text, not anything the user has typed.
        return "我来说几句";
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onAddFavort(int circlePosition, FindSocialEntity.TopListBean.likesListBean likeid, String topicId) {

    }

    @Override
    public void onDeleteFavort(int circlePosition, FindSocialEntity.TopListBean.likesListBean likesId, String likesconId, String topicId) {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }
}
