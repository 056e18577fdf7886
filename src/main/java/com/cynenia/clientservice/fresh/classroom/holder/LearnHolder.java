/*
 * Shows one course's detail tab as a single list: a header row, a rating and play-count row, then
 * one row per comment, all built once from the bean passed to the constructor. Tapping a comment's
 * comment button opens an input dialog for a new comment under it. Tapping a reply either opens
 * the dialog to answer that reply's author or, for the current user's own reply, offers to delete
 * it. mCommentId and mReplyId carry the chosen target from the tap to onComment, which sends a
 * comment or a reply and merges the returned comment back into the list by id. Likes change
 * locally only after the server accepts them.
 */
package com.cynenia.clientservice.fresh.classroom.holder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.classroom.adapter.LearnAdapter;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumCommentBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumDetailsBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumItemBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumReplyBean;
import com.cynenia.clientservice.fresh.classroom.entity.LearnEntity;
import com.cynenia.clientservice.fresh.friend.social.dialog.SocialDialogFragment;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.library.app.baseui.LoadNetworkListener;

import java.util.ArrayList;
import java.util.List;

public class LearnHolder extends LazyHolder implements SocialDialogFragment.SendMsgListener {

    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_all)
    TextView mTvAll;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    /**
     * Must hold curriculum info and a non-null comment list, because initData reads both without
     * null checks.
     */
    private CurriculumDetailsBean mBean;
    private LearnAdapter mAdapter;
    private Activity mActivity;
    private SocialDialogFragment mDialog;
    /**
     * Id of the comment that the next sent message belongs to; every tap that opens the dialog
     * sets it.
     */
    private String mCommentId;
    /**
     * Member id of the user being answered; null means the next message is a plain comment.
     */
    private String mReplyId;
    private LoadNetworkListener mListener;

    public LearnHolder(Activity activity, LoadNetworkListener listener, CurriculumDetailsBean bean) {
        this.mBean = bean;
        this.mActivity = activity;
        this.mListener = listener;
    }

    /**
     * Left empty because init builds the whole list from the constructor bean, so nothing remains
     * to load on first show.
     */
    @Override
    protected void onFirstShow() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_class_room_learn;
    }

    @Override
    protected void init() {
        initData();
        initEvent();
    }

    /**
     * Row order is fixed: the head at index 0, the title at index 1, and comments from index 2, so
     * comment k of the bean sits at adapter position k + 2.
     */
    private void initData() {
        mRcList.setLayoutManager(new LinearLayoutManager(mContext));
        List<LearnEntity> learnEntityList = new ArrayList<>();
        learnEntityList.add(setHead(mBean.getCurriculumInfo()));
        learnEntityList.add(setTitle(mBean));
        List<CurriculumCommentBean> commentBeanList = mBean.getComment();
        for (int i = 0; i < commentBeanList.size(); i++) {
            LearnEntity entity = new LearnEntity(LearnEntity.LEARN_CONTENT);
            entity.setBean(commentBeanList.get(i));
            learnEntityList.add(entity);
        }
        mAdapter = new LearnAdapter(learnEntityList);
        mRcList.setAdapter(mAdapter);
    }

    private void initEvent() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LearnEntity entity = (LearnEntity) adapter.getData().get(position);
                CurriculumCommentBean commentBean = entity.getBean();
                switch (view.getId()) {
                    case R.id.ll_comment:
                        mCommentId = commentBean.getId();
                        // Clears any reply target left from an earlier tap, so onComment sends a
                        // plain comment.
                        mReplyId = null;
                        showKeyboard("评论:" + commentBean.getUserName());
                        break;
                    case R.id.ll_like:
                        onLike(commentBean);
                        break;
                }
            }

        });

        // Reacts only when the clicked view's id is ll_comment; a position of -1 means no adapter
        // position and is ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_comment:
                        if (position == -1) {
                            return;
                        }
                        LearnEntity entity = (LearnEntity) adapter.getData().get(position);
                        CurriculumReplyBean replyBean = entity.getCurriculumReplyBean();
                        String creatorId = replyBean.getMemberInfoId();
                        mCommentId = entity.getBean().getId();
                        // A reply written by someone else opens the dialog to answer its author;
                        // the user's own reply offers deletion instead. mCommentId is set in both
                        // cases.
                        if (!ConfigUtil.getInstance().getUserId().equals(creatorId)) {
                            mReplyId = creatorId;
                            showKeyboard("回复:" + replyBean.getMemberInfoName());
                        } else {
                            onHintDelete(entity, replyBean.getId());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Builds the head text as creator, a colon and two spaces, then the title. For example,
     * creator X and title Y give "X:  Y". The introduction is passed as the second value.
     */
    private LearnEntity setHead(CurriculumItemBean bean) {
        LearnEntity learnEntity = new LearnEntity(LearnEntity.LEARN_HEAD);
        StringBuilder title = new StringBuilder();
        title.append(bean.getCreator());
        title.append(":  ");
        title.append(bean.getTitle());
        learnEntity.setHead(title.toString(), bean.getIntroduce());
        return learnEntity;
    }

    private LearnEntity setTitle(CurriculumDetailsBean bean) {
        LearnEntity learnEntity = new LearnEntity(LearnEntity.LEARN_TITLE);
        String comment = "课程评价  暂无评分";
        // A positive double has a positive bit pattern, so a positive average replaces the "no
        // rating" text; 0.0 and negative values have bits of zero or below and keep it.
        if (Double.doubleToLongBits(bean.getAvgGrade()) > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("课程评价  ");
            // The average is formatted to one decimal place by FreshUtils.formatDouble and
            // followed by "分".
            builder.append(FreshUtils.formatDouble(bean.getAvgGrade(), 1));
            builder.append("分");
            comment = builder.toString();
        }
        StringBuilder number = new StringBuilder();
        number.append(FreshUtils.formatNumber(bean.getViewNum()));
        number.append("次播放");
        learnEntity.setTitle(comment, number.toString());
        return learnEntity;
    }

    /**
     * Both targets open a screen keyed by the course id; the ViewBinder wires these clicks with
     * debouncing.
     */
    @OnClick({R.id.tv_score, R.id.tv_all})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_score:
                FreshUtils.startClassRoomScoreActivity(view.getContext(), mBean.getCurriculumInfo().getId());
                break;
            case R.id.tv_all:
                FreshUtils.startClassRoomEvaluationActivity(view.getContext(), mBean.getCurriculumInfo().getId());
                break;
        }
    }

    /**
     * Requests the opposite of the current like state. For example, a comment with 5 likes that
     * the user has not liked sends true, and on success becomes 6 and liked. A failed request
     * changes nothing locally.
     */
    private void onLike(final CurriculumCommentBean commentBean) {
        final boolean isLike = !commentBean.isIsLike();
        FreshHttpUtils.getInstance().onCurriculumLike(commentBean.getId(), isLike, new BaseObserver<Object>(mActivity, null) {
            @Override
            protected void onHandleSuccess(Object o) {
                final int delta = isLike ? 1 : -1;
                commentBean.setLikeNum(commentBean.getLikeNum() + delta);
                commentBean.setIsLike(isLike);
                // The whole list is refreshed because the row position of this comment is not
                // tracked.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity; each call creates a new
     * dialog and replaces mDialog, passing the hint under the key "hint".
     */
    protected void showKeyboard(String hint) {
        FragmentManager fm = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        mDialog = new SocialDialogFragment();
        mDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        mDialog.setArguments(bundle);
        mDialog.show(fm, "CommentDialogFragment");
    }


    @Override
    public void onComment(String message) {
        // mDialog is the dialog opened by the latest showKeyboard call, which must have run before
        // this callback.
        if (mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }
        // A null or empty mReplyId sends a plain comment on mCommentId; otherwise a reply to that
        // member is sent.
        if (TextUtils.isEmpty(mReplyId)) {
            FreshHttpUtils.getInstance().onCurriculumComment(mCommentId, message, new BaseObserver<CurriculumCommentBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(CurriculumCommentBean bean) {
                    updateCommentList(bean);
                }
            });
        } else {
            FreshHttpUtils.getInstance().onCurriculumReply(mCommentId, message, mReplyId, new BaseObserver<CurriculumCommentBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(CurriculumCommentBean dynamicBean) {
                    updateCommentList(dynamicBean);
                }
            });
            // The reply target is cleared as soon as the request is issued, not on success, so the
            // next message defaults to a plain comment unless a tap sets a new target.
            mReplyId = null;
        }
    }

    /**
     * Replaces the bean of the first row whose comment id matches the returned comment, then
     * refreshes. Rows with a null bean are skipped, and nothing changes if no id matches.
     */
    private void updateCommentList(CurriculumCommentBean dynamicBean) {
        List<LearnEntity> commentBeanList = mAdapter.getData();
        for (int i = 0; i < commentBeanList.size(); i++) {
            LearnEntity learnEntity = commentBeanList.get(i);
            CurriculumCommentBean commentBean = learnEntity.getBean();
            if (commentBean != null && dynamicBean.getId().equals(commentBean.getId())) {
                learnEntity.setBean(dynamicBean);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * The sheet offers a single option, so any choice leads to the delete request.
     */
    private void onHintDelete(final LearnEntity entity, final String replyId) {
        FreshSingleBottomDialog bottomDialog = new FreshSingleBottomDialog(mActivity);
        List<String> list = new ArrayList<>();
        list.add("删除");
        bottomDialog.setData(list, new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String choice, int position) {
                onDeleteComment(entity, replyId);
            }
        });
        bottomDialog.show();
    }

    /**
     * Only after the server confirms is the reply with a matching id removed from its parent
     * comment and the comment count lowered by one, for example from 3 to 2. The loop stops at the
     * first match, so removing inside the loop cannot skip elements.
     */
    private void onDeleteComment(final LearnEntity entity, final String replyId) {
        FreshHttpUtils.getInstance().deleteCurriculumReply(replyId, new BaseObserver<Object>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(Object object) {
                CurriculumCommentBean commentBean = entity.getBean();
                List<CurriculumReplyBean> replyBeanList = commentBean.getCommentDetails();
                for (int i = 0; i < replyBeanList.size(); i++) {
                    CurriculumReplyBean reply = replyBeanList.get(i);
                    if (replyId.equals(reply.getId())) {
                        replyBeanList.remove(i);
                        commentBean.setCommentNum(commentBean.getCommentNum() - 1);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }
}
