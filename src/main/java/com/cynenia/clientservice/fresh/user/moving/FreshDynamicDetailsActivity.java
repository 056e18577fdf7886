/*
 * Shows one dynamic with its comments. init reads the id extra and requests the details; on
 * success, setData flattens the response into typed rows for a multi-type MessageAdapter. The
 * list's layout manager and adapter are only installed once the response arrives, so the list
 * stays empty until then.
 */
package com.cynenia.clientservice.fresh.user.moving;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.friend.social.bean.CommentListBean;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.moving.adapter.MessageAdapter;
import com.cynenia.clientservice.fresh.user.moving.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class FreshDynamicDetailsActivity extends FreshBackActivity {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    private String mId;
    /**
     * Extra key shared by getIntent and init.
     */
    public static final String ID = "id";

    @Override
    protected int getView() {
        return R.layout.fresh_activity_dynamic_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mTvTitle.setText("评论详情");
        mId = getIntent().getStringExtra(ID);

        // Only the success path is handled here; if the request fails, setData is never called and
        // the list gets no adapter.
        FreshHttpUtils.getInstance().getDynamicDetails(mId, new BaseObserver<DynamicBean>(this,this) {
            @Override
            protected void onHandleSuccess(DynamicBean dynamicBean) {
                setData(dynamicBean);
            }
        });
    }

    private void setData(DynamicBean dynamicBean) {
        List<MessageEntity> data = new ArrayList<>();
        // 0: dynamic body, 1: comment title, 2: comment item
        MessageEntity entity = new MessageEntity(MessageEntity.CONTENT);
        entity.setBean(dynamicBean);
        data.add(entity);
        List<CommentListBean> commentList = dynamicBean.getCommentList();
        // A null or empty comment list leaves only the body row; otherwise a title row follows,
        // then one reply row per comment, so 3 comments give 1 + 1 + 3 = 5 rows.
        if (commentList != null && commentList.size() != 0) {
            MessageEntity temp = new MessageEntity(MessageEntity.TITLE);
            data.add(temp);
            for (int i = 0; i < commentList.size(); i++) {
                MessageEntity mMessage = new MessageEntity(MessageEntity.REPLY);
                mMessage.setCommentListBean(commentList.get(i));
                data.add(mMessage);
            }
        }

        mRcList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built from the finished list, so a later call to setData replaces it
        // instead of adding rows.
        MessageAdapter adapter = new MessageAdapter(data);
        mRcList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Builds the Intent for this screen with the dynamic id stored under ID.
     */
    public static Intent getIntent(Context mContext,String id){
        Intent intent = new Intent(mContext,FreshDynamicDetailsActivity.class);
        intent.putExtra(ID,id);
        return intent;
    }
}
