/*
 * Base for the friend tabs' paged lists. Subclasses supply the view setup, event wiring, the
 * request and how a returned item is merged. Data first loads when the page is first shown: a
 * reload resets the page number to 1, load-more advances it, and both then call onNetWork. The
 * holder subscribes to the event bus in init(ViewGroup), unsubscribes in clear, and reloads from
 * page 1 whenever a SuccessEntity is posted. Comments and replies go through one input dialog
 * whose target travels in mDynamicId, mSourceId and mReplyId.
 */
package com.cynenia.clientservice.fresh.friend;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.dialog.SocialDialogFragment;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.moving.entity.SuccessEntity;
import com.cynenia.library.app.baseui.LoadNetworkListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FriendHolder extends LazyHolder implements SocialDialogFragment.SendMsgListener {

    protected int mSize = 3;
    /**
     * Page number starting at 1; initData resets it and onLoadMore advances it.
     */
    protected int mNumber = 1;
    protected Activity mActivity;
    protected SocialDialogFragment mDialog;
    protected String mDynamicId = "";
    /**
     * Null means the next message is a plain comment; the check uses == null, so even an empty
     * string sends a reply.
     */
    protected String mReplyId = null;
    protected String mSourceId = null;
    /**
     * Sent unchanged with every comment and reply request.
     */
    protected String mCommentType = "40289f15650df0eb01650e1062860003";
    protected LoadNetworkListener mListener;

    public FriendHolder(Activity activity, LoadNetworkListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    public BaseHolder init(ViewGroup viewParent) {
        // Registers before the view is built; EventBus throws if this object is already
        // registered, so init must not run again without clear in between.
        EventBus.getDefault().register(this);
        return super.init(viewParent);
    }

    @Override
    public void clear() {
        EventBus.getDefault().unregister(this);
        super.clear();
    }

    @Override
    protected void onFirstShow() {
        initData();
    }


    @Override
    protected int getLayout() {
        return R.layout.fresh_refresh_list_item;
    }

    @Override
    protected void init() {
        initView();
        initEvent();
    }

    protected abstract void initView();

    protected abstract void initEvent();

    protected void initData() {
        mNumber = 1;
        onNetWork();
    }

    protected abstract void onNetWork();

    /**
     * The page number is advanced before the request for that page is issued.
     */
    protected void onLoadMore() {
        mNumber++;
        onNetWork();
    }

    /**
     * 显示软键盘
     *
     * @param hint 文本输入提示
     */
    protected void showKeyboard(String hint) {
        //获取v4包的管理器
        FragmentManager fm = ((AppCompatActivity) mActivity).getSupportFragmentManager();
        //实例化对话框
        mDialog = new SocialDialogFragment();
        //监听评论内容
        mDialog.setListener(this);
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        //设置文本提示
        mDialog.setArguments(bundle);
        //显示对话框
        mDialog.show(fm, "CommentDialogFragment");

    }

    @Override
    public void onComment(String message) {
        if (mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }
        // Plain comments are sent with mSourceId, while replies pass mReplyId as the reply target.
        if (mReplyId == null) {
            FreshHttpUtils.getInstance().sendDynamicComment(mSourceId, mDynamicId, message, mCommentType, new BaseObserver<DynamicBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(DynamicBean dynamicBean) {
                    updateCommentList(dynamicBean);
                }
            });
        } else {
            FreshHttpUtils.getInstance().sendDynamicReply(mReplyId, mDynamicId, message, mCommentType, new BaseObserver<DynamicBean>(mActivity, mListener) {
                @Override
                protected void onHandleSuccess(DynamicBean dynamicBean) {
                    updateCommentList(dynamicBean);
                }
            });
            // Cleared right after the reply request is issued, so the next message is a plain
            // comment unless a new target is set.
            mReplyId = null;
        }
    }

    protected abstract void updateCommentList(DynamicBean dynamicBean);

    /**
     * Any posted SuccessEntity reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SuccessEntity entity) {
        initData();
    }

}
