/*
 * Shows a pull-to-refresh, paged list of team rows, each wrapping a DynamicBean, and lets the user
 * comment on a topic, reply to a comment or mark a demand solved. onNetWork requests a page
 * through FreshHttpUtils.getTeamwork. onChangeData then turns the returned topics into TeamEntity
 * rows on an IO thread, and updateData puts them into the adapter on the main thread. It replaces
 * the rows for page 1 and appends them for later pages. Paging uses the inherited mSize and
 * mNumber. The click handlers fill the inherited mSourceId, mDynamicId and mReplyId before
 * showKeyboard opens the input.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.friend.social.adapter.TeamAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.bean.MovingBean;
import com.cynenia.clientservice.fresh.friend.social.entity.TeamEntity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.BaseSubscriber;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.fresh.util.view.FreshSingleBottomDialog;
import com.cynenia.clientservice.view.CustomizeRefreshHeader;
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

public class TeamHolder extends FriendHolder {

    /**
     * Its data is the live row list that updateCommentList and solveDemand change in place.
     */
    private TeamAdapter mAdapter;
    /**
     * Also serves as the parent of the empty view set in updateData.
     */
    private RecyclerView mView;

    public TeamHolder(Activity context, LoadNetworkListener listener) {
        super(context, listener);
    }

    /**
     * 需求
     */
    @Override
    protected void initView() {
        mView = (RecyclerView) getView(R.id.rc_list);
        mView.setLayoutManager(new LinearLayoutManager(mContext));
        mView.addItemDecoration(new EmptyDecoration(12, EmptyDecoration.VERTICAL));

        List<TeamEntity> list = new ArrayList<>();
        mAdapter = new TeamAdapter(list);
        mView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        SmartRefreshLayout view = (SmartRefreshLayout) getView(R.id.sm_refresh);
        view.setRefreshHeader(new CustomizeRefreshHeader(mActivity));
        // Waits one second, then calls initData and closes the header as soon as initData returns,
        // without waiting for any network reply.
        view.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                //拖到顶部，模拟网络请求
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
                DynamicBean bean = ((TeamEntity) adapter.getData().get(position)).getDynamic();
                switch (view.getId()) {
                    case R.id.iv_edit://问题完成
                        onEdit(bean);
                        break;
                    case R.id.ll_comment:
                        mSourceId = bean.getSourceId();
                        mDynamicId = bean.getTopicId();
                        // Clearing mReplyId makes this a comment on the topic itself; without it,
                        // a reply target left by an earlier onItemClick would be reused.
                        mReplyId = null;
                        showKeyboard("评论:" + bean.getName());
                        break;
                    case R.id.ll_msg:
                        onMsg(bean);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles only clicks reported for the ll_msg view at a real position; -1 means
                // the row was not found.
                if (view.getId() == R.id.ll_msg && position != -1) {
                    TeamEntity entity = (TeamEntity) adapter.getData().get(position);
                    DynamicBean dynamic = entity.getDynamic();
                    CommentListBean bean = entity.getCommentListBean();
                    // The reply goes to the author of the comment stored on the entity. Comments
                    // by the current user are ignored, so nobody replies to themselves.
                    String usersId = bean.getUsersId();
                    if (!ConfigUtil.getInstance().getUserId().equals(usersId)) {
                        mReplyId = usersId;
                        mDynamicId = dynamic.getTopicId();
                        mSourceId = dynamic.getSourceId();
                        showKeyboard("回复:" + bean.getCommentUsers());
                    }
                }
            }
        });
    }

    public void onMsg(DynamicBean bean) {

    }

    @Override
    protected void onNetWork() {
        // Requests page mNumber with mSize entries; results and errors come back through the
        // observer below.
        FreshHttpUtils.getInstance().getTeamwork(mSize, mNumber, new BaseObserver<MovingBean>(mActivity, mListener) {

            @Override
            protected void onHandleSuccess(MovingBean objBean) {
                onChangeData(objBean);
            }

            @Override
            protected void onHandleErrorHint(String msg) {
                super.onHandleErrorHint(msg);
                // When a later page fails, the page counter moves back by one and load-more is
                // marked failed. A failure on page 1 leaves mNumber unchanged.
                if (mNumber != 1) {
                    mNumber--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 评论完成
     *
     * @param bean
     */
    @Override
    protected void updateCommentList(DynamicBean bean) {
        List<TeamEntity> data = mAdapter.getData();
        // Rows are matched by topic id. Only the first match takes the new count and comment list,
        // then the loop stops.
        for (int i = 0; i < data.size(); i++) {
            DynamicBean dynamic = data.get(i).getDynamic();
            // Rows without a DynamicBean are skipped, so dynamic.getTopicId() is never called on
            // null.
            if (dynamic == null) continue;
            if (bean.getTopicId().equals(dynamic.getTopicId())) {
                dynamic.setCountComment(bean.getCountComment());
                dynamic.setCommentList(bean.getCommentList());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
        // Shown whether or not a matching row was found.
        ToastUtils.showToast(mActivity, "评论成功");
    }

    private void onChangeData(MovingBean bean) {
        // Only the first page shows the loading indicator, and onNext hides it again for that
        // page.
        if (mNumber == 1) {
            mListener.showLoadingUtil();
        }
        Observable.just(bean)
                .map(new Func1<MovingBean, List<TeamEntity>>() {
                    @Override
                    public List<TeamEntity> call(MovingBean objBean) {
                        // Runs on an IO thread because of subscribeOn. A null topic list yields an
                        // empty page, which updateData treats like any short page.
                        List<DynamicBean> topicList = objBean.getTopicList();
                        List<TeamEntity> list = new ArrayList<>();
                        if (topicList == null) return list;

                        for (int i = 0; i < topicList.size(); i++) {
                            list.add(new TeamEntity(topicList.get(i)));
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<TeamEntity>>() {
                    @Override
                    public void onNext(List<TeamEntity> entities) {
                        if (mNumber == 1) {
                            mListener.hideLoadingUtil();
                        }
                        updateData(entities);
                    }
                });
    }

    private void updateData(List<TeamEntity> entities) {
        // Later pages are appended, and a page shorter than mSize ends loading. Example: with
        // mSize 10, a page of 7 calls loadMoreEnd, while a page of 10 calls loadMoreComplete.
        if (mNumber != 1) {
            mAdapter.addData(entities);
            if (entities.size() < mSize) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            // Page 1 replaces all rows. Load-more stays on only for a full first page, for example
            // 10 of 10 but not 4 of 10.
            mAdapter.setNewData(entities);
            mAdapter.setEnableLoadMore(entities.size() >= mSize);
        }
        // Set after every update; the adapter shows this layout only while its data is empty.
        mAdapter.setEmptyView(R.layout.item_record_empty, mView);
    }

    private void onEdit(final DynamicBean bean) {
        // Asks for confirmation first; only the confirm click calls solveDemand with the same
        // bean.
        FreshSingleBottomDialog dialog = new FreshSingleBottomDialog(mActivity);
        dialog.setData("该需求是否已解决", "确认", new FreshSingleBottomDialog.BottomClickListener() {
            @Override
            public void onClick(String msg, int position) {
                solveDemand(bean);
            }
        });
        dialog.show();
    }

    private void solveDemand(final DynamicBean bean) {
        FreshHttpUtils.getInstance().solveDemand(bean.getTopicId(), new BaseObserver<Object>(mActivity, mListener) {
            @Override
            protected void onHandleSuccess(Object objBean) {
                // The flag is set on the bean held by the row itself, so redrawing the list shows
                // the solved state without a reload.
                bean.setSolve(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
