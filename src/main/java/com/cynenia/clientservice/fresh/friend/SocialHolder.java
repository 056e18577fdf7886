/*
 * Shows a paged feed of posts under a title header, with pull-to-refresh, load-more, likes,
 * comments and replies, following, and deleting. initView builds the list and adapter, and
 * initEvent wires the refresh and click listeners. onNetWork requests page mNumber of size mSize.
 * onChangeData maps each topic to a row type on an IO thread, and updateData replaces or appends
 * rows on the main thread. The comment and reply clicks set the inherited mSourceId, mDynamicId
 * and mReplyId before showKeyboard, and updateCommentList merges a returned comment list back into
 * the matching post. Follow changes are applied to both post rows and recommendation rows.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.SocialAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.bean.MovingBean;
import com.cynenia.clientservice.fresh.friend.social.entity.SocialEntity;
import com.cynenia.clientservice.fresh.friend.social.holder.FriendScoialTitleHolder;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.BaseSubscriber;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SocialHolder extends FriendHolder {

    /**
     * Singleton instance reused for every request this holder makes.
     */
    private FreshHttpUtils mHttpUtils;
    private RecyclerView mRcList;

    private SocialAdapter mAdapter;

    public SocialHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected void initView() {
        mHttpUtils = FreshHttpUtils.getInstance();
        mRcList = (RecyclerView) getView(R.id.rc_list);
        mRcList.setLayoutManager(new LinearLayoutManager(mContext));
        mRcList.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.VERTICAL));
        ArrayList<SocialEntity> objects = new ArrayList<>();
        mAdapter = new SocialAdapter(objects);

        FriendScoialTitleHolder titleHolder = new FriendScoialTitleHolder();
        titleHolder.init(mActivity, mRcList);
        mAdapter.addHeaderView(titleHolder.getView());
        mRcList.setAdapter(mAdapter);
        // Load-more requests are passed to the base class's onLoadMore.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, mRcList);
    }

    @Override
    protected void initEvent() {
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) getView(R.id.sm_refresh);
        refreshLayout.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Reloads after a 1000 ms delay. finishRefresh is called right after initData
                // returns, without waiting for any response that initData triggers.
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
                SocialEntity entity = (SocialEntity) adapter.getData().get(position);
                DynamicBean dynamic = entity.getDynamic();
                switch (view.getId()) {
                    case R.id.ll_like:
                        onLike(dynamic);
                        break;
                    case R.id.ll_msg:
                        onMsg(dynamic);
                        break;
                    case R.id.ll_comment:
                        // A null mReplyId marks a comment on the post itself, while the reply path
                        // below sets it to the comment author's id.
                        mSourceId = dynamic.getSourceId();
                        mDynamicId = dynamic.getTopicId();
                        mReplyId = null;
                        showKeyboard("评论:" + dynamic.getName());
                        break;
                    case R.id.tv_follow:
                        // Passes the current state; onFollowing flips it before sending.
                        onFollowing(dynamic.getSourceId(), dynamic.isIsAttention());
                        break;
                    case R.id.tv_delete:
                        alertDeleteDialog(entity);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_msg:
                        // -1 is checked before indexing, since it is not a valid index into the
                        // data.
                        if (position != -1) {
                            SocialEntity entity = (SocialEntity) adapter.getData().get(position);
                            DynamicBean dynamic = entity.getDynamic();
                            CommentListBean commentListBean = entity.getCommentListBean();
                            String usersId = commentListBean.getUsersId();
                            String userId = ConfigUtil.getInstance().getUserId();
                            // Replying is offered only on other users' comments. Tapping your own
                            // comment does nothing.
                            if (!userId.equals(usersId)) {
                                mReplyId = usersId;
                                mDynamicId = dynamic.getTopicId();
                                mSourceId = dynamic.getSourceId();
                                showKeyboard("回复:" + commentListBean.getCommentUsers());
                            }
                        }

                        break;
                }
            }
        });
    }

    @Override
    protected void onNetWork() {
        // Only the first page gives the load listener to the observer; later pages pass null.
        mHttpUtils
                .getMoving(mSize, mNumber, new BaseObserver<MovingBean>
                        (mActivity, mNumber == 1 ? mListener : null) {
                    @Override
                    protected void onHandleSuccess(MovingBean bean) {
                        onChangeData(bean);
                    }

                    @Override
                    protected void onHandleErrorHint(String msg) {
                        super.onHandleErrorHint(msg);
                        // When a later page fails, the page counter steps back by one and the
                        // adapter shows its load-more failure state. First-page errors are left to
                        // the base observer.
                        if (mNumber != 1) {
                            mNumber--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void onChangeData(MovingBean bean) {
        // Hidden again in onNext below, and only for the first page.
        if (mNumber == 1) {
            mListener.showLoadingUtil();
        }
        Observable.just(bean).
                map(new Func1<MovingBean, List<SocialEntity>>() {
                    @Override
                    public List<SocialEntity> call(MovingBean bean) {
                        List<DynamicBean> topicList = bean.getTopicList();
                        List<SocialEntity> entities = new ArrayList<>();
                        if (topicList == null) {
                            return entities;
                        }
                        for (int i = 0; i < topicList.size(); i++) {
                            DynamicBean dynamicBean = topicList.get(i);
                            SocialEntity entity;
                            // Picks the row type from the image count: 0 gives SOCIAL_IMG_NOT, 1
                            // gives SOCIAL_IMG_ONE, 2 gives SOCIAL_IMG_TWO, and 3 or more gives
                            // SOCIAL_IMG_MORE. For example, 4 images give SOCIAL_IMG_MORE.
                            if (dynamicBean.getTopicImages().size() == 1) {
                                entity = new SocialEntity(SocialEntity.SOCIAL_IMG_ONE);
                            } else if (dynamicBean.getTopicImages().size() == 2) {
                                entity = new SocialEntity(SocialEntity.SOCIAL_IMG_TWO);
                            } else if (dynamicBean.getTopicImages().size() == 0) {
                                entity = new SocialEntity(SocialEntity.SOCIAL_IMG_NOT);

                            } else {
                                entity = new SocialEntity(SocialEntity.SOCIAL_IMG_MORE);
                            }

                            entity.setDynamic(dynamicBean);
                            entities.add(entity);
                            // Inserts one recommendation row after the first post, and only on
                            // page 1. So a first page of 10 topics yields 11 rows, and an empty
                            // first page yields none.
                            if (i == 0 && mNumber == 1) {
                                SocialEntity socialEntity = new SocialEntity(SocialEntity.RECOMMEND);
                                socialEntity.setYgk(bean.getYgk());
                                entities.add(socialEntity);
                            }
                        }
                        return entities;
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseSubscriber<List<SocialEntity>>() {
                    @Override
                    public void onNext(List<SocialEntity> socialEntities) {
                        if (mNumber == 1) {
                            mListener.hideLoadingUtil();
                        }
                        updateData(socialEntities);
                    }
                });
    }

    /**
     * 网络加载成功后
     */
    private void updateData(List<SocialEntity> socialEntities) {
        // On a later page, a count below mSize means the server has no more pages, so load-more
        // ends. A full page keeps load-more active.
        if (mNumber != 1) {
            //页码从2开始
            mAdapter.addData(socialEntities);
            if (socialEntities.size() < mSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {


            mAdapter.setNewData(socialEntities);
            // The first page counts its extra recommendation row, so a full page passes this test.
            // With mSize 10, 10 topics give 11 rows and enable load-more, while 9 topics give 10
            // rows and leave it off.
            mAdapter.setEnableLoadMore(socialEntities.size() > mSize);
        }
        mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
    }

    /**
     * Trusts the server's returned like flag and changes the local count by one instead of
     * reloading. For example, 5 likes with isLikes true becomes 6, and with false becomes 4.
     */
    public void onLike(final DynamicBean bean) {
        mHttpUtils.
                onLike(bean.getTopicId(), new BaseObserver<DynamicBean>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(DynamicBean dynamicBean) {
                        boolean isLikes = dynamicBean.isIsLikes();
                        bean.setIsLikes(isLikes);
                        int likes = bean.getLikes();
                        if (isLikes) {
                            bean.setLikes(likes + 1);
                        } else {
                            bean.setLikes(likes - 1);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void updateCommentList(DynamicBean bean) {
        List<SocialEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            SocialEntity entity = data.get(i);
            DynamicBean dynamic = entity.getDynamic();
            // Updates only the first loaded item for that topic and stops.
            if (dynamic != null && bean.getTopicId().equals(dynamic.getTopicId())) {
                dynamic.setCountComment(bean.getCountComment());
                dynamic.setCommentList(bean.getCommentList());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }

        ToastUtils.showToast(mActivity, "评论成功");
    }

    /**
     * 切换关注状态
     */
    public void onFollowing(final String id, boolean follow) {
        follow = !follow;
        // Captured as final so the callback can apply the same new state it sent to the server.
        final boolean finalFollow = follow;
        mHttpUtils.onFollow(id, follow, new BaseObserver<Object>(mActivity, null) {
            @Override
            protected void onHandleSuccess(Object o) {

                //找到列表的所有数据
                List<SocialEntity> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    SocialEntity socialEntity = data.get(i);
                    //说话
                    DynamicBean dynamic = socialEntity.getDynamic();
                    // A post row whose author matches gets the new state. continue skips the
                    // recommendation check for that row.
                    if (dynamic != null && id.equals(dynamic.getSourceId())) {
                        dynamic.setIsAttention(finalFollow);
                        continue;
                    }
                    //顶部fragment
                    if (socialEntity.getYgk() != null) {
                        List<HomeBean.YgkBeanTitle.YgkBean> ygk = socialEntity.getYgk().getYgk();
                        // A recommendation row can hold several users, so every user with a
                        // matching id is updated.
                        for (HomeBean.YgkBeanTitle.YgkBean bean : ygk) {
                            if (id.equals(bean.getId())) {
                                bean.setAttention(finalFollow);
                            }
                        }
                        // Every recommendation row gets setUpdate(true), whether or not one of its
                        // users matched.
                        socialEntity.getYgk().setUpdate(true);
                    }

                }
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 用户被点击关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeBean.YgkBeanTitle.YgkBean bean) {
        // Delivered by EventBus on the main thread. The bean's current state is passed on, and
        // onFollowing flips it.
        onFollowing(bean.getId(), bean.isAttention());
    }

    public void onMsg(DynamicBean bean) {

    }

    /**
     * 弹窗显示删除界面
     */
    private void alertDeleteDialog(final SocialEntity entity) {
        // The left button only closes the dialog. The right button deletes the topic on the
        // server, then removes that entity from the adapter.
        final UIAlertView confirmDialog = new UIAlertView(mContext, "提示", "是否删除", "取消", "确定", 0);
        confirmDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
            @Override
            public void doLeft() {
                confirmDialog.dismiss();
            }

            @Override
            public void doRight(String string) {
                mHttpUtils.delTopic(entity.getDynamic().getTopicId(), new BaseObserver<String>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(String o) {
                        mAdapter.getData().remove(entity);
                        mAdapter.notifyDataSetChanged();
                        // Dismissed only after the server confirms the deletion, so the dialog
                        // stays open if the request fails.
                        confirmDialog.dismiss();
                    }
                });
            }
        });
        // Only the two buttons close the dialog; touching outside it does not.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }
}
