/*
 * Shows a paged, pull-to-refresh list of a member's topics and handles likes, follows, comments,
 * replies and deletion on them. The constructors only store arguments; initView builds mAdapter,
 * which every later callback and fetch uses. Each fetch runs onNetWork, then onChangeData, which
 * maps beans to typed entities on an IO thread, then updateData on the main thread. Shared
 * mPageNumber decides whether results replace or append and whether the loading listener is used.
 * A comment goes through showKeyboard, which records target ids in mSourceId, mDynamicId and
 * mReplyId, then through onComment, which reads those ids to choose between a comment request and
 * a reply request.
 */
package com.cynenia.clientservice.fresh.user.fan.holder;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.bean.MovingBean;
import com.cynenia.clientservice.fresh.friend.social.dialog.SocialDialogFragment;
import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;
import com.cynenia.clientservice.fresh.friend.social.holder.FriendScoialTitleHolder;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.BaseSubscriber;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.fan.adapter.DynamicAdapter;
import com.cynenia.clientservice.fresh.user.fan.entity.DynamicEntity;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.clientservice.view.UIAlertView;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.cynenia.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DynamicHolder extends LazyHolder implements SocialDialogFragment.SendMsgListener {

    protected Activity mActivity;
    protected LoadNetworkListener mListener;
    /**
     * Page size sent with each request; updateData treats a later page shorter than this as the
     * last one.
     */
    protected int mPageSize = 3;
    /**
     * Page number starting at 1, where 1 means a full reload. onLoadMore raises it before
     * requesting, and a failed later page rolls it back.
     */
    protected int mPageNumber = 1;
    /**
     * Set when a comment or reply input opens and read by onComment.
     */
    protected String mDynamicId = "";
    protected String mId;
    protected int mType;
    /**
     * A null mReplyId makes onComment send a plain comment on the topic, and a non-null one sends
     * a reply to that user. mCommentType is a fixed id sent with both kinds of request.
     */
    protected String mReplyId = null,
                    mSourceId = null,
                    mCommentType = "40289f15650df0eb01650e1062860003";
    /**
     * Dialog most recently opened by showKeyboard; onComment dismisses it.
     */
    protected SocialDialogFragment mDialog;
    private DynamicAdapter mAdapter;
    /**
     * Stays false with the first constructor, so a type-0 list built that way always gets the
     * title header.
     */
    private boolean mIsHomepage;

    public DynamicHolder(Activity activity, LoadNetworkListener listener, String id, int type) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mId = id;
        this.mType = type;
    }

    /**
     * Same as the first constructor, except isHomepage set to true suppresses the title header for
     * type 0.
     */
    public DynamicHolder(Activity activity, LoadNetworkListener listener, String id, int type,
                         boolean isHomepage) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mId = id;
        this.mType = type;
        this.mIsHomepage = isHomepage;
    }

    @Override
    protected void onFirstShow() {
        initData();
    }

    @Override
    protected void init() {
        initView();
        initEvent();
    }

    protected void initView() {
        RecyclerView rcList = (RecyclerView) getView(R.id.rc_list);
        rcList.setLayoutManager(new LinearLayoutManager(mContext));
        rcList.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.VERTICAL));
        List<DynamicEntity> entities = new ArrayList<>();
        mAdapter = new DynamicAdapter(entities, mType);
        // The title header goes in only for type 0 when not on the homepage.
        if (mType == 0 && !mIsHomepage) {
            FriendScoialTitleHolder friendScoialTitleHolder = new FriendScoialTitleHolder();
            friendScoialTitleHolder.init(mActivity, rcList);
            mAdapter.addHeaderView(friendScoialTitleHolder.getView());
        }
        rcList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.item_record_empty, rcList);
        // Reaching the list end calls onLoadMore, which fetches the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rcList);
    }

    protected void initEvent() {
        SmartRefreshLayout smRefresh = (SmartRefreshLayout) getView(R.id.sm_refresh);
        smRefresh.setRefreshHeader(new CustomizeRefreshHeader(mActivity));

        smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Waits 1000 ms, reloads from page 1 and ends the refresh animation at once,
                // without waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SocialEntity socialBean = (SocialEntity) adapter.getData().get(position);
                DynamicBean bean = socialBean.getDynamic();
                switch (view.getId()) {
                    // onMsg does nothing in this class, so this case has no effect unless a
                    // subclass overrides it.
                    case R.id.ll_msg:
                        onMsg(bean);
                        break;
                    case R.id.ll_like:
                        onLike(bean);
                        break;
                    // A null mReplyId makes onComment send a plain comment on this topic.
                    case R.id.ll_comment:
                        mSourceId = bean.getSourceId();
                        mDynamicId = bean.getTopicId();
                        mReplyId = null;
                        showKeyboard("评论:" + bean.getName());
                        break;
                    // Passes the current follow state; onFollowing sends its inverse.
                    case R.id.tv_follow:
                        onFollowing(bean.getSourceId(), bean.isIsAttention());
                        break;
                    case R.id.tv_delete:
                        alertDeleteDialog(socialBean);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only handles a click whose item view has the ll_msg id, and opens a reply to the
                // comment's author.
                switch (view.getId()) {
                    case R.id.ll_msg:
                        if (position != -1) {
                            SocialEntity socialBean = (SocialEntity) adapter.getData().get(position);
                            DynamicBean bean = socialBean.getDynamic();
                            CommentListBean listBean = socialBean.getCommentListBean();
                            String userId = listBean.getUsersId();
                            // Users cannot reply to their own comments
                            if (!ConfigUtil.getInstance().getUserId().equals(userId)) {
                                mReplyId = userId;
                                mDynamicId = bean.getTopicId();
                                mSourceId = bean.getSourceId();
                                showKeyboard("回复:" + listBean.getCommentUsers());
                            }
                        }
                        break;
                }
            }
        });
    }

    protected void onNetWork() {
        // mListener goes to BaseObserver only for page 1; later pages pass null.
        FreshHttpUtils.getInstance().getMemberDynamic(mType, mId, mPageSize, mPageNumber,
                new BaseObserver<MovingBean>(mActivity, mPageNumber == 1 ? mListener : null) {
                    @Override
                    protected void onHandleSuccess(MovingBean bean) {
                        onChangeData(bean);
                    }

                    @Override
                    protected void onHandleErrorHint(String hintMsg) {
                        super.onHandleErrorHint(hintMsg);
                        // A failed later page rolls the counter back so the next load-more retries
                        // that page, and marks the footer failed. For example, a failure on page 3
                        // leaves mPageNumber at 2. A failure on page 1 gets only the base
                        // handling.
                        if (mPageNumber != 1) {
                            mPageNumber -= 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * On page 1 the loading indicator shows while mapping runs and is hidden in onNext.
     */
    private void onChangeData(MovingBean bean) {
        if (mPageNumber == 1) {
            mListener.showLoadingUtil();
        }
        Observable.just(bean).map(new Func1<MovingBean, List<DynamicEntity>>() {
            @Override
            public List<DynamicEntity> call(MovingBean movingBean) {
                // A null topic list maps to an empty list. On page 1 that empties the adapter; on
                // a later page it ends load-more, since 0 < 3.
                List<DynamicBean> beans = movingBean.getTopicList();
                List<DynamicEntity> entities = new ArrayList<>();
                if (beans == null) {
                    return entities;
                } else {
                    for (int i = 0; i < beans.size(); i++) {
                        DynamicBean bean = beans.get(i);
                        DynamicEntity entity;
                        // Item type depends on the number of topic images
                        if (bean.getTopicImages().size() == 1) {
                            entity = new DynamicEntity(SocialEntity.SOCIAL_IMG_ONE);
                        } else if (bean.getTopicImages().size() == 2) {
                            entity = new DynamicEntity(SocialEntity.SOCIAL_IMG_TWO);
                        } else if (bean.getTopicImages().size() == 0) {
                            entity = new DynamicEntity(SocialEntity.SOCIAL_IMG_NOT);
                        } else {
                            entity = new DynamicEntity(SocialEntity.SOCIAL_IMG_MORE);
                        }
                        entity.setDynamic(bean);
                        entities.add(entity);
                    }
                }
                return entities;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<DynamicEntity>>() {
                    @Override
                    public void onNext(List<DynamicEntity> socials) {
                        if (mPageNumber == 1) {
                            mListener.hideLoadingUtil();
                        }
                        updateData(socials);
                    }
                });
    }

    /**
     * Example with mPageSize 3: page 2 returning 2 items appends them and ends load-more, while 3
     * items append and allow another load. Page 1 always replaces the list.
     */
    private void updateData(List<DynamicEntity> entities) {
        if (mPageNumber != 1) {
            mAdapter.addData(entities);
            if (entities.size() < mPageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.setNewData(entities);
        }
    }

    /**
     * Takes only the new liked state from the server and adjusts the local count by one. For
     * example, 5 likes becomes 6 when the server reports liked and 4 when it reports unliked.
     */
    public void onLike(final DynamicBean bean) {
        FreshHttpUtils.getInstance().onLike(bean.getTopicId(), new BaseObserver<DynamicBean>(mActivity, null) {
            @Override
            protected void onHandleSuccess(DynamicBean entity) {
                boolean isLikes = entity.isIsLikes();
                bean.setIsLikes(isLikes);
                bean.setLikes((bean.getLikes() + (isLikes ? 1 : -1)));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies the server's comment count and list into the first item with the same topic id, then
     * shows 评论成功.
     */
    protected void updateCommentList(DynamicBean bean) {
        List<DynamicEntity> entities = mAdapter.getData();
        for (int i = 0; i < entities.size(); i++) {
            DynamicBean beanUpData = entities.get(i).getDynamic();
            // Items without a dynamic are skipped, and the loop stops at the first match. The
            // toast shows whether or not any item matched.
            if (beanUpData != null && bean.getTopicId().equals(beanUpData.getTopicId())) {
                beanUpData.setCountComment(bean.getCountComment());
                beanUpData.setCommentList(bean.getCommentList());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        ToastUtils.showToast(mActivity, "评论成功");
    }

    /**
     * Sends the inverse of isAttention. On success it applies that state to every item whose
     * dynamic has this source id.
     */
    public void onFollowing(final String id, boolean isAttention) {
        final boolean finalFollow = !isAttention;
        FreshHttpUtils.getInstance().onFollow(id, finalFollow,
                new BaseObserver<Object>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(Object result) {
                        List<DynamicEntity> socialBeans = mAdapter.getData();
                        for (SocialEntity socialEntity :
                                socialBeans) {
                            DynamicBean bean = socialEntity.getDynamic();
                            if (bean != null && id.equals(bean.getSourceId())) {
                                bean.setIsAttention(finalFollow);
                            } else {
                                // Every item whose dynamic does not match (or which has no
                                // dynamic) falls here. Each of its ygk entries with this id gets
                                // the new state, and its ygk block is marked for update even when
                                // no entry matched.
                                if (socialEntity.getYgk() != null) {
                                    for (HomeBean.YgkBeanTitle.YgkBean ygk :
                                            socialEntity.getYgk().getYgk()) {
                                        if (id.equals(ygk.getId())) {
                                            ygk.setAttention(finalFollow);
                                        }
                                    }
                                    socialEntity.getYgk().setUpdate(true);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Resets to page 1 so the response replaces the list instead of appending.
     */
    protected void initData() {
        mPageNumber = 1;
        onNetWork();
    }

    protected void onLoadMore() {
        mPageNumber += 1;
        onNetWork();
    }

    public void onMsg(DynamicBean socialBean) {

    }

    /**
     * Requires mActivity to be an AppCompatActivity, because of the cast. A new dialog is created
     * each time with this holder as its send listener, and the hint is passed in the "hint"
     * argument.
     */
    protected void showKeyboard(String hint) {
        FragmentManager fm = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        mDialog = new SocialDialogFragment();
        mDialog.setListener(DynamicHolder.this);
        Bundle args = new Bundle();
        args.putString("hint", hint);
        mDialog.setArguments(args);
        mDialog.show(fm, "CommentDialogFragment");
    }

    @Override
    public void onComment(String msg) {
        // Dismisses the input dialog if it is still showing, then sends the message. Both kinds of
        // request show the loading listener and pass their result to updateCommentList.
        if (mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }
        if (mReplyId == null) {
            FreshHttpUtils.getInstance().sendDynamicComment(mSourceId, mDynamicId, msg,
                    mCommentType, new BaseObserver<DynamicBean>(mActivity, mListener) {
                        @Override
                        protected void onHandleSuccess(DynamicBean bean) {
                            updateCommentList(bean);
                        }
                    });
        } else {
            FreshHttpUtils.getInstance().sendDynamicReply(mReplyId, mDynamicId, msg,
                    mCommentType, new BaseObserver<DynamicBean>(mActivity, mListener) {
                        @Override
                        protected void onHandleSuccess(DynamicBean bean) {
                            updateCommentList(bean);
                        }
                    });
            // Cleared once the reply is sent, so the next input from ll_comment, which also sets
            // it to null, is a plain comment.
            mReplyId = null;
        }
    }

    @Override
    protected int getLayout() {
        // This layout must contain rc_list and sm_refresh, which initView and initEvent look up.
        return R.layout.fresh_refresh_list_item;
    }

    /**
     * Asks for confirmation before deleting. The left button only closes the dialog. The right
     * button deletes the topic and, on success, removes this exact entity from the adapter and
     * closes the dialog; on failure the dialog stays open.
     */
    private void alertDeleteDialog(final SocialEntity entity) {
        final UIAlertView confirmDialog = new UIAlertView(mContext, "提示", "是否删除", "取消", "确定",
                0);
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String text) {
                FreshHttpUtils.getInstance().delTopic(entity.getDynamic().getTopicId(),
                        new BaseObserver<String>(mActivity, null) {
                            @Override
                            protected void onHandleSuccess(String result) {
                                mAdapter.getData().remove(entity);
                                mAdapter.notifyDataSetChanged();
                                confirmDialog.dismiss();
                            }
                        });
            }
        });
        // Touching outside the dialog does not close it, so only one of the two buttons ends the
        // choice.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }
}
