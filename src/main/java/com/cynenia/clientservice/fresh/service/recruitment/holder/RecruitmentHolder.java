/*
 * Drives one lazily shown list of recruitment posts, with pull-to-refresh, paged loading, likes,
 * company follows, comments, replies and comment deletion. init builds the list, wires all click
 * and load listeners and stores the subclass's type code in mType, and onFirstShow loads page 1.
 * initData and onLoadMore share the paging state in mPageNumber and mPageSize. The comment paths
 * set mRecruitmentId and mReplyId before opening the input dialog. SocialDialogFragment then calls
 * back onComment, which reads those fields to send either a comment or a reply. Successful
 * requests change the beans in place and then refresh the whole adapter.
 */
package com.cynenia.clientservice.fresh.service.recruitment.holder;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.friend.social.dialog.SocialDialogFragment;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.service.recruitment.adapter.RecruitmentAdapter;
import com.cynenia.clientservice.fresh.service.recruitment.bean.RecruitmentBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.cynenia.library.app.baseui.LoadNetworkListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RecruitmentHolder extends LazyHolder implements SocialDialogFragment.SendMsgListener {
    protected Activity mActivity;
    protected LoadNetworkListener mListener;
    protected RecruitmentAdapter mAdapter;

    /**
     * The post targeted by the next comment or reply. The comment and reply click paths set it
     * before showKeyboard.
     */
    protected String mRecruitmentId;
    /**
     * The member being replied to. When it is null or empty, onComment sends a plain comment
     * instead of a reply.
     */
    protected String mReplyId;
    /**
     * The page size also acts as the end-of-data test in onLoadMore: a page with fewer than 5 rows
     * ends loading.
     */
    protected int mPageSize = 5;
    /**
     * A 1-based page index. initData resets it, onLoadMore advances it, and a failed onLoadMore
     * rolls it back.
     */
    protected int mPageNumber = 1;
    private FreshHttpUtils mHttpUtils;
    private SocialDialogFragment mDialog;
    private String mType;

    public RecruitmentHolder(Activity activity, LoadNetworkListener listener) {
        this.mActivity = activity;
        mListener = listener;
    }

    @Override
    protected void onFirstShow() {
        initData();
    }

    @Override
    protected void init() {
        mHttpUtils = FreshHttpUtils.getInstance();
        RecyclerView recyclerView = getView(R.id.rc_list);
        List<RecruitmentBean> data = new ArrayList<>();
        mAdapter = new RecruitmentAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // A list that starts empty; initData fills it through setNewData.
        recyclerView.addItemDecoration(new EmptyDecoration(13));

        SmartRefreshLayout refresh = getView(R.id.sm_refresh);
        refresh.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // Reloads after a 1 s delay. finishRefresh is called as soon as initData returns,
                // not from the request callback.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // The adapter watches this RecyclerView and calls onLoadMore when the user reaches the
        // end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, recyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecruitmentBean bean = (RecruitmentBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_like:
                        onLike(bean);
                        break;
                    case R.id.ll_comment:
                        // A comment on the post itself clears mReplyId, so onComment takes the
                        // plain comment branch.
                        mRecruitmentId = bean.getId();
                        mReplyId = null;
                        showKeyboard("评论:" + bean.getCompanyName());
                        break;
                    case R.id.tv_follow:
                        // Sends the toggled state. onFollow then updates every post of that
                        // company, because one company can have several posts in the list.
                        onFollow(!bean.isIsAttention(), bean.getCompanyId());
                        break;
                    case R.id.ll_msg:
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the click that RecruitmentAdapter.setMessage fires with ll_msg gets past
                // this check. Position -1 comes from indexOf when the bean has left the list.
                if (view.getId() != R.id.ll_msg || position == -1) {
                    return;
                }
                RecruitmentBean bean = (RecruitmentBean) adapter.getData().get(position);

                // The comment tapped in the nested list was stored on the bean just before this
                // click.
                RecruitmentBean.CommentBean comment = bean.getCommentListBean();
                String commentId = comment.getMemberInfoId();
                mRecruitmentId = bean.getId();
                // Someone else's comment opens a reply to its author, keyed by their member id.
                // The user's own comment offers deletion instead.
                if (!ConfigUtil.getInstance().getUserId().equals(commentId)) {// 别人
                    mReplyId = commentId;
                    showKeyboard("回复:" + comment.getMemberInfoName());
                } else {// 自己
                    onHintDelete(bean, comment.getId());
                }
            }
        });
        mType = getType();

    }

    /**
     * Shows a bottom sheet with a single option, so any click there deletes the comment regardless
     * of position.
     */
    private void onHintDelete(final RecruitmentBean entity, final String id) {
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(mActivity);
        List<String> data = new ArrayList<>();
        data.add("删除");
        dialog.setData(data, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String click, int position) {
                onDeleteComment(entity, id);
            }
        });
        dialog.show();
    }

    private void onDeleteComment(final RecruitmentBean entity, String id) {
        // The response carries the post's updated comments and count, which replace the local ones
        // before a full list refresh.
        mHttpUtils.onRecruitmentDelete(id, new BaseObserver<RecruitmentBean>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(RecruitmentBean result) {
                entity.setCommentList(result.getCommentList());
                entity.setCommentNum(result.getCommentNum());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onLike(final RecruitmentBean bean) {
        // The new state is computed before the request, but the count and icon change only on
        // success. For example, liking a post with 4 likes shows 5, and unliking a post with 5
        // shows 4.
        final boolean like = !bean.isIsLike();
        mHttpUtils.onRecruitmentLike(bean.getId(), like, new BaseObserver<Object>(mActivity, null) {
            @Override
            protected void onHandleSuccess(Object result) {
                bean.setLikeNum(bean.getLikeNum() + (like ? 1 : -1));
                bean.setIsLike(like);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onFollow(final boolean isFollow, final String companyId) {
        mHttpUtils.onRecruitmentFollow(companyId, isFollow, new BaseObserver<Object>(mActivity, null) {
            @Override
            protected void onHandleSuccess(Object result) {
                List<RecruitmentBean> list = mAdapter.getData();
                // Walks the whole list because the follow state belongs to the company, not to a
                // single post.
                for (int i = 0; i < list.size(); i++) {
                    RecruitmentBean bean = list.get(i);
                    if (companyId.equals(bean.getCompanyId())) {
                        bean.setIsAttention(isFollow);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void initData() {
        // A refresh always restarts at page 1 and replaces the list with that page.
        mPageNumber = 1;
        FreshHttpUtils.getInstance().getRecruitmentList(mType, mPageSize, mPageNumber,
                new BaseObserver<PaginationBean<RecruitmentBean>>(mActivity, mListener) {
                    @Override
                    protected void onHandleSuccess(PaginationBean<RecruitmentBean> result) {
                        mAdapter.setNewData(result.getResult());
                    }
                });
    }

    protected void onLoadMore() {
        // Increments before requesting. After pages 1 and 2, the next call asks for page 3. If it
        // fails, the index returns to 2 so a retry asks for page 3 again.
        mPageNumber = mPageNumber + 1;
        FreshHttpUtils.getInstance().getRecruitmentList(mType, mPageSize, mPageNumber,
                new BaseObserver<PaginationBean<RecruitmentBean>>(mActivity, null) {
                    @Override
                    protected void onHandleSuccess(PaginationBean<RecruitmentBean> result) {
                        mAdapter.addData(result.getResult());
                        // A result smaller than the page size marks the end. For example, 3 rows
                        // with a page size of 5 calls loadMoreEnd, while 5 rows calls
                        // loadMoreComplete.
                        if (result.getResult().size() < mPageSize) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onHandleErrorHint(String hint) {
                        super.onHandleErrorHint(hint);
                        mPageNumber = mPageNumber - 1;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    protected void showKeyboard(String hint) {
        // The cast requires the host activity to be an AppCompatActivity.
        FragmentManager manager = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        // Each call makes a new dialog fragment and keeps it in mDialog, which onComment
        // dismisses. The hint text goes in the arguments under the "hint" key.
        mDialog = new SocialDialogFragment();
        mDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        mDialog.setArguments(bundle);
        mDialog.show(manager, "CommentDialogFragment");
    }

    @Override
    public void onComment(String str) {
        if (mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }
        // An empty mReplyId sends a comment on mRecruitmentId. Otherwise a reply to that member is
        // sent on the same post.
        if (TextUtils.isEmpty(mReplyId)) {
            mHttpUtils.sendRecruitmentComment(mRecruitmentId, str, new BaseObserver<RecruitmentBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(RecruitmentBean result) {
                    updateCommentList(result);
                }
            });
        } else {
            mHttpUtils.sendRecruitmentReply(mRecruitmentId, str, mReplyId, new BaseObserver<RecruitmentBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(RecruitmentBean result) {
                    updateCommentList(result);
                }
            });
            // Cleared as soon as the reply request is issued, not when it finishes, so the next
            // input box defaults to a plain comment.
            mReplyId = null;
        }
    }

    /**
     * Finds the post by id, replaces only its comment list, refreshes the list and stops at the
     * first match. If no post matches, nothing changes.
     */
    protected void updateCommentList(RecruitmentBean updateData) {
        List<RecruitmentBean> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            RecruitmentBean result = list.get(i);
            if (updateData.getId().equals(result.getId())) {
                result.setCommentList(updateData.getCommentList());
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_refresh_list_item;
    }

    /**
     * The type code sent with every list request. init reads it once into mType.
     */
    protected abstract String getType();
}
