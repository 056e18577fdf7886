/*
 * Shows paged comments for the id passed in the intent. Page 1 merges the featured list and the
 * full list, each under a header entry; later pages append only results through the adapter's
 * load-more. Item clicks set mCommentId and mReplyId, and onComment then sends either a comment or
 * a reply and swaps the returned comment into the list. Likes and reply deletions change the local
 * bean after the server succeeds and then refresh the adapter.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.classroom.adapter.EvaluationAdapter;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;
import com.cynenia.clientservice.fresh.classroom.entity.EvaluationEntity;
import com.cynenia.clientservice.fresh.friend.social.dialog.SocialDialogFragment;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.bean.PaginationBean;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：评价
 */
public class FreshClassRoomEvaluationActivity extends FreshBackActivity implements
        SocialDialogFragment.SendMsgListener {

    private static final String ID = "id";

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.sm_refresh)
    SmartRefreshLayout mSmRefresh;

    private EvaluationAdapter mAdapter;

    /**
     * Page size sent with each request; a later page returning fewer results than this ends
     * load-more.
     */
    private int mPageSize = 3;
    /**
     * Page last requested; 1 means the list is replaced rather than appended. initData resets it,
     * loadMore increments it, and a failed load-more rolls it back.
     */
    private int mPageNumber = 1;
    private String mId;

    /**
     * Id of the comment that the next comment or reply is sent under.
     */
    private String mCommentId;
    /**
     * Member id of the reply target; when it is empty, onComment posts a comment instead of a
     * reply.
     */
    private String mReplyId;

    /**
     * Most recently shown input dialog; onComment reads it to dismiss it.
     */
    private SocialDialogFragment mDialog;

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // mId must be read here, because init runs initView before initData uses it.
        mId = getIntent().getStringExtra(ID);
        mTvTitle.setText("全部评价");
        mSmRefresh.setRefreshHeader(new CustomizeRefreshHeader(this));
        mRcList.setLayoutManager(new LinearLayoutManager(this));
        List<EvaluationEntity> data = new ArrayList<>();
        // The adapter gets a content layout and a title layout; entities built with true and a
        // title are the section headers.
        mAdapter = new EvaluationAdapter(R.layout.fresh_holder_class_room_evaluation_item_content,
                R.layout.fresh_holder_class_room_evaluation_item_title, data);
        mRcList.setAdapter(mAdapter);
    }

    private void initData() {
        // Resetting to 1 makes setData replace the list; this first page comes from a different
        // request method than later pages.
        mPageNumber = 1;
        FreshHttpUtils.getInstance().getCurriculumCommentDetails(mId, mPageSize, mPageNumber,
                new BaseObserver<PaginationBean<CurriculumCommentBean>>(this, this) {
                    @Override
                    protected void onHandleSuccess(PaginationBean<CurriculumCommentBean> data) {
                        setData(data);
                    }

                });
    }

    private void initEvent() {
        mSmRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Reloading waits 1000 ms, and finishRefresh is called right after the request
                // starts rather than when it answers.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });
        // The adapter calls loadMore when the list bound to mRcList scrolls to its end.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRcList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EvaluationEntity entity = (EvaluationEntity) adapter.getData().get(position);
                final CurriculumCommentBean bean = entity.t;
                switch (view.getId()) {
                    case R.id.ll_like:
                        onLike(bean);
                        break;
                    case R.id.ll_comment:
                        // Commenting on a whole comment sets mCommentId and clears any reply target.
                        mCommentId = bean.getId();
                        mReplyId = null;
                        showKeyboard("评论:" + bean.getUserName());
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This runs only when the clicked view's id is ll_comment and the position is
                // valid; it targets the reply held by that entity.
                if (view.getId() == R.id.ll_comment && position != -1) {
                    final EvaluationEntity entity = (EvaluationEntity) adapter.getData()
                            .get(position);
                    CurriculumReplyBean reply = entity.getCurriculumReplyBean();
                    String memberInfoId = reply.getMemberInfoId();
                    mCommentId = entity.t.getId();
                    // Someone else's reply becomes the reply target, while the current user's own
                    // reply opens a delete menu instead.
                    if (!ConfigUtil.getInstance().getUserId().equals(memberInfoId)) {
                        mReplyId = memberInfoId;
                        showKeyboard("回复:" + reply.getMemberInfoName());
                    } else {
                        onHintDelete(entity, reply.getId());
                    }
                }

            }
        });
    }



    private void onLike(final CurriculumCommentBean bean) {
        // The new state is the inverse of the current one; for example likeNum 5 with isLike false
        // sends true, and after success the count becomes 6.
        final boolean isLike = !bean.isIsLike();
        FreshHttpUtils.getInstance().onCurriculumLike(bean.getId(), isLike,
                new BaseObserver<Object>(this, null) {
                    @Override
                    protected void onHandleSuccess(Object data) {
                        bean.setLikeNum(bean.getLikeNum() + (isLike ? 1 : -1));
                        bean.setIsLike(isLike);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    protected void showKeyboard(String hintText) {
        FragmentManager fm = getSupportFragmentManager();
        // A new dialog is made each time, with the hint passed as the "hint" argument and this
        // activity as the listener that receives onComment.
        mDialog = new SocialDialogFragment();
        mDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("hint", hintText);
        mDialog.setArguments(bundle);
        mDialog.show(fm, "CommentDialogFragment");
    }

    private void onHintDelete(final EvaluationEntity entity, final String id) {
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(this);
        List<String> data = new ArrayList<>();
        data.add("删除");
        // The menu has one option, so any click deletes regardless of the position.
        dialog.setData(data, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String content, int position) {
                onDeleteComment(entity, id);
            }
        });
        dialog.show();
    }

    private void onDeleteComment(final EvaluationEntity entity, final String id) {
        FreshHttpUtils.getInstance().deleteCurriculumReply(id, new BaseObserver<Object>(this, this) {
            @Override
            protected void onHandleSuccess(Object data) {
                CurriculumCommentBean bean = entity.t;
                List<CurriculumReplyBean> list = bean.getCommentDetails();
                // Only the first reply with the matching id is removed and the comment count drops
                // by one; if none matches, nothing changes.
                for (int i = 0; i < list.size(); i++) {
                    if (id.equals(list.get(i).getId())) {
                        list.remove(i);
                        bean.setCommentNum(bean.getCommentNum() - 1);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onComment(String text) {
        // The input dialog is closed before the request is sent.
        if (mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }

        // Empty mReplyId posts a new comment under mCommentId; otherwise a reply to that member is
        // posted under the same comment.
        if (TextUtils.isEmpty(mReplyId)) {
            FreshHttpUtils.getInstance().onCurriculumComment(mCommentId, text,
                    new BaseObserver<CurriculumCommentBean>(this, this) {
                        @Override
                        protected void onHandleSuccess(CurriculumCommentBean data) {
                            updateCommentList(data);
                        }
                    });
        } else {
            FreshHttpUtils.getInstance().onCurriculumReply(mCommentId, text, mReplyId,
                    new BaseObserver<CurriculumCommentBean>(this, this) {
                        @Override
                        protected void onHandleSuccess(CurriculumCommentBean data) {
                            updateCommentList(data);
                        }
                    });
            // It is cleared as soon as the request is issued, since the request has already taken
            // its value.
            mReplyId = null;
        }
    }

    private void updateCommentList(CurriculumCommentBean data) {
        // The entity whose comment id matches the returned bean takes the new bean, which shows
        // its updated replies and counts; headers with a null bean are skipped.
        List<EvaluationEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            EvaluationEntity entity = list.get(i);
            CurriculumCommentBean bean = entity.t;
            if (bean != null && data.getId().equals(bean.getId())) {
                entity.t = data;
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private void loadMore() {
        // The page is advanced before the request; on error, a page other than 1 marks load-more
        // failed and steps back, so 2 returns to 1 and the retry asks for 2 again.
        ++mPageNumber;
        FreshHttpUtils.getInstance().getCurriculumComment(mId, mPageSize, mPageNumber,
                new BaseObserver<PaginationBean<CurriculumCommentBean>>(this, this) {
                    @Override
                    protected void onHandleSuccess(PaginationBean<CurriculumCommentBean> data) {
                        setData(data);
                    }

                    @Override
                    protected void onHandleErrorHint(String errorMsg) {
                        super.onHandleErrorHint(errorMsg);
                        if (mPageNumber != 1) {
                            mAdapter.loadMoreFail();
                            --mPageNumber;
                        }
                    }
                });
    }

    private void setData(PaginationBean<CurriculumCommentBean> paginationData) {
        List<EvaluationEntity> data = onChangeData(paginationData);
        // Later pages append: with page size 3, a page of 2 results ends load-more and a page of 3
        // leaves it open. Page 1 replaces the data and sets the empty view.
        if (mPageNumber != 1) {
            mAdapter.addData(data);
            if (data.size() < mPageSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.setNewData(data);
            mAdapter.setEmptyView(R.layout.item_record_empty, mRcList);
        }
    }

    private List<EvaluationEntity> onChangeData(PaginationBean<CurriculumCommentBean> data) {
        List<EvaluationEntity> list = new ArrayList<>();
        // Page 1 puts the featured section before the full list; for example 2 featured and 3
        // regular comments give header, 2, header, 3, so 7 entries.
        if (mPageNumber == 1) {
            list.addAll(onChangeData(data.getTop(), "精选评价"));
            list.addAll(onChangeData(data.getResult(), "全部评价"));
        } else {
            list.addAll(onChangeData(data.getResult(), null));
        }
        return list;
    }

    private List<EvaluationEntity> onChangeData(List<CurriculumCommentBean> dataList, String str) {
        List<EvaluationEntity> data = new ArrayList<>();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                // A header is added only before the first item of a non-empty list with a title,
                // so an empty section or a later page gets no header.
                if (i == 0 && !TextUtils.isEmpty(str)) {
                    data.add(new EvaluationEntity(true, str));
                }
                data.add(new EvaluationEntity(dataList.get(i)));
            }
        }
        return data;
    }

    /**
     * Builds the launch intent; the id is used for every comment page request.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshClassRoomEvaluationActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_class_room_evaluation;
    }

}
